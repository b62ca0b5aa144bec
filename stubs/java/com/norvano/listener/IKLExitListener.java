// Stand-in for the KL SDK: a listener type.
package com.norvano.listener;

public interface IKLExitListener {
    void exitSuccess(String message);

    void fail(String message);
}
