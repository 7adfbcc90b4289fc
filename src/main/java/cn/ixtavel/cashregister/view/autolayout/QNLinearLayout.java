/*
 * Thin subclass of the AutoLayout library's AutoLinearLayout with no added behaviour; every one of
 * its four constructors simply forwards context, attributes and style arguments to the superclass
 * constructor of the same shape.
 */
package cn.ixtavel.cashregister.view.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoLinearLayout;

public class QNLinearLayout extends AutoLinearLayout {


    public QNLinearLayout(Context context) {
        super(context);
    }

    public QNLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QNLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QNLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
