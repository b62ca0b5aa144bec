// Stand-in for the KL SDK: its entry point, joining the XP channel to the Guopan channel client.
package com.norvano;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.norvano.constants.AppConfig;
import com.norvano.fgysdk.FgysdkClient;
import com.norvano.listener.ApiListenerInfo;
import com.norvano.listener.IDdtListener;
import com.norvano.listener.IKLExitListener;
import com.norvano.listener.IKLUserListener;
import com.norvano.listener.InitListener;
import com.norvano.listener.UserApiListenerInfo;
import com.norvano.manager.AccountManager;
import com.norvano.model.data.LoginMessageInfo;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;
import com.norvano.model.protocol.bean.LoginMessage;

public class KLSDK {
    private static final KLSDK sInst = new KLSDK();
    private final FgysdkClient client = new FgysdkClient();
    private Activity activity;
    private IDdtListener<LoginMessageInfo> loginListener;
    private UserApiListenerInfo userListener;

    public static KLSDK getInstance() {
        return sInst;
    }

    public Context getContext() {
        return activity;
    }

    public void initInterface(Context context, int appid, String appkey, InitListener listener) {
        client.FgInit(context, listener);
    }

    public void setUserListener(UserApiListenerInfo listener) {
        userListener = listener;
        client.setUserListener(listener);
    }

    public void login(Activity activity, int appid, String appkey, IDdtListener<LoginMessageInfo> listener) {
        loginListener = listener;
        AppConfig.isThirdSDK = true;
        client.FgLogin(activity, listener);
    }

    // Hands the login message kept by AccountManager to the login listener.
    public void wrapLoginInfo() {
        LoginMessage message = AccountManager.getLoginMessage();
        LoginMessageInfo info = new LoginMessageInfo();
        info.setResult("success");
        info.setMsg(message.getMsg());
        info.setGametoken(message.getGametoken());
        info.setTime(message.getTime());
        info.setUid(message.getUid());
        info.setSessid(message.getSessid());
        loginListener.onSuccess(info);
    }

    public void payment(Activity activity, PaymentInfo info, ApiListenerInfo listener) {
        client.FgPay(activity, info, listener);
    }

    public void switchAccount() {
        client.switchAccount(new IKLUserListener() {
            @Override
            public void onLogout(Object data) {
                if (userListener != null) {
                    userListener.onLogout(data);
                }
            }
        });
    }

    public boolean exit(Activity activity, IKLExitListener listener) {
        return client.exit(activity, listener);
    }

    // The channel client reads the scene as "1" (role created), "2" (server entered), "3" (level up).
    public void setExtData(Context context, RoleData role) {
        String scene = role.getScene_Id();
        if ("createRole".equals(scene)) {
            role.setScene_Id("1");
        } else if ("enterServer".equals(scene)) {
            role.setScene_Id("2");
        } else if ("levelUp".equals(scene)) {
            role.setScene_Id("3");
        }
        client.setExtData(context, role);
    }

    public void onCreate(Activity activity) {
        this.activity = activity;
        client.onCreate(activity);
    }

    public void onStart(Activity activity) {
        client.onStart(activity);
    }

    public void onRestart(Activity activity) {
        client.onRestart(activity);
    }

    public void onResume(Activity activity) {
        client.onResume(activity);
    }

    public void onPause(Activity activity) {
        client.onPause(activity);
    }

    public void onStop(Activity activity) {
        client.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        client.onDestroy(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        client.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        client.onNewIntent(intent);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        client.onConfigurationChanged(newConfig);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        client.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
