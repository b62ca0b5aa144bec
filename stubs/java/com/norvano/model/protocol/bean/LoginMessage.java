// Stand-in for the KL SDK: the KL server's answer to a login.
package com.norvano.model.protocol.bean;

public class LoginMessage {
    private String msg;
    private String uid;
    private String uname;
    private String psd;
    private String gametoken;
    private String time;
    private String sessid;

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getPsd() {
        return psd;
    }

    public String getGametoken() {
        return gametoken;
    }

    public String getTime() {
        return time;
    }

    public String getSessid() {
        return sessid;
    }
}
