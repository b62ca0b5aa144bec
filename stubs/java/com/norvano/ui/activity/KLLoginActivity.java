// Stand-in for the KL SDK: its own login screen.
package com.norvano.ui.activity;

import android.app.Activity;

public class KLLoginActivity extends Activity {
}
