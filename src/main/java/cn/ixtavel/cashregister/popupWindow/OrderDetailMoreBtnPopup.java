/*
 * Builds a small menu of order actions (cancel, free dish, refund dish, add dish and kitchen
 * print). The visibility of each depends on the order's source, status, pay flag and account-time
 * check, and on flags from the caller. setView decides visibility once in the constructor, and
 * showPopupWindow then derives its vertical offset from how many of the five options are hidden.
 * Each option reports a code through CommonListener, except kitchen print, which prints directly,
 * and every dismiss also calls the update listener.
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
import cn.ixtavel.cashregister.listener.CommonUpdateListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.view.OnePXHeightView;

import com.zhy.autolayout.utils.AutoUtils;

public class OrderDetailMoreBtnPopup extends BasePopupWindow implements View.OnTouchListener {

    @BindView(R.id.txt_refund_dish)
    TextView txtRefundDish;
    @BindView(R.id.refund_dish_line)
    View refund_dish_line;
    @BindView(R.id.txt_free_dish)
    TextView txtFreeDish;
    @BindView(R.id.cancel_order_line)
    OnePXHeightView cancelOrderLine;
    @BindView(R.id.txt_cancel_order)
    TextView txtCancelOrder;
    @BindView(R.id.txt_add_order)
    TextView txtAddOrder;
    @BindView(R.id.add_order_line)
    View add_order_line;
    @BindView(R.id.txt_print_kitchen)
    TextView txt_print_kitchen;
    @BindView(R.id.print_kitchen_line)
    View print_kitchen_line;
    private OrderInfo mOrder;
    private Context mContext;
    private CommonListener<Integer> commonListener;
    /**
     * Called on every dismiss, whichever path closes the window.
     */
    private CommonUpdateListener ichangeBtnWhenPopupDismiss;
    /**
     * Measured once in the constructor and used by showUp2 to place the window above its anchor.
     */
    private int popupHeight;
    private int popupWidth;
    private boolean mIsCanCancelOrder;
    private boolean isShowAddDish;
    private LoginValueUtils loginValueUtils;

    /**
     * @param order           订单信息
     * @param commonListener  完成事件，每个点击选项call事件不同
     */
    public OrderDetailMoreBtnPopup(Context context, int styleId, OrderInfo order, CommonListener<Integer> commonListener, CommonUpdateListener ichangeBtnWhenPopupDismiss, boolean isShowAddDish, boolean isCanCancelOrder) {
        super(context, styleId);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);

        // A non-null background together with outside touchable lets taps outside the window close
        // it.
        this.setBackgroundDrawable(new BitmapDrawable());
        mOrder = order;
        this.commonListener = commonListener;
        this.mContext = context;
        this.ichangeBtnWhenPopupDismiss = ichangeBtnWhenPopupDismiss;
        this.isShowAddDish = isShowAddDish;
        this.mIsCanCancelOrder = isCanCancelOrder;
        loginValueUtils = new LoginValueUtils();
        // Fields must be bound before setView runs, since setView reads and changes them.
        ButterKnife.bind(this, view);
        // Zero arguments measure without constraints, giving the natural size of the layout for
        // showUp2.
        view.measure(0, 0);
        popupHeight = view.getMeasuredHeight();//popup高度
        popupWidth = view.getMeasuredWidth();
        view.setOnTouchListener(this);
        setView();
    }

    @Override
    public int getContentId() {
        return R.layout.popup_order_detail_more_btn;
    }

    /**
     * Orders from source "100" or "101" fall into the last branch and show none of cancel, refund
     * or add. Status 0, 1 or 2 may show cancel (per the caller flag), free dish and refund. Status
     * 3 may show refund and kitchen print but never cancel.
     */
    public void setView() {
        if (!"100".equals(mOrder.getOrderSource()) && !"101".equals(mOrder.getOrderSource()) &&
                (mOrder.getOrderStatus() == 2
                        || mOrder.getOrderStatus() == 0
                        || mOrder.getOrderStatus() == 1)) {

            if (mIsCanCancelOrder) {
                txtCancelOrder.setVisibility(View.VISIBLE);
            } else {
                txtCancelOrder.setVisibility(View.GONE);
            }

            // Free dish needs the login setting "1" and a pay flag other than "01".
            if ("1".equals(loginValueUtils.getFreeDish()) && mOrder.getOrderStatus() != 3 && !"01".equals(mOrder.getPayFlag())) {
                txtFreeDish.setVisibility(View.VISIBLE);
                cancelOrderLine.setVisibility(View.VISIBLE);
            } else {
                txtFreeDish.setVisibility(View.GONE);
                cancelOrderLine.setVisibility(View.GONE);
            }
            // Refund is hidden once the order is past the account time.
            if (OrderHelpUtils.isOverAccountTime(mOrder)) {
                txtRefundDish.setVisibility(View.GONE);
                refund_dish_line.setVisibility(View.GONE);
            } else {
                txtRefundDish.setVisibility(View.VISIBLE);
                refund_dish_line.setVisibility(View.VISIBLE);
            }
            // Keeps the refund divider in step with the refund option.
            refund_dish_line.setVisibility(txtRefundDish.getVisibility());
        } else if (!"100".equals(mOrder.getOrderSource()) && !"101".equals(mOrder.getOrderSource()) &&
                (mOrder.getOrderStatus() == 3)) {
            txtCancelOrder.setVisibility(View.GONE);
            if (OrderHelpUtils.isOverAccountTime(mOrder)) {
                txtRefundDish.setVisibility(View.GONE);
                refund_dish_line.setVisibility(View.GONE);
            } else {
                txtRefundDish.setVisibility(View.VISIBLE);
                refund_dish_line.setVisibility(View.VISIBLE);
            }
            // Kitchen print needs non-desk order mode and an order not past the account time.
            if (!CommonUtils.isDeskOrderMode() && !OrderHelpUtils.isOverAccountTime(mOrder)) {
                print_kitchen_line.setVisibility(View.VISIBLE);
                txt_print_kitchen.setVisibility(View.VISIBLE);
            } else {
                print_kitchen_line.setVisibility(View.GONE);
                txt_print_kitchen.setVisibility(View.GONE);
            }

        } else {
            txtCancelOrder.setVisibility(View.GONE);
            txtRefundDish.setVisibility(View.GONE);
            refund_dish_line.setVisibility(View.GONE);
        }

        // Add dish is decided separately: only orders with status 0, 1 or 2 outside sources "100"
        // and "101" can show it.
        if (!"100".equals(mOrder.getOrderSource()) && !"101".equals(mOrder.getOrderSource()) &&
                (mOrder.getOrderStatus() == 2
                        || mOrder.getOrderStatus() == 0
                        || mOrder.getOrderStatus() == 1)) {
            // Hidden when the caller sets isShowAddDish and the pay flag is not "01"; shown
            // otherwise.
            if (isShowAddDish && !"01".equals(mOrder.getPayFlag())) {
                txtAddOrder.setVisibility(View.GONE);
                add_order_line.setVisibility(View.GONE);
            } else {
                txtAddOrder.setVisibility(View.VISIBLE);
                add_order_line.setVisibility(View.VISIBLE);
            }
        } else {
            txtAddOrder.setVisibility(View.GONE);
            add_order_line.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPopupWindow(View v) {
        // Starts at -413 and adds 65 per hidden option before scaling with AutoUtils. Example:
        // with cancel and print hidden the value is -283. With all five hidden the sum is -413 + 5
        // × 65 = -88, and the window is not shown.
        int yoff = -413;
        if (txtAddOrder.getVisibility() == View.GONE) yoff += 65;
        if (txtCancelOrder.getVisibility() == View.GONE) yoff += 65;//取消按钮
        if (txtRefundDish.getVisibility() == View.GONE) yoff += 65;//退菜按钮
        if (txt_print_kitchen.getVisibility() == View.GONE) yoff += 65;//印小票按钮
        if (txtFreeDish.getVisibility() == View.GONE) yoff += 65;//赠菜按钮
        if (!isShowing() && yoff != -88) {
            // The x offset is the negative of the left position of the anchor's parent.
            showAsDropDown(v, -((View) (v.getParent())).getLeft(), AutoUtils.getPercentHeightSizeBigger(yoff));
        }
    }

    /**
     * 在View上方居中显示PopupWindow
     *
     * @param v
     */
    public void showUp2(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centres the window horizontally on v and puts its bottom at the top of v, using the
        // sizes measured in the constructor; gravity 0 makes x and y screen offsets.
        showAtLocation(v, 0, (location[0] + v.getWidth() / 2) - popupWidth / 2, location[1] - popupHeight);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after every dismiss, including those after each option and after a touch.
        ichangeBtnWhenPopupDismiss.update();
    }

    @OnClick({R.id.txt_cancel_order, R.id.txt_free_dish, R.id.txt_refund_dish, R.id.txt_add_order, R.id.txt_print_kitchen})
    public void onViewClicked(View view) {
        // Codes sent: 0 refund, 1 cancel, 2 add, 3 free dish; kitchen print sends none.
        switch (view.getId()) {
            case R.id.txt_cancel_order:
                //取消订单
                commonListener.response(1);
                dismiss();
                break;
            case R.id.txt_free_dish:
                commonListener.response(3);
                dismiss();
                break;
            case R.id.txt_print_kitchen:
                // Prints the kitchen ticket for this order directly instead of going through the
                // listener.
                ControlPrintUtils.manualPrintKitchen(mOrder, true, false);
                dismiss();
                break;
            //退菜
            case R.id.txt_refund_dish:
                //销售订单退菜，原退菜
                commonListener.response(0);
                dismiss();
                break;
            case R.id.txt_add_order:
                //销售订单加菜
                commonListener.response(2);
                dismiss();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Any press on the content view closes the window, and the event is always consumed.
        if (action == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return true;
    }
}
