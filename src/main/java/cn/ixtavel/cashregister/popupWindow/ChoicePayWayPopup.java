/*
 * Drop-down list of payment-method names: one centered text row is built for each string in
 * payMethods. Tapping a row closes the popup and passes that string to commonListener. A second
 * listener, updateImg, gets "1" when the popup is shown and "0" whenever it is dismissed, so the
 * caller can keep an indicator in step. Because a row tap dismisses first, updateImg receives "0"
 * before commonListener gets the chosen method.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 收银界面选择支付方式
 */

public class ChoicePayWayPopup extends BasePopupWindow implements  View.OnTouchListener{


    @BindView(R.id.ll_pay_method)
    LinearLayout llPayMethod;
    @BindView(R.id.sc_refund_method)
    ScrollView scRefundMethod;
    private int popupHeight;
    private int popupWidth;
    private List<String> payMethods;
    private Context mContext;
    private CommonListener<String> commonListener;
    private View root;
    private CommonListener<String> updateImg;

    /**
     * payMethods must be non-null, since setView iterates it during construction. The
     * BitmapDrawable background lets outside taps close the popup.
     */
    public ChoicePayWayPopup(Context context,List<String> payMethods, CommonListener<String> commonListener,CommonListener<String> commonListener1) {
        super(context,0);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.commonListener = commonListener;
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.updateImg=commonListener1;
        mContext = context;
        this.payMethods = payMethods;
        // Binding needs the view inflated by the super constructor, and it must come before
        // setView, which uses llPayMethod.
        ButterKnife.bind(this, view);

        // measure(0,0) passes UNSPECIFIED specs, so the measured size is the layout's natural size
        // before it is attached.
        view.measure(0,0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        view.setOnTouchListener(this);
        setView();

    }

    @Override
    public int getContentId() {
        return R.layout.popup_choice_payway;
    }

    public void setView() {
        // Clearing first means a repeated call shows each method once instead of appending a
        // second copy.
        llPayMethod.removeAllViews();

        for (String payway : payMethods) {
            TextView textView = new TextView(mContext);
            textView.setHeight(AutoUtils.getPercentHeightSizeBigger(65));
            textView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#1f1f1f"));
            textView.setTextSize(22);
            textView.setText(payway);
            // The method name is stored as the tag, and the click handler reads it back from the
            // clicked view.
            textView.setTag(payway);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When commonListener is null a tap does nothing, not even dismissal.
                    if (commonListener != null) {
                        dismiss();
                        commonListener.response(""+v.getTag());
                    }
                }
            });
            llPayMethod.addView(textView);
        }
    }

    @Override
    public void showPopupWindow(View anchor) {
        if(!this.isShowing()){
            // Drops down below the anchor, shifted 19 px to the right. The isShowing guard keeps
            // updateImg from receiving "1" twice.
            showAsDropDown(anchor, 19, 0);
            updateImg.response("1");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        updateImg.response("0");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN on the root closes the popup. Returning false leaves the event
        // unconsumed.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return false;
    }
}
