// Stand-in for the KL SDK: the device fields sent with init.
package com.norvano.model.data;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {
    private String model = Build.MODEL;
    private String osver = Build.VERSION.RELEASE;
    private String pkgname;

    public DeviceInfo(Context context) {
        pkgname = context.getPackageName();
    }
}
