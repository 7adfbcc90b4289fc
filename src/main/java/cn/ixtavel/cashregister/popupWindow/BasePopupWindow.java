/*
 * Base for popups that inflate a layout named by the subclass and can cancel HTTP requests they
 * started. The constructor applies defaults: full height, wrapped width, no focus and no dismissal
 * on outside taps. Subclasses may override these after calling super. Requests made with a tag
 * from getTagCanCancelRequest are cancelled when dismiss runs.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.ixtavel.cashregister.http.QNHttp;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopupWindow extends PopupWindow{

    private LayoutInflater inflater;
    protected View view;
    private List<String> httpTagList;

    public BasePopupWindow(Context context, int animationStyle){
        super(context);

        this.inflater = LayoutInflater.from(context);

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(null);

        this.setFocusable(false);
        //控制点击外部是否消失
        this.setOutsideTouchable(false);
        this.setTouchable(true);
        //动画效果
        this.setAnimationStyle(animationStyle);
        //获取自身View
        initView();

        //软键盘不会挡着popupwindow
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * This runs inside the superclass constructor, before any subclass field is assigned, so
     * getContentId must return a value that does not depend on those fields.
     */
    public void initView(){
        view = inflater.inflate(getContentId(), null);
        /** 设置view为当前popupwindow的显示view */
        this.setContentView(view);
    }

    /**
     * Each call takes a new tag from QNHttp and records it, creating the list on first use, so
     * that dismiss can later cancel every request made with that tag.
     */
    public String getTagCanCancelRequest(){
        String tag = QNHttp.getHttpTag();
        if(httpTagList == null){
            httpTagList = new ArrayList<>();
        }
        httpTagList.add(tag);
        return tag;
    }
    @Override
    public void dismiss() {
        // Cancels every recorded tag, then drops the list so that tags taken after this dismiss
        // start a fresh one. A subclass that overrides dismiss must call super to keep this
        // behaviour.
        if(httpTagList != null && httpTagList.size() > 0){
            for (String tag: httpTagList) {
                QNHttp.cancelHttp(tag);
            }
        }
        httpTagList = null;
        super.dismiss();
    }

    /**
     * 显示的资源Id
     * @return 布局ID
     */
    public abstract int getContentId();
    /**
     * 显示popwindow
     * @param anchor 目标控件
     */
    public abstract void showPopupWindow(View anchor);
}
