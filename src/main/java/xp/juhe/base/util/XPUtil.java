package xp.juhe.base.util;

import android.util.Log;

/**
 * Static helpers: a debug log line through Log.d, and the current time in whole Unix seconds.
 */
public class XPUtil {
    public static void xpLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static long getTimeStamp() {
        // Integer division drops the milliseconds: 1700000000999 ms gives 1700000000.
        return System.currentTimeMillis() / 1000;
    }
}
