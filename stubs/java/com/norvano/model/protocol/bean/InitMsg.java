// Stand-in for the KL SDK: the KL server's answer to init.
package com.norvano.model.protocol.bean;

public class InitMsg {
    private String sessid;
    private String token;
    private String qq;
    private String phone;
    private int selflogin;
    private String serviceqq;
    private String H5LoginLink;
    private String is_auth;

    public String getSessid() {
        return sessid;
    }

    public String getToken() {
        return token;
    }

    public String getQq() {
        return qq;
    }

    public String getPhone() {
        return phone;
    }

    public int getSelflogin() {
        return selflogin;
    }

    public String getServiceqq() {
        return serviceqq;
    }

    public String getH5LoginLink() {
        return H5LoginLink;
    }

    public String getIs_auth() {
        return is_auth;
    }
}
