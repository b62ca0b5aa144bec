// Stand-in for the KL SDK: its run-time configuration.
package com.norvano.constants;

import android.content.Context;

public class AppConfig {
    public static int SELFLOGIN;
    public static boolean isThirdSDK;

    public static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
