// Stand-in for the KL SDK: a map to JSON text.
package com.norvano.utils;

import com.google.gson.Gson;

import java.util.HashMap;

public class HashmapToJson {
    public static String toJson(HashMap<String, ?> map) {
        return new Gson().toJson(map);
    }
}
