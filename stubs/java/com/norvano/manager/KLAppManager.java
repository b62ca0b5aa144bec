// Stand-in for the KL SDK: ends the app.
package com.norvano.manager;

import android.app.Activity;

import com.norvano.KLSDK;

public class KLAppManager {
    private static final KLAppManager sInst = new KLAppManager();

    public static KLAppManager getInstance() {
        return sInst;
    }

    public void exitApp() {
        Activity activity = (Activity) KLSDK.getInstance().getContext();
        if (activity != null) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
