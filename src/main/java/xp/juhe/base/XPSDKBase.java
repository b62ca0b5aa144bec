package xp.juhe.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.json.JSONObject;

import xp.juhe.base.callback.XPChannelCallback;
import xp.juhe.base.info.XPRoleInfo;
import xp.juhe.base.util.XPUtil;

/**
 * XPSDKBase  XPSDK 的 抽象类
 */

public abstract class XPSDKBase {
    /**
     * Holds a single callback. A later non-null setChannelCallback replaces it, and it is never
     * reset to null.
     */
    private XPChannelCallback channelCallback;

    /**
     * 设置渠道的回调
     *
     * @param callback 渠道回调用于返回渠道信息
     */
    public final void setChannelCallback(XPChannelCallback callback) {
        // A null argument is logged and ignored, so any callback set earlier stays in place.
        if (callback != null) {
            channelCallback = callback;
        } else {
            XPUtil.xpLog("XP_SDK", "XPSDKBase XPChannelCallback can not be null");
        }
    }

    /**
     * Results that arrive before any callback is set are dropped without a log entry.
     */
    public final void onChannelCallback(String result, JSONObject data) {
        if (channelCallback != null) {
            // The result string and data are passed through to the channel callback unchanged.
            channelCallback.result(result, data);
        }
    }

    /**
     * 事件上报
     *
     * @param data 角色信息
     */
    public abstract void sdkReportData(XPRoleInfo data);

    /**
     * 角色充值
     *
     * @param payinfo 支付信息
     */
    public abstract void sdkPay(Bundle payinfo);

    /**
     * 获取渠道支付回调的Order
     *
     * @return String 格式
     */
    public abstract String getChannelOrderData();

    /**
     * 删除
     *
     * @param type 删除类型
     */
    public abstract void sdkDelete(int type);

    /**
     * 获取服务器支付结果
     *
     * @return String 格式
     */
    public abstract String serverPayResult();

    /**
     * 初始化SDK
     *
     * @param application 上下文
     */

    public abstract void init(Context application);

    /**
     * activity-onCreate
     */
    public abstract void onCreate(Activity activity, Bundle savedInstanceState);

    /**
     * activity-onResume
     */
    public abstract void onResume(Activity activity);

    /**
     * activity-onRestart
     */
    public abstract void onRestart(Activity activity);

    /**
     * activity-onStop
     */
    public abstract void onStop(Activity activity);

    /**
     * activity-onDestroy
     */
    public abstract void onDestroy(Activity activity);

    /**
     * activity-onStart
     */

    public abstract void onStart(Activity activity);

    /**
     * activity-onNewIntent
     */

    public abstract void onNewIntent(Intent intent);

    /**
     * Activity-onPause
     */
    public abstract void onPause(Activity activity);

    /**
     * Activity-onActivityResult
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        {@link Intent} 结果数据
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Activity-onRequestPermissionsResult
     *
     * @param requestCode  请求权限的 requestCode
     * @param permissions  请求的权限名
     * @param grantResults 授权结果
     */
    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                    int[] grantResults);
    /**
     * Activity-Configuration
     *
     * @param newConfig  配置改变后的 Configuration
     */
    public abstract void onConfigurationChanged(Configuration newConfig);

    /**
     * 登录
     */
    public abstract void sdkLogin();

    /**
     * 登出
     */
    public abstract void sdkLogout();

    /**
     * 退出
     */
    public abstract void sdkExit();
}
