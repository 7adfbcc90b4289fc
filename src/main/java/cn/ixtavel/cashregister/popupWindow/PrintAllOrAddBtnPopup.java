/*
 * Offers a choice between two print scopes in a drop-down built from the order-detail "more"
 * layout. After binding and measuring, setView hides the add-order row with its divider and
 * relabels the other two rows. The first row then sends 0 and the second sends 1 to the listener
 * given at construction, and each closes the popup. Binding has to come before setView, since
 * setView writes through the bound fields.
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
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

public class PrintAllOrAddBtnPopup extends BasePopupWindow implements View.OnTouchListener {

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

    private int popupHeight;
    private int popupWidth;
    private Context mContext;

    private CommonListener<Integer> commonListener; //0是全单，1是加单



    public PrintAllOrAddBtnPopup(Context context, int style, CommonListener<Integer> commonListener) {
        super(context, style);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(true);

        // The background must be non-null for outside touches to dismiss the window along with
        // setOutsideTouchable.
        setBackgroundDrawable(new BitmapDrawable());

        this.commonListener = commonListener;
        mContext = context;
        ButterKnife.bind(this, view);
        // Zero measure specs ask for the unconstrained size of the content before it is attached.
        view.measure(0, 0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
        // A press on the content that no row consumes goes to onTouch and dismisses the popup.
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
        txtRefundDish.setText("全单");
        txtCancelOrder.setText("加单");
    }

    @Override
    public void showPopupWindow(View v) {
        // Starts from -283 and adds 65 for each hidden row. setView hides one row, giving -218
        // before AutoUtils scaling. All three hidden would give -88, which is never shown.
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
        // A popup that is already showing is left as it is.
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
        // The add-order row has no case here, so clicking it neither reports nor dismisses.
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
        // Any press reaching this listener closes the popup. The false return lets the event
        // continue.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            dismiss();
        }
        return false;
    }
}
