// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): exit observer.
package com.flamingo.sdk.access;

public interface IGPExitObsv {
    void onExitFinish(GPExitResult result);
}
