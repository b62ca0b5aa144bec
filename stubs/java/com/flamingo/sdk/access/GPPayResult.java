// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): pay result.
package com.flamingo.sdk.access;

public class GPPayResult {
    public int mErrCode;
}
