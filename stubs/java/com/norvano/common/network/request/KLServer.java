// Stand-in for the KL server: answers each request path in process; its settings are the static fields.
package com.norvano.common.network.request;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

public class KLServer {
    public static int selflogin = 0;
    public static String isAuth = "0";
    public static String payself = "0";
    public static int isautonym = 1;
    public static int isnonage = 0;
    public static String latestVersion = "";
    public static String updatetype = "2";
    public static String versionurl = "http://localhost/kl/update.apk";
    public static String updatecontent = "发现新版本，请更新";

    private static final Gson GSON = new Gson();
    private static String sessid;
    private static String uid;

    static JsonObject answer(Context context, String path, JsonObject request) {
        switch (path) {
            case "/Api/Common/FusionInit":
                sessid = newId();
                return answer(true, "初始化成功", obj("sessid", sessid, "token", newId(), "selflogin", selflogin,
                        "is_auth", isAuth, "qq", "800000000", "phone", "400-000-0000", "serviceqq", "800000001",
                        "H5LoginLink", "http://localhost/kl/h5login"));
            case "/Api/Common/FusionLogin":
                return login(request);
            case "/Api/Member/FusionPay":
                if (isautonym == 0 || isnonage == 1) {
                    return answer(false, isnonage == 1 ? "未成年人暂不能充值" : "请先实名认证后再支付",
                            obj("isnonage", isnonage, "isautonym", isautonym));
                }
                String orderid = newId();
                return answer(true, "下单成功", obj("payself", payself, "uid", uid, "orderid", orderid,
                        "purl", "http://localhost/kl/pay?orderid=" + orderid + "&amount=" + text(request, "amount")));
            case "/Api/Common/SdkUpdate":
                return answer(true, "success", obj("newversion", !latestVersion.isEmpty()
                        && newer(latestVersion, versionName(context)), "updatetype", updatetype,
                        "versionurl", versionurl, "updatecontent", updatecontent));
            case "/Api/Member/getcertificate":
                return answer(true, "success", obj("uid", uid, "isautonym", isautonym));
            default:
                return answer(false, "未知接口: " + path, null);
        }
    }

    // oauthinfo is the base64 of a JSON holding game_uin and token.
    private static JsonObject login(JsonObject request) {
        String uin = "";
        String token = "";
        try {
            JsonObject oauth = JsonParser.parseString(new String(Base64.getDecoder().decode(text(request, "oauthinfo")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            uin = text(oauth, "game_uin");
            token = text(oauth, "token");
        } catch (RuntimeException e) {
            // Not base64 or not JSON: refused below.
        }
        if (uin.isEmpty() || token.isEmpty()) {
            return answer(false, "登录验证失败", null);
        }
        uid = uin;
        return answer(true, "登录成功", obj("msg", "登录成功", "uid", uin, "uname", "gp" + uin,
                "psd", newId().substring(0, 8), "gametoken", newId(),
                "time", String.valueOf(System.currentTimeMillis() / 1000), "sessid", sessid));
    }

    private static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Compares dotted numbers such as "1.0.18" and "1.2".
    private static boolean newer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current == null ? new String[0] : current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = number(a, i) - number(b, i);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JsonObject answer(boolean result, String msg, JsonObject data) {
        return obj("result", result, "msg", msg, "data", data);
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }
}
