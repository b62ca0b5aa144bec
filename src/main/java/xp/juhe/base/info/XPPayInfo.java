package xp.juhe.base.info;

/**
 * Mutable holder for one payment: user, goods, amount, trade number, server, role and VIP level.
 * Every field has a setter but only some have getters. Ids and levels are ints and the amount is a
 * float, so text input must be parsed before it goes in.
 */
public class XPPayInfo {
    /**
     * Write-only here, like goodsId, serverName and vipLevel: no getter in this class reads them.
     */
    private int userId;
    private String goodsName;
    private String goodsId;
    /**
     * A float keeps about seven significant digits: 6 is exact, but 123456.78 is held as
     * 123456.78125.
     */
    private float amount;
    private String tradeNo;
    private int serverId;
    private String serverName;
    private int roleId;
    private String roleName;
    private int roleLevel;
    private int vipLevel;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
