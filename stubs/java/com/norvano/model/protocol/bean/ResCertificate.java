// Stand-in for the KL SDK: the KL server's real-name certificate of the user.
package com.norvano.model.protocol.bean;

public class ResCertificate {
    private String uid;
    private int isautonym;
    private boolean result;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
