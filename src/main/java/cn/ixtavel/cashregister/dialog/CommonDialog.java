/*
 * Dialog with a title, a content area and two buttons, built by one of three constructors. The
 * first builds a scrolling text body and handles the button taps itself. The other two take a
 * content view and button styling from the caller, and one of them hides the right button. Text
 * content is first converted from full-width to half-width characters by ToDBC. Replies reach
 * callers in two ways: the first constructor's clickListener gets "1" or "0" and the dialog
 * closes, while onClick passes BTN_LEFT or BTN_RIGHT to the CommonListener given to
 * setClickListener.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;

/**
 * 公共dialog
 */

public class CommonDialog extends BaseDialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Optional. It is set after construction and used only by onClick.
     */
    private CommonListener clickListener;
    public static final String BTN_LEFT = "LEFT";
    public static final String BTN_RIGHT = "RIGHT";

    public void setClickListener(CommonListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * @param context 环境
     * @param listener 监听事件
     * @param title 标题
     * @param content 显示内容
     * @param btnLeft 左按钮
     * @param btnRight 右按钮
     */
    public CommonDialog(Context context, final clickListener listener, String title, String content, String btnLeft, String btnRight) {
        super(context);
        this.context = context;
        // Touching outside does not close the dialog, so the user must choose with a button.
        setCanceledOnTouchOutside(false);
        right_tv.setBackgroundColor(context.getResources().getColor(R.color.cancle_book_left));
        left_tv.setBackgroundResource(R.drawable.bg_frame_1dp_e6);
        right_tv.setText(btnRight);
        left_tv.setText(btnLeft);
        title_tv.setText(title);
        // The body is a TextView built in code and added to content_layout.
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(ToDBC(content));
        tv.setTextColor(0xFF1F1F1F);
        tv.setTextSize(24f);
        // setPadding takes pixels, while setTextSize with no unit uses scaled pixels.
        tv.setPadding(40, 0, 40, 0);
        // 设置滚动
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        content_layout.addView(tv);

        // A view holds only one OnClickListener, so this replaces any listener set on right_tv
        // earlier. The right button reports "1" and closes the dialog, even when listener is null.
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickSure("1");
                }
                dismiss();
            }
        });
        left_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickSure("0");
                }
                dismiss();
            }
        });
    }
    // 全角转半角
    public static String ToDBC(String input) {
        // Maps the ideographic space U+3000 (12288) to an ASCII space. Each full-width form from
        // U+FF01 to U+FF5E becomes its ASCII counterpart by subtracting 65248: full-width 'Ａ'
        // (65313) becomes 65, 'A'. All other characters are kept. input must not be null, because
        // toCharArray would throw.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Both bounds are exclusive, so 65281 maps to 33 ('!') and 65374 maps to 126 ('~').
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }
    /**
     * @param context 环境
     * @param title 标题
     * @param btnLeftName 左边按钮名字
     * @param btnLeftTextColor 左边按钮的颜色
     * @param btnLeftBackground 左边按钮的背景
     * @param btnRightName 右边按钮名字
     * @param btnRightTextColor 右边按钮的颜色
     * @param btnRightBackground 右边按钮的背景
     * @param child 自定义显示布局
     */
    public CommonDialog(Context context, String title, String btnLeftName, int btnLeftTextColor, Drawable btnLeftBackground, String btnRightName, int btnRightTextColor, Drawable btnRightBackground, View child){
        // Unlike the text constructor, this one sets no button listeners and does not block
        // closing by an outside touch. child is added as given.
        super(context);
        title_tv.setText(title);
        left_tv.setText(btnLeftName);
        left_tv.setTextColor(btnLeftTextColor);
        left_tv.setBackground(btnLeftBackground);
        right_tv.setText(btnRightName);
        right_tv.setTextColor(btnRightTextColor);
        right_tv.setBackground(btnRightBackground);
        content_layout.addView(child);
    }

    /**
     * @param context 环境
     * @param title 标题
     * @param btnLeftName 左边按钮名字
     * @param btnLeftTextColor 左边按钮的颜色
     * @param btnLeftBackground 左边按钮的背景
     * @param child 自定义显示布局
     */
    public CommonDialog(Context context, String title, String btnLeftName, int btnLeftTextColor, Drawable btnLeftBackground, View child){
        super(context);
        title_tv.setText(title);
        left_tv.setText(btnLeftName);
        left_tv.setTextColor(btnLeftTextColor);
        left_tv.setBackground(btnLeftBackground);
        // Hides the right button, which leaves a dialog with one button.
        right_tv.setVisibility(View.GONE);
        content_layout.addView(child);
    }

    @Override
    public void onClick(View v) {
        // Does nothing unless setClickListener was called. Other ids are ignored, and the dialog
        // is not dismissed here.
        if (clickListener != null) {
            switch (v.getId()) {
                case R.id.left_tv:
                    clickListener.response(BTN_LEFT);
                    break;
                case R.id.right_tv:
                    clickListener.response(BTN_RIGHT);
                    break;
            }
        }
    }

    /**
     * The text constructor passes "1" to clickSure for the right button and "0" for the left one.
     */
    public interface clickListener {
        void clickSure(String isclick);
    }

    @Override
    public void initBaseView() {

    }
}
