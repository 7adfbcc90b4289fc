/*
 * Extends QNScrollView and caps its height: each measure pass replaces the parent's height spec
 * with an AT_MOST spec of 260 pixels, so the view may shrink to its content but never grows past
 * 260; width passes through untouched.
 */
package cn.ixtavel.cashregister.view.autolayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

public class MyQNScrollView extends QNScrollView {

	public MyQNScrollView(Context context) {
		super(context);
	}

	public MyQNScrollView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public MyQNScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(260, MeasureSpec.AT_MOST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
