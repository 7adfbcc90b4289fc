/*
 * Asks for confirmation before sending an in-store reminder. The left button calls the listener's
 * cancle and the right button calls onSend, and both are skipped when no listener is set. Neither
 * button dismisses the dialog here.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.ReminderListener;

public class RemindDialog extends BaseDialog {
    Object t;
    Context context;
    String message;
    ReminderListener listener;

    public RemindDialog(Context context, Object t, String message, ReminderListener listener) {
        super(context);
        setContentLayout(R.layout.item_dialog_reminder);
        this.context = context;
        this.message = message;
        this.listener = listener;
        this.t = t;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_tv:
                if (listener != null)
                    listener.cancle();
                break;
            case R.id.right_tv:
                if (listener != null)
                    listener.onSend();
                break;
        }
    }

    @Override
    public void initBaseView() {
        // The cancel button gets a red fill with white text, and the send button gets the input
        // background with dark text.
        title_tv.setText("提醒到店");
        left_tv.setText("取消");
        left_tv.setTextColor(Color.parseColor("#ffffff"));
        left_tv.setBackgroundColor(Color.parseColor("#f25555"));

        right_tv.setText("立即发送");
        right_tv.setTextColor(Color.parseColor("#444444"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_input_et));

    }

    public void initView() {

    }
}
