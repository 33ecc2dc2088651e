/*
 * Wraps the relation-chain calls of the IM REST service (friends, blacklist and friend groups)
 * behind one object that holds the app settings. Each public method fixes one "/v4/sns/..." path
 * and passes it to QcloudimUtils.postWithRestApi, together with the caller's request map and the
 * four stored settings, then returns the map that call gives back. Nothing changes after
 * construction, so one instance can serve any number or order of calls. The request map is not
 * inspected here and goes through unchanged.
 */
package com.github.lanveria.qcloudim.module;

import com.github.lanveria.qcloudim.utils.QcloudimUtils;

import java.util.Map;

/**
 * 关系链管理
 */
@SuppressWarnings("unused")
public class Sns {

    /**
     * These four fields are set once by the constructor and sent with every request. None of them
     * is checked, so a null value reaches postWithRestApi as it is.
     */
    private Long appId;
    private Integer expire;
    private String privateKey;
    private String adminIdentifier;

    public Sns(Long appId, Integer expire, String privateKey, String adminIdentifier) {
        this.appId = appId;
        this.expire = expire;
        this.privateKey = privateKey;
        this.adminIdentifier = adminIdentifier;
    }

    /**
     * 添加好友
     */
    public Map<String, Object> friendAdd(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/friend_add";
        // The argument order has to match postWithRestApi: appId, expire, privateKey,
        // adminIdentifier, then the path and the body. Every other method repeats this call with
        // only the path changed, so a new endpoint is added by copying one method and editing its
        // path.
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 导入好友
     */
    public Map<String, Object> friendImport(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/friend_import";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 更新好友
     */
    public Map<String, Object> friendUpdate(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/friend_update";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 删除好友
     */
    public Map<String, Object> friendDelete(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/friend_delete";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 删除所有好友
     */
    public Map<String, Object> friendDeleteAll(Map<String, Object> requestMap) {
        // The request map is still forwarded here, so the caller's body decides whose friend list
        // the call applies to.
        String restApi = "/v4/sns/friend_delete_all";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 校验好友
     */
    public Map<String, Object> friendCheck(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/friend_check";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 获取所有好友
     */
    public Map<String, Object> friendGetAll(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/friend_get_all";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 获取指定好友
     */
    public Map<String, Object> friendGetList(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/friend_get_list";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 将用户加入黑名单
     */
    public Map<String, Object> blackListAdd(Map<String, Object> requestMap) {
        // The blacklist methods use the same delegation, and the path alone tells add, delete, get
        // and check apart.
        String restApi = "/v4/sns/black_list_add";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 将用户从黑名单中删除
     */
    public Map<String, Object> blackListDelete(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/black_list_delete";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 获取黑名单列表
     */
    public Map<String, Object> blackListGet(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/black_list_get";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 校验黑名单
     */
    public Map<String, Object> blackListCheck(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/black_list_check";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 添加好友分组
     */
    public Map<String, Object> groupAdd(Map<String, Object> requestMap) {
        // Friend-group paths sit under /v4/sns like the friend and blacklist calls. A wrong or
        // misspelled path is only found out by the remote service, because nothing here checks it.
        String restApi = "/v4/sns/group_add";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }

    /**
     * 删除好友分组
     */
    public Map<String, Object> groupDelete(Map<String, Object> requestMap) {
        String restApi = "/v4/sns/group_delete";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier,
                restApi, requestMap);
    }
}
