// Stand-in for the Landi terminal SDK string helper (com.landicorp.android.eptapi.utils.StringUtil).
package com.landicorp.android.eptapi.utils;

import java.io.UnsupportedEncodingException;

public class StringUtil {
    /**
     * GBK bytes of the string; null gives an empty array.
     */
    public static byte[] getGBK(String str) {
        if (str == null) {
            return new byte[0];
        }
        try {
            return str.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            return str.getBytes();
        }
    }
}
