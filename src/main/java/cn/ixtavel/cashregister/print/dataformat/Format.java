/*
 * Helpers for laying out receipt text by columns. A string's width is its GBK byte length
 * multiplied by the font size's width factor; getFillString pads with that measure, and the
 * wrapping code breaks lines so that none exceeds a given column count where it can. Both public
 * wrapString forms delegate to one private wrap loop and differ only in the first line's prefix
 * and how later lines are indented.
 */
package cn.ixtavel.cashregister.print.dataformat;

import java.io.UnsupportedEncodingException;

/**
 * 打印排版工具：字节合并、宽度计算、补空格、自动换行。
 * <p>
 * 宽度按列计算：一个GBK字节占一列（汉字两列），字号放大几倍宽就占几倍的列。
 * 字号即QNPrintCommand.getPrintType的类型：4到10为2到8倍宽，其余（3标准、13倍高等）为1倍宽。
 */
public class Format {

    /**
     * 合并两个byte数组，返回新数组
     */
    public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        // Empty arrays are fine: merging with an empty array returns a copy of the other one.
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * 字号对应的宽度倍数
     */
    private static int getWidthTimes(int fontSize) {
        // Examples: size 4 gives 2 and size 10 gives 8, while 3, 11 or 13 give 1.
        if (fontSize >= 4 && fontSize <= 10) {
            return fontSize - 2;
        }
        return 1;
    }

    private static int getGbkLength(String str) {
        try {
            return str.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            // With the platform default charset a Chinese character may count as more than two
            // bytes, which widens the measurement.
            return str.getBytes().length;
        }
    }

    /**
     * 字符串在指定字号下占的列数
     */
    public static int getByteCount(String str, int fontSize) {
        if (str == null) {
            return 0;
        }
        // Example: "菜A" is 3 GBK bytes, so at size 4 (factor 2) it takes 6 columns.
        return getGbkLength(str) * getWidthTimes(fontSize);
    }

    /**
     * 返回在指定字号下占count列的空格串，count不大于0时返回空串
     */
    public static String getFillString(int count, int fontSize) {
        StringBuilder stringBuilder = new StringBuilder();
        // Integer division rounds down: 7 columns at size 4 give 3 spaces, which cover 6 columns;
        // a count of zero or less gives no spaces.
        int spaceCount = count / getWidthTimes(fontSize);
        for (int i = 0; i < spaceCount; i++) {
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    /**
     * 按width列自动换行，tab放在第一行前面，换行后的各行用与tab同宽的空格缩进
     *
     * @param str      要换行的内容
     * @param width    每行的列数
     * @param tab      第一行的前缀
     * @param fontSize 字号
     * @return 用"\n"分隔的多行字符串
     */
    public static String wrapString(String str, int width, String tab, int fontSize) {
        if (tab == null) {
            tab = "";
        }
        // The indent is as wide as tab, so continuation lines line up under the text that follows
        // tab.
        String indent = getFillString(getByteCount(tab, fontSize), fontSize);
        return wrap(str, width, tab, getByteCount(tab, fontSize), indent, fontSize);
    }

    /**
     * 按width列自动换行，第一行前面已经（或将要）有一个以headFontSize打印的head，
     * 所以第一行少head的宽度，后面的各行从行首开始
     *
     * @param str          要换行的内容
     * @param width        每行的列数
     * @param head         第一行的前缀
     * @param fontSize     内容的字号
     * @param headFontSize 前缀的字号
     * @param isShowHead   true时前缀也放进返回的字符串，false时前缀只占宽度（由调用者单独打印）
     */
    public static String wrapString(String str, int width, String head, int fontSize, int headFontSize, boolean isShowHead) {
        if (head == null) {
            head = "";
        }
        // The head's width is measured at headFontSize and still shortens the first line when
        // isShowHead is false; later lines get no indent. Example: "备注：" at headFontSize 4 is 6
        // bytes × 2 = 12 columns.
        return wrap(str, width, isShowHead ? head : "", getByteCount(head, headFontSize), "", fontSize);
    }

    /**
     * firstCount is the number of columns already used on the first line, and indent starts every
     * later line.
     */
    private static String wrap(String str, int width, String first, int firstCount, String indent, int fontSize) {
        if (str == null) {
            str = "";
        }
        int indentCount = getByteCount(indent, fontSize);
        StringBuilder stringBuilder = new StringBuilder(first);
        // lineCount is the running column count of the current line.
        int lineCount = firstCount;
        // 当前行开头的列数：第一行为0，换行后为缩进的宽度。行里只有缩进时不再换行，不会死循环
        int lineStart = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // A newline in the content is kept and restarts the count at the indent width.
            if (c == '\n') {
                stringBuilder.append('\n').append(indent);
                lineCount = indentCount;
                lineStart = indentCount;
                continue;
            }
            int charCount = getByteCount(String.valueOf(c), fontSize);
            // Example: at width 32 and size 3, a line at 31 columns followed by a 2-column Chinese
            // character gives 33 > 32, so a newline and the indent come first. If firstCount alone
            // already exceeds width, the first character moves to the next line.
            if (lineCount + charCount > width && lineCount > lineStart) {
                stringBuilder.append('\n').append(indent);
                lineCount = indentCount;
                lineStart = indentCount;
            }
            stringBuilder.append(c);
            lineCount += charCount;
        }
        return stringBuilder.toString();
    }
}
