// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): receives the API.
package com.flamingo.sdk.access;

public interface Callback {
    void onCallBack(IGPApi api);
}
