/*
 * Confirms cancelling a reservation: the left button calls onCancle and the right calls onContinue
 * on the listener, and initBaseView sets the title and button styles.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CancelReservationListener;

/**
 * 取消预订时的确定对话框
 *
 */
public class CancleReservationDialog extends BaseDialog {

    CancelReservationListener listener;
    Context context;

    public CancleReservationDialog(Context context, CancelReservationListener listener) {
        super(context);
        setContentLayout(R.layout.item_dialog_cancle_reservation);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Neither branch dismisses the dialog, so closing it is up to the listener or caller; with
        // a null listener both taps do nothing.
        switch (view.getId()) {
            case R.id.left_tv:
                if (listener != null) {
                    listener.onCancle();
                }
                break;
            case R.id.right_tv:
                if (listener != null) {
                    listener.onContinue();
                }
                break;
        }
    }

    @Override
    public void initBaseView() {
        title_tv.setText("提示");
        left_tv.setText("立即取消");
        left_tv.setTextColor(Color.parseColor("#FFFFFF"));
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_dialog_btn_red));
        right_tv.setText("继续预订");
        right_tv.setTextColor(Color.parseColor("#444444"));
        // setBackgroundColor replaces the background with a solid white, unlike the drawable used
        // for the left button.
        right_tv.setBackgroundColor(Color.parseColor("#ffffff"));
    }
}
