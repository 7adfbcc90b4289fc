/*
 * Converts booking SMS templates between two forms. The stored form holds store-information
 * placeholders; the editing form fills those placeholders with the logged-in store's name,
 * address, phone and map link, read from LoginValueUtils. replaceCompanyInfoForShow fills the
 * placeholders and reReplaceCompanyInfo turns the same values back into placeholders, so the round
 * trip works only while both read the same store values. formatImageText takes the filled text and
 * tags each placeholder and store value with background, text-colour and size spans.
 */
package cn.ixtavel.cashregister.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Pattern;

/**
 * 预订短信模板：门店信息占位符与显示文字之间的转换，以及占位符的标记显示。
 */
public class BookUtils {

    public static final String SHOP_NAME = "$本店名称$";
    public static final String SHOP_ADDRESS = "$本店地址$";
    public static final String SHOP_TEL = "$本店电话$";
    public static final String SHOP_MAP = "$本店地图$";
    public static final String SHORT_LINK = "$地址短链$";
    public static final String NEWEST_OFFER = "$最新优惠$";

    /** 需要标记显示的占位符 */
    private static final String[] PLACEHOLDERS = {"$顾客姓名$", "$就餐日期$", "$就餐时间$", "$桌位$",
            SHORT_LINK, SHOP_NAME, SHOP_ADDRESS, SHOP_TEL, SHOP_MAP};

    private static final Pattern URL_PATTERN = Pattern.compile("^(https?|ftp)://[\\w\\-]+(\\.[\\w\\-]+)*(:\\d+)?(/\\S*)?$",
            Pattern.CASE_INSENSITIVE);

    /**
     * 门店占位符换成门店信息（名称、地址、电话；地图和地址短链换成两边各带一个空格的地图链接）。
     * An empty value removes its placeholder.
     */
    public static SpannableStringBuilder replaceCompanyInfoForShow(Context context, String content) {
        if (content == null) {
            content = "";
        }
        LoginValueUtils utils = new LoginValueUtils();
        String mapUrl = utils.getShopMap();
        // Null store values become "" because String.replace throws on a null replacement, so a
        // placeholder with no value simply disappears.
        String text = content.replace(SHOP_NAME, nullToEmpty(utils.getEntShortName()))
                .replace(SHOP_ADDRESS, nullToEmpty(utils.getMerchantAddress()))
                .replace(SHOP_TEL, nullToEmpty(utils.getMerchantPhone()));
        String map = TextUtils.isEmpty(mapUrl) ? "" : " " + mapUrl + " ";
        text = text.replace(SHOP_MAP, map).replace(SHORT_LINK, map);
        return new SpannableStringBuilder(text);
    }

    /**
     * The reverse of replaceCompanyInfoForShow: the shown store values become placeholders again
     * before the template is sent.
     */
    public static String reReplaceCompanyInfo(Context context, String content) {
        if (content == null) {
            return "";
        }
        LoginValueUtils utils = new LoginValueUtils();
        String mapUrl = utils.getShopMap();
        String text = content;
        // The padded map link is restored before the store values, so a name or phone that happens
        // to occur inside the URL is not replaced within it.
        if (!TextUtils.isEmpty(mapUrl)) {
            text = text.replace(" " + mapUrl + " ", SHOP_MAP);
        }
        // Empty values are skipped in replaceValue because replacing "" would insert the
        // placeholder between every pair of characters.
        text = replaceValue(text, utils.getEntShortName(), SHOP_NAME);
        text = replaceValue(text, utils.getMerchantAddress(), SHOP_ADDRESS);
        text = replaceValue(text, utils.getMerchantPhone(), SHOP_TEL);
        return text;
    }

    /**
     * "$最新优惠$" becomes useUrl, then every placeholder, store value and useUrl (when not blank)
     * is drawn as a tag: background bgColor, text textColor, text size textSize sp.
     *
     * @param builder text already passed through replaceCompanyInfoForShow
     * @param content the text before that (kept for the callers' signature)
     */
    public static SpannableStringBuilder formatImageText(Context context, SpannableStringBuilder builder, String content,
                                                         String useUrl, int bgColor, int textColor, int textSize) {
        if (builder == null) {
            builder = new SpannableStringBuilder(content == null ? "" : content);
        }
        String url = useUrl == null ? "" : useUrl;
        // The offer placeholder is filled before any span is set, so every span offset refers to
        // the final text; spans already on builder are dropped, since only its string is used.
        String text = builder.toString().replace(NEWEST_OFFER, url);
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        for (String placeholder : PLACEHOLDERS) {
            mark(result, text, placeholder, bgColor, textColor, textSize);
        }
        LoginValueUtils utils = new LoginValueUtils();
        mark(result, text, utils.getEntShortName(), bgColor, textColor, textSize);
        mark(result, text, utils.getMerchantAddress(), bgColor, textColor, textSize);
        mark(result, text, utils.getMerchantPhone(), bgColor, textColor, textSize);
        if (!TextUtils.isEmpty(utils.getShopMap())) {
            mark(result, text, " " + utils.getShopMap() + " ", bgColor, textColor, textSize);
        }
        if (!TextUtils.isEmpty(url.trim())) {
            mark(result, text, url, bgColor, textColor, textSize);
        }
        return result;
    }

    /**
     * 是否是网址（http、https、ftp 开头）
     */
    public static boolean isURL(String str) {
        return !TextUtils.isEmpty(str) && URL_PATTERN.matcher(str.trim()).matches();
    }

    /**
     * Tags each non-overlapping occurrence left to right with three spans; the search resumes at
     * end, so in "aaa" the word "aa" is tagged once at 0..2. An empty word would match at every
     * index without advancing, hence the early return. The true flag gives the size in dip.
     */
    private static void mark(SpannableStringBuilder builder, String text, String word, int bgColor, int textColor, int textSize) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        int idx = text.indexOf(word);
        while (idx != -1) {
            int end = idx + word.length();
            builder.setSpan(new BackgroundColorSpan(bgColor), idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(textColor), idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(textSize, true), idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            idx = text.indexOf(word, end);
        }
    }

    private static String replaceValue(String text, String value, String placeholder) {
        if (TextUtils.isEmpty(value)) {
            return text;
        }
        return text.replace(value, placeholder);
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
