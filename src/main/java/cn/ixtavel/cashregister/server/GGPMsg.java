/*
 * Represents a protocol message made of a type code, a 32-bit identifier and an optional byte
 * body, and converts it to and from the wire frame. A frame is a 4-byte length, a 4-byte type, a
 * 4-byte identifier and then the body. The length counts the type, the identifier and the body,
 * but not itself. genContentData builds such a frame, parseContentALLMsg reads a whole frame, and
 * parseContentMsg reads one whose length prefix has already been stripped.
 */
package cn.ixtavel.cashregister.server;

import cn.ixtavel.cashregister.server.constant.SocketUtil;

import java.io.ByteArrayOutputStream;

public class GGPMsg {
    // 协议消息不同部分占用字节长度
    public static final int LEN_LEN = 4;
    public static final int TYPE_LEN = 4;
    public static final int IDENTIFIER_LEN = 4;

    private int mType = 0;
    // 消息id从最小值开始自增
    public static final int MIN_IDENTIFIER = 0x3fffffff;
    public static final int MAX_IDENTIFIER = 0x7fffffff;

    public static int autoIdentifier = MIN_IDENTIFIER;

    /**
     * Synchronized so that concurrent callers get distinct values. The first call returns
     * MIN_IDENTIFIER + 1.
     */
    public static synchronized int getAutoIncreaseIdentifier() {
        autoIdentifier ++;
        if (autoIdentifier >= Integer.MAX_VALUE) {
            autoIdentifier = MIN_IDENTIFIER;
        }
        return autoIdentifier;
    }

    /**
     * 消息类型
     */
    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    private byte[] body;

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    private int mIdentifier = 0x3fffffff;
    public int getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(int identifier) {
        this.mIdentifier = identifier;
    }

    /**
     * Example: a 5-byte body gives 13, and a null body gives 8.
     */
    public int getLength() {
        // 类型占4字节 标识号占4字节
        int length = 0;
        if (body != null) {
            length = body.length;
        }
        length += (TYPE_LEN + IDENTIFIER_LEN);
        return length;
    }

    /**
     * 实际数据的数据的字节数组
     */
    public byte[] genContentData() {
        byte[] length = SocketUtil.int2ByteArrays(getLength());
        byte[] type = SocketUtil.int2ByteArrays(getType());
        byte[] identifier = SocketUtil.int2ByteArrays(getIdentifier());

        // The argument is only an initial capacity; the finished array is getLength() + 4 bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(getLength());

        baos.write(length, 0, LEN_LEN);
        baos.write(type, 0, TYPE_LEN);
        baos.write(identifier, 0, IDENTIFIER_LEN);
        if (body != null) {
            baos.write(body, 0, body.length);
        }

        return baos.toByteArray();
    }

    public void parseContentALLMsg(byte[] all) {
        int offset = 0;

        int length = SocketUtil.byteArrayToInt(all, offset, LEN_LEN);
        offset += LEN_LEN;

        this.mType = SocketUtil.byteArrayToInt(all, offset, TYPE_LEN);
        offset += TYPE_LEN;

        this.mIdentifier = SocketUtil.byteArrayToInt(all, offset, IDENTIFIER_LEN);
        offset += IDENTIFIER_LEN;

        // Example: a 5-byte body has a length field of 13, so after the 12 header bytes offset 12
        // < 17, and the body copied is 13 - 12 + 4 = 5 bytes. A header-only frame leaves body as
        // it was.
        if (offset < length + LEN_LEN) {
            body = new byte[length - offset + LEN_LEN];
            System.arraycopy(all, offset, body, 0, length - offset + LEN_LEN);
        }
    }

    public void parseContentMsg(byte[] content) {
        int offset = 0;

        this.mType = SocketUtil.byteArrayToInt(content, offset, TYPE_LEN);
        offset += TYPE_LEN;

        this.mIdentifier = SocketUtil.byteArrayToInt(content, offset, IDENTIFIER_LEN);
        offset += IDENTIFIER_LEN;

        // When the content holds only the 8 header bytes, body becomes an empty array rather than
        // null.
        if (offset < content.length) {
            body = new byte[content.length - offset];
            System.arraycopy(content, offset, body, 0, content.length - offset);
        } else {
            body = new byte[0];
        }
    }

}
