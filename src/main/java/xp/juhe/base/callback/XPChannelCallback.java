package xp.juhe.base.callback;

import org.json.JSONObject;

/**
 * Single-method callback that receives an action name and its JSON payload.
 */
public interface XPChannelCallback {
    void result(String action, JSONObject data);
}
