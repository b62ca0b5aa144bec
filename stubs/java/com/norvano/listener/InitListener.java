// Stand-in for the KL SDK: a listener type.
package com.norvano.listener;

public interface InitListener {
    void Success(String message);

    void fail(String message);
}
