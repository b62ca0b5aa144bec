// Stand-in for the KL SDK: its privacy screen shown when the server asks for it.
package com.norvano.ui.activity;

import android.app.Activity;

public class Perlate extends Activity {
}
