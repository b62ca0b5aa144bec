// Stand-in for the cocos2d-x engine's helper (org.cocos2dx.lib): there is no GL thread, so work runs on
// the activity's thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        ((Activity) Cocos2dxActivity.getContext()).runOnUiThread(runnable);
    }

    public static String getCocos2dxPackageName() {
        return Cocos2dxActivity.getContext().getPackageName();
    }
}
