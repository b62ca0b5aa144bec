// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): login result.
package com.flamingo.sdk.access;

public class GPUserResult {
    public int mErrCode;
}
