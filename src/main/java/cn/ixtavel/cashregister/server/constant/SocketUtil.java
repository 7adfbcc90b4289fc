package cn.ixtavel.cashregister.server.constant;

import android.util.Log;

import cn.ixtavel.cashregister.server.GGPMsg;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes the frames of the handheld protocol: [length][type][identifier][body], each of
 * the first three a 4-byte big-endian int, where length counts type, identifier and body
 * (8 + body). A length below 8 or above Config.ALLOWED_MAX_DATA_LENGTH is refused.
 */
public class SocketUtil {
    private static final String TAG = SocketUtil.class.getSimpleName();

    /**
     * int转4字节数组,高位在前
     */
    public static byte[] int2ByteArrays(int i) {
        byte[] result = new byte[4];
        result[0] = (byte) ((i >> 24) & 0xFF);
        result[1] = (byte) ((i >> 16) & 0xFF);
        result[2] = (byte) ((i >> 8) & 0xFF);
        result[3] = (byte) (i & 0xFF);
        return result;
    }

    /**
     * 从offset开始读取length个字节,高位在前,组成int
     */
    public static int byteArrayToInt(byte[] b, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (b[offset + i] & 0xFF);
        }
        return value;
    }

    /**
     * 从输入流读取一条完整的消息,流结束、读取出错或长度不合法时返回null
     */
    public static GGPMsg readFromStream(DataInputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try {
            int length = inputStream.readInt();
            if (length < GGPMsg.TYPE_LEN + GGPMsg.IDENTIFIER_LEN || length > Config.ALLOWED_MAX_DATA_LENGTH) {
                Log.e(TAG, "数据长度不合法: " + length);
                return null;
            }
            byte[] content = new byte[length];
            inputStream.readFully(content);
            GGPMsg msg = new GGPMsg();
            msg.parseContentMsg(content);
            return msg;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 将一条消息写入输出流
     */
    public static boolean write2Stream(GGPMsg msg, DataOutputStream outputStream) {
        if (msg == null || outputStream == null) {
            return false;
        }
        try {
            outputStream.write(msg.genContentData());
            outputStream.flush();
            return true;
        } catch (IOException e) {
            Log.e(TAG, "发送失败: " + e.getMessage());
            return false;
        }
    }

    public static void closeInputStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }

    public static void closeOutputStream(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
            }
        }
    }
}
