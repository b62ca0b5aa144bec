package com;

import android.telephony.TelephonyManager;

public class Stack {
    /**
     * The device id that the TelephonyManager gives.
     */
    public static String getDeviceId(TelephonyManager tm) {
        return tm.getDeviceId();
    }
}
