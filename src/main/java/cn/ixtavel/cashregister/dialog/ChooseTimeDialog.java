/*
 * Dialog for choosing a time. It styles the base dialog's title and its two buttons. A tap on
 * right_tv sends the time field to listener.confirm, and a tap on left_tv calls listener.cancle.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.ChooseTimeListener;

/**
 * 选择时间
 */

public class ChooseTimeDialog extends BaseDialog {

    ChooseTimeListener listener;
    Context context;
    String time;
    public ChooseTimeDialog(Context context,ChooseTimeListener listener) {
        super(context);

        setContentView(R.layout.item_dialog_choosetime);

        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks on other ids are ignored. Neither branch dismisses the dialog, so closing it is
        // left to the listener or the caller.
        switch (v.getId()){
            case R.id.right_tv:
                if(listener!=null){
                    listener.confirm(time);
                }
                break;
            case R.id.left_tv:
                if(listener!=null){
                    listener.cancle();
                }
                break;
        }
    }

    @Override
    public void initBaseView() {
        // Sets the title, the text and colours of both buttons, and their drawable backgrounds.
        title_tv.setText("请选择时间");
        left_tv.setText("取消");
        left_tv.setTextColor(Color.parseColor("#ffffff"));
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
        right_tv.setText("确定");
        right_tv.setTextColor(Color.parseColor("#444444"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector));
    }
}
