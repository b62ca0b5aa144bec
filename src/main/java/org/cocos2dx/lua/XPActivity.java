/*
 * Game activity that wires an SDK singleton into the app. Each lifecycle, intent, result,
 * configuration and permission callback first runs the AppActivity version, then forwards the same
 * arguments to XPSDK. In onCreate it builds the XPHelper, registers a module callback and then
 * starts the SDK. The callback turns SDK actions into XPHelper calls that tell the game about
 * init, login, logout and payment results. It also stores the logged-in user id and login data on
 * the helper, and exits the process on a successful exit request.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.sdk.XPHelper;
import org.json.JSONException;
import org.json.JSONObject;

import xp.juhe.module.XPSDK;
import xp.juhe.module.callback.XPModuleCallback;

public class XPActivity extends AppActivity {
   final static String TAG = "XPActivity";
    /**
     * Static, so each new activity's onCreate replaces the helper that the callback uses.
     */
    private static XPHelper xpHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建的操作放到onCreate内
        xpHelper=new XPHelper(this);
        // The callback dereferences xpHelper, so the helper is created first, and the callback is
        // registered before XPSDK.onCreate so it is already in place when the SDK starts.
        setSDKModuleCallback();
        XPSDK.getsInst().onCreate(this,savedInstanceState);
    }

    /**
     * 接口回调
     */
    protected void setSDKModuleCallback(){
        XPSDK.getsInst().setModuleCallback(new XPModuleCallback() {
            @Override
            public void onResult(String action, JSONObject json) {
                Log.d(TAG,"行为事件====>>>>"+action+";json="+json);
                // Actions are matched as exact strings; anything unlisted falls to default and is
                // ignored.
                switch (action) {
                    case "INIT_SUCCESS":
                        Log.d(TAG,"初始化成功");
                        //初始化成功，游戏开始游戏
                        xpHelper.sendInitComplete();
                        break;
                    case "LOGIN_SUCCESS":
                        //登录成功，保存用户ID和登录数据
                        try {
                            // The data field holds the login payload as a JSON string. For a
                            // payload with user_id 42, uid becomes "42" and loginJsonStr the
                            // re-serialized payload. A missing field or a non-integer user_id
                            // throws JSONException, which skips sendLoginComplete.
                            JSONObject jsonObject =new JSONObject(json.getString("data"));
                            int id = jsonObject.getInt("user_id");
                            xpHelper.uid = Integer.toString(id);
                            xpHelper.loginJsonStr=new JSONObject(json.getString("data")).toString();
                            Log.d(TAG,"登录成功");
                            //此处跳转到游戏登录
                            xpHelper.sendLoginComplete();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "LOGOUT_SUCCESS":
                        Log.d(TAG,"XP sdk 登出成功");
                        xpHelper.sendLogoutSuccessful();
                        break;
                    case "EXIT_SUCCESS":
                        Log.d(TAG,"XP sdk 退出游戏");
                        try {

                            // Only codes 1 and 0 end the process; any other code, or a missing
                            // one, leaves the game running.
                            int code = json.getInt("code");
                            if (code == 1 || code == 0) {
                                DeviceInfo.ExitGame();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // These endpoint results and REPORT_SUCCESS are only logged and are not passed
                    // on to the game.
                    case "https://xipin-sdk-server.xipin.top/api/role/event":
                    case "https://xipin-sdk-server.xipin.top/api/role/reg":
                    case "https://xipin-sdk-server.xipin.top/api/role/login":
                        Log.d(TAG,"上报成功");
                        break;
                    case "REPORT_SUCCESS":
                        Log.d(TAG,"角色数据上报成功");
                        break;
                    case "PAY_SUCCESS":
                        Log.d(TAG,"XP sdk 通知支付成功");
                        xpHelper.sendPaySuccessful();
                        break;
                    case "PAY_FAIL":
                        Log.d(TAG,"XP sdk 通知支付失败");
                        xpHelper.sendPayFail();
                        break;
                    default:
                        //其它错误码请根据SDK内说明添加行为
                        break;
                }
            }
        });
    }


    /**
     * Each forwarding override calls super first, then passes the same arguments to the SDK
     * singleton.
     */
    @Override
    protected void onStart() {
        super.onStart();
        XPSDK.getsInst().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        XPSDK.getsInst().onRestart(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        XPSDK.getsInst().onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        XPSDK.getsInst().onPause(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        XPSDK.getsInst().onStop(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XPSDK.getsInst().onDestroy(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        XPSDK.getsInst().onNewIntent( intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so the SDK receives every result, including ones AppActivity also
        // handles.
        XPSDK.getsInst().onActivityResult(requestCode, resultCode, data);

    }

    /**界面发生变化时调用
     * 比如横竖屏切换
     *
     * */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XPSDK.getsInst().onConfigurationChanged(newConfig);

    }
//权限管理回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results reach the SDK unchanged after AppActivity has processed them.
        super.onRequestPermissionsResult( requestCode, permissions, grantResults);
        XPSDK.getsInst().onRequestPermissionsResult( requestCode, permissions, grantResults);

    }
}
