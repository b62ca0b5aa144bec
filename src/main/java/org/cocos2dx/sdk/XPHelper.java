/*
 * Connects a Cocos2d-x Lua game to XPSDK. Static methods take JSON strings from the game, build
 * XPPayInfo or XPRoleInfo objects from them and pass these to XPSDK.getsInst(). The instance send*
 * methods post results back to Lua on the GL thread. The constructor must run before any static
 * method that uses sActivity or sInstance. The shared uid and loginJsonStr are cleared by the
 * constructor and by sendLogoutSuccessful, and logoutSDK does nothing while either one is empty.
 */
package org.cocos2dx.sdk;

import android.app.Activity;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

import xp.juhe.base.info.XPPayInfo;
import xp.juhe.base.info.XPRoleInfo;
import xp.juhe.module.XPSDK;
import xp.juhe.module.callback.XPModuleCallback;

public class XPHelper {
    private static final String TAG = "XPHelper";
    /**
     * Parsed with Integer.parseInt in startPay and the report methods, so an empty or non-numeric
     * uid throws NumberFormatException; that is not a JSONException, so it escapes those catch
     * blocks.
     */
    public static String uid = "";
    public static String loginJsonStr = "";
    private static Activity sActivity;
    private static XPHelper sInstance;

    /**
     * These Lua function handles are overwritten on each startPay, so sendPaySuccessful and
     * sendPayFail always call the handles of the most recent payment.
     */
    static int mLuaPaySuccessCallback;
    static int mLuaPayFailCallback;

    /**
     * Stores the activity and instance that the static methods depend on, and resets login state
     * to empty, so a new helper starts logged out.
     */
    public XPHelper(Activity activity) {
        sActivity = activity;
        sInstance = this;
        XPHelper.uid="";
        XPHelper.loginJsonStr="";
    }
    //显示隐私政策
    public static void showPrivacyPolicy() {
        // Only a moduleName of "agree" starts initSDK; any other result leaves the SDK
        // uninitialised, and the result JSON is ignored.
        XPSDK.getsInst().showPrivacyPolicy(sActivity, new XPModuleCallback() {
            @Override
            public void onResult(String moduleName, JSONObject result) {
                Log.d(TAG, "show privacy====>>>>" + moduleName);
                if ("agree".equals(moduleName)) {
                    initSDK();
                }
            }
        });
    }
    //初始化SDK接口
    public static void initSDK(){
        XPSDK.getsInst().init(sActivity);
    }
    //登录SDK接口
    public static void loginSDK() {
        // doLogin is queued on the GL thread, so it runs later rather than on the caller's thread.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                XPSDK.getsInst().doLogin();
            }
        });
    }

    //获取loginuid
    public static String getUID() {
        return uid;
    }

    //传递cp的loginJson字符串
    public static String getLogingParam() {
        return loginJsonStr;
    }

    //角色充值
    public static void startPay(String payData, int luaSuccessCallBack, int luaFailCallFunc) {
        // The handles are saved before parsing so that a payment that fails to parse can still
        // reach the fail handle.
        XPHelper.mLuaPaySuccessCallback = luaSuccessCallBack;
        XPHelper.mLuaPayFailCallback = luaFailCallFunc;

        XPPayInfo payInfo = new XPPayInfo();
        try {
            JSONObject data = new JSONObject(payData);
            payInfo.setUserId(Integer.parseInt(getUID()));
            payInfo.setGoodsName(data.getString("goodsName"));
            payInfo.setGoodsId(data.getString("goodsId"));
            // The amount is read as a double and narrowed to float, so 6.0 becomes 6.0f, but
            // values with many significant digits lose precision.
            payInfo.setAmount((float)data.getDouble("amount"));
            payInfo.setTradeNo(data.getString("tradeNo"));

            payInfo.setServerId(data.getInt("serverId"));
            payInfo.setServerName(data.getString("serverName"));
            // The role id comes from the "gid" key, the same key the report methods use.
            payInfo.setRoleId(data.getInt("gid"));
            payInfo.setRoleName(data.getString("roleName"));
            payInfo.setRoleLevel(data.getInt("roleLevel"));
            payInfo.setVipLevel(data.getInt("vipLevel"));
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed order is not sent on; Lua hears of it through its fail handle.
            sInstance.sendPayFail();
            return;
        }
        Log.d(XPHelper.TAG,"XP sdk 调起支付");
        XPSDK.getsInst().doPay(payInfo);

    }

    //游戏退出
    public static void exitGame() {
        Log.d(TAG,"XP sdk 退出游戏开始1");
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG,"XP sdk 退出游戏开始2");
                XPSDK.getsInst().doExit();
            }
        });
    }

    //角色注册
    public static void reportRegister(String roleData) {
        // If parsing fails, this returns without notifying Lua, unlike startPay, which calls the
        // fail handle.
        Log.d(XPHelper.TAG,"XP sdk 角色注册");
        XPRoleInfo roleInfo = new XPRoleInfo();
        try {
            JSONObject data = new JSONObject(roleData);
            roleInfo.setUserId(Integer.parseInt(getUID()));
            roleInfo.setServerId(data.getInt("serverId"));
            roleInfo.setServerName(data.getString("serverName"));

            roleInfo.setRoleId(data.getInt("gid"));
            roleInfo.setRoleLevel(data.getInt("roleLevel"));
            roleInfo.setRoleName(data.getString("roleName"));

            // The event type marks the report kind: role_register carries no login time,
            // role_login adds roleLoginTime, and role_other_behave also adds the event id, name
            // and data.
            roleInfo.setEventType("role_register");

            roleInfo.setRoleCreateTime(data.getInt("roleCreateTime"));

            roleInfo.setVip(data.getInt("vipLevel"));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        XPSDK.getsInst().doReportData(roleInfo);

    }

    //角色登录
    public static void reportLogin(String roleData) {
        Log.d(XPHelper.TAG,"XP sdk 角色登录");
        XPRoleInfo roleInfo = new XPRoleInfo();
        try {
            JSONObject data = new JSONObject(roleData);
            roleInfo.setUserId(Integer.parseInt(getUID()));
            roleInfo.setServerId(data.getInt("serverId"));
            roleInfo.setServerName(data.getString("serverName"));

            roleInfo.setRoleId(data.getInt("gid"));
            roleInfo.setRoleLevel(data.getInt("roleLevel"));
            roleInfo.setRoleName(data.getString("roleName"));

            roleInfo.setEventType("role_login");

            roleInfo.setRoleCreateTime(data.getInt("roleCreateTime"));

            roleInfo.setRoleLoginTime(data.getInt("roleLoginTime"));
            roleInfo.setVip(data.getInt("vipLevel"));

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        XPSDK.getsInst().doReportData(roleInfo);
    }

    //登出SDK接口
    public static void logoutSDK() {
        Log.d(TAG,"XP sdk 登出开始1");

        // Logout goes ahead only when both loginJsonStr and uid are non-empty; otherwise it
        // returns silently and Lua gets no logout callback.
        if (XPHelper.loginJsonStr.equals("")) {
            return;
        }
        if (XPHelper.uid.equals("")) {
            return;
        }
        Log.d(TAG,"XP sdk 登出开始2");

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG,"XP sdk 登出开始3");

                XPSDK.getsInst().doLogout();

            }
        });}

    //角色其他行为上报
    public static void reportother(String roleData) {

        Log.d(XPHelper.TAG,"XP sdk 其他行为:" + roleData);
        XPRoleInfo roleInfo = new XPRoleInfo();
        try {
            JSONObject data = new JSONObject(roleData);
            roleInfo.setUserId(Integer.parseInt(getUID()));
            roleInfo.setServerId(data.getInt("serverId"));
            roleInfo.setServerName(data.getString("serverName"));

            roleInfo.setRoleId(data.getInt("gid"));
            roleInfo.setRoleLevel(data.getInt("roleLevel"));
            roleInfo.setRoleName(data.getString("roleName"));

            roleInfo.setEventType("role_other_behave");

            roleInfo.setRoleCreateTime(data.getInt("roleCreateTime"));

            roleInfo.setRoleLoginTime(data.getInt("roleLoginTime"));
            roleInfo.setVip(data.getInt("vipLevel"));

            // eventId must be an integer in the JSON, and eventName must be present, or the whole
            // report is dropped.
            roleInfo.setEventId(data.getInt("eventId"));
            roleInfo.setEventName(data.getString("eventName"));

            // eventParams holds JSON text and is parsed a second time. If it is malformed, or a
            // field is missing, no report is sent.
            String eventParams = data.getString("eventParams");
            JSONObject eventData = new JSONObject(eventParams);
            roleInfo.setEventData(eventData);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        XPSDK.getsInst().doReportData(roleInfo);

    }

    public void sendInitComplete() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The Lua global is called inside the log argument and its return value is logged,
                // so removing this log line would also remove the notification.
                Log.d(TAG,"XP sdk 通知SDK初始化完成:"+Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("G_XPSdkInitSuccessfulCallFunc", ""));
            }
        });

    }

    public void sendLoginComplete() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Calls a fixed Lua global by name instead of a stored handle, so Lua must define
                // G_XPSdkLoginSuccessfulCallFunc before login completes.
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("G_XPSdkLoginSuccessfulCallFunc", "");
            }
        });
    }
    public void sendPaySuccessful() {
        // Posting to the GL thread keeps every Lua call on the same thread as the other Lua
        // callbacks here.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Both pay callbacks pass "1", so Lua tells success from failure only by which
                // handle is invoked.
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(XPHelper.mLuaPaySuccessCallback, "1");
            }
        });
    }

    public void sendPayFail() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(XPHelper.mLuaPayFailCallback, "1");
            }
        });
    }

    public void sendLogoutSuccessful() {
        // State is cleared right away, before the Lua callback runs, so a logoutSDK arriving in
        // between already returns early.
        XPHelper.loginJsonStr = "";
        XPHelper.uid = "";
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("G_XPSdkLogoutSuccessfulCallFunc", "");
            }
        });
    }
}
