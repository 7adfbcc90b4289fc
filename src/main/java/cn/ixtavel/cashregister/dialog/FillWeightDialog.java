/*
 * Asks for the weight of an item sold by weight and shows its name, unit price per unit, and a
 * live total price that updates as the user types. Views are bound in the constructor, while the
 * labels and the text watcher are set up in onCreate, which runs when the dialog is first shown.
 * The watcher clears a lone leading point and removes the last character once more than three
 * decimal digits are typed. Confirming rejects empty or zero input, passes the weight to the
 * listener as a Double and dismisses; the left button just dismisses.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.text.DecimalFormat;

public class FillWeightDialog extends Dialog {
    /**
     * Maximum number of digits allowed after the decimal point in the weight.
     */
    private static final int DECIMAL_COUNT = 3;

    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_unitPrice)
    TextView tvUnitPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.unit_label_tv)
    TextView unitLabelTv;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_tv)
    TextView rightTv;

    private DecimalFormat decimalFormat = new DecimalFormat("######0.00");
    private Context context;
    private CommonListener<Double> listener;
    private String name;
    private int unitPrice;
    private String dishUnit;
    private static final int INTEGER_COUNT = 6;

    public FillWeightDialog(Context context, CommonListener<Double> listener, String name, int unitPrice, String dishUnit) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fill_weight);
        getWindow().setGravity(Gravity.CENTER);
        // Must come after setContentView so the bound views exist.
        ButterKnife.bind(this);
        this.context = context;
        this.listener = listener;
        this.name = name;
        this.unitPrice = unitPrice;
        this.dishUnit = dishUnit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields set in the constructor are already available here because onCreate only runs on
        // first show.
        tvName.setText(name);
        tvUnitPrice.setText(OrderHelpUtils.formatTotal(unitPrice) + "/" + dishUnit);
        unitLabelTv.setText(dishUnit);
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." left as the whole text is cleared, so the weight cannot start with a
                // decimal point.
                if (s.toString().equals(".")) {
                    inputEt.setText("");
                } else if (s.toString().contains(".")) {
                    String[] text = s.toString().split("\\.");
                    // Text such as "2." splits into one piece, so there is nothing after the point
                    // to check yet.
                    if (text.length >= 2) {
                        if (text[1].length() > DECIMAL_COUNT) {
                            // Removes the last character, e.g. "1.2345" becomes "1.234"; this
                            // setText runs the watcher again on the shortened text before the code
                            // below continues.
                            inputEt.setText(s.subSequence(0, s.toString().length() - 1));
                            inputEt.setSelection(s.toString().length() - 1);
                        }
                    }
                }
                // Reads the field rather than s, so the price uses the text after any trimming
                // above.
                String weight = inputEt.getText().toString();
                if (!TextUtils.isEmpty(weight)) {
                    // Total is unitPrice times weight, e.g. unitPrice 1500 and weight "0.5" give
                    // formatTotal(750.0).
                    tvPrice.setText("￥" + OrderHelpUtils.formatTotal(unitPrice * Double.parseDouble(weight)));
                } else {
                    tvPrice.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                // The empty check comes first so Double.parseDouble never receives an empty
                // string.
                if (TextUtils.isEmpty(inputEt.getText().toString())) {
                    UITools.makeToast("请输入重量", context);
                    return;
                }
                // Non-empty input that parses to zero, such as "0.000", is refused as well.
                if (Double.parseDouble(inputEt.getText().toString()) == 0) {
                    UITools.makeToast("重量不能为0", context);
                    return;
                }
                if (listener != null)
                    listener.response(Double.parseDouble(inputEt.getText().toString()));
                dismiss();
                break;
        }
    }
}
