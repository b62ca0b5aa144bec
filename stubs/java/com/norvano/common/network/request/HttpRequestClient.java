// Stand-in for the KL SDK: its HTTP client, answered in process by the KL server stand-in (KLServer).
package com.norvano.common.network.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvano.common.network.result.BaseBean;

import java.io.IOException;

public class HttpRequestClient {
    private static final Gson GSON = new Gson();

    public static <T> void sendPostRequest(String path, Object params, Class<T> cls, ResultHandler<T> handler) {
        ConnectivityManager cm = (ConnectivityManager) handler.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            handler.onFailure(new IOException("no connected network for " + path));
            return;
        }
        JsonObject answer = KLServer.answer(handler.context, path, GSON.toJsonTree(params).getAsJsonObject());
        boolean result = answer.get("result").getAsBoolean();
        JsonElement data = answer.get("data");
        // A refused answer keeps its data as JSON, whose toString() is JSON text.
        Object value = result ? GSON.fromJson(data, cls) : (data == null || data.isJsonNull() ? null : data);
        handler.onResponse(new BaseBean(result, answer.get("msg").getAsString(), value));
        if (result) {
            handler.onSuccess(cls.cast(value));
        }
    }

    public static abstract class ResultHandler<T> {
        private final Context context;

        public ResultHandler(Context context) {
            this.context = context;
        }

        public abstract void onSuccess(T data);

        public void onFailure(Throwable throwable) {
        }

        public void onResponse(BaseBean baseBean) {
        }
    }
}
