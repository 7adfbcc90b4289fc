/*
 * Subclass of the AutoLayout library's AutoRelativeLayout that only forwards construction: each of
 * the four constructors hands its context, attribute set and style values unchanged to the
 * superclass constructor with the same parameters.
 */
package cn.ixtavel.cashregister.view.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoRelativeLayout;

public class QNRelativeLayout extends AutoRelativeLayout {

    public QNRelativeLayout(Context context) {
        super(context);
    }

    public QNRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QNRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public QNRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
