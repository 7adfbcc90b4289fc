/*
 * Reports, after each global layout pass, where the bottom of the window's visible area lies and
 * how tall the root view is, so a subclass can compare the two to tell whether the soft keyboard
 * is showing. An instance must be registered with the root view's ViewTreeObserver before it is
 * ever called.
 */
package cn.ixtavel.cashregister.listener;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听布局变化（软键盘弹出/收起）。每次全局布局后，把窗口可见区域的底部（软键盘或底部虚拟按键的上沿）
 * 和根视图的高度交给 onLayoutChange。
 */
public abstract class onInputLayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private View rootView;

    public onInputLayoutChangeListener(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        // A new Rect is filled on each pass, so no value carries over from the previous layout.
        rootView.getWindowVisibleDisplayFrame(rect);
        onLayoutChange(rect.bottom, rootView.getHeight());
    }

    /**
     * @param inputTop     可见区域的底部坐标
     * @param windowHeight 根视图的高度
     */
    public abstract void onLayoutChange(int inputTop, int windowHeight);
}
