/*
 * Collects a cash amount to add to a starting balance and shows the resulting total as the user
 * types. The constructor fills the title, button labels and starting balance. A text watcher keeps
 * the entry to at most two decimals with no leading zeros and recomputes the total after each
 * change. The right button hands the typed text to CommonListener and closes. The drawer button
 * opens the cash box through ManufactureUtils and leaves the dialog open.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.view.IDeviceView;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import java.math.BigDecimal;

public class SaveCashDialog extends Dialog {
    @BindView(R.id.ed_cash_balance)
    EditText edCashBalance;
    @BindView(R.id.money_balance)
    TextView money_balance;
    @BindView(R.id.text_cash)
    TextView text_cash;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.txt_open_money_box)
    TextView txtOpenMoneyBox;
    @BindView(R.id.content_layout)
    QNLinearLayout contentLayout;
    @BindView(R.id.btn_layout)
    QNLinearLayout btnLayout;
    @BindView(R.id.ll_root)
    QNLinearLayout llRoot;

    private CommonListener listener;

    Context context;

    /**
     * handoverCashBalance is in hundredths of the typed unit, because the typed amount is
     * multiplied by 100 before it is added.
     */
    public SaveCashDialog(@NonNull Context context, int handoverCashBalance, CommonListener listener, String titleName, String leftBtnName, String rightBtnName) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.listener = listener;
        setContentView(R.layout.dialog_save_cash);
        ButterKnife.bind(this);
        titleTv.setText(titleName);
        leftTv.setText(leftBtnName);
        rightTv.setText(rightBtnName);
        text_cash.setText(OrderHelpUtils.formatTotal(handoverCashBalance));
        money_balance.setText(OrderHelpUtils.formatTotal(handoverCashBalance));
        edCashBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Cuts the entry to two decimals unless it contains a minus sign. For "3.456":
                    // 5 - 1 - 1 = 3 > 2, so it becomes "3.45". setText re-enters this method, and
                    // the nested call sees "3.45" and leaves it alone.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2 && !s.toString().contains("-")) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        edCashBalance.setText(s);
                        edCashBalance.setSelection(edCashBalance.getText().length());
                    }
                }
                // A lone "." becomes "0.".
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edCashBalance.setText(s);
                    edCashBalance.setSelection(edCashBalance.getText().length());
                }
                // Keeps only "0" when a leading zero is followed by anything other than ".", so
                // "05" becomes "0" while "0.5" stays.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edCashBalance.setText(s.subSequence(0, 1));
                        edCashBalance.setSelection(edCashBalance.getText().length());
                    }

                }
                // Reads the field, not s, because the steps above may have rewritten it. Empty
                // text, or text that is not yet a number such as "-", counts as 0.
                BigDecimal temp1;
                try {
                    temp1 = new BigDecimal(TextUtils.isEmpty(edCashBalance.getText().toString().trim()) ? "0" : edCashBalance.getText().toString().trim());
                } catch (NumberFormatException e) {
                    temp1 = BigDecimal.ZERO;
                }
                // intValue truncates toward zero. A balance of 5000 with "12.34" gives 1234 and a
                // total of 6234. "-1.239" is not cut because of the minus sign, so it gives -123.
                temp1=temp1.multiply(BigDecimal.valueOf(100));
                money_balance.setText(OrderHelpUtils.formatTotal(handoverCashBalance + temp1.intValue()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void show() {
        // Gravity is set before super.show so the window opens centered.
        getWindow().setGravity(Gravity.CENTER);
        super.show();
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.txt_open_money_box})
    public void onClick(View view) {
        // With no listener, every button does nothing, the left button included.
        if (listener == null) {
            return;
        }
        int id = view.getId();
        if (id != R.id.left_tv) {
            if (id != R.id.right_tv) {
                if (id == R.id.txt_open_money_box) {
                    // The device callbacks do nothing, so nothing the drawer code reports is
                    // shown.
                    ManufactureUtils.openCashBox(new IDeviceView() {
                        @Override public void displayInfo(String info) {
                        }
                        @Override public void toast(String string) {
                        }
                    });
                }
            } else {
                // Passes the trimmed text as typed, not the hundredths value used for the total.
                listener.response(edCashBalance.getText().toString().trim());
                dismiss();
            }
        } else {
            dismiss();
            return;
        }
    }
}
