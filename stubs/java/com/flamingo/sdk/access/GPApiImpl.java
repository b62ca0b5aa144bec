// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): local sign-in, unpaid billing.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Random;
import java.util.UUID;

public class GPApiImpl implements IGPApi {
    public static int loginErrCode = 0;
    public static int exitResultCode = 1;
    public static GPSDKGamePayment lastPayment;
    public static GPSDKPlayerInfo lastPlayerInfo;
    private static final Random RANDOM = new Random();
    private IGPSDKInnerEventObserver observer;
    private String token;
    private String uin;

    public void setLogOpen(boolean open) {
    }

    public void onCreate(Activity activity) {
    }

    public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) ? 1 : 0;
        obsv.onInitFinish(result);
    }

    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        this.observer = observer;
    }

    public String getLoginToken() {
        return token;
    }

    public String getLoginUin() {
        return uin;
    }

    public void login(Activity activity, IGPUserObsv obsv) {
        if (loginErrCode == 0) {
            SharedPreferences sp = activity.getSharedPreferences("guopan_stub", Context.MODE_PRIVATE);
            int id = sp.getInt("uin", 0);
            if (id == 0) {
                id = 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
                sp.edit().putInt("uin", id).apply();
            }
            uin = String.valueOf(id);
            token = UUID.randomUUID().toString().replace("-", "");
        }
        GPUserResult result = new GPUserResult();
        result.mErrCode = loginErrCode;
        obsv.onFinish(result);
    }

    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        lastPayment = payment;
        GPPayResult result = new GPPayResult();
        result.mErrCode = 1;
        obsv.onPayFinish(result);
    }

    public void createPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        uploadPlayerInfo(info, obsv);
    }

    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        lastPlayerInfo = info;
        obsv.onUploadFinish(new GPUploadPlayerInfoResult());
    }

    public void exit(IGPExitObsv obsv) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = exitResultCode;
        obsv.onExitFinish(result);
    }

    public void logout() {
        token = null;
        uin = null;
        if (observer != null) {
            observer.onSdkLogout();
        }
    }
}
