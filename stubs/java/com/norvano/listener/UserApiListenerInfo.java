// Stand-in for the KL SDK: a listener type.
package com.norvano.listener;

public class UserApiListenerInfo {
    public void onLogout(Object data) {
    }
}
