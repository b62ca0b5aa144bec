// Stand-in for the KL SDK: keeps the account in the preferences "kl_account".
package com.norvano.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Seference {
    private final SharedPreferences preferences;

    public Seference(Context context) {
        preferences = context.getSharedPreferences("kl_account", Context.MODE_PRIVATE);
    }

    public void saveAccount(String uname, String psd, String uid) {
        preferences.edit().putString("uname", uname).putString("psd", psd).putString("uid", uid).apply();
    }
}
