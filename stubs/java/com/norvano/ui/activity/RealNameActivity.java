// Stand-in for the KL SDK: its real-name verification screen.
package com.norvano.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norvano.listener.ApiListenerInfo;

public class RealNameActivity extends Activity {

    public static void startRealNameActivity(Context context, int mode, ApiListenerInfo listener, String msg) {
        Intent intent = new Intent(context, RealNameActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }
}
