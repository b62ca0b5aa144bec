// Stand-in for the Guopan channel SDK (com.flamingo.sdk.access): hands out the one API.
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPApiFactory {
    private static final IGPApi API = new GPApiImpl();

    public static void getGPApiForMarshmellow(Activity activity, Callback callback) {
        callback.onCallBack(API);
    }
}
