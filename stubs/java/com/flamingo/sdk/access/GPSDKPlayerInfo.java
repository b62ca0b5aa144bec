// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): role info.
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
    public int mType;
    public float mBalance;
    public String mGameLevel, mPlayerId, mPlayerNickName, mServerId, mServerName, mGameVipLevel, mPartyName;
}
