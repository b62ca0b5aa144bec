// Stand-in for the KL SDK: an answer of the KL server.
package com.norvano.common.network.result;

public class BaseBean {
    private final boolean result;
    private final String msg;
    private final Object data;

    public BaseBean(boolean result, String msg, Object data) {
        this.result = result;
        this.msg = msg;
        this.data = data;
    }

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
