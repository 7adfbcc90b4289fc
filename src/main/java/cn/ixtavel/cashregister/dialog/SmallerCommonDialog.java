/*
 * Shows a small titled dialog with either a text message or a caller-supplied view and up to two
 * buttons, set up by a group of constructor overloads. Each constructor inflates the layout and
 * binds its views with ButterKnife before touching them, and the shorter overloads chain into the
 * full one with default highlight and placement. A button click is mapped through isConfirmAtRight
 * to 0 for cancel or 1 for confirm, passed to the listener if one is set, and then the dialog is
 * dismissed; the close icon dismisses without a callback.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class SmallerCommonDialog extends Dialog {

    @BindView(R.id.close)
    ImageView ivClose;
    @BindView(R.id.content_layout)
    QNLinearLayout contentLayout;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.ll_root)
    QNLinearLayout llRoot;
    Context context;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.btn_layout)
    QNLinearLayout btnLayout;
    @BindView(R.id.right_tv)
    TextView rightTv;

    ButtonClickedListener buttonClickedListener;

    /**
     * Decides which side reports 1 in onClick; only the full constructor can set it to false.
     */
    private boolean isConfirmAtRight = true;     //确认按钮是否在右边，否则在左边

    /**
     * Both fields hold drawable resource ids, used with setBackgroundResource, not colour values.
     */
    private int highLightColor = R.drawable.button_rect_blue_selector;     //当前的高亮色
    private int normalLightColor = R.drawable.selector_btn_white;        //普通的高亮色

    /**
     * Puts the given view into the content area and hides the text line; the button texts, colours
     * and backgrounds come straight from the caller.
     */
    public SmallerCommonDialog(Context context, ButtonClickedListener buttonClickedListener, String title, View view, String lefttxt, int lefttxtcolor, Drawable leftbg, String righttxt, int righttxtcolor, Drawable rightbg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_smaller_common);
        ButterKnife.bind(this);

        this.context = context;
        this.buttonClickedListener = buttonClickedListener;
        contentLayout.addView(view);
        contentTv.setVisibility(View.GONE);
        titleTv.setText(title);
        leftTv.setText(lefttxt);
        leftTv.setTextColor(lefttxtcolor);
        leftTv.setBackground(leftbg);
        rightTv.setText(righttxt);
        rightTv.setTextColor(righttxtcolor);
        rightTv.setBackground(rightbg);

    }

    /**
     * Single-button form: the left button is hidden and the right one, which reports 1, takes the
     * text; btnbg is a colour value, not a resource id.
     */
    public SmallerCommonDialog(Context context, ButtonClickedListener buttonClickedListener, String title, String content
            , String btn, int btnTextColor, int btnbg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_smaller_common);
        ButterKnife.bind(this);

        this.context = context;
        this.buttonClickedListener = buttonClickedListener;
        contentTv.setText(content);
        titleTv.setText(title);
        leftTv.setVisibility(View.GONE);
        rightTv.setText(btn);
        rightTv.setTextColor(btnTextColor);
        rightTv.setBackgroundColor(btnbg);

    }

    /**
     * Same as the form above except that the button background is a drawable.
     */
    public SmallerCommonDialog(Context context, ButtonClickedListener buttonClickedListener, String title, String content, String btn, int btnTextColor, Drawable btnbg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_smaller_common);
        ButterKnife.bind(this);

        this.context = context;
        this.buttonClickedListener = buttonClickedListener;
        contentTv.setText(content);
        titleTv.setText(title);
        leftTv.setVisibility(View.GONE);
        rightTv.setText(btn);
        rightTv.setTextColor(btnTextColor);
        rightTv.setBackground(btnbg);

    }


    /**
     * When isConfirmAtRight is false the two text views swap roles, so the cancel text goes on the
     * right button and the confirm text on the left.
     */
    public SmallerCommonDialog(Context context, ButtonClickedListener buttonClickedListener, String title,
                               String content, String cancelButton,String confirmButton, boolean isConfirmAtRight,
                               boolean isCancelButtonHighLight,boolean isConfirmButtonHighLight,boolean showCloseBtn,boolean contentToLeft,
                               int curHighLightColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_smaller_common);
        ButterKnife.bind(this);

        this.context = context;
        this.isConfirmAtRight = isConfirmAtRight;
        highLightColor = curHighLightColor;

        TextView cancelTv = leftTv,confirmTv = rightTv;
        if(!isConfirmAtRight){
            cancelTv = rightTv;
            confirmTv = leftTv;
        }

        cancelTv.setText(cancelButton);
        confirmTv.setText(confirmButton);

        // A highlighted button gets the highlight drawable and white text; otherwise it gets the
        // white selector and grey text.
        cancelTv.setBackgroundResource(isCancelButtonHighLight?highLightColor:normalLightColor);
        cancelTv.setTextColor(isCancelButtonHighLight? Color.WHITE: Color.parseColor("#565656"));

        confirmTv.setBackgroundResource(isConfirmButtonHighLight?highLightColor:normalLightColor);
        confirmTv.setTextColor(isConfirmButtonHighLight? Color.WHITE: Color.parseColor("#565656"));

        this.buttonClickedListener = buttonClickedListener;
        contentTv.setText(content);
        titleTv.setText(title);
        if(contentToLeft){
            contentTv.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        }
        // A null or empty confirm label hides the confirm button, leaving the cancel button alone.
        if("".equals(confirmButton)||confirmButton==null){
            confirmTv.setVisibility(View.GONE);
        }else {
            confirmTv.setVisibility(View.VISIBLE);
        }

        // The close icon is only ever made visible here, never hidden, so without the flag it
        // keeps its layout visibility.
        if(showCloseBtn){
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    public SmallerCommonDialog(Context context, ButtonClickedListener buttonClickedListener, String title,
                               String content, String cancelButton,String confirmButton, boolean showCloseBtn,boolean contentToLeft) {
        // Defaults: confirm on the right and highlighted, cancel not highlighted, blue selector as
        // the highlight.
        this(context, buttonClickedListener, title, content, cancelButton,confirmButton,true,false,true, showCloseBtn,contentToLeft,R.drawable.button_rect_blue_selector);
    }

    public SmallerCommonDialog(Context context, ButtonClickedListener buttonClickedListener, String title, String content, String cancelButton,String confirmButton,boolean contentToLeft) {
        // Same, without the close icon.
        this(context, buttonClickedListener, title, content, cancelButton,confirmButton,false,contentToLeft);
    }

    public SmallerCommonDialog(Context context, ButtonClickedListener buttonClickedListener, String title, String content, String cancelButton,String confirmButton) {
        // Same, with the content text keeping the layout's alignment.
        this(context, buttonClickedListener, title, content, cancelButton,confirmButton,false);
    }

    /**
     * Centres the window each time before showing.
     */
    @Override
    public void show() {
        getWindow().setGravity(Gravity.CENTER);
        super.show();
    }

    //刷新dialog
    public void refreshDialog(String title, String content, String btn1, String btn2) {
        // Updates texts in place; btn1 always goes to the left button whatever isConfirmAtRight
        // is, and an empty or null btn2 hides the right button while a non-empty one shows it
        // again.
        contentTv.setText(content);
        titleTv.setText(title);
        leftTv.setText(btn1);
        if("".equals(btn2)||btn2==null) {
            rightTv.setVisibility(View.GONE);
        }else{
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText(btn2);
        }
    }


    /**
     * Close dismisses with no callback; each button calls the listener, when one is set, before
     * dismissing.
     */
    @OnClick({R.id.close, R.id.left_tv, R.id.right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.left_tv:
                if(buttonClickedListener!=null) {
                    buttonClickedListener.onCancelOrConfirm(isConfirmAtRight?0:1);
                }
                dismiss();
                break;
            case R.id.right_tv:
                if(buttonClickedListener!=null) {
                    buttonClickedListener.onCancelOrConfirm(isConfirmAtRight?1:0);
                }
                dismiss();
                break;
        }
    }

    /**
     * Values follow the role, not the screen side: with isConfirmAtRight false the left button
     * sends 1 and the right button sends 0.
     */
    public interface ButtonClickedListener{
        /**
         *
         * @param type
         * 0:取消按钮点击
         * 1:确认按钮点击
         */
        void onCancelOrConfirm(int type);
    }

    /**
     * Changes only the message text, skipping the call when the view is not bound.
     */
    public void setContentTv(String msg){
        if(contentTv!=null){
            contentTv.setText(msg);
        }
    }

}
