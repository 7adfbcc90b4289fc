/*
 * Subclass of the AutoLayout library's AutoFrameLayout that adds no behaviour of its own: each of
 * its four constructors passes its arguments unchanged to the matching superclass constructor, so
 * it can be built in code or inflated from XML.
 */
package cn.ixtavel.cashregister.view.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoFrameLayout;

public class QNFrameLayout extends AutoFrameLayout {

    public QNFrameLayout(Context context) {
        super(context);
    }

    public QNFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QNFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QNFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
