package com.norvano.fgysdk;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The Guopan app id and key, read from the manifest's meta-data.
 */
public class GameCofig {

    public static String getAppid(Context context) {
        return meta(context, "GP_APPID");
    }

    public static String getAppkey(Context context) {
        return meta(context, "GP_APPKEY");
    }

    // A numeric value comes as an Integer, so it is turned into text.
    private static String meta(Context context, String key) {
        try {
            return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
