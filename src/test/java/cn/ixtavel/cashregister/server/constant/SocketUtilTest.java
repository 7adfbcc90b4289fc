/*
 * Checks the socket framing both ways. write2Stream puts a GGPMsg on a stream as a big-endian
 * length, type and identifier, then the body, and readFromStream turns those exact bytes back into
 * the same fields. A second test gives readFromStream only a length header one above the
 * configured maximum and expects null.
 */
package cn.ixtavel.cashregister.server.constant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import cn.ixtavel.cashregister.server.GGPMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketUtilTest {

    @Test
    public void frameWrittenIsReadBack() throws Exception {
        GGPMsg msg = new GGPMsg();
        msg.setType(0x2004);
        msg.setIdentifier(0x40000001);
        msg.setBody(new byte[]{1, 2, 3});
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        SocketUtil.write2Stream(msg, new DataOutputStream(bytes));

        // [len = 8 + body][type][identifier][body], big-endian
        assertArrayEquals(new byte[]{0, 0, 0, 11, 0, 0, 0x20, 0x04, 0x40, 0, 0, 1, 1, 2, 3}, bytes.toByteArray());
        // The leading 11 is the 8 bytes of type and identifier plus the 3 body bytes. Reading back
        // the very bytes just written checks that the reader sizes the body from that length.
        GGPMsg read = SocketUtil.readFromStream(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(0x2004, read.getType());
        assertEquals(0x40000001, read.getIdentifier());
        assertArrayEquals(new byte[]{1, 2, 3}, read.getBody());
    }

    @Test
    public void lengthPastTheLimitIsRefused() {
        // int2ByteArrays yields just the four length bytes, so nothing follows the header on the
        // stream.
        byte[] header = SocketUtil.int2ByteArrays(cn.ixtavel.cashregister.server.constant.Config.ALLOWED_MAX_DATA_LENGTH + 1);
        assertNull(SocketUtil.readFromStream(new DataInputStream(new ByteArrayInputStream(header))));
    }
}
