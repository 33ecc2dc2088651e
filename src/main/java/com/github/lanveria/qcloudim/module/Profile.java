/*
 * Reads and writes user profiles by posting the caller's map to /v4/profile/portrait_get or
 * portrait_set, with the credentials stored at construction, through
 * QcloudimUtils.postWithRestApi.
 */
package com.github.lanveria.qcloudim.module;

import com.github.lanveria.qcloudim.utils.QcloudimUtils;

import java.util.Map;

/**
 * 用户资料
 */
public class Profile {

    private Long appId;
    private Integer expire;
    private String privateKey;
    private String adminIdentifier;

    public Profile(Long appId, Integer expire, String privateKey, String adminIdentifier) {
        this.appId = appId;
        this.expire = expire;
        this.privateKey = privateKey;
        this.adminIdentifier = adminIdentifier;
    }

    /**
     * 拉取资料
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> portraitGet(Map<String, Object> requestMap) {
        String restApi = "/v4/profile/portrait_get";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 设置资料
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> portraitSet(Map<String, Object> requestMap) {
        // Set and get use separate paths, and nothing here merges a set's fields with an earlier
        // get, so the caller's map is sent as built.
        String restApi = "/v4/profile/portrait_set";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }
}
