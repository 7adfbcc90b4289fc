/*
 * Drives a serial customer display by writing raw command bytes to the device file. displayTotal
 * and displayChange share display, which clears the screen, lights one indicator, sends the number
 * and ends with CR. clear blanks the screen and turns the lights off. The stream opens in the
 * constructor and stays open until close, so writes after close fail with IOException.
 */
package cn.ixtavel.cashregister.hardware.posin;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 串口LED客显：打开串口设备文件，按客显指令写入。
 * ESC s n 点亮指示灯（'2'总计，'4'找零，'0'全灭），ESC Q A 数字 CR 显示数字，0x0C 清屏。
 */
public class LedCustomerDisplay {

    private static final byte ESC = 0x1B;
    private static final byte CR = 0x0D;
    private static final byte CLR = 0x0C;

    private static final byte LIGHT_OFF = '0';
    private static final byte LIGHT_TOTAL = '2';
    private static final byte LIGHT_CHANGE = '4';

    private FileOutputStream mOutputStream;

    /**
     * @param port 串口设备，例如/dev/ttyACM0；打不开时抛出IOException
     */
    public LedCustomerDisplay(String port) throws IOException {
        if (port == null) {
            throw new IOException("customer display port is null");
        }
        // FileOutputStream throws FileNotFoundException, an IOException, when the device cannot be
        // opened.
        mOutputStream = new FileOutputStream(port);
    }

    /**
     * 显示合计
     */
    public void displayTotal(String total) throws IOException {
        display(LIGHT_TOTAL, total);
    }

    /**
     * 显示找零
     */
    public void displayChange(String change) throws IOException {
        display(LIGHT_CHANGE, change);
    }

    /**
     * 清屏并关掉指示灯
     */
    public void clear() throws IOException {
        mOutputStream.write(new byte[]{CLR, ESC, 's', LIGHT_OFF});
        mOutputStream.flush();
    }

    public void close() {
        try {
            // An error on close is only logged, so callers cannot tell whether the port closed.
            mOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void display(byte light, String number) throws IOException {
        // 客显只能显示数字和小数点
        StringBuilder digits = new StringBuilder();
        if (number != null) {
            for (char c : number.toCharArray()) {
                // Example: "¥12.50" becomes "12.50" and "-3" becomes "3"; null or a string with no
                // digits sends an empty number field.
                if ((c >= '0' && c <= '9') || c == '.') {
                    digits.append(c);
                }
            }
        }
        // The clear, light and number-command bytes must come before the digits, and the CR below
        // ends the number.
        mOutputStream.write(new byte[]{CLR, ESC, 's', light, ESC, 'Q', 'A'});
        // After filtering, only digits and dots remain, so US-ASCII gives exactly one byte per
        // character.
        mOutputStream.write(digits.toString().getBytes("US-ASCII"));
        mOutputStream.write(CR);
        mOutputStream.flush();
    }
}
