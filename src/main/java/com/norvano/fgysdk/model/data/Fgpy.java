/*
 * Four strings of a pay answer, with getters only; no constructor or setter in this class assigns
 * them, so they stay null unless filled from outside.
 */
package com.norvano.fgysdk.model.data;

/**
 * The KL server's answer to a pay request.
 */
public class Fgpy {
    private String payself;
    private String uid;
    private String orderid;
    private String purl;

    public String getPayself() {
        return payself;
    }

    public String getUid() {
        return uid;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPurl() {
        return purl;
    }
}
