/*
 * Sends account-management requests. Each method pairs a fixed REST path with the caller's request
 * map and passes both, with the credentials stored at construction, to
 * QcloudimUtils.postWithRestApi, returning its result unchanged. The methods share no state beyond
 * those four fields and can be called in any order.
 */
package com.github.lanveria.qcloudim.module;

import com.github.lanveria.qcloudim.utils.QcloudimUtils;

import java.util.Map;

/**
 * 账号管理
 */
public class Account {

    private Long appId;
    private Integer expire;
    private String privateKey;
    private String adminIdentifier;

    /**
     * The values are stored without validation and reused by every request.
     */
    public Account(Long appId, Integer expire, String privateKey, String adminIdentifier) {
        this.appId = appId;
        this.expire = expire;
        this.privateKey = privateKey;
        this.adminIdentifier = adminIdentifier;
    }

    /**
     * 导入单个帐号
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> accountImport(Map<String, Object> requestMap) {
        // The request map is forwarded as given; no fields are added or checked here.
        String restApi = "/v4/im_open_login_svc/account_import";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 批量导入帐号
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> multiAccountImport(Map<String, Object> requestMap) {
        String restApi = "/v4/im_open_login_svc/multiaccount_import";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 帐号被踢下线
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> kick(Map<String, Object> requestMap) {
        String restApi = "/v4/im_open_login_svc/kick";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }
}
