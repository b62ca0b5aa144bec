/*
 * Runs each job the Lua scripts depend on through XPHelper and the SDK classes, then checks what
 * it leaves behind: recorded Lua calls, started intents, toasts, dialogs, logs, and the payment or
 * player info GPApiImpl last received. KLServer fields set before initAndLogin steer the server's
 * answers. The two callback ids passed to startPay come back to Lua as id(1).
 */
package org.cocos2dx.lua;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;

import com.flamingo.sdk.access.GPApiImpl;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.IGPApi;
import com.norvano.KLSDK;
import com.norvano.common.network.request.KLServer;
import com.norvano.constants.AppConfig;
import com.norvano.fgysdk.FgysdkClient;
import com.norvano.listener.IDdtListener;
import com.norvano.model.data.RoleData;
import com.norvano.model.protocol.bean.ResCertificate;
import com.norvano.ui.activity.KLLoginActivity;
import com.norvano.ui.activity.RealNameActivity;
import com.norvano.view.UpdataDialog;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.sdk.XPHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import xp.juhe.channel.XPChannelApplication;
import xp.juhe.channel.XPClientSDK;
import xp.juhe.module.XPSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test a job, each through the app as it starts and as the Lua scripts call it. */
public class JobsTest extends AppTestBase {
    /**
     * %s is the trade number suffix, so format(PAY, 1) gives tradeNo 'T1'; org.json accepts the
     * unquoted keys and single quotes. amount 6 must reach the channel as mItemPrice 6f.
     */
    static final String PAY = "{goodsName:'60 gems',goodsId:'g60',amount:6,tradeNo:'T%s',serverId:3,"
            + "serverName:'S3',gid:77,roleName:'hero',roleLevel:12,vipLevel:2}";
    /**
     * %d is the eventId, which picks the report type; the times are epoch seconds that fit an int.
     */
    static final String ROLE = "{serverId:3,serverName:'S3',gid:77,roleLevel:12,roleName:'hero',"
            + "roleCreateTime:1700000000,roleLoginTime:1700000100,vipLevel:2,eventId:%d,eventName:'e',eventParams:'{}'}";

    @Test
    public void startJoinsTheGameToEverySdk() {
        assertTrue(activity.getApplication() instanceof XPChannelApplication);
        assertSame(activity, Cocos2dxActivity.getContext());
        assertNotNull(DeviceInfo.getInstance());
        assertSame(activity, KLSDK.getInstance().getContext());
        assertEquals(2, (int) ReflectionHelpers.getStaticField(FgysdkClient.class, "isInit"));
    }

    @Test
    public void privacyNoticeStartsInitOnlyWhenAgreed() {
        XPHelper.showPrivacyPolicy();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs any posted init work, so INIT being absent below means a real refusal, not a
        // callback still pending.
        idle();
        assertFalse(lua(INIT));
        XPHelper.showPrivacyPolicy();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(lua(INIT));
    }

    @Test
    public void initTellsLua() {
        XPHelper.initSDK();
        idle();
        assertTrue(lua(INIT));
    }

    @Test
    public void channelLoginGivesLuaTheUser() {
        initAndLogin();
        assertTrue(lua(LOGIN));
        // The uid given to Lua is the channel API's login uin, read through the private mIGPApi
        // field.
        assertEquals(((IGPApi) ReflectionHelpers.getStaticField(FgysdkClient.class, "mIGPApi")).getLoginUin(),
                XPHelper.getUID());
        assertTrue(XPHelper.getLogingParam().contains("\"user_id\":\"" + XPHelper.getUID() + "\""));
        assertEquals(XPHelper.getUID(), activity.getSharedPreferences("kl_account", Context.MODE_PRIVATE).getString("uid", null));
        // With no active network, a second login is logged under the XPActivity tag as a
        // LOGIN_FAIL event.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        XPHelper.loginSDK();
        idle();
        assertTrue(ShadowLog.getLogsForTag("XPActivity").stream().anyMatch(l -> l.msg.startsWith("行为事件====>>>>LOGIN_FAIL")));
    }

    @Test
    public void ownLoginScreenOpensWhenTheServerSaysSo() {
        // selflogin 1 from the server sends login to the app's own screen, so isThirdSDK stays
        // false and Lua hears no login.
        KLServer.selflogin = 1;
        initAndLogin();
        assertEquals(KLLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(AppConfig.isThirdSDK);
        assertFalse(lua(LOGIN));
    }

    @Test
    public void newerVersionAfterLoginShowsTheUpdateDialog() {
        KLServer.latestVersion = "1.0.19";
        XPHelper.initSDK();
        // Cleared right after initSDK, yet INIT is expected at the end, so it must be recorded
        // after this point, during login or the idle.
        Cocos2dxLuaJavaBridge.calls.clear();
        XPHelper.loginSDK();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdataDialog && dialog.isShowing());
        assertTrue(lua(INIT));
    }

    @Test
    public void channelPayReportsUnpaidUntilMarkedPaid() {
        initAndLogin();
        // Ids 7 and 8 are the success and failure callbacks. An order not marked paid reports 8(1)
        // and never 7(1), while the channel payment still goes out at price 6.
        XPHelper.startPay(String.format(PAY, 1), 7, 8);
        idle();
        assertEquals(6f, GPApiImpl.lastPayment.mItemPrice, 0f);
        assertTrue(lua("8(1)") && !lua("7(1)"));
        // Marking T2 paid before its pay call makes the next order, tradeNo T2, report 7(1).
        XPSDK.getsInst().markPaid("T2");
        XPHelper.startPay(String.format(PAY, 2), 7, 8);
        idle();
        assertTrue(lua("7(1)"));
        GPApiImpl.lastPayment = null;
        // An order with only a trade number fails with 6(1) and sends nothing to the channel.
        XPHelper.startPay("{tradeNo:'T5'}", 5, 6);
        idle();
        assertTrue(lua("6(1)") && GPApiImpl.lastPayment == null);
        Bundle order = new Bundle();
        order.putString("params", "{amount:6}");
        // sdkPay with params lacking the order fields takes the same failure path and reuses
        // failure id 6, hence 6(1) twice.
        XPClientSDK.getInstance().sdkPay(order);
        idle();
        assertEquals(2, Cocos2dxLuaJavaBridge.calls.stream().filter("6(1)"::equals).count());
    }

    @Test
    public void ownPayOpensThePayPage() {
        // payself 1 routes pay to a web page: a VIEW intent on the pay URL with an orderid, and no
        // channel payment.
        KLServer.payself = "1";
        initAndLogin();
        XPHelper.startPay(String.format(PAY, 3), 7, 8);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("http://localhost/kl/pay?orderid="));
        assertNull(GPApiImpl.lastPayment);
    }

    @Test
    public void refusedPayShowsTheMessageAndOpensRealName() {
        // isautonym 0 blocks pay: a toast asks for real-name verification, and RealNameActivity
        // opens in mode 3.
        KLServer.isautonym = 0;
        initAndLogin();
        XPHelper.startPay(String.format(PAY, 4), 7, 8);
        assertEquals("请先实名认证后再支付", ShadowToast.getTextOfLatestToast());
        Intent intent = nextStarted();
        assertEquals(RealNameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("mode", 0));
    }

    @Test
    public void roleReportsReachGuopanWithTheirType() {
        initAndLogin();
        // eventId 0 as a register reaches the channel as type 102, with fields mapped one to one,
        // e.g. gid 77 to mPlayerId; login gives 100 and eventId 2005 gives 101.
        XPHelper.reportRegister(String.format(ROLE, 0));
        GPSDKPlayerInfo info = GPApiImpl.lastPlayerInfo;
        assertEquals(102, info.mType);
        assertEquals("77|hero|12|3|S3|2", info.mPlayerId + "|" + info.mPlayerNickName + "|" + info.mGameLevel
                + "|" + info.mServerId + "|" + info.mServerName + "|" + info.mGameVipLevel);
        XPHelper.reportLogin(String.format(ROLE, 0));
        assertEquals(100, GPApiImpl.lastPlayerInfo.mType);
        XPHelper.reportother(String.format(ROLE, 2005));
        assertEquals(101, GPApiImpl.lastPlayerInfo.mType);
        GPApiImpl.lastPlayerInfo = null;
        // eventId 2006 has no channel type, so no player info is sent, yet the report still logs
        // success.
        XPHelper.reportother(String.format(ROLE, 2006));
        assertNull(GPApiImpl.lastPlayerInfo);
        long logged = ShadowLog.getLogsForTag("XPActivity").stream().filter(l -> l.msg.equals("上报成功")).count();
        // Four successes are logged, the 2006 one included, while KLSDK logs the creation time for
        // only three of the four.
        assertEquals(4, logged);
        assertEquals(3, ShadowLog.getLogsForTag("KLSDK").stream().filter(l -> l.msg.contains("创建时间=1700000000,")).count());
        RoleData role = new RoleData();
        role.setScene_Id("enterServer");
        role.setBalance("");
        KLSDK.getInstance().setExtData(activity, role);
        assertEquals(0f, GPApiImpl.lastPlayerInfo.mBalance, 0f);
    }

    @Test
    public void logoutClearsTheUserAndTellsLua() {
        initAndLogin();
        XPHelper.logoutSDK();
        idle();
        // Logout clears the uid to an empty string, not null.
        assertEquals("", XPHelper.getUID());
        assertTrue(lua("G_XPSdkLogoutSuccessfulCallFunc()"));
    }

    @Test
    public void exitEndsTheApp() {
        XPHelper.initSDK();
        // With exitResultCode 1 from the channel, exit finishes the activity and kills the
        // process.
        XPHelper.exitGame();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void certificateComesFromTheServerOnlyAfterAnOwnLogin() {
        final List<ResCertificate> got = new ArrayList<>();
        // Collects answers in arrival order, so index 0 is the own-login case and index 1 the
        // channel-login case.
        IDdtListener<ResCertificate> listener = got::add;
        KLServer.selflogin = 1;
        initAndLogin();
        new FgysdkClient().fgGetCertificateData(activity, listener);
        KLServer.selflogin = 0;
        initAndLogin();
        // No idle follows this call, so its answer is delivered synchronously.
        new FgysdkClient().fgGetCertificateData(activity, listener);
        // Only after an own login is the result true with msg success; after a channel login it is
        // false with msg null.
        assertTrue(got.get(0).isResult());
        assertEquals("success", got.get(0).getMsg());
        assertFalse(got.get(1).isResult());
        assertNull(got.get(1).getMsg());
    }

    @Test
    public void deviceHelpersServeLua() {
        assertEquals(Build.PRODUCT + "," + Build.MODEL, DeviceInfo.getPhoneName());
        assertEquals(Build.VERSION.RELEASE + "," + Build.VERSION.SDK_INT, DeviceInfo.getPhoneVersion());
        assertTrue(DeviceInfo.getSkPath().endsWith("/Android/data/com.cq.games"));
        assertEquals("com.cq.games", DeviceInfo.getPackageName());
        assertEquals("0a1b2c3d4e", DeviceInfo.getBuglyId());
        assertEquals("en_US", DeviceInfo.getCurrentLanguage());
        DeviceInfo.Vibrate();
        assertEquals(500, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        DeviceInfo.copyTOClipboard("tag");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("tag", clipboard.getPrimaryClip().getItemAt(0).getText());
        DeviceInfo.downloadNewVersion("http://localhost/new.apk");
        assertEquals("http://localhost/new.apk", nextStarted().getDataString());
        // getTopStatusBarHeight runs first; only then is getTopBarHeight expected to be above 0.
        DeviceInfo.getTopStatusBarHeight(activity);
        assertTrue(DeviceInfo.getTopBarHeight() > 0);
    }
}
