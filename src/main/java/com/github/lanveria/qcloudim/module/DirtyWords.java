/*
 * Reads, adds and deletes dirty-word entries by posting the caller's request map to one of three
 * paths under /v4/openim_dirty_words, using the credentials stored at construction. Each call is
 * independent: the helper's return value is passed back as it is, and nothing is cached between
 * calls.
 */
package com.github.lanveria.qcloudim.module;

import com.github.lanveria.qcloudim.utils.QcloudimUtils;

import java.util.Map;

/**
 * 脏词管理
 */
public class DirtyWords {

    private Long appId;
    private Integer expire;
    private String privateKey;
    private String adminIdentifier;

    public DirtyWords(Long appId, Integer expire, String privateKey, String adminIdentifier) {
        this.appId = appId;
        this.expire = expire;
        this.privateKey = privateKey;
        this.adminIdentifier = adminIdentifier;
    }

    /**
     * 获取全部脏词
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> getDirtyWords(Map<String, Object> requestMap) {
        // Even the read-only lookup takes a request map, because every call here goes through the
        // same POST helper.
        String restApi = "/v4/openim_dirty_words/get";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 添加脏词
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> addDirtyWords(Map<String, Object> requestMap) {
        String restApi = "/v4/openim_dirty_words/add";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 删除脏词
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> deleteDirtyWords(Map<String, Object> requestMap) {
        String restApi = "/v4/openim_dirty_words/delete";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }
}
