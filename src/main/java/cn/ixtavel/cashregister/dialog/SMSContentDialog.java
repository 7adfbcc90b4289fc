/*
 * Shows a centered dialog with an SMS message, a close icon and an action button. The type string
 * picks the title and labels: SHOW_SMS ("0") only shows the message, and ARRIVE_SMS ("1") also
 * shows the extra title and the left button. ButterKnife binds the annotated views first, then
 * initView finds the message, close and action views and makes this class their click listener.
 * Close and action taps call onCancle or onConfirm on the listener and then dismiss; the left
 * button only dismisses.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.SMSContentListener;

public class SMSContentDialog extends ShowInCenterDialog implements View.OnClickListener {
    @BindView(R.id.content_title_tv)
    TextView content_title_tv;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.tv_SMS_title)
    TextView tv_SMS_title;
    @BindView(R.id.iv_SMS_cancel)
    ImageView ivSMSCancel;

    ImageView cancleImage;
    TextView knowTextView;
    TextView contentTextView;
    SMSContentListener listener;
    Context context;
    String message;
    public static final String SHOW_SMS = "0";
    public static final String ARRIVE_SMS = "1";
    private String type;

    /**
     * Binding must follow setContentView, and initView must follow binding because it writes to
     * bound fields. Its setOnClickListener on tv_SMS_know then replaces the ButterKnife listener
     * there, so that button goes through onClick.
     */
    public SMSContentDialog(@NonNull Context context, String message,String type, SMSContentListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sms_content);
        ButterKnife.bind(this);
        this.context = context;
        this.message = message;
        this.listener = listener;
        this.type = type;
        initView();
    }


    private String contentTitleTv;

    public static final int IS_VIP = 0;
    public static final int NOT_VIP = 1;

    /**
     * Returns this so the call can be chained after the constructor. The text only shows for type
     * "1", because type "0" hides this view.
     */
    public SMSContentDialog setContentTitleTv(String contentTitleTv) {
        this.contentTitleTv = contentTitleTv;
        content_title_tv.setText(contentTitleTv);
        return this;
    }

    public void initView() {
        cancleImage = (ImageView) findViewById(R.id.iv_SMS_cancel);
        knowTextView = (TextView) findViewById(R.id.tv_SMS_know);
        contentTextView = (TextView) findViewById(R.id.tv_SMS_content);
        contentTextView.setText(message);
        cancleImage.setOnClickListener(this);
        knowTextView.setOnClickListener(this);

        // These literals match SHOW_SMS and ARRIVE_SMS. Any other type, null included, leaves the
        // title, visibility and button text as the layout defines them.
        if ("0".equals(type)){
            tv_SMS_title.setText("短信内容");
            content_title_tv.setVisibility(View.GONE);
            left_tv.setVisibility(View.GONE);
            knowTextView.setText("知道了");
        }else if ("1".equals(type)){
            tv_SMS_title.setText("提醒到店");
            content_title_tv.setVisibility(View.VISIBLE);
            left_tv.setVisibility(View.VISIBLE);
            knowTextView.setText("立即发送");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_SMS_cancel:
                if (listener != null) {
                    listener.onCancle();
                }
                break;
            case R.id.tv_SMS_know:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
        // Every tap dismisses after the switch, whether or not a listener is set.
        dismiss();
    }

    /**
     * In practice only left_tv reaches this, because initView replaced the bound listener on
     * tv_SMS_know.
     */
    @OnClick({R.id.left_tv, R.id.tv_SMS_know})
    public void onClickView(View view) {
        dismiss();
    }
}
