/*
 * Holds one DES key as a pair of Cipher objects built once in the constructor, one for each
 * direction. encrypt runs the UTF-8 bytes through the encrypting cipher and writes them as hex;
 * decrypt checks the hex, decrypts it and reads the result as UTF-8. Both ciphers are instance
 * state shared by every call, so one instance should not be used by several threads at once.
 */
package cn.ixtavel.cashregister.utils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES 加密解密。The key is the first 8 bytes of the given string (zero-padded when shorter);
 * DES/ECB/PKCS5Padding, the cipher text written as lower-case hex.
 */
public class DesUtil {

    private Cipher encryptCipher;
    private Cipher decryptCipher;

    public DesUtil(String strKey) {
        try {
            // Any failure while building the key or the ciphers is rethrown unchecked, so a
            // constructed instance always has both ciphers ready.
            Key key = getKey(strKey.getBytes("UTF-8"));
            encryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            encryptCipher.init(Cipher.ENCRYPT_MODE, key);
            decryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            decryptCipher.init(Cipher.DECRYPT_MODE, key);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 加密字符串
     */
    public String encrypt(String strIn) throws Exception {
        return byteArr2HexStr(encryptCipher.doFinal(strIn.getBytes("UTF-8")));
    }

    /**
     * 解密字符串；anything but the lower-case hex encrypt writes (e.g. a stored upper-case MD5) or not a DES
     * block throws.
     */
    public String decrypt(String strIn) throws Exception {
        return new String(decryptCipher.doFinal(hexStr2ByteArr(strIn)), "UTF-8");
    }

    private static Key getKey(byte[] arrBTmp) {
        byte[] arrB = new byte[8];
        // Longer keys are cut to 8 bytes, so keys that differ only after the eighth byte act as
        // the same key.
        for (int i = 0; i < arrBTmp.length && i < arrB.length; i++) {
            arrB[i] = arrBTmp[i];
        }
        return new SecretKeySpec(arrB, "DES");
    }

    private static String byteArr2HexStr(byte[] arrB) {
        StringBuilder sb = new StringBuilder(arrB.length * 2);
        for (byte b : arrB) {
            int intTmp = b & 0xff;
            // The leading zero keeps each byte two characters wide, so 0x0a becomes "0a" and
            // hexStr2ByteArr can split the text into pairs.
            if (intTmp < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(intTmp, 16));
        }
        return sb.toString();
    }

    private static byte[] hexStr2ByteArr(String strIn) {
        // The input is checked up front, so odd-length or foreign text fails with one
        // IllegalArgumentException before any byte is parsed.
        if (strIn.length() % 2 != 0 || !strIn.matches("[0-9a-f]*")) {
            throw new IllegalArgumentException("not lower-case hex of even length");
        }
        byte[] arrOut = new byte[strIn.length() / 2];
        for (int i = 0; i < arrOut.length; i++) {
            arrOut[i] = (byte) Integer.parseInt(strIn.substring(i * 2, i * 2 + 2), 16);
        }
        return arrOut;
    }
}
