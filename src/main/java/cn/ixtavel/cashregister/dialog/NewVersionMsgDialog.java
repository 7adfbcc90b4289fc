/*
 * A standalone dialog announcing a new version, with a title, an inflated content layout carrying
 * the version message, and one or two buttons. ButterKnife binds the fields and the click handler
 * after the layout is set. Either button reports its index to the optional listener, 0 for left
 * and 1 for right, and then closes the dialog. The right button is shown only when its label is
 * non-empty.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

/**
 * 新版本提示框
 */
public class NewVersionMsgDialog extends Dialog {

    @BindView(R.id.ll_root)
    QNLinearLayout llRoot;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_layout)
    QNLinearLayout contentLayout;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.btn_layout)
    QNLinearLayout btnLayout;
    Context context;
    ButtonClickedListener buttonClickedListener;
    /**
     * Found inside the inflated content layout, which must contain R.id.new_version_message.
     */
    TextView contentTxt;


    /**
     * @param context                           上下文
     * @param buttonClickedListener             按钮点击
     * @param title                             对话框标题
     * @param contentID                         要展示的视图
     * @param newVersionMessage                 版本主要内容信息
     * @param left                              左按钮的文字
     * @param right                             右按钮的文字
     */
    public NewVersionMsgDialog(Context context, ButtonClickedListener buttonClickedListener, String title, int contentID, String newVersionMessage, String left, String right) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version_msg);
        // Binding comes after setContentView, so the annotated views exist when they are looked
        // up.
        ButterKnife.bind(this);
        // Touching outside the dialog does not close it; only the buttons do.
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.buttonClickedListener = buttonClickedListener;
        // Inflated with no parent, so it gets no layout params from a container; they are set
        // explicitly before it is added.
        View contentView = LayoutInflater.from(context).inflate(contentID, null);
        contentTxt = (TextView) contentView.findViewById(R.id.new_version_message);
        contentTxt.setText(newVersionMessage);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(params);
        contentLayout.addView(contentView);
        titleTv.setText(title);
        leftTv.setText(left);
        // A null or empty right label hides the right button, leaving only the left one.
        if (!"".equals(right) && right != null) {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText(right);
        } else {
            rightTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // The window is re-centred each time the dialog is shown.
        getWindow().setGravity(Gravity.CENTER);
        super.show();
    }

    /**
     * Updates the title and both buttons, following the same show-or-hide rule for the right
     * button as the constructor.
     */
    public void refreshDialog(String title, String content, String leftbtn, String rightbtn) {
        titleTv.setText(title);
        leftTv.setText(leftbtn);
        if (!"".equals(rightbtn) && rightbtn != null) {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText(rightbtn);
        } else {
            rightTv.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons share this handler; the listener is optional, and the dialog closes either way.
     */
    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                if (buttonClickedListener != null) {
                    buttonClickedListener.buttonClick(0);
                }
                dismiss();
                break;
            case R.id.right_tv:
                if (buttonClickedListener != null) {
                    buttonClickedListener.buttonClick(1);
                }
                dismiss();
                break;

        }
    }

    public void setContentText(String contentText) {
        // Sets new message text in the inflated content view.
        if (contentTxt != null) {
            contentTxt.setText(contentText);
        }
    }

    /**
     * Receives 0 for the left button and 1 for the right one.
     */
    public interface ButtonClickedListener {
        void buttonClick(int buttonIndex);

    }
}
