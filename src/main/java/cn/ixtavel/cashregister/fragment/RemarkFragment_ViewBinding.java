// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects RemarkFragment's layout. It stores llProps, txtPackage, otherRemarkEt and linear_note
 * on the fragment. Clicks on txt_package, tv_left and tv_right all go to target.onViewClicked,
 * which receives the clicked view to tell them apart.
 */
public class RemarkFragment_ViewBinding implements Unbinder {
  private RemarkFragment target;

  private View view2130772933;

  private View view2130772828;

  private View view2130772872;

  @UiThread
  public RemarkFragment_ViewBinding(final RemarkFragment target, View source) {
    this.target = target;

    View view;
    // llProps must be a QNLinearLayout in the layout, or the lookup throws IllegalStateException
    // when the fragment binds.
    target.llProps = Utils.findRequiredViewAsType(source, R.id.ll_props, "field 'llProps'", QNLinearLayout.class);
    // The one view found here serves two purposes: it is cast into txtPackage and it keeps the
    // listener in view2130772933.
    view = Utils.findRequiredView(source, R.id.txt_package, "field 'txtPackage' and method 'onViewClicked'");
    target.txtPackage = Utils.castView(view, R.id.txt_package, "field 'txtPackage'", TextView.class);
    view2130772933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text and the note layout are only stored on the fragment. Neither gets a click
    // listener.
    target.otherRemarkEt = Utils.findRequiredViewAsType(source, R.id.other_remark_et, "field 'otherRemarkEt'", EditText.class);
    target.linear_note = Utils.findRequiredViewAsType(source, R.id.linear_note, "field 'linear_note'", QNLinearLayout.class);
    // tv_left and tv_right are not stored on the fragment, so these binder fields are unbind's
    // only way to reach them.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    view2130772828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2130772872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the four fragment fields be cleared after this.target is already null,
    // so a second call throws.
    RemarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These four fragment fields are null after unbind, so fragment code running later must not
    // use them.
    target.llProps = null;
    target.txtPackage = null;
    target.otherRemarkEt = null;
    target.linear_note = null;

    // Removing the three listeners drops the references they hold to the fragment.
    view2130772933.setOnClickListener(null);
    view2130772933 = null;
    view2130772828.setOnClickListener(null);
    view2130772828 = null;
    view2130772872.setOnClickListener(null);
    view2130772872 = null;
  }
}
