// Stand-in for the KL SDK: base64 text.
package com.norvano.utils;

public class Base64 {
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
