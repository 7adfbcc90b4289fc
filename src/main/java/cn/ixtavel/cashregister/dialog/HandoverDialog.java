/*
 * Drives a cash handover or withdrawal step: it shows the drawer's cash balance, a prefilled
 * editable amount to take out, and the resulting remaining balance, recalculated on each edit.
 * Amounts arrive as ints, and the watcher multiplies the typed amount by 100 before comparing it
 * with them, so one int unit is one hundredth of the typed unit. Shortcut buttons fill in the
 * whole balance or its whole-number part, another opens the cash drawer, and the two main buttons
 * report false or true to HandoverListener with the amount and remaining-balance texts. Every
 * click is ignored while the listener is null.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.listener.HandoverListener;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.view.IDeviceView;
import cn.ixtavel.cashregister.view.MoneyEditText;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import java.math.BigDecimal;

public class HandoverDialog extends Dialog {

    Context context;
    /**
     * Copy of the balance used by the take-all and rounding shortcuts after construction.
     */
    private int cash;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.text_cash)
    TextView text_cash;
    @BindView(R.id.money_balance)
    TextView money_balance;
    @BindView(R.id.ed_cash_balance)
    MoneyEditText edCashBalance;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.content_layout)
    QNLinearLayout contentLayout;
    @BindView(R.id.btn_layout)
    QNLinearLayout btnLayout;
    @BindView(R.id.txt_open_money_box)
    TextView txtOpenMoneyBox;
    @BindView(R.id.ll_root)
    QNLinearLayout llRoot;
    @BindView(R.id.tv_takeAll)
    TextView tv_takeAll;
    @BindView(R.id.tv_rounding)
    TextView tv_rounding;

    private HandoverListener listener;

    public HandoverDialog(@NonNull Context context, int takeAmount, int handoverCashBalance, HandoverListener listener, String title, String left, String right) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.listener = listener;
        setContentView(R.layout.dialog_handover);
        ButterKnife.bind(this);
        titleTv.setText(title);
        leftTv.setText(left);
        rightTv.setText(right);

        cash = handoverCashBalance;
        edCashBalance.setMAX_VALUE(Integer.MAX_VALUE);
        // The prefill happens before the watcher is attached below, so the remaining balance is
        // set explicitly on the next line instead of by the watcher.
        edCashBalance.setText(OrderHelpUtils.formatTotal(takeAmount));
        edCashBalance.setSelection(edCashBalance.getText().toString().length());
        //提现后余额
        money_balance.setText(OrderHelpUtils.formatTotal(handoverCashBalance - takeAmount));

        text_cash.setText(OrderHelpUtils.formatTotal(handoverCashBalance));

        // With a negative balance the take-all and rounding shortcuts are hidden.
        if (cash < 0) {
            tv_takeAll.setVisibility(View.GONE);
            tv_rounding.setVisibility(View.GONE);
        } else {
            tv_takeAll.setVisibility(View.VISIBLE);
            tv_rounding.setVisibility(View.VISIBLE);
        }
        edCashBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //设置金额小数不能大于两位
                if (s.toString().contains(".")) {
                    // Cuts the text to two decimal places when it has no minus sign, e.g. "12.345"
                    // becomes "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2 && !s.toString().contains("-")) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        edCashBalance.setText(s);
                        edCashBalance.setSelection(edCashBalance.getText().length());
                    }
                    //不能出现.0000类型
                }
                // A lone "." is turned into "0.", which the leading-zero check below then leaves
                // alone.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edCashBalance.setText(s);
                    edCashBalance.setSelection(edCashBalance.getText().length());
                }
                //不能出现0000类型
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edCashBalance.setText(s.subSequence(0, 1));
                        edCashBalance.setSelection(edCashBalance.getText().length());
                    }
                }

                // Recalculation uses the field's current text after the corrections above; the
                // typed amount times 100, truncated by intValue, is compared with the balance.
                // With balance 10000, "120.00" gives 12000, so the field is reset to the full
                // balance and the remaining balance shows zero; "30.5" gives 3050, so the
                // remaining balance is 6950 formatted.
                if (!s.toString().contains("-")) {
                    BigDecimal temp1 = new BigDecimal(!TextUtils.isEmpty(edCashBalance.getText().toString().trim()) ?
                            edCashBalance.getText().toString().trim() : "0");
                    temp1 = temp1.multiply(BigDecimal.valueOf(100));

                    // The cap only applies when the balance is positive; otherwise the remaining
                    // balance may go below zero.
                    if (temp1.intValue() > handoverCashBalance && handoverCashBalance > 0) {
                        edCashBalance.setText(OrderHelpUtils.formatTotal(handoverCashBalance));
                        edCashBalance.setSelection(edCashBalance.getText().toString().length());
                        money_balance.setText(OrderHelpUtils.formatTotal(0.0));
                    } else
                        money_balance.setText(OrderHelpUtils.formatTotal(handoverCashBalance - temp1.intValue()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Gives initial focus to the title rather than the amount field.
        titleTv.requestFocus();
    }

    @Override
    public void show() {
        getWindow().setGravity(Gravity.CENTER);
        super.show();
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.txt_open_money_box, R.id.tv_takeAll, R.id.tv_rounding, R.id.close})
    public void onClick(View view) {
        // The close button also depends on this check, so with no listener the dialog does not
        // close from its own buttons.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.close:
                    dismiss();
                    break;
                case R.id.left_tv:
                    // Left reports false and right reports true, each with the trimmed amount and
                    // remaining-balance texts, then the dialog closes.
                    listener.response(false, edCashBalance.getText().toString().trim(),
                            money_balance.getText().toString().trim());
                    dismiss();
                    break;
                case R.id.right_tv:
                    listener.response(true, edCashBalance.getText().toString().trim(),
                            money_balance.getText().toString().trim());
                    dismiss();
                    break;
                case R.id.tv_takeAll:
                    // Fills in the full balance; the remaining balance is forced to zero after the
                    // watcher has run for the new text.
                    edCashBalance.setText(OrderHelpUtils.formatTotal(cash));
                    edCashBalance.setSelection(edCashBalance.getText().toString().length());
                    money_balance.setText(OrderHelpUtils.formatTotal(0.0));
                    break;
                case R.id.tv_rounding:
                    // Uses only the whole-number part of the formatted balance, e.g. if
                    // formatTotal gives "123.45" the field becomes "123", and the watcher then
                    // recomputes the remaining balance from it.
                    String et_money = OrderHelpUtils.formatTotal(cash);
                    et_money = !TextUtils.isEmpty(et_money) ? et_money : "0";
                    Double d = Double.parseDouble(et_money);
                    edCashBalance.setText(((int) Math.floor(d)) + "");
                    edCashBalance.setSelection(edCashBalance.getText().toString().length());
                    break;
                case R.id.txt_open_money_box:
                    // Both device callbacks are empty, so messages from the cash drawer are not
                    // shown to the user.
                    ManufactureUtils.openCashBox(new IDeviceView() {
                        @Override
                        public void displayInfo(String msg) {
                        }

                        @Override
                        public void toast(String msg) {
                        }
                    });
                    break;
            }
        }
    }
}
