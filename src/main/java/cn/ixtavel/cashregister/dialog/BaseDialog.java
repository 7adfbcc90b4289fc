package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.http.QNHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * Shell of the titled dialogs: a title with a close icon, a content area the subclass fills
 * (setContentLayout, or views added to content_layout) and a left and a right button. Both buttons
 * go to onClick, the close icon to cancelDialog. initBaseView runs at the end of the constructor to
 * set the title and buttons. Requests tagged through getTagCanCancelRequest are cancelled on
 * dismiss.
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.cancel_dialog_iv)
    ImageView cancel_dialog_iv;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.btn_layout)
    LinearLayout bottom_layout;

    protected Context context;
    /**
     * The view inflated by setContentLayout, so subclasses look their own views up in it.
     */
    protected View view;
    private List<String> httpTagList;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_base);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ButterKnife.bind(this);
        initBaseView();
    }

    /**
     * Inflates the layout into content_layout, below whatever is already there, and keeps it in
     * view.
     */
    public void setContentLayout(int layoutId) {
        view = LayoutInflater.from(getContext()).inflate(layoutId, content_layout, false);
        content_layout.addView(view);
    }

    /**
     * Fixes the height of the whole dialog in px.
     */
    public void setLayoutHeight(int height) {
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.height = height;
        }
        llRoot.setLayoutParams(layoutParams);
    }

    /**
     * Sets the title and the two buttons; called at the end of the constructor.
     */
    public abstract void initBaseView();

    /**
     * Clicks of left_tv and right_tv.
     */
    @OnClick({R.id.left_tv, R.id.right_tv})
    public abstract void onClick(View v);

    /**
     * The close icon closes the dialog.
     */
    @OnClick(R.id.cancel_dialog_iv)
    public void cancelDialog() {
        dismiss();
    }

    /**
     * Every tag handed out is remembered and its request cancelled when the dialog is dismissed.
     */
    public String getTagCanCancelRequest() {
        String tag = QNHttp.getHttpTag();
        if (httpTagList == null) {
            httpTagList = new ArrayList<>();
        }
        httpTagList.add(tag);
        return tag;
    }

    @Override
    public void dismiss() {
        if (httpTagList != null && httpTagList.size() > 0) {
            for (String tag : httpTagList) {
                QNHttp.cancelHttp(tag);
            }
        }
        httpTagList = null;
        super.dismiss();
    }
}
