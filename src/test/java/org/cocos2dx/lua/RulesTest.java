/*
 * Checks the branches under the jobs: the two-part init handshake, refused and stray logins, pay
 * refusals, optional and forced updates, account switch and exit modes, and DeviceInfo's network,
 * machine code and IMEI readers. Listener messages go into said in order, with failures prefixed
 * by fail, so one string comparison checks both content and sequence.
 */
package org.cocos2dx.lua;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.flamingo.sdk.access.GPApiImpl;
import com.norvano.common.network.request.KLServer;
import com.norvano.constants.AppConfig;
import com.norvano.fgysdk.FgysdkClient;
import com.norvano.listener.InitListener;
import com.norvano.ui.activity.Perlate;

import org.cocos2dx.sdk.XPHelper;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import xp.juhe.channel.XPClientSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The branches and error paths that the jobs rest on. */
public class RulesTest extends AppTestBase {
    final List<String> said = new ArrayList<>();
    final InitListener initListener = new InitListener() {
        @Override
        public void Success(String msg) {
            said.add(msg);
        }

        @Override
        public void fail(String msg) {
            said.add("fail " + msg);
        }
    };

    @Test
    public void initHandshakeFinishesInEitherOrderAndNeedsTheNetwork() {
        FgysdkClient client = new FgysdkClient();
        // Reset so the handshake starts from nothing, since the app's own start has already
        // completed it.
        ReflectionHelpers.setStaticField(FgysdkClient.class, "isInit", 0);
        client.FgInit(activity, initListener);
        assertTrue(said.isEmpty());
        client.onCreate(activity);
        assertEquals("[success]", said.toString());
        ReflectionHelpers.setStaticField(FgysdkClient.class, "isInit", 0);
        // Reverse order, onCreate first and then FgInit, also ends in a single success.
        client.onCreate(activity);
        // isAuth 1 additionally opens Perlate once init completes.
        KLServer.isAuth = "1";
        client.FgInit(activity, initListener);
        assertEquals("[success, success]", said.toString());
        assertEquals(Perlate.class.getName(), nextStarted().getComponent().getClassName());
        // Without an active network, initSDK stops at a connection-failed toast and Lua never
        // hears INIT.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        XPHelper.initSDK();
        assertEquals("网络连接失败，请检查您的网络连接", ShadowToast.getTextOfLatestToast());
        assertFalse(lua(INIT));
    }

    @Test
    public void refusedOrMalformedLoginLeavesTheUserOut() throws Exception {
        // loginErrCode 1 makes the channel refuse, so Lua hears no login and the uid stays empty.
        GPApiImpl.loginErrCode = 1;
        initAndLogin();
        assertFalse(lua(LOGIN));
        assertEquals("", XPHelper.getUID());
        GPApiImpl.loginErrCode = 0;
        XPHelper.loginSDK();
        String uid = XPHelper.getUID();
        // A LOGIN_SUCCESS pushed straight into the callback, with user_id x1 wrapped in a string,
        // does not replace the current uid.
        XPClientSDK.getInstance().onChannelCallback("LOGIN_SUCCESS", new JSONObject("{data:'{\"user_id\":\"x1\"}'}"));
        assertEquals(uid, XPHelper.getUID());
        XPHelper.logoutSDK();
        // A second logout with no user signed in is ignored, so Lua hears exactly one logout.
        XPHelper.logoutSDK();
        idle();
        assertEquals(1, org.cocos2dx.lib.Cocos2dxLuaJavaBridge.calls.stream()
                .filter(c -> c.equals("G_XPSdkLogoutSuccessfulCallFunc()")).count());
    }

    @Test
    public void payRefusalWithRealNameOnRecordOnlyShowsTheMessage() {
        // isnonage 1 blocks pay with only the minors toast; unlike the isautonym 0 case, no
        // RealNameActivity starts and no payment goes out.
        KLServer.isnonage = 1;
        initAndLogin();
        XPHelper.startPay(String.format(JobsTest.PAY, 5), 7, 8);
        assertEquals("未成年人暂不能充值", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertNull(GPApiImpl.lastPayment);
    }

    @Test
    public void optionalUpdateMayBeLeftButForcedMayNot() {
        // contrastUpdate reports through this private static listener, so reflection sets it
        // first.
        ReflectionHelpers.setStaticField(FgysdkClient.class, "mInitlistener", initListener);
        // With the flag false, no dialog is shown at all.
        FgysdkClient.contrastUpdate(activity, false, "2", "http://localhost/a.apk", "new");
        assertNull(ShadowDialog.getLatestDialog());
        // Type 2 gives a dialog the user may cancel.
        FgysdkClient.contrastUpdate(activity, true, "2", "http://localhost/a.apk", "new");
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        // Type 1 gives a dialog that cannot be cancelled.
        FgysdkClient.contrastUpdate(activity, true, "1", "http://localhost/b.apk", "new");
        Dialog forced = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(forced).isCancelable());
        // Over the three calls the listener hears success once, then update once.
        assertEquals("[success, update]", said.toString());
        // The button's id is looked up by name at run time; clicking it opens the APK URL and
        // closes the forced dialog.
        forced.findViewById(AppConfig.resourceId(activity, "button_updata", "id")).performClick();
        assertEquals("http://localhost/b.apk", nextStarted().getDataString());
        assertFalse(forced.isShowing());
    }

    @Test
    public void switchAccountAndExitFollowTheirModes() {
        FgysdkClient client = new FgysdkClient();
        // With SELFLOGIN 1 the listener hears nothing; with 0 it hears success, so said holds one
        // entry.
        AppConfig.SELFLOGIN = 1;
        client.switchAccount(data -> said.add(String.valueOf(data)));
        AppConfig.SELFLOGIN = 0;
        client.switchAccount(data -> said.add(String.valueOf(data)));
        assertEquals("[success]", said.toString());
        // exitResultCode 0 from the channel cancels exit: the activity stays and the process keeps
        // running.
        GPApiImpl.exitResultCode = 0;
        XPHelper.initSDK();
        XPHelper.exitGame();
        idle();
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void deviceInfoReadsNetworkIdAndImei() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The readings are 1 with the default network, 2 once a connected Wi-Fi entry is set, and
        // 0 with no active network.
        assertEquals(1, DeviceInfo.IsNetworkAvailable());
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        assertEquals(2, DeviceInfo.IsNetworkAvailable());
        network.setActiveNetworkInfo(null);
        assertEquals(0, DeviceInfo.IsNetworkAvailable());
        String code = DeviceInfo.getMachineCode();
        // The machine code is the UUID that DeviceUuidFactory keeps in preferences, so a new
        // factory returns the same text.
        assertEquals(code, new DeviceUuidFactory(app).getDeviceUuid().toString());
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        String[] permissions = info.requestedPermissions;
        // With no requested permissions getIMEI returns an empty string; restoring the saved array
        // brings back the device id set above.
        info.requestedPermissions = new String[0];
        assertEquals("", DeviceInfo.getIMEI());
        info.requestedPermissions = permissions;
        assertEquals("860000000000001", DeviceInfo.getIMEI());
    }
}
