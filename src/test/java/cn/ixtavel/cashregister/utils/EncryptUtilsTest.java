package cn.ixtavel.cashregister.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * J3: the login password is sent as the upper-case MD5 of "#name#pwd"; the stored login password
 * goes through DES with the app's key and comes back the same.
 */
public class EncryptUtilsTest {

    @Test
    public void md5IsUpperCaseHex() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", EncryptUtils.encryptMD5ToString("abc"));
        assertEquals(32, EncryptUtils.encryptMD5ToString("#admin#123456").length());
    }

    @Test
    public void desRoundTripsAndOtherKeysCannotRead() throws Exception {
        DesUtil des = new DesUtil("ixtavelCashRegister");
        String cipher = des.encrypt("密码123");
        assertNotEquals("密码123", cipher);
        assertEquals("密码123", des.decrypt(cipher));
        try {
            String other = new DesUtil("channelsoftggsj").decrypt(cipher);
            assertNotEquals("密码123", other);
        } catch (Exception expected) {
            // a wrong key usually breaks the padding
        }
    }
}
