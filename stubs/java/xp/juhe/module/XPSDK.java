// Stand-in for the XP aggregator module and its server: hands calls to the channel, answers order state and role reports.
package xp.juhe.module;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import xp.juhe.base.callback.XPChannelCallback;
import xp.juhe.base.info.XPPayInfo;
import xp.juhe.base.info.XPRoleInfo;
import xp.juhe.channel.XPClientSDK;
import xp.juhe.module.callback.XPModuleCallback;

public class XPSDK {
    private static final String ROLE_URL = "https://xipin-sdk-server.xipin.top/api/role/";
    private static XPSDK sInst;
    private final XPClientSDK channel = XPClientSDK.getInstance();
    private final Set<String> paidTradeNos = new HashSet<>();
    private XPModuleCallback moduleCallback;
    private String lastTradeNo;

    public static synchronized XPSDK getsInst() {
        if (sInst == null) {
            sInst = new XPSDK();
        }
        return sInst;
    }

    private XPSDK() {
        channel.setChannelCallback(new XPChannelCallback() {
            @Override
            public void result(String action, JSONObject data) {
                if ("CHECK_ORDER_STATE".equals(action)) {
                    sendResult(paidTradeNos.contains(lastTradeNo) ? "PAY_SUCCESS" : "PAY_FAIL", null);
                } else {
                    sendResult(action, data);
                }
            }
        });
    }

    private void sendResult(String action, JSONObject json) {
        if (moduleCallback != null) {
            moduleCallback.onResult(action, json);
        }
    }

    public void setModuleCallback(XPModuleCallback callback) {
        moduleCallback = callback;
    }

    public void markPaid(String tradeNo) {
        paidTradeNos.add(tradeNo);
    }

    public void showPrivacyPolicy(final Activity activity, final XPModuleCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setTitle("隐私政策")
                        .setMessage("我们会收集设备信息和账号信息，仅用于登录、支付和游戏服务。请阅读并同意隐私政策后继续。")
                        .setCancelable(false)
                        .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.onResult("agree", null);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.onResult("disagree", null);
                            }
                        })
                        .show();
            }
        });
    }

    public void init(Activity activity) {
        channel.init(activity);
    }

    public void doLogin() {
        channel.sdkLogin();
    }

    public void doLogout() {
        channel.sdkLogout();
    }

    public void doExit() {
        channel.sdkExit();
    }

    public void doPay(XPPayInfo payInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", payInfo.getAmount());
        params.put("goods_name", payInfo.getGoodsName());
        params.put("role_id", payInfo.getRoleId());
        params.put("role_name", payInfo.getRoleName());
        params.put("role_level", payInfo.getRoleLevel());
        params.put("server_id", payInfo.getServerId());
        Bundle bundle = new Bundle();
        bundle.putString("params", new JSONObject(params).toString());
        bundle.putString("jh_trade_no", payInfo.getTradeNo());
        lastTradeNo = payInfo.getTradeNo();
        channel.sdkPay(bundle);
    }

    public void doReportData(XPRoleInfo roleInfo) {
        channel.sdkReportData(roleInfo);
        String type = roleInfo.getEventType();
        String path = "role_register".equals(type) ? "reg" : "role_login".equals(type) ? "login"
                : "role_other_behave".equals(type) ? "event" : null;
        if (path != null) {
            sendResult(ROLE_URL + path, null);
            sendResult("REPORT_SUCCESS", null);
        }
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        channel.onCreate(activity, savedInstanceState);
    }

    public void onStart(Activity activity) {
        channel.onStart(activity);
    }

    public void onRestart(Activity activity) {
        channel.onRestart(activity);
    }

    public void onResume(Activity activity) {
        channel.onResume(activity);
    }

    public void onPause(Activity activity) {
        channel.onPause(activity);
    }

    public void onStop(Activity activity) {
        channel.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        channel.onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        channel.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        channel.onActivityResult(requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        channel.onConfigurationChanged(newConfig);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        channel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
