// Stand-in for the KL SDK: a listener type.
package com.norvano.listener;

public class ApiListenerInfo {
    public void onSuccess(Object data) {
    }
}
