/*
 * Drives a QR-code screen over a serial port. The constructor opens the port at 115200 baud,
 * updateQRMSG packs a QR payload and a caption into one fixed-size checksummed frame and writes
 * it, and close releases the port. The port stays open from construction until close, so each
 * instance must be closed.
 */
package cn.ixtavel.cashregister.hardware;

import com.telpo.tps550.api.DeviceAlreadyOpenException;
import com.telpo.tps550.api.serial.Serial;

import java.io.IOException;
import java.nio.ByteBuffer;

public class QRCodeScreen {
    private Serial serial;

    public static final int SERIAL_PORT_BAUDRATE = 115200;

    public static final int FRA_QRCODE_DATALEN = 320;
    public static final int FRA_QRCODE_INFOLEN = 64;

    public static final int FRA_HMI_UPDATEQRMSG = 0x25;

    public static final int SINGLE_LEFT = (256 * 255) + 0, SINGLE_CENTER = (256 * 255) + 1, SINGLE_RIGHT = (256 * 255) + 2;

    public QRCodeScreen(String serialPortName) throws IOException, DeviceAlreadyOpenException {
        serial = new Serial(serialPortName, SERIAL_PORT_BAUDRATE, 0);
    }

    public void close() {
        serial.close();
    }


    /**
     * 关闭显示屏
     *
     * @throws IOException
     */
    public void turnOff() throws IOException {
        serial.getOutputStream().write(new byte[]{});
    }


    /**
     * 打开显示屏
     *
     * @throws IOException
     */
    public void turnOn() throws IOException {
        serial.getOutputStream().write(new byte[]{});
    }


    /**
     * 向显示屏发送数据
     *
     * @param pQRData 输入参数，二维码数据，最大255字节。
     * @param pQRInfo 输入参数，二维码数据信息，最大63字节。
     * @throws IOException
     */
    public void updateQRMSG(String pQRData, String pQRInfo) throws IOException {

        // Oversized input returns silently with nothing sent. The payload may be at most 255 bytes
        // although its field holds 320. The caption may be at most 63 bytes, so its 64-byte field
        // always ends with at least one zero byte.
        if (pQRData.getBytes("").length > 0xff) {
            return;
        }
        if (pQRInfo.getBytes("").length > (FRA_QRCODE_INFOLEN - 1)) {
            return;
        }

        // ByteBuffer.allocate zero-fills, so unused field bytes go out as zeros and the payload is
        // always 2 + 320 + 64 = 386 bytes.
        ByteBuffer pQRDataBuf = ByteBuffer.allocate(FRA_QRCODE_DATALEN);
        pQRDataBuf.put(pQRData.getBytes(""));

        ByteBuffer pQRInfoBuf = ByteBuffer.allocate(FRA_QRCODE_INFOLEN);
        pQRInfoBuf.put(pQRInfo.getBytes(""));

        ByteBuffer sendBuff = ByteBuffer.allocate(2 + FRA_QRCODE_DATALEN + FRA_QRCODE_INFOLEN);
        sendBuff.put((byte) 0xff);
        sendBuff.put((byte) 0x01);
        sendBuff.put(pQRDataBuf.array());
        sendBuff.put(pQRInfoBuf.array());

        int CMD = FRA_HMI_UPDATEQRMSG;
        byte[] pData = sendBuff.array();
        int iLen = sendBuff.capacity();

        // The frame holds two leading bytes, a zero byte, a big-endian length of iLen + 1 (command
        // plus payload, 387 = 0x01 0x83), the command, the payload and one checksum byte, 393
        // bytes in all.
        ByteBuffer chCmdBuffer = ByteBuffer.allocate(iLen + 6 + 1); //地址校验+长度校验+命令+校验值
        chCmdBuffer.put((byte) 0xAA);
        chCmdBuffer.put((byte) 0x55);
        chCmdBuffer.put((byte) 0);
        chCmdBuffer.put((byte) (((iLen + 1) >> 8) & 0xFF));
        chCmdBuffer.put((byte) ((iLen + 1) & 0xFF));
        chCmdBuffer.put((byte) CMD);
        chCmdBuffer.put(pData);
        //累加和: 命令到数据数据累加和
        byte bCheckSun = (byte) CMD;
        for (int i = 0; i < iLen; i++) {
            bCheckSun += (byte) pData[i];
        }
        // The checksum is the two's complement of the byte sum of command and payload, so those
        // bytes plus the checksum add to zero modulo 256. For example, a sum of 0x35 gives 0xCB,
        // and 0x35 + 0xCB = 0x100.
        bCheckSun = (byte) ((~bCheckSun) + 1);
        chCmdBuffer.put(bCheckSun);

        byte[] temp = chCmdBuffer.array();
        serial.getOutputStream().write(temp);
    }

}
