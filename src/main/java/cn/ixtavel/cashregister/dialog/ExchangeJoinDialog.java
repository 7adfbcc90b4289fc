/*
 * Shows a centered, untitled two-button dialog that reports which button was tapped to a listener
 * as 0 (left) or 1 (right) and then closes. Tapping outside the dialog closes it without calling
 * the listener.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;

public class ExchangeJoinDialog extends ShowInCenterDialog {

    @BindView(R.id.left_join_dialog)
    TextView leftJoinDialog;
    @BindView(R.id.right_join_dialog)
    TextView rightJoinDialog;
    DialogButtonClickListener listener;

    public ExchangeJoinDialog(@NonNull Context context, DialogButtonClickListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exchange_join);
        // Binding must follow setContentView, otherwise the annotated views are not found in the
        // layout.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.left_join_dialog, R.id.right_join_dialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_join_dialog:
                // A null listener still lets the dialog close below.
                if(listener!=null) listener.clicked(0);
                break;
            case R.id.right_join_dialog:
                if(listener!=null) listener.clicked(1);
                break;
        }
        dismiss();
    }

    /**
     * Receives 0 for the left button and 1 for the right button.
     */
    public interface DialogButtonClickListener {
        void clicked(int type);
    }
}
