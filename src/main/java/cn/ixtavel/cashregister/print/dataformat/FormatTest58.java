/*
 * Builds a printer test page for 32-character lines at font 3. It uses an empty PrintData, since
 * it prints no order data. formatContent writes from top to bottom through BaseFormat's writers.
 * The page holds the enterprise short name, the current date to the minute, blank and divider
 * lines, and the merchant address and phone. It ends with raw byte segments, an image loaded from
 * the assets and a 192 by 192 QR image.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.graphics.Bitmap;

import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.QRCodeUtils;

import java.io.UnsupportedEncodingException;

public class FormatTest58 extends BaseFormat {

  /**
   * 测试页：3号字体，每行32字符
   */
  public FormatTest58() {
    // Font 3 and a 32-character line fix the layout for every write in formatContent.
    super(3, 32, new PrintData());
  }

  @Override
  public void formatContent() {
    LoginValueUtils loginValueUtils = new LoginValueUtils();
    // The short name is wrapped at font 4 to the 32-character width before being written.
    writeLine(Format.wrapString(loginValueUtils.getEntShortName(), usePaper,
        "", 4), 2, 4);
    writeLine("");
    writeLine("");
    writeLine("" + DateUtils.getCurrentDateMinute());
    writeLine("");
    writeDividerLine("");
    writeLine("");
    writeDividerLine("");
    writeLine("");
    writeLine("");
    writeLine("");
    writeLine("");
    writeLine("");
    writeLine("");
    writeDividerLine("");
    writeLine("");
    writeDividerLine("");
    writeLine("");
    writeLine("");
    writeLine("");
    writeDividerLine("");
    writeLine("");
    writeLine("");
    writeLine("", 1, 4);
    writeLine("", 1, 4);
    writeDividerLine("");
    writeLine("", 3, 3);
    writeDividerLine("");
    // The address is wrapped at font 3 to the paper width, so a long address spans several lines.
    writeLine(Format.wrapString("" + loginValueUtils.getMerchantAddress(), usePaper,
        "", 3));
    writeLine("" + loginValueUtils.getTel());
    writeDividerLine("");
    writeLine("", 2, 3);
    writeLine("");
    writeLine("");
    writeDividerLine("");
    writeLine("");
    // If the named encoding is unsupported, each try falls back to the platform default charset.
    try {
      add("".getBytes(""));
    } catch (UnsupportedEncodingException e) {
      add("".getBytes());
    }
    add(new byte[]{});
    try {
      add("".getBytes(""));
    } catch (UnsupportedEncodingException e) {
      add("".getBytes());
    }
    byte[] temp2 = {};
    add(temp2);
    try {
      add("".getBytes(""));
    } catch (UnsupportedEncodingException e) {
      add("".getBytes());
    }
    add(new byte[]{});
    try {
      add("".getBytes(""));
    } catch (UnsupportedEncodingException e) {
      add("".getBytes());
    }
    add(temp2);
    try {
      add("".getBytes(""));
    } catch (UnsupportedEncodingException e) {
      add("".getBytes());
    }
    add(new byte[]{});
    try {
      add("".getBytes(""));
    } catch (UnsupportedEncodingException e) {
      add("".getBytes());
    }
    add(temp2);
    writeLine("");
    writeLine("");
    writeLine("");
    writeLine("");
    writeLine("");
    // The asset image is printed first, then a 192 by 192 QR image, each through writeBitmap.
    Bitmap logo = CommonUtils.getImageFromAssetsFile("");
    writeBitmap(logo);
    writeBitmap(QRCodeUtils.createQRImage("", 192, 192));
    // Trailing blank lines follow the images.
    writeLine("");
    writeLine("");
    writeLine("");
    writeLine("");
    writeLine("");
    writeLine("");
    writeLine("");
  }
}
