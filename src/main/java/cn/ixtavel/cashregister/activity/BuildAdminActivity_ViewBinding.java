/*
 * Connects BuildAdminActivity's annotated fields and click handler to its views. The constructor
 * looks up both password fields and the next button under the decor view, or under a given root,
 * and routes debounced clicks to onViewClicked. unbind reverses this and may be called only once.
 */
package cn.ixtavel.cashregister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class BuildAdminActivity_ViewBinding implements Unbinder {
  private BuildAdminActivity target;

  private View txtNextView;

  @UiThread
  public BuildAdminActivity_ViewBinding(BuildAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildAdminActivity_ViewBinding(final BuildAdminActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its message.
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", EditText.class);
    target.etInputPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_again, "field 'etInputPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_next, "method 'onViewClicked'");
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildAdminActivity target = this.target;
    // After the first unbind, target is null, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputPwd = null;
    target.etInputPwdAgain = null;

    txtNextView.setOnClickListener(null);
    txtNextView = null;
  }
}
