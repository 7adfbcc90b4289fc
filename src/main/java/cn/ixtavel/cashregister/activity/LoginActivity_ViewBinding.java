// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds LoginActivity's user name and password inputs, root layout and enterprise name text, and
 * forwards clicks on the login text to onClick with the clicked view. unbind clears those four
 * fields and the listener, and a second call throws.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2130772479;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the type differs, so a missing view stops
    // binding instead of leaving a null field.
    target.user_name_et = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'user_name_et'", EditText.class);
    target.pass_word_et = Utils.findRequiredViewAsType(source, R.id.pass_word_et, "field 'pass_word_et'", EditText.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.ent_name_tv = Utils.findRequiredViewAsType(source, R.id.ent_name_tv, "field 'ent_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onClick'");
    view2130772479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the no-argument handlers in the other bindings, onClick receives p0, which is the
        // login view itself, so the handler sees which view was tapped.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name_et = null;
    target.pass_word_et = null;
    target.rlAll = null;
    target.ent_name_tv = null;

    // The login view is reached only through this stored reference, since the activity has no
    // field for it.
    view2130772479.setOnClickListener(null);
    view2130772479 = null;
  }
}
