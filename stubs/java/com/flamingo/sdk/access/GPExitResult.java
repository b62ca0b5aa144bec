// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): exit result.
package com.flamingo.sdk.access;

public class GPExitResult {
    public int mResultCode;
}
