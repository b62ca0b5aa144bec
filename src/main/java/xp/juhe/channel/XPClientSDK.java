/*
 * Adapts the KLSDK channel SDK to the XPSDKBase interface: each base-class request (init, login,
 * pay, logout, exit, role reporting) becomes a KLSDK call, and KLSDK results come back through
 * onChannelCallback as an event name plus an optional JSON payload. The activity given to onCreate
 * is stored in mContext and is the context every later call uses, so onCreate must run before init
 * and the other methods. init reads the app id and key from manifest meta-data, and sdkLogin and
 * sdkPay reuse them. sdkPay also reuses the uid saved by a successful login. Activity lifecycle
 * and result events are forwarded to KLSDK unchanged.
 */
package xp.juhe.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.norvano.KLSDK;
import com.norvano.listener.ApiListenerInfo;
import com.norvano.listener.IDdtListener;
import com.norvano.listener.IKLExitListener;
import com.norvano.listener.InitListener;
import com.norvano.listener.UserApiListenerInfo;
import com.norvano.model.data.LoginMessageInfo;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import xp.juhe.base.XPSDKBase;
import xp.juhe.base.info.XPRoleInfo;
import xp.juhe.base.util.XPUtil;

public class XPClientSDK extends XPSDKBase {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * xiaoyu渠道参数
     **/
    private String xyAppid;
    /**
     * Both values are read from application meta-data in init; the app id is kept as text and
     * parsed to int again at each channel call.
     */
    private String xyAppkey;
    /**
     * Token
     **/
    private String gametoken;
    /**
     * 有效时间
     **/
    private String time;
    /**
     * 用户ID
     **/
    private String uid;
    /**
     * sessid
     **/
    private String sessid;
    //单例
    private volatile static XPClientSDK sInst;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * volatile field makes the constructed instance visible to other threads.
     */
    public static XPClientSDK getInstance() {
        if (sInst == null) {
            synchronized (XPClientSDK.class) {
                if (sInst == null) {
                    sInst = new XPClientSDK();
                }
            }
        }

        return sInst;
    }

    /**
     * Reads mContext rather than the context argument, so onCreate must already have stored the
     * activity. A missing meta-data key becomes the text "null" through String.valueOf. A
     * non-numeric id makes the parseInt in the log call throw, which the catch only logs. The
     * parseInt passed to initInterface then throws outside the try.
     */
    @Override
    public void init(Context context) {
        //获取渠道参数
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            xyAppid = String.valueOf(appInfo.metaData.get("XY_APPID"));
            xyAppkey = String.valueOf(appInfo.metaData.get("XY_APPKEY"));
            XPUtil.xpLog("XP_SDK", "xiao yu  xyAppid====>>>>" + Integer.parseInt(xyAppid));
            // The key itself is not logged: a non-empty key shows as *** and an empty one as an
            // empty string.
            XPUtil.xpLog("XP_SDK", "xiao yu  xyAppkey====>>>>" + (xyAppkey.isEmpty() ? "" : "***"));
        } catch (Exception e) {
            XPUtil.xpLog("XP_SDK", "xiao yu  error====>>>>" + e.toString());
        }
        //初始化SDK
        KLSDK.getInstance().onCreate((Activity) mContext);
        // The init outcome is reported with a null payload: Success maps to INIT_SUCCESS and fail
        // to INIT_FAIL, and the channel message is only logged.
        KLSDK.getInstance().initInterface(mContext, Integer.parseInt(xyAppid), xyAppkey, new InitListener() {
            @Override
            public void Success(String message) {
                XPUtil.xpLog("XP_SDK", "xiao yu init success====>>>>" + message);
                onChannelCallback("INIT_SUCCESS", null);
            }

            @Override
            public void fail(String message) {
                XPUtil.xpLog("XP_SDK", "xiao yu init error====>>>>" + message);
                onChannelCallback("INIT_FAIL", null);
            }
        });
        //设置切换账号监听
        KLSDK.getInstance().setUserListener(new UserApiListenerInfo() {
            @Override
            public void onLogout(Object data) {
                // A logout raised by the channel SDK is reported as LOGOUT_SUCCESS; this listener
                // is the only sender of that event.
                XPUtil.xpLog("XP_SDK", "xiao yu logout success");

                onChannelCallback("LOGOUT_SUCCESS", null);
            }
        });

    }

    /**
     * Uses the app id and key loaded by init; a null LoginMessageInfo sends no callback at all.
     */
    @Override
    public void sdkLogin() {
        KLSDK.getInstance().login((Activity) mContext, Integer.parseInt(xyAppid), xyAppkey, new IDdtListener<LoginMessageInfo>() {
            @Override
            public void onSuccess(LoginMessageInfo loginMessageInfo) {
                // 登录回调 响应内容
                if (loginMessageInfo != null) {
                    // 获取操作结果标识位
                    String result = loginMessageInfo.getResult();
                    // 操作结果信息
                    String msg = loginMessageInfo.getMsg();

                    // Only the exact result text success counts, and any other value reports
                    // LOGIN_FAIL with code -1 and the channel message. On success the uid saved
                    // here is the one sdkPay later sends.
                    if (result.equals("success")) {
                        // 游戏内部验证Token参数
                        gametoken = loginMessageInfo.getGametoken();
                        // 参数生效时间
                        time = loginMessageInfo.getTime();
                        // 登录uid
                        uid = loginMessageInfo.getUid();
                        // 登录sessid
                        sessid = loginMessageInfo.getSessid();
                        XPUtil.xpLog("XP_SDK", "xiao yu login result" + ":" + result + "|" + "msg" + msg + "|" + "time" + time + "|" + "uid" + uid);

                        // The credentials go into data as a JSON string rather than a nested
                        // object, so a receiver must parse data a second time, e.g.
                        // {"code":0,"msg":...,"data":"{\"token\":...,\"user_id\":...,\"extend_1\":sessid,\"extend_2\":time}"}.
                        JSONObject userData = new JSONObject();
                        JSONObject userJson = new JSONObject();
                        try {
                            userData.put("token", gametoken);
                            userData.put("user_id", uid);
                            userData.put("extend_1", sessid);
                            userData.put("extend_2", time);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        Map<String, Object> contentMap = new HashMap<>();
                        contentMap.put("code", 0);
                        contentMap.put("msg", msg);
                        contentMap.put("data", userData.toString());
                        XPClientSDK.getInstance().onChannelCallback("LOGIN_SUCCESS", new JSONObject(contentMap));
                    } else {
                        Map<String, Object> contentMap = new HashMap<>();
                        contentMap.put("code", -1);
                        contentMap.put("msg", msg);
                        XPClientSDK.getInstance().onChannelCallback("LOGIN_FAIL", new JSONObject(contentMap));
                    }
                }
            }
        });
    }

    /**
     * Expects bundle key params to hold the order as a JSON string with amount, goods_name,
     * role_id, role_name, role_level and server_id. Bundle key jh_trade_no is sent both as the
     * bill number and as the extra info. A missing or mistyped field throws before payment starts
     * and is reported as PAY_FAIL.
     */
    @Override
    public void sdkPay(Bundle bundle) {
        try {
            //获取订单信息
            JSONObject orderInfo = new JSONObject(bundle.getString("params"));
            Log.d("XP_SDK", "double get amount ===>>>" + orderInfo.getDouble("amount"));
            Log.d("XP_SDK", "int get amount ===>>>" + orderInfo.getInt("amount"));
            //封装支付参数模型
            PaymentInfo payParams = new PaymentInfo();
            payParams.setAppid(Integer.parseInt(xyAppid));
            payParams.setAppKey(xyAppkey);
            payParams.setAgent("");
            // getInt truncates a fractional amount, so an amount of 6.5 is sent as "6".
            payParams.setAmount(orderInfo.getInt("amount") + "");
            payParams.setBillno(bundle.getString("jh_trade_no"));
            payParams.setExtrainfo(bundle.getString("jh_trade_no"));
            payParams.setSubject(orderInfo.getString("goods_name"));
            payParams.setIstest("0");
            payParams.setRoleid("" + orderInfo.getInt("role_id"));
            payParams.setRolename("" + orderInfo.getString("role_name"));
            payParams.setRolelevel("" + orderInfo.getInt("role_level"));
            payParams.setServerid("" + orderInfo.getInt("server_id"));
            // The uid from the last successful login; it is null if no login has succeeded yet.
            payParams.setUid(uid);

            //调用支付接口
            KLSDK.getInstance().payment((Activity) mContext, payParams, new ApiListenerInfo() {
                // Only onSuccess is handled. It reports CHECK_ORDER_STATE instead of a payment
                // result, leaving the caller to confirm the order, and a null result sends
                // nothing.
                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    if (data != null) {
                        XPUtil.xpLog("XP_SDK", "xiao yu pay close" + data.toString());
                        onChannelCallback("CHECK_ORDER_STATE", null);
                    }
                }
            });

        } catch (Exception e) {
            // A malformed order never reaches the channel; it is reported as a failed payment.
            onChannelCallback("PAY_FAIL", null);
        }
    }

    /**
     * Switches the account on the UI thread and sends no callback itself; LOGOUT_SUCCESS comes
     * only from the user listener registered in init.
     */
    @Override
    public void sdkLogout() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KLSDK.getInstance().switchAccount();
            }
        });

    }

    /**
     * Runs the channel exit on the UI thread. Success reports EXIT_SUCCESS with code 0, while fail
     * is only logged, so the caller receives no event.
     */
    @Override
    public void sdkExit() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KLSDK.getInstance().exit((Activity) mContext, new IKLExitListener() {
                    @Override
                    public void exitSuccess(String message) {
                        Map<String, Object> contentMap = new HashMap<>();
                        contentMap.put("code", 0);
                        contentMap.put("msg", "退出应用");
                        XPUtil.xpLog("XP_SDK", "exit Success");
                        onChannelCallback("EXIT_SUCCESS", new JSONObject(contentMap));
                    }

                    @Override
                    public void fail(String message) {
                        XPUtil.xpLog("XP_SDK", "exit fail ===>>>" + message);
                    }
                });
            }
        });

    }

    @Override
    public void sdkDelete(int delete) {

    }

    @Override
    public void sdkReportData(XPRoleInfo roleInfo) {
        // Maps the event type to a channel scene: role_login becomes enterServer and role_register
        // becomes createRole. role_other_behave with event id 2005 becomes levelUp and also
        // records the level change time. Every other event returns without reporting.
        RoleData roleData = new RoleData();
        Log.d("XP_SDK","roleInfo.getEventType()=="+roleInfo.getEventType());
        if (roleInfo.getEventType().equals("role_login")) {
            roleData.setScene_Id("enterServer");
        } else if (roleInfo.getEventType().equals("role_register")) {
            roleData.setScene_Id("createRole");
        } else {
            if (!roleInfo.getEventType().equals("role_other_behave") || roleInfo.getEventId() != 2005) {//如果不是升级事件就直接返回
                return;
            }
            roleData.setScene_Id("levelUp");
            roleData.setRolelevelmtime(XPUtil.getTimeStamp() + "");
        }
        //enterServer 进入游戏
        //createRole  创建角色
        Log.d("XP_SDK","roleInfo.getRoleId()=="+roleInfo.getRoleId());
        Log.d("XP_SDK","roleInfo.getRoleName()=="+roleInfo.getRoleName());
        Log.d("XP_SDK","roleInfo.getRoleLevel()=="+roleInfo.getRoleLevel());
        Log.d("XP_SDK","roleInfo.getServerId()=="+roleInfo.getServerId());
        Log.d("XP_SDK","roleInfo.getServerName()=="+roleInfo.getServerName());
        Log.d("XP_SDK","roleInfo.getRoleLevel()=="+roleInfo.getRoleLevel());
        Log.d("XP_SDK","roleInfo.getRoleCreateTime()=="+roleInfo.getRoleCreateTime());

        // Numeric fields are turned into text by concatenation, e.g. level 35 becomes "35";
        // balance and guild name are fixed values, not taken from roleInfo.
        roleData.setRoleid(String.valueOf(roleInfo.getRoleId()));//用户角色ID   参数必填
        roleData.setRolename(roleInfo.getRoleName()); //角色名  参数必填
        roleData.setRolelevel(roleInfo.getRoleLevel()+"");//角色等级 参数必填
        roleData.setZoneid(roleInfo.getServerId()+""); //区服ID 参数必填
        roleData.setZonename(roleInfo.getServerName()); // 区名   参数必填
        roleData.setBalance("0");     // 当前用户余额   参数必填
        roleData.setVip(roleInfo.getVip()+"");    //角色VIP等级 参数必填

        roleData.setPartyname("无"); //游戏公会的名字  参数必填
        roleData.setRolectime(roleInfo.getRoleCreateTime() + "");//玩家创建时间 参数必填
        KLSDK.getInstance().setExtData(mContext, roleData);

    }

    @Override
    public String getChannelOrderData() {
        return null;
    }

    @Override
    public String serverPayResult() {
        return null;
    }

    /**
     * Stores the activity that init, login, pay, logout, exit and reporting all use.
     */
    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        mContext = activity;
        KLSDK.getInstance().onCreate((Activity) mContext);
    }

    /**
     * This and the later lifecycle forwards pass the activity stored by onCreate, not their own
     * argument, so they assume it is the same activity.
     */
    @Override
    public void onStart(Activity activity) {
        KLSDK.getInstance().onStart((Activity) mContext);
    }

    @Override
    public void onResume(Activity activity) {
        KLSDK.getInstance().onResume((Activity) mContext);
    }

    @Override
    public void onPause(Activity activity) {
        KLSDK.getInstance().onPause((Activity) mContext);
    }

    @Override
    public void onStop(Activity activity) {
        KLSDK.getInstance().onStop((Activity) mContext);
    }

    @Override
    public void onRestart(Activity activity) {
        KLSDK.getInstance().onRestart((Activity) mContext);
    }

    @Override
    public void onDestroy(Activity activity) {
        KLSDK.getInstance().onDestroy((Activity) mContext);
    }

    /**
     * Results, intents, configuration and permission events are passed to KLSDK unchanged, with no
     * filtering by request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        KLSDK.getInstance().onActivityResult((Activity) mContext, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        KLSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        KLSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        KLSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
