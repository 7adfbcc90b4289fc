/*
 * Asks whether to activate the enterprise. Both buttons go to one handler, which sends "1" for
 * confirm or "0" for cancel to the listener and then closes the dialog.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;

/**
 * 是否激活企业提示，确认回调"1"，取消回调"0"
 */
public class NoticeIsActivateEntDialog extends ShowInCenterDialog {
    /**
     * Called without a null check, so a dialog built with a null listener throws when either
     * button is clicked.
     */
    private CommonListener mListener;

    public NoticeIsActivateEntDialog(@NonNull Context context, CommonListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_ent_tips);
        this.mListener = listener;
        ButterKnife.bind(this);

    }

    /**
     * The clicked view's id tells the two buttons apart. The dialog closes after the callback,
     * whichever button was pressed.
     */
    @OnClick({R.id.btn_ensure, R.id.btn_cancel})
    public void ensure(View v) {
        if (v.getId() == R.id.btn_ensure) {
            mListener.response("1");
        } else if (v.getId() == R.id.btn_cancel) {
            mListener.response("0");
        }
        dismiss();
    }

}
