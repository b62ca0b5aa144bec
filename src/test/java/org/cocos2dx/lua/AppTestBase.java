/*
 * Shared Robolectric base. Before each test it puts the static flags of the server, channel API,
 * config and client classes back to fixed values, clears the recorded Lua calls, then builds and
 * starts XPActivity. The helpers drain the main looper, run init then login, fetch the next
 * started intent and look up a recorded Lua call. Static state outlives a single test, so this
 * reset keeps results independent of test order.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Looper;

import com.flamingo.sdk.access.GPApiImpl;
import com.norvano.common.network.request.KLServer;
import com.norvano.constants.AppConfig;
import com.norvano.constants.AppConstants;
import com.norvano.fgysdk.FgysdkClient;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.sdk.XPHelper;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app from its manifest with every stand-in's settings and the SDKs' static state reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String INIT = "G_XPSdkInitSuccessfulCallFunc()";
    static final String LOGIN = "G_XPSdkLoginSuccessfulCallFunc()";
    XPActivity activity;

    @Before
    public void startApp() {
        KLServer.selflogin = 0;
        KLServer.isAuth = "0";
        KLServer.payself = "0";
        KLServer.isautonym = 1;
        KLServer.isnonage = 0;
        KLServer.latestVersion = "";
        KLServer.updatetype = "2";
        GPApiImpl.loginErrCode = 0;
        GPApiImpl.exitResultCode = 1;
        GPApiImpl.lastPayment = null;
        GPApiImpl.lastPlayerInfo = null;
        AppConfig.SELFLOGIN = 0;
        AppConfig.isThirdSDK = false;
        AppConstants.isautonym = 0;
        // isInit is private, so reflection sets it; JobsTest expects it to be 2 once the app has
        // fully started.
        ReflectionHelpers.setStaticField(FgysdkClient.class, "isInit", 0);
        ReflectionHelpers.setStaticField(FgysdkClient.class, "selectDialog", null);
        Cocos2dxLuaJavaBridge.calls.clear();
        // Built last, so its startup sees every value reset above.
        activity = Robolectric.buildActivity(XPActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void initAndLogin() {
        XPHelper.initSDK();
        XPHelper.loginSDK();
        // Init and login hand work to the main looper; idling runs it, so callbacks have fired
        // before a test asserts.
        idle();
    }

    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Exact match on the whole call text, parentheses included.
     */
    static boolean lua(String call) {
        return Cocos2dxLuaJavaBridge.calls.contains(call);
    }
}
