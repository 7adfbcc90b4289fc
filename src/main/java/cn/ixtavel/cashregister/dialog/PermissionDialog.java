package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;

/**
 * 权限提示. Shows why a permission is needed: the left button gives up (the cancel listener is told,
 * then the dialog closes), the right button goes on to the settings or the request (the setting
 * listener decides and closes the dialog itself). Touches outside and the back key do not close it.
 */
public class PermissionDialog extends BaseDialog {

    private TextView contentTv;
    private CommonListener onCancelSettingListener;
    private View.OnClickListener onSettingListener;

    /**
     * @param content     提示内容
     * @param isLeft      内容左对齐, otherwise centred
     * @param showTwoBtn  显示左右两个按钮, otherwise only the right one
     * @param leftBtnStr  左按钮文字; empty keeps "取消"
     * @param rightBtnStr 右按钮文字
     */
    public PermissionDialog(Context context, String content, boolean isLeft, boolean showTwoBtn, String leftBtnStr, String rightBtnStr) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        contentTv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentTv.setLayoutParams(layoutParams);
        contentTv.setText(content);
        contentTv.setTextColor(0xFF1F1F1F);
        contentTv.setTextSize(20f);
        contentTv.setPadding(40, 20, 40, 20);
        contentTv.setGravity(isLeft ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        content_layout.addView(contentTv);
        if (!TextUtils.isEmpty(leftBtnStr)) {
            left_tv.setText(leftBtnStr);
        }
        if (!TextUtils.isEmpty(rightBtnStr)) {
            right_tv.setText(rightBtnStr);
        }
        left_tv.setVisibility(showTwoBtn ? View.VISIBLE : View.GONE);
        // Giving up is the left button's job, so the close icon is hidden.
        cancel_dialog_iv.setVisibility(View.GONE);
    }

    public void setOnCancelSettingListener(CommonListener onCancelSettingListener) {
        this.onCancelSettingListener = onCancelSettingListener;
    }

    public void setOnSettingListener(View.OnClickListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    @Override
    public void initBaseView() {
        title_tv.setText("权限提示");
        left_tv.setText("取消");
        left_tv.setTextColor(Color.parseColor("#444444"));
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
        right_tv.setText("去设置");
        right_tv.setTextColor(Color.parseColor("#ffffff"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_tv:
                if (onCancelSettingListener != null) {
                    onCancelSettingListener.response(null);
                }
                dismiss();
                break;
            case R.id.right_tv:
                if (onSettingListener != null) {
                    onSettingListener.onClick(v);
                } else {
                    dismiss();
                }
                break;
        }
    }
}
