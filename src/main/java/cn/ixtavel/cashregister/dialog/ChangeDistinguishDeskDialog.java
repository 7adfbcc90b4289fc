/*
 * Confirms a switch between the modes with and without tables and offers a "don't remind me"
 * checkbox. The constructor picks the message by isChangeToNo and turns off cancelling by an
 * outside tap. The left button sends "LEFT" to the listener and, if the box is ticked, saves the
 * no-notice flag; the right sends "RIGHT". Both close the dialog afterwards.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

/**
 * 有无桌位模式切换提示框
 */

public class ChangeDistinguishDeskDialog extends BaseDialog {
    private CommonListener listener;
    private TextView tvName;
    private CheckBox checkBox;
    private LoginValueUtils loginValueUtils;

    public ChangeDistinguishDeskDialog(Context context,boolean isChangeToNo,CommonListener listener) {
        super(context);
        setContentLayout(R.layout.dialog_change_distinguishi_desk);
        // Only outside taps are blocked; the back key can still cancel unless the dialog is made
        // non-cancelable elsewhere.
        setCanceledOnTouchOutside(false);
        this.listener = listener;
        checkBox = (CheckBox) findViewById(R.id.cb_notice);
        tvName= (TextView) findViewById(R.id.tv_name);
        loginValueUtils=new LoginValueUtils();
        checkBox.setChecked(false);
        // When isChangeToNo is true the text announces the mode with tables; when false, the mode
        // without tables.
        if(isChangeToNo){
            tvName.setText("您将进入有桌位模式，该模式下点菜页直接开单会变成\n选桌位开单，确定切换？");
        }else{
            tvName.setText("您将进入无桌位模式，该模式下桌位页可直接点菜，\n确定切换？");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv://确定切换
                // With a null listener nothing is saved and the dialog stays open.
                if (listener != null) {
                    // The flag is saved only on confirm and only as true; ticking the box and then
                    // pressing the right button saves nothing, and an unticked box never writes
                    // false.
                    if (checkBox.isChecked()) {
                        loginValueUtils.saveIsNotNoticeChangeDesk(true);
                    }
                    listener.response("LEFT");
                    dismiss();
                }
                break;
            case R.id.right_tv://我再想想
                if (listener != null) {
                    listener.response("RIGHT");
                    dismiss();
                }
                break;
        }

    }

    @Override
    public void initBaseView() {
        title_tv.setText("提示");
        left_tv.setText("确定切换");
        left_tv.setTextColor(Color.parseColor("#FFFFFF"));
        left_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_dialog_btn_red));

        right_tv.setText("我再想想");
        right_tv.setTextColor(Color.parseColor("#444444"));
        right_tv.setBackground(context.getResources().getDrawable(R.drawable.selector_btn_white));
    }
}
