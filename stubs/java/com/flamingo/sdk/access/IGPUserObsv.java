// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): login observer.
package com.flamingo.sdk.access;

public interface IGPUserObsv {
    void onFinish(GPUserResult result);
}
