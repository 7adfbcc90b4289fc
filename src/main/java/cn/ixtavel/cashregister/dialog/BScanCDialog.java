package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

/**
 * 扫客户付款码：shows the amount (in fen) and takes the customer's pay code from the scan gun, which
 * types it into the input and ends with Enter. The code goes to the listener and the dialog closes;
 * closing it without a code cancels, so the caller's OnCancelListener runs.
 */
public class BScanCDialog extends ShowInCenterDialog {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;

    private CommonListener<String> listener;

    public BScanCDialog(@NonNull Context context, double money) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_b_scan_c);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        tvMoney.setText("￥" + OrderHelpUtils.formatTotal(money));
        etAuthCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The scan gun ends with Enter; only its key-down is handled, so one scan submits
                // once.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    submit();
                    return true;
                }
                return false;
            }
        });
    }

    public BScanCDialog setListener(CommonListener<String> listener) {
        this.listener = listener;
        return this;
    }

    @OnClick(R.id.btn_ensure)
    public void submit() {
        String authCode = etAuthCode.getText().toString().trim();
        if (TextUtils.isEmpty(authCode)) {
            UITools.Toast("请扫描顾客付款码");
            return;
        }
        if (listener != null) {
            listener.response(authCode);
        }
        dismiss();
    }

    @OnClick(R.id.img_close)
    public void close() {
        cancel();
    }
}
