/*
 * Queries online state with one POST to /v4/openim/querystate, passing the caller's map and the
 * stored credentials to QcloudimUtils.postWithRestApi and returning its result unchanged.
 */
package com.github.lanveria.qcloudim.module;

import com.github.lanveria.qcloudim.utils.QcloudimUtils;

import java.util.Map;

/**
 * 在线状态
 */
public class Online {

    private Long appId;
    private Integer expire;
    private String privateKey;
    private String adminIdentifier;

    public Online(Long appId, Integer expire, String privateKey, String adminIdentifier) {
        this.appId = appId;
        this.expire = expire;
        this.privateKey = privateKey;
        this.adminIdentifier = adminIdentifier;
    }

    /**
     * 查询接口
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> queryState(Map<String, Object> requestMap) {
        // Which accounts are checked comes only from the request map.
        String restApi = "/v4/openim/querystate";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }
}
