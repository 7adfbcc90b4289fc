/*
 * Shows the amount due for a payment and walks the cashier through confirming it was received. The
 * constructor stores the order, payment and amount, then renders the amount split at its decimal
 * point. Tapping the receive text swaps to a confirm panel, cancel swaps back, and confirm hands
 * the order and payment ids to OrderService. Every dismiss, including the one in checkOutSuccess,
 * also turns off the QR code screen.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.hardware.QRCodeScreenUtil;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class CScanBGetMoneyDialog extends ShowInCenterDialog {
    @BindView(R.id.tv_money_one)
    TextView tvMoneyOne;
    @BindView(R.id.tv_money_two)
    TextView tvMoneyTwo;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.ll_pay_by_self)
    QNLinearLayout llPayBySelf;
    @BindView(R.id.ll_ensure_again)
    LinearLayout llEnsureAgain;
    private int money;
    private String orderId;
    private String paymentId;

    public CScanBGetMoneyDialog(@NonNull Context context, String orderId, String paymentId, int money) {
        super(context);
        this.money = money;
        this.orderId = orderId;
        this.paymentId = paymentId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_c_scan_b_get_money);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String pay = OrderHelpUtils.formatTotal(money);
        // The text is split at its first dot: if formatTotal returned "12.50", the first view
        // shows "12" and the second ".50", dot included.
        tvMoneyOne.setText(pay.substring(0, pay.indexOf(".")));
        tvMoneyTwo.setText(pay.substring(pay.indexOf(".")));
        llMoney.setVisibility(View.VISIBLE);
    }

    public String getPaymentId() {
        return paymentId;
    }

    @OnClick(R.id.tv_get_money)
    public void hasGetMoney() {
        // Hides the pay panel and the receive text and shows the confirm-again panel.
        // cancelGetMoney restores exactly these three views.
        llPayBySelf.setVisibility(View.GONE);
        llEnsureAgain.setVisibility(View.VISIBLE);
        tvGetMoney.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_ensure)
    public void ensureGetMoney() {
        OrderService.handleCSanBHasGetMoney(orderId, paymentId, 1000 + "", "", new CommonListener() {
            @Override
            public void response(Object o) {
                // A null response only shows a toast. The dialog stays open either way and closes
                // only through dismiss, for example from checkOutSuccess.
                if (o == null) UITools.Toast("结账失败");
            }
        },getContext());
    }

    @Override
    public void dismiss() {
        // The QR screen is turned off after the dialog closes, on every dismiss path.
        super.dismiss();
        QRCodeScreenUtil.turnOffQRCodeScreen();
    }

    @OnClick(R.id.btn_cancel)
    public void cancelGetMoney() {
        llEnsureAgain.setVisibility(View.GONE);
        llPayBySelf.setVisibility(View.VISIBLE);
        tvGetMoney.setVisibility(View.VISIBLE);
    }

    public void checkOutSuccess() {
        UITools.Toast("结账成功！");
        dismiss();
    }
}
