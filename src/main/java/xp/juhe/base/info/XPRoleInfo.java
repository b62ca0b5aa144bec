package xp.juhe.base.info;

import org.json.JSONObject;

/**
 * Mutable holder for one role event: user, server, role, level, VIP, creation and login times,
 * plus the event's type, id, name and JSON data. Every field has a setter, but userId, eventName
 * and eventData have no getter here. Times are ints, which the tests fill with epoch seconds.
 */
public class XPRoleInfo {
    private int userId;
    private int serverId;
    private String serverName;
    private int roleId;
    private int roleLevel;
    private String roleName;
    private String eventType;
    /**
     * An int holds at most 2147483647, so seconds such as the tests' 1700000000 fit, but a
     * millisecond count from System.currentTimeMillis would overflow.
     */
    private int roleCreateTime;
    private int roleLoginTime;
    private int vip;
    private int eventId;
    private String eventName;
    /**
     * The setter keeps the caller's JSONObject reference rather than a copy, so later edits to
     * that object show up here.
     */
    private JSONObject eventData;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(int roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public int getRoleLoginTime() {
        return roleLoginTime;
    }

    public void setRoleLoginTime(int roleLoginTime) {
        this.roleLoginTime = roleLoginTime;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventData(JSONObject eventData) {
        this.eventData = eventData;
    }
}
