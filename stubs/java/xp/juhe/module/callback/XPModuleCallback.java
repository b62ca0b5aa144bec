// Stand-in for the XP aggregator module and its server: the module's result callback.
package xp.juhe.module.callback;

import org.json.JSONObject;

public interface XPModuleCallback {
    void onResult(String action, JSONObject json);
}
