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
import cn.ixtavel.cashregister.view.OnePXWidthView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the fragment's phone and code inputs, its text views and a divider under the inflated
 * root, and clears them in unbind; three views send clicks to the fragment.
 */
public class BossPhoneNumberActivateFragment_ViewBinding implements Unbinder {
  private BossPhoneNumberActivateFragment target;

  /**
   * view2130772916 holds txt_get_code and view2130772108 holds btn_activate, kept so unbind can
   * detach their listeners.
   */
  private View view2130772916;

  private View view2130772108;

  /**
   * Holds the view found under the literal id 2131166549, which has no named constant here and no
   * field on the fragment.
   */
  private View view2131166549;

  /**
   * The caller passes the fragment's inflated view as source; a missing id or a view of the wrong
   * class throws IllegalStateException carrying the quoted description.
   */
  @UiThread
  public BossPhoneNumberActivateFragment_ViewBinding(final BossPhoneNumberActivateFragment target,
      View source) {
    this.target = target;

    View view;
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // txt_get_code and btn_activate both go to onViewClicked(View), so the fragment must branch on
    // the view it is given; a repeated click within the same frame is dropped by the debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onViewClicked'");
    target.txtGetCode = Utils.castView(view, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    view2130772916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // divideLine must be an OnePXWidthView in the layout, or the type check inside this lookup
    // throws.
    target.divideLine = Utils.findRequiredViewAsType(source, R.id.divide_line, "field 'divideLine'", OnePXWidthView.class);
    view = Utils.findRequiredView(source, R.id.btn_activate, "field 'btnActivate' and method 'onViewClicked'");
    target.btnActivate = Utils.castView(view, R.id.btn_activate, "field 'btnActivate'", TextView.class);
    view2130772108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAnwer = Utils.findRequiredViewAsType(source, R.id.txt_anwer, "field 'txtAnwer'", TextView.class);
    // Looked up by the bare number, so this lookup fails if the layout no longer has a view with
    // exactly that id.
    view = Utils.findRequiredView(source, 2131166549, "method 'onViewClicked'");
    view2131166549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked overload, a different method from the one the other
        // two views use, and passes no view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossPhoneNumberActivateFragment target = this.target;
    // One unbind per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etVerificationCode = null;
    target.txtGetCode = null;
    target.divideLine = null;
    target.btnActivate = null;
    target.txtAnwer = null;

    view2130772916.setOnClickListener(null);
    view2130772916 = null;
    view2130772108.setOnClickListener(null);
    view2130772108 = null;
    // Each listener view was set by the constructor, so these calls need no null check.
    view2131166549.setOnClickListener(null);
    view2131166549 = null;
  }
}
