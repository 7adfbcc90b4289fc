/*
 * Shows a notice for an incoming customer order with table number, order number, dish text and
 * amount, each line shown only when its value is non-empty. The constructor stores the values,
 * inflates and binds the layout, fills it through initView, then picks the title from bizType and
 * switches weighable orders to a single right-hand button with a notice line. refreshUI applies
 * the same rules to a dialog already on screen. Either button reports its side to the listener and
 * dismisses, and taps outside do not close the dialog.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class SmallerSureOrderDialog extends Dialog {

    ButtonClickedListener buttonClickedListener;

    Context context;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.content_layout)
    QNLinearLayout contentLayout;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.ll_root)
    QNLinearLayout llRoot;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.desk_num_tv)
    TextView deskNumTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.dish_message_tv)
    TextView dishMessageTv;
    @BindView(R.id.dish_message_lay)
    QNLinearLayout dishMessageLay;
    @BindView(R.id.order_mon)
    TextView orderMon;
    @BindView(R.id.btn_layout)
    QNLinearLayout btnLayout;
    /**
     * Values read by initView; refreshUI takes its own parameters and leaves these unchanged.
     */
    private String deskNum;
    private String orderNum;
    private String dishMessage;
    private String orderMoney;
    /**
     * The constructor's right label, kept so refreshUI can put it back after a weighable order
     * replaced it.
     */
    private String rightBtnText;

    private LoginValueUtils mLoginValueUtils;

    public SmallerSureOrderDialog(Context context, ButtonClickedListener buttonClickedListener, String btn1,
                                  String btn2,String deskNum, String orderNum, String dishMessage, String orderMoney,
                                  String weighableFlag,String bizType,String amount) {
        super(context);
        // The fields are set before initView, which reads them once the views are bound.
        this.deskNum = deskNum;
        this.orderNum = orderNum;
        this.dishMessage = dishMessage;
        this.orderMoney = orderMoney;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_smaller_for_sure_order);
        ButterKnife.bind(this);
        this.context = context;
        this.buttonClickedListener = buttonClickedListener;
        leftTv.setText(btn1);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(btn2);
        this.rightBtnText = btn2;
        mLoginValueUtils = new LoginValueUtils();
        // Outside taps do not dismiss, so the dialog closes only through the close icon or a
        // button.
        this.setCanceledOnTouchOutside(false);
        initView();
        // bizType "1407" gets its own title; any other value, null included, gets the order
        // confirmation title.
        if ("1407".equals(bizType)) {
            titleTv.setText("顾客加菜");
        } else {
            titleTv.setText("有顾客下单，请确认");
        }
        // For a weighable order ("1") the notice appears, the right button is relabelled and the
        // left one hidden, so only the right button, reporting 1, remains.
        if("1".equals(weighableFlag)){
            tvNotice.setVisibility(View.VISIBLE);
            rightTv.setText("查看详情");
            leftTv.setVisibility(View.GONE);
        }else{
            tvNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Each line is shown with its prefix when its value is non-empty and hidden otherwise; it
     * returns this, which the constructor does not use.
     */
    private SmallerSureOrderDialog initView(){
        if (!TextUtils.isEmpty(deskNum)){
            deskNumTv.setText("桌号 :" + deskNum);
            deskNumTv.setVisibility(View.VISIBLE);
        }else {
            deskNumTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderNum)){
            orderNumTv.setText("单号 :" + orderNum);
            orderNumTv.setVisibility(View.VISIBLE);
        }else {
            orderNumTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dishMessage)){
            dishMessageTv.setText(dishMessage);
            dishMessageTv.setVisibility(View.VISIBLE);
        }else {
            dishMessageTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderMoney)){
            // orderMoney must parse as a double, or Double.parseDouble throws
            // NumberFormatException; the number is formatted by OrderHelpUtils.formatTotal and
            // prefixed with the yuan sign.
            orderMon.setText("￥"+ OrderHelpUtils.formatTotal(Double.parseDouble(orderMoney)));
            orderMon.setVisibility(View.VISIBLE);
        }else {
            orderMon.setVisibility(View.GONE);
        }
        return this;
    }
    /**
     * Centres the window each time before showing.
     */
    @Override
    public void show() {
        getWindow().setGravity(Gravity.CENTER);
        super.show();
    }

    /**
     * Repeats the constructor's display rules for a dialog already on screen. The button labels
     * passed to the constructor are kept, and a normal order gets them back.
     */
    public void refreshUI(String deskNum, String orderNum, String dishMessage, String orderMoney,
                          String weighableFlag,String bizType,String amount) {
        if (!TextUtils.isEmpty(deskNum)){
            deskNumTv.setText("桌号 :" + deskNum);
            deskNumTv.setVisibility(View.VISIBLE);
        }else {
            deskNumTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderNum)){
            orderNumTv.setText("单号 :" + orderNum);
            orderNumTv.setVisibility(View.VISIBLE);
        }else {
            orderNumTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dishMessage)){
            dishMessageTv.setText(dishMessage);
            dishMessageTv.setVisibility(View.VISIBLE);
        }else {
            dishMessageTv.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(orderMoney)){
            orderMon.setVisibility(View.VISIBLE);
            orderMon.setText("￥"+OrderHelpUtils.formatTotal(Double.parseDouble(orderMoney)));
        }else{
            orderMon.setVisibility(View.GONE);
        }
        // Any weighableFlag other than "1", null included, gives the normal two-button form.
        if("1".equals(weighableFlag)){
            tvNotice.setVisibility(View.VISIBLE);
            rightTv.setText("查看详情");
            leftTv.setVisibility(View.GONE);
        }else{
            tvNotice.setVisibility(View.GONE);
            rightTv.setText(rightBtnText);
            leftTv.setVisibility(View.VISIBLE);
        }
        if ("1407".equals(bizType)) {
            titleTv.setText("顾客加菜");
        } else {
            titleTv.setText("有顾客下单，请确认");
        }
    }

    /**
     * Close dismisses with no callback; the left button reports 0 and the right 1, each before the
     * dialog is dismissed.
     */
    @OnClick({R.id.close, R.id.left_tv, R.id.right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.left_tv:
                if(buttonClickedListener!=null) {
                    buttonClickedListener.buttonClick(0);
                }
                dismiss();
                break;
            case R.id.right_tv:
                if(buttonClickedListener!=null) {
                    buttonClickedListener.buttonClick(1);
                }
                dismiss();
                break;
        }
    }

    /**
     * The argument is the button side, not an order id; the detail button of a weighable order
     * also reports 1.
     */
    public interface ButtonClickedListener{
        /**
         *
         * @param orderId
         * 0:左边按钮点击
         * 1:右边按钮点击
         */
        void buttonClick(int orderId);
    }
}
