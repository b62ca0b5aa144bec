/*
 * Mutable pair of strings, a token and an id, with plain accessors and no checks; both stay null
 * until set.
 */
package com.norvano.fgysdk.model.data;

/**
 * The Guopan user: login token and uin.
 */
public class Fguser {
    private String token;
    private String ssoid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSsoid() {
        return ssoid;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }
}
