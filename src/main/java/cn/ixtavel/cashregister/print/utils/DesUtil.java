package cn.ixtavel.cashregister.print.utils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密解密（DES/ECB/PKCS5Padding），密文为十六进制字符串。
 * 密钥取给定字符串UTF-8字节的前8个，不足8个补0。
 */
public class DesUtil {

    private static final String ALGORITHM = "DES";
    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    private Key key;

    public DesUtil(String strKey) {
        try {
            byte[] keyBytes = new byte[8];
            byte[] src = strKey.getBytes("UTF-8");
            System.arraycopy(src, 0, keyBytes, 0, Math.min(src.length, keyBytes.length));
            key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new DESKeySpec(keyBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加密，返回十六进制密文
     */
    public String encrypt(String strIn) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] bytes = cipher.doFinal(strIn.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * 解密十六进制密文，密文不合法时抛出异常
     */
    public String decrypt(String strIn) throws Exception {
        byte[] bytes = new byte[strIn.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(strIn.substring(i * 2, i * 2 + 2), 16);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(bytes), "UTF-8");
    }
}
