package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input for an amount of money in yuan: only digits and one decimal point are taken (a leading minus
 * only as set by the code), and the value may not exceed MAX_VALUE (setMAX_VALUE). An edit that would
 * break a rule is dropped, whether typed or sent by key events from the on-screen number pad. The
 * number of decimals is left to the screens' own text watchers.
 */
public class MoneyEditText extends EditText {

    private int MAX_VALUE = 100000;

    public MoneyEditText(Context context) {
        super(context);
        init();
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFilters(new InputFilter[]{new MoneyInputFilter()});
    }

    public void setMAX_VALUE(int MAX_VALUE) {
        this.MAX_VALUE = MAX_VALUE;
    }

    /**
     * The amount as typed, e.g. "12.5"; "" when empty.
     */
    public String getMoney() {
        return getText() == null ? "" : getText().toString().trim();
    }

    private class MoneyInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            if (result.isEmpty()) {
                return null;
            }
            if (!result.matches("-?\\d*(\\.\\d*)?")) {
                return dest.subSequence(dstart, dend);
            }
            if (result.matches(".*\\d.*")) {
                try {
                    if (Double.parseDouble(result) > MAX_VALUE) {
                        return dest.subSequence(dstart, dend);
                    }
                } catch (NumberFormatException e) {
                    return dest.subSequence(dstart, dend);
                }
            }
            return null;
        }
    }
}
