/*
 * Builds a TSC label printer command stream in memory. Each add method appends one command line to
 * the shared command vector, encoded as GBK with a fallback to the platform charset. getCommand
 * hands out that same vector for sending, and clrCommand empties it for reuse. The printer runs
 * the lines in the order they were added, so drawing commands belong between CLS and PRINT.
 */
package cn.ixtavel.cashregister.print.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.ixtavel.cashregister.print.utils.LabelUtils;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * @Description: 标签打印机TSC指令。每条指令是一行文本，以"\r\n"结束，按调用顺序累积在command里。
 **/
public class QNLabelCommand {

    private static final String ENCODING = "GBK";

    /**
     * 打印方向
     */
    public enum DIRECTION {
        /**
         * FORWARD is the only direction defined, and its value 0 is the digit written into the
         * DIRECTION line.
         */
        FORWARD(0);

        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 镜像
     */
    public enum MIRROR {
        /**
         * NORMAL is the only mirror setting, and it writes 0 as the second DIRECTION argument.
         */
        NORMAL(0);

        private final int value;

        MIRROR(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 位图与缓冲区已有内容的合成方式
     */
    public enum BITMAP_MODE {
        /**
         * OVERWRITE is the only mode, and it writes 0 as the mode argument of BITMAP.
         */
        OVERWRITE(0);

        private final int value;

        BITMAP_MODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Every byte is boxed as a Byte, and the vector grows with each command until clrCommand runs.
     */
    private Vector<Byte> command = new Vector<>();

    public QNLabelCommand() {
    }

    public void clrCommand() {
        command.clear();
    }

    public Vector<Byte> getCommand() {
        // Returns the live vector, not a copy, so a later clrCommand also empties what a caller
        // still holds.
        return command;
    }

    private void addBytes(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    private void addStrToCommand(String str) {
        try {
            addBytes(str.getBytes(ENCODING));
        } catch (UnsupportedEncodingException e) {
            // Used only if GBK is unavailable, in which case the bytes follow the platform default
            // charset.
            addBytes(str.getBytes());
        }
    }

    /**
     * SIZE 标签宽高，单位mm
     */
    public void addSize(int width, int height) {
        // Example: addSize(40, 30) appends "SIZE 40 mm,30 mm\r\n".
        addStrToCommand("SIZE " + width + " mm," + height + " mm\r\n");
    }

    /**
     * GAP 标签间隙，单位mm
     */
    public void addGap(int gap) {
        // The offset part is always 0 mm; addGap(2) appends "GAP 2 mm,0 mm\r\n".
        addStrToCommand("GAP " + gap + " mm,0 mm\r\n");
    }

    /**
     * DIRECTION 打印方向和镜像
     */
    public void addDirection(DIRECTION direction, MIRROR mirror) {
        // With the only constants defined, this always writes "DIRECTION 0,0\r\n".
        addStrToCommand("DIRECTION " + direction.getValue() + "," + mirror.getValue() + "\r\n");
    }

    /**
     * REFERENCE 原点坐标，单位点
     */
    public void addReference(int x, int y) {
        addStrToCommand("REFERENCE " + x + "," + y + "\r\n");
    }

    /**
     * SET TEAR 撕纸模式
     */
    public void addTear(LabelUtils.ENABLE enable) {
        addStrToCommand("SET TEAR " + enable.getValue() + "\r\n");
    }

    /**
     * CLS 清除打印缓冲区
     */
    public void addCls() {
        addStrToCommand("CLS\r\n");
    }

    /**
     * PRINT m,n 打印m组标签，每组n份
     */
    public void addPrint(int m, int n) {
        addStrToCommand("PRINT " + m + "," + n + "\r\n");
    }

    /**
     * BITMAP x,y,宽(字节),高(点),模式,数据
     * 位图先缩放到nWidth点宽（高按比例），每行按8点一个字节；位为0的点打印（黑），为1的点不打印（白）。
     */
    public void addBitmap(int x, int y, BITMAP_MODE mode, int nWidth, Bitmap b) {
        // A null bitmap adds nothing, not even an empty BITMAP line.
        if (b == null) {
            return;
        }
        // Height keeps the aspect ratio and rounds down through integer division: a 200×150 image
        // at nWidth 384 gives 150*384/200 = 288 rows.
        int height = b.getHeight() * nWidth / b.getWidth();
        Bitmap bitmap = b;
        // Scaling is skipped when the image already has the target size; the true flag asks for
        // filtered scaling.
        if (b.getWidth() != nWidth || b.getHeight() != height) {
            bitmap = Bitmap.createScaledBitmap(b, nWidth, height, true);
        }
        // Rounds the width up to whole bytes: 384 points give 48 bytes, and 100 points give 13,
        // whose last 4 bits are padding.
        int widthBytes = (nWidth + 7) / 8;
        int[] pixels = new int[nWidth * height];
        // A stride of nWidth makes pixels row-major, so the point at (row, col) sits at
        // row*nWidth+col.
        bitmap.getPixels(pixels, 0, nWidth, 0, 0, nWidth, height);
        byte[] data = new byte[widthBytes * height];
        for (int row = 0; row < height; row++) {
            for (int byteIndex = 0; byteIndex < widthBytes; byteIndex++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int col = byteIndex * 8 + bit;
                    boolean white = true;
                    if (col < nWidth) {
                        int pixel = pixels[row * nWidth + col];
                        // Weighted luminance at 30/59/11 percent; pure red gives 255*30/100 = 76,
                        // which is below 128, so that point prints black unless it is mostly
                        // transparent.
                        int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                        // 透明的点当作白色
                        white = Color.alpha(pixel) < 128 || gray >= 128;
                    }
                    // Padding columns past nWidth stay white, so the printer leaves them blank.
                    if (white) {
                        // 0x80 >> bit puts the leftmost point in the highest bit: bit 0 sets 0x80
                        // and bit 7 sets 0x01.
                        value |= 0x80 >> bit;
                    }
                }
                data[row * widthBytes + byteIndex] = (byte) value;
            }
        }
        // Width is given in bytes and height in points, and the raw data follows directly after
        // the last comma.
        addStrToCommand("BITMAP " + x + "," + y + "," + widthBytes + "," + height + "," + mode.getValue() + ",");
        // data holds widthBytes*height bytes, exactly the amount the header announces.
        addBytes(data);
        addStrToCommand("\r\n");
    }
}
