/*
 * Builds one byte stream for a printer: a subclass's formatContent calls the write helpers, which
 * mostly pad text to the line width usePaper, encode it as GBK and append it to byteData through
 * add. format resets byteData, writes the starting print-type commands and then runs
 * formatContent; formatLabel instead returns the chunks formatContent collects in bytes through
 * addForList. A font change is written as a print-type command before the text and switched back
 * to fontSize after it, so helpers leave the base font in force. writeBitmap centres, scales and
 * dithers an image, then packs its pixels eight to a byte behind a size header.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.command.QNPrintCommand;
import cn.ixtavel.cashregister.utils.ImageProcessing;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.QRCodeUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 打印的基类。所有的打印格式需要继承这个类。
 */

public abstract class BaseFormat {
    /**
     * Line widths counted in the units Format.getByteCount returns; usePaper holds one of them,
     * and writeBitmap compares it with PAPER_58 and PAPER_80 to choose a centring width.
     */
    public static final int PAPER_58 = 32;
    public static final int PAPER_80 = 48;
    public static final int PAPER_801 = 42;

    /**
     * Lookup tables for packing eight 0/1 pixel values into one byte: index 1 gives that bit
     * position's weight and index 0 gives zero. The lowest bit needs no table because the eighth
     * value is added as is.
     */
    private static int bit7Weights[] = {0, 128};
    private static int bit6Weights[] = {0, 64};
    private static int bit5Weights[] = {0, 32};
    private static int bit4Weights[] = {0, 16};
    private static int bit3Weights[] = {0, 8};
    private static int bit2Weights[] = {0, 4};
    private static int bit1Weights[] = {0, 2};

    public static final int LAYOUT_LEFT = 1;
    public static final int LAYOUT_CENTER = 2;
    public static final int LAYOUT_RIGHT = 3;

    /**
     * fontSize is the base print type that format writes and that every temporary font switch
     * restores; usePaper is the line width that all padding and dividers are sized to.
     */
    public int fontSize, usePaper;
    public int mLabelSize;

    /**
     * Order data and shift data. Each constructor sets only one of them and leaves the other null.
     */
    public PrintData printData;
    public ChangeShiftsInfo changeShiftsInfo;

    /**
     * Accumulated output for format; add replaces it with a new, longer array on every call.
     */
    byte[] byteData;
    /**
     * Chunks collected by addForList for formatLabel. The list is created on the first addForList
     * call, so it is null before that, and it is not cleared between calls.
     */
    List<byte[]> bytes;

    public BaseFormat(int fontSize, int usePaper, PrintData printData) {
        this.printData = printData;
        this.fontSize = fontSize;
        this.usePaper = usePaper;
    }

    public BaseFormat(int fontSize, int usePaper, ChangeShiftsInfo changeShiftsInfo) {
        this.changeShiftsInfo = changeShiftsInfo;
        this.fontSize = fontSize;
        this.usePaper = usePaper;
    }

    /**
     * 标签
     *
     * @param printData
     */
    public BaseFormat(int labelSize, PrintData printData) {
        // fontSize and usePaper stay 0 here. With usePaper 0, fillSpaceByPos returns an empty
        // string, so the layout-padded writeLine variants emit only a newline and drop the text.
        mLabelSize = labelSize;
        this.printData = printData;
    }

    /**
     * Reads the bitmap as ARGB ints and lets ImageProcessing.format_K_dither16x16 fill one output
     * byte per pixel, row by row. eachLinePixToCmd later uses each byte as a table index, so the
     * packing step relies on every value being 0 or 1.
     */
    public static byte[] bitmapToBWPix(Bitmap mBitmap) {

        int[] pixels = new int[mBitmap.getWidth() * mBitmap.getHeight()];
        byte[] data = new byte[mBitmap.getWidth() * mBitmap.getHeight()];
        mBitmap.getPixels(pixels, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());

        ImageProcessing.format_K_dither16x16(pixels, mBitmap.getWidth(), mBitmap.getHeight(), data);

        return data;
    }

    /**
     * Output is an 8-byte header followed by the rows. The header holds a fixed three-byte prefix,
     * the lowest bit of nMode, and the bytes per row and the row count, each split into a low and
     * a high byte. The rows hold 8 pixels per byte, with the first pixel in the highest bit.
     * nWidth must be a multiple of 8 because srcIndex runs on across rows and assumes each row is
     * exactly nBytesPerLine * 8 values. Example: nWidth 376 gives 47 bytes per row, written as 47
     * and 0.
     */
    private static byte[] eachLinePixToCmd(byte[] src, int nWidth, int nMode) {
        int nHeight = src.length / nWidth;
        int nBytesPerLine = nWidth / 8;
        byte[] data = new byte[nHeight * nBytesPerLine + 8];
        int k = 0;
        data[k++] = 0x1D;
        data[k++] = 0x76;
        data[k++] = 0x30;
        data[k++] = (byte) (nMode & 0x01);
        data[k++] = (byte) (nBytesPerLine % 256);
        data[k++] = (byte) (nBytesPerLine / 256);
        data[k++] = (byte) (nHeight % 256);
        data[k++] = (byte) (nHeight / 256);
        // 每8个像素合成一个字节，源数据按顺序连续读取
        int srcIndex = 0;
        for (int i = 0; i < nHeight; i++) {
            for (int j = 0; j < nBytesPerLine; j++) {
                // Example: values 1,0,0,0,0,0,0,1 give 128 + 1 = 129, stored as the signed byte
                // -127. Any value other than 0 or 1 in the first seven positions is outside the
                // tables' range.
                data[k++] = (byte) (bit7Weights[src[srcIndex]]
                        + bit6Weights[src[srcIndex + 1]]
                        + bit5Weights[src[srcIndex + 2]]
                        + bit4Weights[src[srcIndex + 3]]
                        + bit3Weights[src[srcIndex + 4]]
                        + bit2Weights[src[srcIndex + 5]]
                        + bit1Weights[src[srcIndex + 6]]
                        + src[srcIndex + 7]);
                srcIndex += 8;
            }
        }

        return data;
    }

    /**
     * Each print format implements this. It writes the body through the write helpers and add, or
     * through addForList for labels.
     */
    public abstract void formatContent();

    /**
     * Starts a fresh buffer on each call, so calling format twice does not duplicate output. The
     * base print type is written after the reset and before the content, so the body starts in
     * that font.
     */
    public byte[] format() {
        byteData = QNPrintCommand.getPrintType(0);
        add(QNPrintCommand.getPrintType(fontSize));
        formatContent();
        return byteData;
    }

    /**
     * Resets byteData too, but returns the list filled by addForList. The result is null if
     * formatContent never calls addForList.
     */
    public List<byte[]> formatLabel() {
        byteData = QNPrintCommand.getPrintType(0);
        formatContent();
        return bytes;
    }

    /**
     * Left-aligned, padded to usePaper, in the base font.
     */
    public void writeLine(String str) {
        writeLine(str, LAYOUT_LEFT, fontSize);
    }

    /**
     * 写入一行，不换行
     *
     * @param str
     */
    public void writeLineNoEnter(String str, int fontSize) {
        // The font command is written only when the requested size differs from the base, and the
        // matching restore at the end brings the printer back to this.fontSize. A trailing space
        // instead of a newline lets the next write continue on the same line. If GBK is
        // unsupported, the platform default charset is used.
        if (this.fontSize != fontSize) {
            add(QNPrintCommand.getPrintType(fontSize));
        }
        str += " ";
        try {
            add(str.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            add(str.getBytes());
        }
        if (this.fontSize != fontSize) {
            add(QNPrintCommand.getPrintType(this.fontSize));
        }
    }


    /**
     * 写入一行，自动换行
     *
     * @param str
     */
    public void writeLine(String str, int fontSize) {
        // Unlike the layout variant, no padding is added: the text is written as is, followed by a
        // newline.
        if (this.fontSize != fontSize) {
            add(QNPrintCommand.getPrintType(fontSize));
        }
        str += "\n";
        try {
            add(str.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            add(str.getBytes());
        }
        if (this.fontSize != fontSize) {
            add(QNPrintCommand.getPrintType(this.fontSize));
        }
    }

    /**
     * 写入一行，按照指定位置（左中右）显示
     *
     * @param str
     * @param layout
     */
    public void writeLine(String str, int layout, int fontSize) {
        // Pads the text to usePaper at the requested font size before the newline, so the layout
        // is measured at the same font size that prints it.
        if (this.fontSize != fontSize) {
            add(QNPrintCommand.getPrintType(fontSize));
        }
        str = fillSpaceByPos(str, layout, usePaper, fontSize);
        str += "\n";
        try {
            add(str.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            add(str.getBytes());
        }
        if (this.fontSize != fontSize) {
            add(QNPrintCommand.getPrintType(this.fontSize));
        }
    }

//和writeLine一样，不考虑大字的情况，按小字格式产生换行
    public void writeLineWhenVeryLong(String str, int fontSize) {
        // Pads with fillSpaceWhenVeryLong, which first wraps the text at usePaper and then pads
        // only its last line.
        if (this.fontSize != fontSize) {
            add(QNPrintCommand.getPrintType(fontSize));
        }
        str = fillSpaceWhenVeryLong(str, usePaper, fontSize);
        str += "\n";
        try {
            add(str.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            add(str.getBytes());
        }
        if (this.fontSize != fontSize) {
            add(QNPrintCommand.getPrintType(this.fontSize));
        }
    }

    /**
     * Shorthand that measures with the base fontSize.
     */
    public String fillSpaceByPos(String str, int layout, int width) {
        return fillSpaceByPos(str, layout, width, fontSize);
    }

    /**
     * 把指定字符串补齐width个字节的长度，通过空格来补齐
     *
     * @param str
     * @param layout
     * @param width
     * @return
     */
    public String fillSpaceByPos(String str, int layout, int width, int fontSize) {
        // A non-positive width returns an empty string and discards str. A layout value other than
        // the three LAYOUT constants also returns an empty string. For centring, the left filler
        // is half the spare width rounded down and the right filler takes the rest: width 32 and a
        // count of 7 give 12 on the left and 13 on the right.
        if (width <= 0) {
            return "";
        }
        int charCount = Format.getByteCount(str, fontSize);

        StringBuffer stringBuffer = new StringBuffer();
        if (layout == LAYOUT_RIGHT) {
            stringBuffer.append(Format.getFillString((width - charCount), fontSize));
            stringBuffer.append(str);
        } else if (layout == LAYOUT_LEFT) {
            stringBuffer.append(str);
            stringBuffer.append(Format.getFillString(width - charCount, fontSize));
        } else if (layout == LAYOUT_CENTER) {
            //计算左边需要填充的空格
            stringBuffer.append(Format.getFillString((width - charCount) >> 1, fontSize));
            stringBuffer.append(str);
            stringBuffer.append(Format.getFillString(width - ((width - charCount) >> 1) - charCount, fontSize));
        }
        return stringBuffer.toString();
    }

    /**
     * 写入一行，其中有多个名称值需要通过左右来对齐。
     *
     * @param strToleft
     * @param toRightStr
     */
    public void writeLine(String strToleft, String toRightStr) {
        // The filler is usePaper minus the combined count, so toRightStr ends at the right edge of
        // the line; writeLine then pads the result to usePaper again. Example: usePaper 32 and a
        // combined count of 10 give 22 filler units between the two strings.
        int charCount = Format.getByteCount(strToleft + toRightStr, fontSize);

        String temp = strToleft + Format.getFillString((usePaper - charCount), fontSize) + toRightStr;
        writeLine(temp);
    }

    /**
     * 写入一行，其中有多个名称值需要通过左右来对齐。可以指定字体大小
     *
     * @param strToleft
     * @param toRightStr
     */
    public void writeLine(String strToleft, String toRightStr, int fontSize) {
        // Same alignment, but measured and printed at the given font size, with a switch back to
        // the base font afterwards.
        int charCount = Format.getByteCount(strToleft + toRightStr, fontSize);

        String temp = strToleft + Format.getFillString((usePaper - charCount), fontSize) + toRightStr;
        writeLine(temp, LAYOUT_LEFT, fontSize);
    }

    /**
     * Repeats divider usePaper times and prints the line in print type 3, then always switches
     * back to the base fontSize. A divider longer than one character makes the line longer than
     * usePaper.
     */
    public void writeDividerLine(String divider) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < usePaper; i++) {
            stringBuffer.append(divider);
        }
        stringBuffer.append("\n");
        add(QNPrintCommand.getPrintType(3));
        try {
            add(stringBuffer.toString().getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            add(stringBuffer.toString().getBytes());
        }
        add(QNPrintCommand.getPrintType(fontSize));
    }

    /**
     * 交班详情专用的分割线计算与输出方法
     *
     * @param divider
     */
    public void writeDividerLineForHandover(String divider) {
        // Leaves eight spaces on each side and fills the middle with usePaper - 16 dividers. For
        // usePaper 32 that is 16 dividers, and with a one-character divider the line stays 32
        // wide. A usePaper of 16 or less gives no dividers, only the spaces.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("        ");
        for (int i = 0; i < usePaper - 16; i++) {
            stringBuffer.append(divider);
        }
        stringBuffer.append("        ");
        stringBuffer.append("\n");

        add(QNPrintCommand.getPrintType(3));
        try {
            add(stringBuffer.toString().getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            add(stringBuffer.toString().getBytes());
        }
        add(QNPrintCommand.getPrintType(fontSize));
    }

    /**
     * 为了是显示效果而增加一个空行
     */
    public void writeEnter() {
        // Goes through the padded writeLine, so the blank line is a full line of filler followed
        // by a newline.
        writeLine("");
    }

    /**
     * 格式化菜品名称的显示，使得菜品名称一半显示，另一半显示数量。每个部分显示部分都是定宽且向右填充
     *
     * @param dishName
     * @param width
     * @return
     */
    protected String fillSpaceDishName(String dishName, int width) {
        // Uses no indentation prefix for wrapped continuation lines.
        return fillSpaceDishName(dishName, width, "");
    }

    /**
     * 格式化菜品名称的显示，使得菜品名称一半显示，另一半显示数量。每个部分显示部分都是定宽且向右填充
     *
     * @param dishName
     * @param width
     * @return
     */
    protected String fillSpaceDishName(String dishName, int width, String tab) {
        // Wraps the name at usePaper, passing tab to Format.wrapString, and measures only the text
        // after the last newline. If that last line, taken modulo usePaper, is wider than width,
        // the name is followed by a newline and width units of filler, so the next columns start
        // at the same offset on a new line. Otherwise the last line is padded up to width.
        // Example: with usePaper 32 and width 16, a last line of 20 units takes the first branch,
        // and a last line of 10 gets 6 units of filler.
        if (width <= 0) {
            return "";
        }

        StringBuffer stringBuffer = new StringBuffer();
        int warpDishNameCount;
        String warpDishName = Format.wrapString(dishName, usePaper, tab, fontSize);
        int indexLastWrap = warpDishName.lastIndexOf("\n");
        if (indexLastWrap == -1) {
            warpDishNameCount = Format.getByteCount(warpDishName, fontSize);
        } else {
            warpDishNameCount = Format.getByteCount(warpDishName.substring(indexLastWrap + 1), fontSize);
        }

        if ((warpDishNameCount % usePaper) > width) {
            stringBuffer.append(warpDishName + "\n");
            stringBuffer.append(Format.getFillString(width, fontSize));
        } else {
            stringBuffer.append(warpDishName);
            stringBuffer.append(Format.getFillString((width - warpDishNameCount), fontSize));
        }
        return stringBuffer.toString();
    }

    /**
     * 格式化菜品名称的显示，使得菜品名称一半显示，另一半显示数量。每个部分显示部分都是定宽且向右填充
     *
     * @param str
     * @param width
     * @return
     */
    public String fillSpaceWhenVeryLong(String str, int width, int fontSize) {
        // Same steps as fillSpaceDishName with no tab prefix. The wrapping is always at usePaper;
        // width only decides how the last line is padded.
        if (width <= 0) {
            return "";
        }

        StringBuffer stringBuffer = new StringBuffer();
        int warpDishNameCount;
        String warpDishName = Format.wrapString(str, usePaper, "", fontSize);
        int indexLastWrap = warpDishName.lastIndexOf("\n");
        if (indexLastWrap == -1) {
            warpDishNameCount = Format.getByteCount(warpDishName, fontSize);
        } else {
            warpDishNameCount = Format.getByteCount(warpDishName.substring(indexLastWrap + 1), fontSize);
        }

        if ((warpDishNameCount % usePaper) > width) {
            stringBuffer.append(warpDishName + "\n");
            stringBuffer.append(Format.getFillString(width, fontSize));
        } else {
            stringBuffer.append(warpDishName);
            stringBuffer.append(Format.getFillString((width - warpDishNameCount), fontSize));
        }
        return stringBuffer.toString();
    }

    /**
     * 格式化菜品名称的显示，字符串往右填充。如果超过了maxChars，则换行。
     *
     * @param str
     * @param howManyLeft 换行后前面填充的内容
     * @param maxChars    换行前的宽度。
     * @return
     */
    protected String fillSpaceToLeftToRight(String str, int howManyLeft, int maxChars) {
        // Chooses one of three cases by the measured count. Below maxChars, the text is padded to
        // maxChars. From maxChars up to usePaper, a newline and maxChars units of filler follow,
        // so the next column lines up on a new line. At usePaper or above, the text is rebuilt
        // character by character: each time the running count would pass usePaper, howManyLeft + 2
        // units of filler are inserted before the next character and the count restarts. That
        // result then goes through fillSpaceDishName with maxChars as the width.
        String string;
        int charCount = Format.getByteCount(str, fontSize);

        //已经超过了计算的换行字符数
        if (charCount >= maxChars) {
            //在超过换行字符数但是少于行宽的情况下
            if (charCount < usePaper) {
                string = str + "\n";
                string += Format.getFillString(maxChars, fontSize);
            } else {//已经超过行宽
                StringBuffer stringBuffer = new StringBuffer();
                int lineCount = 0;
                for (int index = 0; index < str.length(); index++) {
                    String oneChar = str.substring(index, index + 1);
                    int oneCount = Format.getByteCount(oneChar, fontSize);
                    if (index != 0 && lineCount + oneCount > usePaper) {
                        stringBuffer.append(Format.getFillString(howManyLeft, fontSize) + Format.getFillString(2, fontSize));
                        lineCount = 0;
                    }
                    stringBuffer.append(oneChar);
                    lineCount += oneCount;
                }
                return fillSpaceDishName(stringBuffer.toString(), maxChars);
            }
        } else {//没有超过换行字符
            StringBuffer strBuff = new StringBuffer();
            strBuff.append(str);
            strBuff.append(Format.getFillString(maxChars - charCount, fontSize));
            string = strBuff.toString();
        }
        return string;
    }

    /**
     * 把格式化后的数据放入总的数据里面
     *
     * @param mergeData
     */
    public void add(byte[] mergeData) {
        // A null buffer is seeded with print type 0, so helpers also work before format has run.
        // Every call allocates an array of the combined length and copies both parts, so the total
        // copying grows with the square of the number of pieces.
        if (byteData == null) {
            byteData = QNPrintCommand.getPrintType(0);
        }
        byte[] result = new byte[byteData.length + mergeData.length];
        System.arraycopy(byteData, 0, result, 0, byteData.length);
        System.arraycopy(mergeData, 0, result, byteData.length, mergeData.length);
        byteData = result;
    }

    /**
     * Stores the array itself, not a copy, so later changes the caller makes to it show up in the
     * list.
     */
    public void addForList(byte[] mergeData) {
        if (bytes == null) {
            bytes = new ArrayList<>();
        }
        bytes.add(mergeData);
    }

    /**
     * Builds a 360 by 360 QR image. When QRCodeUtils returns null, neither the image nor desc is
     * written; otherwise desc is centred under a blank line, since layout 2 is LAYOUT_CENTER.
     */
    public void writeQRCode(String content, String desc, int fontSize) {
        Bitmap bitmap = QRCodeUtils.createQRImage(content, 360, 360);
        if (bitmap != null) {
            writeBitmap(bitmap);
            writeEnter();
            writeLine(desc, 2, fontSize);
        }
    }

    /**
     * 写一道菜的内容
     *
     * @param dishDetail
     */
    public void writeDish(DishDetail dishDetail, int dishItem_width, int dishAmount_width, int dishSum_width) {
        // Writes one row of three columns (name, quantity, amount) with widths from the caller,
        // then the sub-rows. The amount is getMainAndCurrentSubPrice minus the parsed discount
        // minus extraPrice, where extraPrice is the sum of the side dishes' own
        // getMainAndCurrentSubPrice values.
        String stringBuffer = null, dishName = dishDetail.getDishName();
        String amountStr = "", moneyToRight = null;
        //计算配菜和加价配菜的总价格
        int extraPrice = 0;
        if (dishDetail.getSubDishList() != null) {
            for (DishDetail dishDetail1 : dishDetail.getSubDishList()) {
                extraPrice += dishDetail1.getMainAndCurrentSubPrice();
            }
        }

        if (!TextUtils.isEmpty(dishDetail.getAttrCombo())) {
            dishName += "(" + dishDetail.getAttrCombo() + ")";
        }
        dishName = fillSpaceDishName(dishName, dishItem_width);

        // A weighable dish with weight 0 shows the fixed text in the quantity column and an empty
        // amount column. Other weighable dishes show the weight plus the unit, and non-weighable
        // ones show getNum.
        if ((dishDetail.getWeighable() == 1) && (dishDetail.getWeight() == 0.0)) {//称重菜尚未称重
            amountStr = fillSpaceByPos("待称重", LAYOUT_RIGHT, dishAmount_width);
            moneyToRight = fillSpaceByPos("", LAYOUT_RIGHT, dishSum_width);
        } else {
            if (dishDetail.getWeighable() == 0) {
                amountStr = fillSpaceByPos(String.valueOf(dishDetail.getNum()), LAYOUT_RIGHT, dishAmount_width);
            } else {
                amountStr = String.valueOf(dishDetail.getWeight()) + dishDetail.getDishUnit();
                amountStr = fillSpaceByPos(amountStr, LAYOUT_RIGHT, dishAmount_width);
            }
            moneyToRight = fillSpaceByPos(OrderHelpUtils.formatTotal(dishDetail.getMainAndCurrentSubPrice() - Double.valueOf(dishDetail.getDiscount()) - extraPrice), LAYOUT_RIGHT, dishSum_width);
        }

        stringBuffer = dishName + amountStr + moneyToRight;
        writeLine(stringBuffer);

        // A set meal (dishType 1 with a non-empty list) prints each item on its own indented line
        // spanning all three column widths, without a price. Each item's side dishes are then
        // joined into a single line after the label, and a side dish's count appears only when it
        // is above 1.
        if ((dishDetail.dishType == 1) && (dishDetail.getSetMealDishList() != null) && (dishDetail.getSetMealDishList().size() > 0)) {//套餐主菜启用
            List<DishDetail> dishDetails = dishDetail.getSetMealDishList();
            for (int m = 0; m < dishDetails.size(); m++)//套餐单品启用
            {
                String subDishName = dishDetails.get(m).getDishName();
                if (!TextUtils.isEmpty(dishDetails.get(m).getAttrCombo())) {
                    subDishName += "(" + dishDetails.get(m).getAttrCombo() + ")";
                }
                subDishName += Format.getFillString(1, fontSize) + (dishDetails.get(m).getNum()) + "份";
                stringBuffer = fillSpaceDishName(subDishName, dishItem_width + dishAmount_width + dishSum_width, Format.getFillString(2, fontSize) + "|_");
                writeLine(stringBuffer);

                if ((dishDetails.get(m).getSubDishList() != null) && (dishDetails.get(m).getSubDishList().size() > 0))//配菜启用
                {
                    List<DishDetail> subDishs = dishDetails.get(m).getSubDishList();
                    String name = "配菜：";
                    for (int n = 0; n < subDishs.size(); n++)//配菜
                    {
                        String dishName1 = subDishs.get(n).getDishName();
                        name += dishName1 + Format.getFillString(1, fontSize) + ((subDishs.get(n).getNum()) > 1 ? (subDishs.get(n).getNum() + "份") : "") + Format.getFillString(1, fontSize);
                    }

                    stringBuffer = fillSpaceDishName(name, dishItem_width + dishAmount_width + dishSum_width, Format.getFillString(6, fontSize) + "|_");
                    writeLine(stringBuffer);
                }
            }
        } else if ((dishDetail.getSubDishList() != null) && (dishDetail.getSubDishList().size() > 0)) {//配菜启用
            // Each side dish gets its own three-column row with quantity and amount, and its
            // discount string is parsed with Integer.parseInt.
            for (DishDetail dishDetail1 : dishDetail.getSubDishList()) {
                String subDishName = dishDetail1.getDishName();
                subDishName = fillSpaceDishName(subDishName, dishItem_width, Format.getFillString(2, fontSize) + "|_");
                String subAmountStr = String.valueOf(dishDetail1.getNum());
                subAmountStr = fillSpaceByPos(subAmountStr, LAYOUT_RIGHT, dishAmount_width);
                String subAmountToRight = fillSpaceByPos(OrderHelpUtils.formatTotal(dishDetail1.getMainAndCurrentSubPrice() - Integer.parseInt(dishDetail1.getDiscount())), LAYOUT_RIGHT, dishSum_width);

                stringBuffer = subDishName + subAmountStr + subAmountToRight;
                writeLine(stringBuffer);
            }
        }
    }

    /**
     * 写一道菜的内容
     *
     * @param dishDetail
     */
    public void writeDish(DishDetail dishDetail, int dishItem_width, int dishNum_width) {
        // Two-column variant with no prices. A quantity above 1 is written as x plus the count,
        // right-aligned in dishNum_width, and the name is padded to dishItem_width. A quantity of
        // 1 omits the count and lets the name use the whole usePaper width.
        String stringBuffer = null, dishName = dishDetail.getDishName();
        String amountStr = "";
        if (!TextUtils.isEmpty(dishDetail.getAttrCombo())) {
            dishName += "(" + dishDetail.getAttrCombo() + ")";
        }

        int width = usePaper;
        if (dishDetail.getNum() > 1) {
            width = dishItem_width;
            amountStr = fillSpaceByPos("x" + dishDetail.getNum(), LAYOUT_RIGHT, dishNum_width);
        }
        dishName = fillSpaceDishName(dishName, width);
        stringBuffer = dishName + amountStr;
        writeLine(stringBuffer);

        if (dishDetail.dishType == 1) {//套餐主菜启用
            List<DishDetail> dishDetails = dishDetail.getSetMealDishList();
            for (int m = 0; m < dishDetails.size(); m++)//套餐单品启用
            {
                String subDishName = dishDetails.get(m).getDishName();
                if (!TextUtils.isEmpty(dishDetails.get(m).getAttrCombo())) {
                    subDishName += "(" + dishDetails.get(m).getAttrCombo() + ")";
                }
                subDishName += Format.getFillString(2, fontSize);

                // width and amountStr are reassigned for every item, so each line is sized by its
                // own count, not by the main dish's.
                if (dishDetails.get(m).getNum() > 1) {
                    width = dishItem_width;
                    amountStr = fillSpaceByPos("x" + dishDetails.get(m).getNum(), LAYOUT_RIGHT, dishNum_width);
                } else {
                    width = usePaper;
                    amountStr = "";
                }
                stringBuffer = fillSpaceDishName(subDishName, width, Format.getFillString(2, fontSize) + "|_");
                stringBuffer += amountStr;
                writeLine(stringBuffer);

                if ((dishDetails.get(m).getSubDishList() != null) && (dishDetails.get(m).getSubDishList().size() > 0))//配菜启用
                {
                    List<DishDetail> subDishs = dishDetails.get(m).getSubDishList();
                    // Side dishes of a set-meal item get a deeper indent (six filler units before
                    // the marker) and follow the same quantity rule, one line each.
                    for (int n = 0; n < subDishs.size(); n++)//配菜
                    {
                        if (subDishs.get(n).getNum() > 1) {
                            String subDishName0 = subDishs.get(n).getDishName();
                            width = dishItem_width;
                            amountStr = fillSpaceByPos("x" + subDishs.get(n).getNum(), LAYOUT_RIGHT, dishNum_width);

                            stringBuffer = fillSpaceDishName(subDishName0, width, Format.getFillString(6, fontSize) + "|_");
                            stringBuffer += amountStr;
                            writeLine(stringBuffer);
                        } else {
                            width = usePaper;
                            String subDishName1 = subDishs.get(n).getDishName();
                            stringBuffer = fillSpaceDishName(subDishName1, width, Format.getFillString(6, fontSize) + "|_");
                            writeLine(stringBuffer);
                        }
                    }
                }
            }
        } else if ((dishDetail.getSubDishList() != null) && (dishDetail.getSubDishList().size() > 0)) {//配菜启用
            for (DishDetail dishDetail1 : dishDetail.getSubDishList()) {
                String subDishName = dishDetail1.getDishName();

                if (dishDetail1.getNum() > 1) {
                    width = dishItem_width;
                    amountStr = fillSpaceByPos("x" + dishDetail1.getNum(), LAYOUT_RIGHT, dishNum_width);
                } else {
                    width = usePaper;
                    amountStr = "";
                }
                stringBuffer = fillSpaceDishName(subDishName, width, Format.getFillString(2, fontSize) + "|_");
                stringBuffer += amountStr;
                writeLine(stringBuffer);
            }
        }
    }

    /**
     * 写位图
     *
     * @param bitmap
     */
    public void writeBitmap(Bitmap bitmap) {
        // The test slips pass their logo and QR code straight in; both are null while the asset
        // name and the QR content are blank, and then nothing is written.
        if (bitmap == null) {
            return;
        }
        // For the two known paper widths, centres the image by drawing it on a white canvas
        // widened on the left only; other widths, such as PAPER_801, keep the image as is. The
        // width is then rounded up to a multiple of 8, as eachLinePixToCmd requires, and the
        // height is scaled by the same ratio and also rounded up to a multiple of 8. Example: a
        // 360-pixel square on PAPER_58 gives offset 12, a 372-wide canvas, width 376, and height
        // 360*376/372 = 363, rounded up to 368.
        int bitmapW = bitmap.getWidth(), bitmapH = bitmap.getHeight();
        int offset_x = 0;

        if (usePaper == PAPER_58) {
            offset_x = (384 - bitmapW) / 2;
            Bitmap orgBitmap = Bitmap.createBitmap(bitmapW + offset_x, bitmapH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(orgBitmap);
            Paint paint = new Paint();
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, offset_x, 0, paint);
            bitmap = orgBitmap;
        } else if (usePaper == PAPER_80) {
            offset_x = (576 - bitmapW) / 2;
            Bitmap orgBitmap = Bitmap.createBitmap(bitmapW + offset_x, bitmapH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(orgBitmap);
            Paint paint = new Paint();
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, offset_x, 0, paint);
            bitmap = orgBitmap;
        }

        if (bitmap != null) {
            // 原始图的宽 / 目标的宽 = 原始图的高 / 目标的高  //高和宽都增加到8个字节的倍数
            int width = (bitmap.getWidth() + 7) / 8 * 8;
            int height = bitmap.getHeight() * width / bitmap.getWidth();
            height = (height + 7) / 8 * 8;
            Bitmap rszBitmap = ImageProcessing.resizeImage(bitmap, width, height);
            byte[] dithered = bitmapToBWPix(rszBitmap);
            byte[] data = eachLinePixToCmd(dithered, rszBitmap.getWidth(), 0);
            add(data);
        }
    }

    /**
     * 写入内容，不换行也不补空格
     *
     * @param str
     */
    public void writeLineNoEnterforDelivery(String str, int layout, int fontSize) {
        // Writes the text exactly as given, with no padding and no newline; layout is not used.
        // Concatenating with an empty string turns a null str into the text null.
        if (this.fontSize != fontSize) {
            add(QNPrintCommand.getPrintType(fontSize));
        }
        str = "" + str;
        try {
            add(str.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            add(str.getBytes());
        }
        if (this.fontSize != fontSize) {
            add(QNPrintCommand.getPrintType(this.fontSize));
        }
    }

}
