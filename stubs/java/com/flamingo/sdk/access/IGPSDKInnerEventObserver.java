// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): SDK events.
package com.flamingo.sdk.access;

public interface IGPSDKInnerEventObserver {
    void onSdkLogout();

    void onSdkSwitchAccount();
}
