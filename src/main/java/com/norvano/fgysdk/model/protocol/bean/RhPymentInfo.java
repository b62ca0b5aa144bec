/*
 * Mutable bag of thirteen string fields for one pay order, with no validation or conversion, so
 * amounts, levels and flags are all kept as text. Four of them, uid, agent, istest and rolelevel,
 * have setters but no getters here, so this class gives no way to read them back.
 */
package com.norvano.fgysdk.model.protocol.bean;

/**
 * A pay order as the Guopan channel or the own pay page takes it.
 */
public class RhPymentInfo {
    /**
     * A flag held as text, so "1" and "true" are different values to any string comparison.
     */
    private String payself;
    private String uid;
    private String billno;
    private String agent;
    /**
     * Text, not a number: "6" and "6.00" are each stored exactly as given, and any parsing is left
     * to the reader.
     */
    private String amount;
    private String extrainfo;
    private String istest;
    private String roleid;
    private String rolelevel;
    private String rolename;
    private String serverid;
    private String subject;
    private String purl;

    public String getPayself() {
        return payself;
    }

    public void setPayself(String payself) {
        this.payself = payself;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExtrainfo() {
        return extrainfo;
    }

    public void setExtrainfo(String extrainfo) {
        this.extrainfo = extrainfo;
    }

    public void setIstest(String istest) {
        this.istest = istest;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setRolelevel(String rolelevel) {
        this.rolelevel = rolelevel;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPurl() {
        return purl;
    }

    public void setPurl(String purl) {
        this.purl = purl;
    }
}
