/*
 * Sets and reads the mute setting by posting the caller's map to /v4/openconfigsvr/setnospeaking
 * or getnospeaking with the credentials stored at construction. Neither method keeps the value, so
 * a read after a set goes back to the remote service rather than to a local copy.
 */
package com.github.lanveria.qcloudim.module;

import com.github.lanveria.qcloudim.utils.QcloudimUtils;

import java.util.Map;

/**
 * 全员禁言
 */
public class NoSpeaking {

    private Long appId;
    private Integer expire;
    private String privateKey;
    private String adminIdentifier;

    public NoSpeaking(Long appId, Integer expire, String privateKey, String adminIdentifier) {
        this.appId = appId;
        this.expire = expire;
        this.privateKey = privateKey;
        this.adminIdentifier = adminIdentifier;
    }

    /**
     * 单独设置
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> setNoSpeaking(Map<String, Object> requestMap) {
        String restApi = "/v4/openconfigsvr/setnospeaking";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 拉取配置
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> getNoSpeaking(Map<String, Object> requestMap) {
        // Both directions use POST; only the path tells a read from a write.
        String restApi = "/v4/openconfigsvr/getnospeaking";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }
}
