package cn.ixtavel.cashregister.print.iterface;

import android.text.Editable;

/**
 * An android.text.TextWatcher whose callers only override onTextChanged; the other two callbacks
 * do nothing.
 */
public abstract class TextWatcher implements android.text.TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public abstract void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public void afterTextChanged(Editable s) {
    }
}
