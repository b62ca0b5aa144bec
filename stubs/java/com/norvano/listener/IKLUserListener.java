// Stand-in for the KL SDK: a listener type.
package com.norvano.listener;

public interface IKLUserListener {
    void onLogout(Object data);
}
