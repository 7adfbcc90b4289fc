/*
 * Popup with two actions, each reported to a CommonListener as an integer: 1 for change_book_tv, 2
 * for warn_arrive_tv, and -1 whenever the popup closes. ButterKnife binds the clicks on the view
 * that BasePopupWindow inflated, so binding has to follow the super constructor. A tap on an
 * action reports its code and then dismisses, so the listener sees 1 or 2 followed by -1. A tap on
 * content_layout only closes the popup.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

public class BookMorePopup extends BasePopupWindow {
    private Context mContext;
    private CommonListener<Integer> commonListener;


    public BookMorePopup(Context context, int animationStyle, CommonListener<Integer> commonListener) {
        super(context, animationStyle);
        this.mContext = context;
        this.setOutsideTouchable(true);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        ButterKnife.bind(this, view);
        this.commonListener = commonListener;
    }

    @Override
    public int getContentId() {
        return R.layout.popup_book_more_btn;
    }

    @Override
    public void showPopupWindow(View anchor) {
        if(!this.isShowing()){
            // The x offset of minus the anchor's left edge moves the popup toward the left edge of
            // the anchor's parent. The y offset lifts it by a screen-scaled 200, so it overlaps
            // the anchor area instead of dropping below it.
            showAsDropDown(anchor, -anchor.getLeft(), -AutoUtils.getPercentHeightSizeBigger(200));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This runs after BasePopupWindow.dismiss has cancelled the tracked requests. The listener
        // passed in must be non-null for every dismissal, including outside taps.
        commonListener.response(-1);
    }

    @OnClick({R.id.change_book_tv, R.id.warn_arrive_tv, R.id.content_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_book_tv:
                if(commonListener != null){
                    commonListener.response(1);
                }
                break;
            case R.id.warn_arrive_tv:
                if(commonListener != null){
                    commonListener.response(2);
                }
                break;
            case R.id.content_layout:
                dismiss();
                return;
        }
        dismiss();
    }
}
