/*
 * Sends and imports one-to-one messages. Each method posts the caller's map to a path under
 * /v4/openim through QcloudimUtils.postWithRestApi, with the credentials stored at construction,
 * and returns the helper's result unchanged. sendMsg and batchSendMsg differ only in path, so the
 * choice between a single send and a batch is made by which method is called, not by the map.
 */
package com.github.lanveria.qcloudim.module;

import com.github.lanveria.qcloudim.utils.QcloudimUtils;

import java.util.Map;

/**
 * 单聊消息
 */
public class Message {

    private Long appId;
    private Integer expire;
    private String privateKey;
    private String adminIdentifier;

    public Message(Long appId, Integer expire, String privateKey, String adminIdentifier) {
        this.appId = appId;
        this.expire = expire;
        this.privateKey = privateKey;
        this.adminIdentifier = adminIdentifier;
    }

    /**
     * 单发单聊消息
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> sendMsg(Map<String, Object> requestMap) {
        String restApi = "/v4/openim/sendmsg";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 批量发单聊消息
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> batchSendMsg(Map<String, Object> requestMap) {
        String restApi = "/v4/openim/batchsendmsg";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 导入单聊消息
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> importMsg(Map<String, Object> requestMap) {
        // Importing goes to its own path, distinct from the two send paths.
        String restApi = "/v4/openim/importmsg";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }
}
