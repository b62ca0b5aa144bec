// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): order.
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
    public float mItemPrice;
    public int mItemCount;
    public float mRate;
    public Activity mCurrentActivity;
    public String mItemName, mPaymentDes, mSerialNumber, mItemId, mReserved, mPlayerId, mPlayerNickName, mServerId, mServerName;
}
