/*
 * Static helpers for a QR-code screen, each picking a serial port name by manufacturer and
 * returning early when it is empty. Each helper opens its own QRCodeScreen, sends one command and
 * closes it in finally, so no port stays open between calls. turnOffQRCodeScreen works out default
 * content from the logged-in enterprise id and passes it to updateQRMSG, which opens the screen
 * itself. Every exception, including a port that is already open, is printed and swallowed.
 */
package cn.ixtavel.cashregister.hardware;

import android.os.Build;
import android.text.TextUtils;

import cn.ixtavel.cashregister.utils.LoginValueUtils;

/**
 * 二维码收款屏幕
 */

public class QRCodeScreenUtil {

    /**
     * telpo 二维码收款屏幕的串口号
     */
    public static final String TELPO_SERIAL_PORT_NAME = "";
    /**
     * Posin 二维码收款屏幕的串口号
     */
    public static final String POSIN_SERIAL_PORT_NAME = "";


    /**
     * 二维码收款屏幕显示默认内容
     *
     */
    public static void turnOffQRCodeScreen() {
        // Makers other than POSIN are not given TELPO_SERIAL_PORT_NAME here, unlike in the other
        // two methods.
        String serialPortName;
        if (Build.MANUFACTURER.equals(ManufactureUtils.POSIN)) {
            serialPortName = POSIN_SERIAL_PORT_NAME;
        } else {
            serialPortName = "";
        }

        if(TextUtils.isEmpty(serialPortName)){
            return;
        }

        LoginValueUtils valueUtils = new LoginValueUtils();
        String entId = valueUtils.getEntId();

        // Without an enterprise id, a generic welcome link and text are shown. Otherwise the link
        // is the microweb base, or a built-in default when that is empty, followed by entId,
        // "/privilege?entId=" and entId again. For example, base B/ and id 42 give
        // B/42/privilege?entId=42.
        if (TextUtils.isEmpty(entId)) {
            updateQRMSG("https://www.cashier.example", "欢迎使用智慧收银");
        } else {
            String micWebUrl = new LoginValueUtils().getMicrowebUrl();
            if(TextUtils.isEmpty(micWebUrl)){
                micWebUrl="http://m.cashier.example/c/";
            }
            updateQRMSG(micWebUrl + entId + "/privilege?entId=" + entId, "扫码即可自助点餐，试试吧");
        }
    }

    /**
     * 打开二维码收款屏幕
     */
    public static void turnOnQRCodeScreen() {
        String serialPortName;
        if (Build.MANUFACTURER.equals(ManufactureUtils.POSIN)) {
            serialPortName = POSIN_SERIAL_PORT_NAME;
        } else {
            serialPortName = TELPO_SERIAL_PORT_NAME;
        }

        if(TextUtils.isEmpty(serialPortName)){
            return;
        }

        // Closing in finally means the port is held only while turnOn writes.
        QRCodeScreen qrCodeScreen = null;
        try {
            qrCodeScreen = new QRCodeScreen(serialPortName);
            qrCodeScreen.turnOn();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (qrCodeScreen != null) {
                qrCodeScreen.close();
            }
        }

    }


    /**
     * 向二维码屏幕上发送数据
     *
     * @param qrCode
     * @param qrCodeInfo
     */
    public static void updateQRMSG(String qrCode, String qrCodeInfo) {
        String serialPortName;
        if (Build.MANUFACTURER.equals(ManufactureUtils.POSIN)) {
            serialPortName = POSIN_SERIAL_PORT_NAME;
        } else {
            serialPortName = TELPO_SERIAL_PORT_NAME;
        }
        if(TextUtils.isEmpty(serialPortName)){
            return;
        }

        // An empty QR payload sends nothing. A null qrCodeInfo instead throws inside
        // QRCodeScreen.updateQRMSG; the catch below prints it, and the port is still closed.
        if(TextUtils.isEmpty(qrCode)){
            return;
        }

        QRCodeScreen qrCodeScreen = null;
        try {
            qrCodeScreen = new QRCodeScreen(serialPortName);
            qrCodeScreen.updateQRMSG(qrCode, qrCodeInfo);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (qrCodeScreen != null) {
                qrCodeScreen.close();
            }
        }

    }
}
