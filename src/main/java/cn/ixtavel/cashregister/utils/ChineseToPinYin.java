/*
 * Converts Chinese text to lower-case, toneless pinyin with pinyin4j, either as whole syllables
 * run together or as one initial letter per character. Both methods walk the string one char at a
 * time and use the first reading the library returns, so a character with several readings always
 * gets its first one. Chars without a reading are copied unchanged.
 */
package cn.ixtavel.cashregister.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（com.belerweb:pinyin4j）。Characters that are not Chinese are kept as they are.
 */
public class ChineseToPinYin {

    /**
     * A new format is built on each call; lower case and WITHOUT_TONE give plain syllables such as
     * "ji", with no tone number appended.
     */
    private static HanyuPinyinOutputFormat format() {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        return format;
    }

    /**
     * 全拼，例如 "宫保鸡丁" -> "gongbaojiding"
     */
    public static String getPingYin(String src) {
        if (src == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = format();
        StringBuilder sb = new StringBuilder();
        for (char c : src.toCharArray()) {
            String[] py = null;
            try {
                // The array is null for chars that are not Chinese, such as digits, letters and
                // punctuation, which then fall to the else branch and are appended as they are.
                // The format exception is handled the same way.
                py = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                py = null;
            }
            if (py != null && py.length > 0) {
                sb.append(py[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 每个字的拼音首字母，例如 "宫保鸡丁" -> "gbjd"
     */
    public static String getPinYinHeadChar(String src) {
        if (src == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = format();
        StringBuilder sb = new StringBuilder();
        for (char c : src.toCharArray()) {
            String[] py = null;
            try {
                py = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                py = null;
            }
            // The length check keeps charAt(0) from failing on an empty reading; such a char is
            // copied unchanged.
            if (py != null && py.length > 0 && py[0].length() > 0) {
                sb.append(py[0].charAt(0));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
