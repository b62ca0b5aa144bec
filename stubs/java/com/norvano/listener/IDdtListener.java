// Stand-in for the KL SDK: a listener type.
package com.norvano.listener;

public interface IDdtListener<T> {
    void onSuccess(T data);
}
