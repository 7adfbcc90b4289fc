/*
 * Connects the notice dialog's btn_ensure to its ensure() through a debouncing click listener
 * found under the window's decor view. unbind removes that listener and drops the references, and
 * a second unbind throws.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class NoticeHasDataNotSyncDialog_ViewBinding implements Unbinder {
    private NoticeHasDataNotSyncDialog target;

    /**
     * Holds the button so that unbind can remove its click listener.
     */
    private View view2131165324;

    @UiThread
    public NoticeHasDataNotSyncDialog_ViewBinding(NoticeHasDataNotSyncDialog target) {
        // Uses the dialog window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeHasDataNotSyncDialog_ViewBinding(final NoticeHasDataNotSyncDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the text names the bound
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensure'");
        view2131165324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ensure();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Guards against a second unbind: once target is cleared, calling this again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131165324.setOnClickListener(null);
        view2131165324 = null;
    }
}
