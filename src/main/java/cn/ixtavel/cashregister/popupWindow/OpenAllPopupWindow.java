/*
 * Shows a full-height panel of menu group names, wrapped in a TagFlowLayout and anchored to the
 * right edge with a width the caller gives. Tapping a group reports its position through
 * CommonListener and closes the panel. The search area calls ItoSearchPage.go and closes it, while
 * the close area and the back key only close it. The group at the current page index is drawn in a
 * highlight colour.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.TagAdapter;
import cn.ixtavel.cashregister.bean.MenuGroupBean;
import cn.ixtavel.cashregister.fragment.DishListForOrderNewFragment;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.view.FlowLayout;
import cn.ixtavel.cashregister.view.TagFlowLayout;

import java.util.List;

public class OpenAllPopupWindow extends PopupWindow implements View.OnTouchListener, View.OnKeyListener {
    private View view;
    private Context mContext;
    private RelativeLayout rlClose;
    private RelativeLayout rlSearch;
    private ImageView imageView;
    private List<MenuGroupBean> menuGroupBeans;
    private int mHeight;
    private TagFlowLayout tagFlowLayout;
    private CommonListener commonListener;
    private int mCurrentPage;
    private DishListForOrderNewFragment.ItoSearchPage itoSearchPage;

    /**
     * The with argument sets the window width; the height always fills the parent.
     */
    public OpenAllPopupWindow(int with, List<MenuGroupBean> menuGroupBeans, final Context mContext, CommonListener commonListener, int currentPage,DishListForOrderNewFragment.ItoSearchPage itoSearchPage) {
        this.menuGroupBeans = menuGroupBeans;
        this.mContext = mContext;
        this.commonListener = commonListener;
        this.mCurrentPage = currentPage;
        this.itoSearchPage = itoSearchPage;
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.open_all_popup, null);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(with);
        // A focusable window together with a focusable content view lets the key listener of the
        // view receive the back key handled in onKey.
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        update();
        // A fully transparent background drawable, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00);
        this.setBackgroundDrawable(dw);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        // The adapter builds one tag per group, inflated without attaching, because the flow
        // layout adds each tag itself.
        tagFlowLayout.setAdapter(new TagAdapter<MenuGroupBean>(menuGroupBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MenuGroupBean menuGroupBean) {
                FrameLayout inflate = (FrameLayout) inflater.inflate(R.layout.item_textview_openall, tagFlowLayout, false);
                TextView tv = (TextView) inflate.findViewById(R.id.txt_group_name);
                tv.setText(menuGroupBean.getName());
                // Compares against the currentPage passed to the constructor, so the highlight is
                // fixed when the window is built; a later page change needs a new instance.
                if (currentPage == position) {
                    tv.setTextColor(mContext.getResources().getColor(R.color.text_color_blue_openall));
                }
                return inflate;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Position is the index in menuGroupBeans; returning true marks the click as
                // handled.
                commonListener.response(position);
                dismiss();
                return true;
            }
        });

        rlClose = (RelativeLayout) view.findViewById(R.id.rl_close);
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rlSearch = (RelativeLayout) view.findViewById(R.id.rl_search);
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itoSearchPage.go();
                dismiss();
            }
        });
    }

    /**
     * Works as a toggle: a second call while the window is showing closes it.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.RIGHT, 0, 0);
        } else {
            this.dismiss();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes back only while the window is showing; other keys pass on.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            this.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets touches reach the tags and buttons.
        return false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
