/*
 * Shows a drop-down with two print choices by reusing the order-detail "more" layout. The
 * constructor binds the views, measures the content and then relabels the rows, so setView must
 * run after binding. The add-order row and its divider are hidden. The first remaining row reports
 * 0 and the second reports 1 through the supplied listener, and either choice closes the window.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * 订单详情打印按钮
 */
public class OrderDetailPrintBtnPopup extends BasePopupWindow implements View.OnTouchListener {

    @BindView(R.id.txt_add_order)
    TextView txtAddOrder;
    @BindView(R.id.txt_cancel_order)
    TextView txtCancelOrder;
    @BindView(R.id.txt_refund_dish)
    TextView txtRefundDish;
    @BindView(R.id.add_order_line)
    View add_order_line;
    @BindView(R.id.refund_dish_line)
    View refund_dish_line;
    private OrderInfo mOrder;

    private int popupHeight;
    private int popupWidth;
    private Context mContext;

    private CommonListener<Integer> commonListener; //0是制作单，1是小票



    public OrderDetailPrintBtnPopup(Context context, int style, OrderInfo order, CommonListener<Integer> commonListener) {
        super(context, style);

        setOutsideTouchable(true);

        // A non-null background together with outside touchability lets a touch outside the window
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mOrder = order;

        this.commonListener = commonListener;
        mContext = context;
        ButterKnife.bind(this, view);
        // Measuring with zero specs (unspecified mode) gives the content's natural size before it
        // is shown.
        view.measure(0, 0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
        // Presses on the content that no clickable row consumes reach onTouch below and close the
        // window.
        view.setOnTouchListener(this);
        setView();
    }

    @Override
    public int getContentId() {
        return R.layout.popup_order_detail_more_btn;
    }

    public void setView() {
        txtAddOrder.setVisibility(View.GONE);
        add_order_line.setVisibility(View.GONE);
        txtRefundDish.setText("制作单");
        txtCancelOrder.setText("小票");
    }

    @Override
    public void showPopupWindow(View v) {
        // Each hidden row moves the base offset by 65 before AutoUtils scales it. With only the
        // add-order row hidden by setView, -283 + 65 = -218. If all three rows were hidden, the
        // offset would be -88 and nothing is shown.
        int offset = -283;
        if (txtAddOrder.getVisibility() == View.GONE) {
            offset += 65;
        }
        if (txtCancelOrder.getVisibility() == View.GONE) {
            offset += 65;
        }
        if (txtRefundDish.getVisibility() == View.GONE) {
            offset += 65;
        }
        // Skipped when the popup is already showing, so repeated calls do not open another
        // drop-down.
        if (!isShowing() && offset != -88) {
            showAsDropDown(v, AutoUtils.getPercentWidthSizeBigger(-23), AutoUtils.getPercentHeightSizeBigger(offset));
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.txt_add_order, R.id.txt_cancel_order, R.id.txt_refund_dish})
    public void onViewClicked(View view) {
        // The hidden add-order row matches no case, so a click on it does nothing and leaves the
        // window open.
        switch (view.getId()) {
            case R.id.txt_cancel_order:
                commonListener.response(1);
                dismiss();
                break;
            case R.id.txt_refund_dish:
                commonListener.response(0);
                dismiss();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            dismiss();
        }
        // Returning false leaves the event unconsumed after dismissing.
        return false;
    }
}
