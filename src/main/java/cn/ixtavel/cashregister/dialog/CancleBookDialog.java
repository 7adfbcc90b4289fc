/*
 * Asks the user to confirm cancelling a booking, or for EDIT_BOOK to confirm discarding edits, and
 * tells a CancleBookListener which button was pressed. The type given to the constructor only
 * chooses the button and message text in initView. Each button calls the listener and then closes
 * the dialog.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;

/**
 * 取消预订
 *
 */
public class CancleBookDialog extends BaseDialog {

    private TextView content_tv;
    private int type;
    /**
     * Any type other than 0 or 1 falls into the EDIT_BOOK branch of initView, including unknown
     * values.
     */
    public static final int CANCEL_IN_ORDER_DETAIL_AND_LIST = 0;//外面的详情和列表栏中取消预订
    public static final int CANCEL_WHEN_BOOKING = 1;//点菜界面点菜的时候取消预订
    public static final int EDIT_BOOK = 2;//编辑预订

    public interface CancleBookListener {
        void clickLeft();

        void clickRight();
    }

    CancleBookListener listener;


    public CancleBookDialog(Context context, CancleBookListener listener, int type) {
        super(context);
        this.listener = listener;
        this.type = type;
        setContentLayout(R.layout.dialog_cancle_book);
        initView();
    }

    private void initView() {
        content_tv = (TextView) view.findViewById(R.id.content_tv);
        left_tv.setText("立即取消");
        left_tv.setTextColor(0xffffffff);
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_red_selector));
        // For types 0 and 1 content_tv keeps the text the layout gives it; only the EDIT_BOOK
        // branch replaces it.
        if (type == CANCEL_IN_ORDER_DETAIL_AND_LIST) {
            right_tv.setText("暂不取消");
        } else if (type == CANCEL_WHEN_BOOKING) {
            right_tv.setText("继续预订");
        } else {
            right_tv.setText("继续修改");
            left_tv.setText("确定取消");
            content_tv.setText("确定取消修改吗？");
        }
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
        title_tv.setText("提示");

    }

    /**
     * Left empty: all button and title setup happens in initView after the layout is set.
     */
    @Override
    public void initBaseView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // With a null listener neither button dismisses the dialog, so it can only be
                // closed another way.
                if (listener != null) {
                    listener.clickLeft();
                    dismiss();
                }
                break;
            case R.id.right_tv:
                if (listener != null) {
                    listener.clickRight();
                    dismiss();
                }
                break;
        }
    }
}
