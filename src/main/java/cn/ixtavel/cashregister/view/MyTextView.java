package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that can colour every occurrence of a keyword in its text, e.g. a searched phone number
 * inside a booking's contact.
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text with each occurrence of specifiedTexts in color. For example ("13800138000", "0013",
     * red) colours characters 4 to 7. A null text shows nothing; an empty keyword colours nothing.
     */
    public void setSpecifiedTextsColor(String text, String specifiedTexts, int color) {
        if (text == null) {
            setText("");
            return;
        }
        SpannableString styledText = new SpannableString(text);
        if (!TextUtils.isEmpty(specifiedTexts)) {
            int start = text.indexOf(specifiedTexts);
            while (start >= 0) {
                int end = start + specifiedTexts.length();
                styledText.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(specifiedTexts, end);
            }
        }
        setText(styledText);
    }
}
