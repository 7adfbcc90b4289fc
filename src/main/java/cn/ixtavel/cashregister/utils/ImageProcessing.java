/*
 * Prepares images for a dot printer. A bitmap is scaled, and then its ARGB pixels are turned into
 * one 0/1 byte per dot by comparing each pixel's luminance with a 16x16 ordered-dither threshold
 * matrix. The matrix is built once in the static block.
 */
package cn.ixtavel.cashregister.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 打印用图片处理：缩放、抖动成黑白点。
 */
public class ImageProcessing {

    /** 16x16 ordered-dither (Bayer) thresholds, 0..255 */
    private static final int[][] THRESHOLD_16X16 = new int[16][16];

    static {
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                THRESHOLD_16X16[y][x] = bayer(x, y, 16);
            }
        }
    }

    /**
     * The coarsest quadrant picks the least significant base-4 digit, so neighbouring pixels get
     * far-apart thresholds: (0,0) gives index 0 and value 0, (1,0) gives index 128 and value 127,
     * and index 255 gives 254.
     */
    private static int bayer(int x, int y, int n) {
        // Recursive Bayer index in 0..n*n-1, spread over 0..255
        int v = 0;
        int size = n;
        int xc = x, yc = y;
        int scale = 1;
        int[] quad = {0, 2, 3, 1};
        int index = 0;
        while (size > 1) {
            size >>= 1;
            int qx = xc >= size ? 1 : 0;
            int qy = yc >= size ? 1 : 0;
            index += quad[qy * 2 + qx] * scale;
            scale *= 4;
            xc -= qx * size;
            yc -= qy * size;
        }
        v = index * 255 / (n * n);
        return v;
    }

    /**
     * 缩放到 w x h
     */
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * One byte per pixel into dst (row order): 1 = black dot, 0 = white. A transparent pixel
     * counts as white.
     */
    public static void format_K_dither16x16(int[] orgpixels, int xsize, int ysize, byte[] despixels) {
        int k = 0;
        for (int y = 0; y < ysize; y++) {
            for (int x = 0; x < xsize; x++) {
                int p = orgpixels[k];
                int gray;
                // A transparent pixel is forced to 255, which is above every threshold, so it
                // always prints white.
                if (Color.alpha(p) == 0) {
                    gray = 255;
                } else {
                    // Integer luminance with weights 0.299/0.587/0.114; pure black gives 0 and
                    // always prints, pure white gives 255 and never does.
                    gray = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                }
                // Both arrays are read as row-major and need at least xsize*ysize entries; x & 15
                // and y & 15 tile the matrix over the image.
                despixels[k] = (byte) (gray <= THRESHOLD_16X16[y & 15][x & 15] ? 1 : 0);
                k++;
            }
        }
    }
}
