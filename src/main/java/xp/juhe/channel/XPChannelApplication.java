/*
 * Application class that only runs the KLApplication base class's onCreate.
 */
package xp.juhe.channel;

import com.norvano.KLApplication;

public class XPChannelApplication extends KLApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
