/*
 * Request body of ten string pay fields, all set at once by the constructor, with no accessors, so
 * an instance does not change after it is built.
 */
package com.norvano.fgysdk.model.protocol.params;

/**
 * What /Api/Member/FusionPay sends.
 */
public class FygPayParams {
    private String amount;
    private String billno;
    private String extrainfo;
    private String subject;
    private String serverid;
    private String istest;
    private String rolename;
    private String rolelevel;
    private String roleid;
    private String agent;

    /**
     * All ten arguments are positional strings, so swapping two, such as roleid and rolelevel,
     * still compiles; keep callers in this order.
     */
    public FygPayParams(String amount, String billno, String extrainfo, String subject, String serverid,
                        String istest, String rolename, String rolelevel, String roleid, String agent) {
        this.amount = amount;
        this.billno = billno;
        this.extrainfo = extrainfo;
        this.subject = subject;
        this.serverid = serverid;
        this.istest = istest;
        this.rolename = rolename;
        this.rolelevel = rolelevel;
        this.roleid = roleid;
        this.agent = agent;
    }
}
