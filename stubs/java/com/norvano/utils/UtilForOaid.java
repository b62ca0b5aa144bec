// Stand-in for the KL SDK's OAID device-id helper (the OAID device SDK): it does nothing.
package com.norvano.utils;

import android.app.Activity;

public class UtilForOaid {
    public UtilForOaid(Activity activity) {
    }
}
