/*
 * Declares what a channel client must answer: setup at application and game start, login, pay,
 * role data, exit, account switch, a user listener and a certificate lookup. Except for exit's
 * boolean, results come back through listeners rather than return values. The host activity
 * forwards its lifecycle, activity results, permission results, key presses and configuration
 * changes through the other methods, so the client can follow it.
 */
package com.norvano.fgysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.norvano.listener.ApiListenerInfo;
import com.norvano.listener.IDdtListener;
import com.norvano.listener.IKLExitListener;
import com.norvano.listener.IKLUserListener;
import com.norvano.listener.InitListener;
import com.norvano.listener.UserApiListenerInfo;
import com.norvano.model.data.LoginMessageInfo;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;
import com.norvano.model.protocol.bean.ResCertificate;

/**
 * The calls that a channel client of the KL SDK answers.
 */
public abstract class Fgysdk {
    /**
     * The tests of FgysdkClient show the InitListener hears success only after both this call and
     * onCreate have run, in either order.
     */
    public abstract void FgInit(Context context, InitListener listener);

    public abstract void fgApplicationInit(Context context);

    public abstract void FgLogin(Activity activity, IDdtListener<LoginMessageInfo> listener);

    public abstract void FgPay(Activity activity, PaymentInfo info, ApiListenerInfo listener);

    public abstract void setExtData(Context context, RoleData info);

    public abstract boolean exit(Activity activity, IKLExitListener listener);

    public abstract void switchAccount(IKLUserListener listener);

    public abstract void onStart(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onNewIntent(Intent intent);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void onCreate(Activity activity);

    public abstract void onKeyDown(int keyCode, KeyEvent event);

    public abstract void onConfigurationChanged(Configuration newConfig);

    /**
     * In the tests of FgysdkClient the answer is a success only after an own login; after a
     * channel login its result is false.
     */
    public abstract void fgGetCertificateData(Context context, IDdtListener<ResCertificate> listener);

    public abstract void setUserListener(UserApiListenerInfo listener);
}
