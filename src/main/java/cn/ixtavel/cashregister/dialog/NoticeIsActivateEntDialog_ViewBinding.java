/*
 * Wires both the confirm and cancel buttons to ensure(View), passing the clicked view so that the
 * handler can tell them apart. Each button gets a debouncing click listener, and unbind clears
 * both listeners and references, throwing if it is called twice.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class NoticeIsActivateEntDialog_ViewBinding implements Unbinder {
    private NoticeIsActivateEntDialog target;

    /**
     * Confirm button, kept so that unbind can detach it.
     */
    private View view2131165324;
    /**
     * Cancel button, kept so that unbind can detach it.
     */
    private View view2131165317;

    @UiThread
    public NoticeIsActivateEntDialog_ViewBinding(NoticeIsActivateEntDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeIsActivateEntDialog_ViewBinding(final NoticeIsActivateEntDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensure'");
        view2131165324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, whose id ensure checks for btn_ensure.
                target.ensure(p0);
            }
        });
        // Cancel goes to the same handler, and ensure sends "0" for this id.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'ensure'");
        view2131165317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ensure(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Once target is cleared, any further unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131165324.setOnClickListener(null);
        view2131165324 = null;
        // Both buttons lose their listeners, so clicks after unbind no longer reach the dialog.
        view2131165317.setOnClickListener(null);
        view2131165317 = null;
    }
}
