/*
 * Connects ScanQRcodeActivateFragment's view fields and click handler to its inflated layout. The
 * constructor finds each view in source by id and stores it in the fragment's field. For the error
 * image, the warning text and the bottom text, it also installs a listener that forwards to
 * onViewClicked. Those three views are kept here as well, so unbind can remove their listeners
 * after clearing the fragment's fields.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class ScanQRcodeActivateFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    private ScanQRcodeActivateFragment target;

    /**
     * The three clickable views, kept only so unbind can detach their listeners.
     */
    private View view2131165867;
    private View view2131166058;
    private View view2131166484;

    @UiThread
    public ScanQRcodeActivateFragment_ViewBinding(final ScanQRcodeActivateFragment target, View source) {
        this.target = target;

        View view;
        target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
        // findRequiredView throws when the id is not in source, and the string names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.load_view_iv, "field 'loadViewIv' and method 'onViewClicked'");
        target.loadViewIv = Utils.castView(view, R.id.load_view_iv, "field 'loadViewIv'", ImageView.class);
        view2131165867 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qrcode_warn_tv, "field 'qrcodeWarnTv' and method 'onViewClicked'");
        target.qrcodeWarnTv = Utils.castView(view, R.id.qrcode_warn_tv, "field 'qrcodeWarnTv'", TextView.class);
        view2131166058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_buttom, "field 'txtButtom' and method 'onViewClicked'");
        target.txtButtom = Utils.castView(view, R.id.txt_buttom, "field 'txtButtom'", TextView.class);
        view2131166484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoadQrcode = Utils.findRequiredViewAsType(source, R.id.ll_load_qrcode, "field 'llLoadQrcode'", QNLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanQRcodeActivateFragment target = this.target;
        // A second call throws, because the target is read and cleared before anything else is
        // done.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgQrcode = null;
        target.loadViewIv = null;
        target.qrcodeWarnTv = null;
        target.txtButtom = null;
        target.llLoadQrcode = null;

        // Removing the listeners drops the views' references to the listener objects that hold
        // target.
        view2131165867.setOnClickListener(null);
        view2131165867 = null;
        view2131166058.setOnClickListener(null);
        view2131166058 = null;
        view2131166484.setOnClickListener(null);
        view2131166484 = null;
    }
}
