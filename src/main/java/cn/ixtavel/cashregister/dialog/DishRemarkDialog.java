/*
 * Shows a remark dialog on BaseDialog's frame, titled "备注", with only a white-text blue confirm
 * button, which dismisses it.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;

import cn.ixtavel.cashregister.R;

public class DishRemarkDialog extends BaseDialog {
    public DishRemarkDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only right_tv is handled; clicks on any other id do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void initBaseView() {
        title_tv.setText("备注");
        // Hiding left_tv leaves right_tv as the only button.
        left_tv.setVisibility(View.GONE);
        right_tv.setText("确定");

        right_tv.setTextColor(Color.parseColor("#ffffff"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector));

    }


}
