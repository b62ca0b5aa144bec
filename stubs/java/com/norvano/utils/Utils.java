// Stand-in for the KL SDK: reads the agent from the manifest's meta-data "KL_AGENT".
package com.norvano.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Utils {
    public static String getAgent(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            Object agent = meta == null ? null : meta.get("KL_AGENT");
            return agent == null ? "" : String.valueOf(agent);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
