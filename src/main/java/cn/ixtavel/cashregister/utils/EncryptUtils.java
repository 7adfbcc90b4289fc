/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 upper-case hex characters, with
 * bytes2HexString doing the rendering two characters per byte.
 */
package cn.ixtavel.cashregister.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具
 */
public class EncryptUtils {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * MD5 of the UTF-8 bytes as 32 upper-case hex digits; a null input is taken as "".
     */
    public static String encryptMD5ToString(String data) {
        if (data == null) {
            data = "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The UTF-8 charset is fixed, so the same text gives the same hash on every device;
            // MD5 and UTF-8 are required on Java platforms, so both checked exceptions are only
            // wrapped.
            byte[] bytes = md.digest(data.getBytes("UTF-8"));
            return bytes2HexString(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String bytes2HexString(byte[] bytes) {
        char[] ret = new char[bytes.length << 1];
        for (int i = 0, j = 0; i < bytes.length; i++) {
            // The shift binds tighter than the mask, so the sign-extended byte is shifted and then
            // cut to its high nibble; 0xAB gives 'A' here and 'B' below.
            ret[j++] = HEX_DIGITS[bytes[i] >>> 4 & 0x0f];
            ret[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(ret);
    }
}
