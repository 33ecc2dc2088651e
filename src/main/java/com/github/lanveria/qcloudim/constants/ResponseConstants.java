/*
 * String constants: three response field names and the two status values OK and FAIL.
 */
package com.github.lanveria.qcloudim.constants;

/**
 * 响应相关常量接口
 */
public interface ResponseConstants {
    String FIELD_ACTION_STATUS = "ActionStatus";
    String OK = "OK";
    String FAIL = "FAIL";
    String FIELD_ERROR_CODE = "ErrorCode";
    String FIELD_ERROR_INFO = "ErrorInfo";
}
