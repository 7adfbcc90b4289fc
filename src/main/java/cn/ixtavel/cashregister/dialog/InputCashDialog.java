/*
 * Cash entry dialog: an on-screen keypad feeds synthetic key events into a money field whose
 * system keyboard is suppressed. A text watcher keeps at most two decimals, stores the typed
 * amount multiplied by 100 in actualCheckOut, and shows either the amount still due or the change
 * against needComeInCash. setNeedComeInCash sets the amount due, pushes it to the LED display and
 * prefills the field. Confirming reports the smaller of the due and entered amounts to the
 * listener and dismisses. Because the two values are compared directly, needComeInCash must be in
 * the same times-100 scale as actualCheckOut.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.MoneyEditText;

import java.lang.reflect.Method;
import java.math.BigDecimal;

/**
 * 现金金额输入对话框
 */
public class InputCashDialog extends ShowInCenterDialog {
    @BindView(R.id.input_cash_et)
    MoneyEditText input_cash_et;
    @BindView(R.id.add_msg_tv)
    TextView add_msg_tv;

    /**
     * 应收金额与实收金额
     */
    private double needComeInCash,actualCheckOut;
    /**
     * 回调
     */
    private CommonListener<Double> checkOutOffLineListener;
    /**
     * Order matters: onClick indexes this array, with indices 0 to 9 for the digits, 10 for delete
     * and 11 for the decimal point.
     */
    private int[] keyNum = {KeyEvent.KEYCODE_0,KeyEvent.KEYCODE_1,KeyEvent.KEYCODE_2,KeyEvent.KEYCODE_3,KeyEvent.KEYCODE_4,KeyEvent.KEYCODE_5,KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7,KeyEvent.KEYCODE_8,KeyEvent.KEYCODE_9,KeyEvent.KEYCODE_DEL,KeyEvent.KEYCODE_PERIOD};

    public InputCashDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_cash);
        ButterKnife.bind(this);
        //让EditText显示一个光标，但是不显示输入法，并且设置成可获取焦点
        if(Build.VERSION.SDK_INT<=10){
            // On API 10 and below, a null input type keeps the keyboard from opening.
            input_cash_et.setInputType(InputType.TYPE_NULL);
        }else {
            // Newer APIs keep the keyboard hidden for the window while the field still takes focus
            // and shows a cursor.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                // Reflection turns off showing the keyboard on focus; if it fails, only a stack
                // trace is printed and the keyboard may appear when the field gains focus.
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(input_cash_et, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The watcher is attached here, so every later setText, including the one in
        // setNeedComeInCash, runs it.
        onEtTextChange();
    }

    public void setCheckOutOffLineListener(CommonListener<Double> listener) {
        this.checkOutOffLineListener = listener;
    }

    public void setNeedComeInCash(double money) {
        /**
         * 负数按零处理
         */
        needComeInCash = !(money<=0)?money:0;
        /**
         * 需要立即显示在LED上面的
         */
        ManufactureUtils.ledDisplayTotal(OrderHelpUtils.formatTotal(needComeInCash));
        // Setting the text fires the watcher, which sets actualCheckOut equal to the due amount,
        // so confirming without typing reports the due amount.
        input_cash_et.setText(OrderHelpUtils.formatTotal(needComeInCash));
        // The cursor goes to the end so keypad presses append to the prefilled amount.
        input_cash_et.setSelection(OrderHelpUtils.formatTotal(needComeInCash).length());
    }

    @OnClick({R.id.num_zero_tv, R.id.num_one_tv, R.id.num_two_tv, R.id.num_three_tv, R.id.num_four_tv,
            R.id.num_five_tv, R.id.num_six_tv, R.id.num_seven_tv, R.id.num_eight_tv, R.id.num_nine_tv, R.id.delete_tv
            , R.id.entry_coupons_tv, R.id.dot_tv, R.id.sure_tv})
    public void onClick(View view) {
        // Keypad buttons replay hardware key codes into the field, which inserts or deletes at the
        // cursor exactly as a physical key would.
        KeyEvent keyEvent = null;
        switch (view.getId()) {
            case R.id.num_zero_tv://0
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[0]);
                input_cash_et.onKeyDown(keyNum[0], keyEvent);
                break;
            case R.id.num_one_tv://1
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[1]);
                input_cash_et.onKeyDown(keyNum[1], keyEvent);
                break;
            case R.id.num_two_tv://2
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[2]);
                input_cash_et.onKeyDown(keyNum[2], keyEvent);
                break;
            case R.id.num_three_tv://3
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[3]);
                input_cash_et.onKeyDown(keyNum[3], keyEvent);
                break;
            case R.id.num_four_tv://4
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[4]);
                input_cash_et.onKeyDown(keyNum[4], keyEvent);
                break;
            case R.id.num_five_tv://5
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[5]);
                input_cash_et.onKeyDown(keyNum[5], keyEvent);
                break;
            case R.id.num_six_tv://6
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[6]);
                input_cash_et.onKeyDown(keyNum[6], keyEvent);
                break;
            case R.id.num_seven_tv://7
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[7]);
                input_cash_et.onKeyDown(keyNum[7], keyEvent);
                break;
            case R.id.num_eight_tv://8
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[8]);
                input_cash_et.onKeyDown(keyNum[8], keyEvent);
                break;
            case R.id.num_nine_tv://9
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[9]);
                input_cash_et.onKeyDown(keyNum[9], keyEvent);
                break;
            case R.id.delete_tv:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[10]);
                input_cash_et.onKeyDown(keyNum[10], keyEvent);
                break;
            case R.id.dot_tv:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[11]);
                input_cash_et.onKeyDown(keyNum[11], keyEvent);
                break;
            // The coupon button is bound but takes no action.
            case R.id.entry_coupons_tv:
                break;
            case R.id.sure_tv:
                // An empty field or a lone dot blocks confirmation with a toast, and the dialog stays open.
                if (TextUtils.isEmpty(input_cash_et.getText().toString()) || ".".equals(input_cash_et.getText().toString())) {
                    UITools.Toast("请输入金额");
                    return;
                }
                // With no listener set, the dialog still closes and the amount goes nowhere.
                if (null != checkOutOffLineListener) {
                    // The listener gets the smaller value: with 1500 due, entering 2000 reports
                    // 1500 and entering 1234 reports 1234.
                    if (needComeInCash > actualCheckOut) {
                        checkOutOffLineListener.response(actualCheckOut);
                    } else {
                        checkOutOffLineListener.response(needComeInCash);
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * 内容变化监听
     */
    public void onEtTextChange() {
        input_cash_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cuts everything past two decimals unless the text contains a minus sign; for
                // example "12.345" becomes "12.34". The setText below re-enters the watcher, but
                // the new text has at most two decimals, so it does not loop.
                if (charSequence.toString().contains(".") && charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2 && !charSequence.toString().contains("-")) {
                    charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                    input_cash_et.setText(charSequence);
                    // setText moves the cursor back to the start, so it is put back at the end.
                    input_cash_et.setSelection(input_cash_et.getText().length());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears the message but leaves actualCheckOut at its last value;
                // confirming is blocked in this state anyway.
                if (TextUtils.isEmpty(editable.toString())) {
                    add_msg_tv.setText("");
                    return;
                }
                if (".".equals(editable.toString())) {
                    add_msg_tv.setText("");
                    return;
                }
                BigDecimal bigDecimal;
                if (editable.toString().contains(".")) {
                    // The substring includes the dot, so a length above 3 means more than two
                    // decimals, which are cut again before parsing.
                    if (editable.toString().substring(editable.toString().indexOf("."), editable.toString().length()).length() > 3) {
                        bigDecimal = new BigDecimal(editable.toString().substring(0, editable.toString().indexOf(".") + 3));
                    } else {
                        bigDecimal = new BigDecimal(editable.toString());
                    }
                } else {
                    bigDecimal = new BigDecimal(editable.toString());
                }
                // BigDecimal parsing keeps the decimal digits exact before scaling; "12.34" gives
                // 1234.0.
                actualCheckOut = bigDecimal.multiply(new BigDecimal(100)).doubleValue();
                // With 1500 due and 1234 entered, the message shows 266 still due; with 2000
                // entered, 500 change.
                if ((needComeInCash - actualCheckOut) >= 0) {
                    add_msg_tv.setText("顾客还需支付" + OrderHelpUtils.formatTotal(needComeInCash - actualCheckOut));
                } else if ((needComeInCash - actualCheckOut) < 0) {
                    add_msg_tv.setText("找零" + OrderHelpUtils.formatTotal(actualCheckOut - needComeInCash));
                }
            }
        });
    }
}
