// Stand-in for the KL SDK: its application class.
package com.norvano;

import android.app.Application;

public class KLApplication extends Application {
}
