// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): pay observer.
package com.flamingo.sdk.access;

public interface IGPPayObsv {
    void onPayFinish(GPPayResult result);
}
