/*
 * Wraps the group endpoints: each of the twenty-three methods builds a path under
 * /v4/group_open_http_svc and posts the caller's request map through
 * QcloudimUtils.postWithRestApi, together with the appId, expire, privateKey and adminIdentifier
 * fixed at construction. No method here alters the request or the response, so field names,
 * required keys and error handling depend on the map the caller builds and on the helper. The
 * methods keep no state between calls and need no particular order. To add an endpoint, copy one
 * method and change only the path string.
 */
package com.github.lanveria.qcloudim.module;

import com.github.lanveria.qcloudim.utils.QcloudimUtils;

import java.util.Map;

/**
 * 群组管理
 */
public class Group {

    private Long appId;
    private Integer expire;
    private String privateKey;
    private String adminIdentifier;

    /**
     * The four values are stored as given and reused by every request; there are no setters, so a
     * Group always uses the credentials it was built with.
     */
    public Group(Long appId, Integer expire, String privateKey, String adminIdentifier) {
        this.appId = appId;
        this.expire = expire;
        this.privateKey = privateKey;
        this.adminIdentifier = adminIdentifier;
    }

    /**
     * 获取指定应用的群列表
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> getAppidGroupList(Map<String, Object> requestMap) {
        // The application is identified by the stored appId that goes to the helper, not by
        // anything this method adds to the map.
        String restApi = "/v4/group_open_http_svc/get_appid_group_list";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 创建群组
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> createGroup(Map<String, Object> requestMap) {
        // The outcome of creation comes back only in the returned map; nothing here records the
        // new group.
        String restApi = "/v4/group_open_http_svc/create_group";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 获取群详细资料
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> getGroupInfo(Map<String, Object> requestMap) {
        String restApi = "/v4/group_open_http_svc/get_group_info";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 获取群成员详细资料
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> getGroupMemberInfo(Map<String, Object> requestMap) {
        String restApi = "/v4/group_open_http_svc/get_group_member_info";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 修改群基础资料
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> modifyGroupBaseInfo(Map<String, Object> requestMap) {
        // Base info and member info are changed through different paths; use modifyGroupMemberInfo
        // for per-member fields.
        String restApi = "/v4/group_open_http_svc/modify_group_base_info";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 增加群成员
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> addGroupMember(Map<String, Object> requestMap) {
        // Adding and deleting members use paired paths, and the member list travels only inside
        // the request map.
        String restApi = "/v4/group_open_http_svc/add_group_member";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 删除群成员
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> deleteGroupMember(Map<String, Object> requestMap) {
        String restApi = "/v4/group_open_http_svc/delete_group_member";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 修改群成员资料
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> modifyGroupMemberInfo(Map<String, Object> requestMap) {
        String restApi = "/v4/group_open_http_svc/modify_group_member_info";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 解散群
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> destroyGroup(Map<String, Object> requestMap) {
        // Destroying a group is a single POST with no confirmation step on this side; the request
        // goes out as soon as the method runs.
        String restApi = "/v4/group_open_http_svc/destroy_group";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 获取用户所加入的群ID
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> getJoinedGroupList(Map<String, Object> requestMap) {
        // The user being asked about must come from the request map; the only identity this class
        // supplies is the stored adminIdentifier.
        String restApi = "/v4/group_open_http_svc/get_joined_group_list";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 查询用户在群中的身份
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> getRoleInGroup(Map<String, Object> requestMap) {
        String restApi = "/v4/group_open_http_svc/get_role_in_group";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 批量禁言和取消禁言
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> forbidSendMsg(Map<String, Object> requestMap) {
        // One endpoint serves both muting and unmuting, so the choice between them lies entirely
        // in the request map.
        String restApi = "/v4/group_open_http_svc/forbid_send_msg";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 获取被禁言群成员列表
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> getGroupShuttedUin(Map<String, Object> requestMap) {
        // The method name keeps the remote path's spelling, shutted_uin, so a search for either
        // finds the other.
        String restApi = "/v4/group_open_http_svc/get_group_shutted_uin";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 在群组中发送普通消息
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> sendGroupMsg(Map<String, Object> requestMap) {
        // Group messages use this path, while one-to-one messages go through Message.sendMsg under
        // /v4/openim.
        String restApi = "/v4/group_open_http_svc/send_group_msg";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 在群组中发送系统通知
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> sendGroupSystemNotification(Map<String, Object> requestMap) {
        // System notifications have their own path, separate from sendGroupMsg.
        String restApi = "/v4/group_open_http_svc/send_group_system_notification";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 撤回群消息
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> groupMsgRecall(Map<String, Object> requestMap) {
        // Recall is a separate POST, and the messages to recall are named only inside the request
        // map.
        String restApi = "/v4/group_open_http_svc/group_msg_recall";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 转让群主
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> changeGroupOwner(Map<String, Object> requestMap) {
        String restApi = "/v4/group_open_http_svc/change_group_owner";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 导入群基础资料
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> importGroup(Map<String, Object> requestMap) {
        // The three import methods go to independent paths, and this class enforces no order among
        // them, so any order the remote service needs must be kept by the caller.
        String restApi = "/v4/group_open_http_svc/import_group";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 导入群消息
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> importGroupMsg(Map<String, Object> requestMap) {
        String restApi = "/v4/group_open_http_svc/import_group_msg";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 导入群成员
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> importGroupMember(Map<String, Object> requestMap) {
        String restApi = "/v4/group_open_http_svc/import_group_member";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 设置成员未读消息计数
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> setUnreadMsgNum(Map<String, Object> requestMap) {
        String restApi = "/v4/group_open_http_svc/set_unread_msg_num";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 删除指定用户发送的消息
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> deleteGroupMsgBySender(Map<String, Object> requestMap) {
        // Removes messages by sender rather than by message, unlike groupMsgRecall above.
        String restApi = "/v4/group_open_http_svc/delete_group_msg_by_sender";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }

    /**
     * 拉取群历史消息
     *
     * @param requestMap 请求字段
     * @return 响应字段
     */
    public Map<String, Object> groupMsgGetSimple(Map<String, Object> requestMap) {
        // Despite the "get" in its name, this is also a POST, like every other call in the class.
        String restApi = "/v4/group_open_http_svc/group_msg_get_simple";
        return QcloudimUtils.postWithRestApi(appId, expire, privateKey, adminIdentifier, restApi, requestMap);
    }
}
