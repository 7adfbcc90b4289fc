/*
 * Renders a string as a QR code bitmap. ZXing encodes it into a width by height BitMatrix, each
 * set module becomes the chosen colour and every other pixel becomes white, all in an ARGB_8888
 * bitmap. The two public methods differ only in that colour.
 */
package cn.ixtavel.cashregister.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片（com.google.zxing:core）
 */
public class QRCodeUtils {

    /** 占位二维码的颜色（浅灰），表示二维码还不能扫 */
    private static final int BG_COLOR = 0xFFDDDDDD;

    /**
     * 黑白二维码，width x height 像素；内容为空或无法编码时返回 null。
     */
    public static Bitmap createQRImage(String url, int width, int height) {
        return createQRImage(url, width, height, Color.BLACK);
    }

    /**
     * 与 createQRImage 相同，但码点为浅灰色：加载真正的二维码之前的占位图。
     */
    public static Bitmap createQRImageBg(String url, int width, int height) {
        return createQRImage(url, width, height, BG_COLOR);
    }

    private static Bitmap createQRImage(String url, int width, int height, int color) {
        // Null or empty text and non-positive sizes return null before any encoding.
        if (url == null || url.length() == 0 || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 makes non-ASCII text such as Chinese encode as UTF-8 bytes; level M recovers
            // about 15% damage, and a margin of 1 module keeps a thin quiet zone.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are row-major: pixel (x, y) sits at y * width + x, which matches the
                    // stride width passed to setPixels.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? color : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            LogUtils.e("QRCodeUtils", "createQRImage failed", e);
            return null;
        }
    }
}
