// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): init observer.
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
    void onInitFinish(GPSDKInitResult result);
}
