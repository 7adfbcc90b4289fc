// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a BScanCDialog to its layout: fills tvMoney and etAuthCode, sends taps on btn_ensure to
 * submit and on img_close to close, and unbind undoes all of it exactly once.
 */
public class BScanCDialog_ViewBinding implements Unbinder {
  private BScanCDialog target;

  /**
   * Held only so unbind can remove the listener from btn_ensure; view2130772294 does the same for
   * img_close.
   */
  private View view2130772116;

  private View view2130772294;

  @UiThread
  public BScanCDialog_ViewBinding(BScanCDialog target) {
    // Looks views up under the window's decor view, so the content view must be set first, as
    // BScanCDialog does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BScanCDialog_ViewBinding(final BScanCDialog target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    // findRequiredView throws when btn_ensure is absent from the layout, naming submit in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'submit'");
    view2130772116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    view2130772294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BScanCDialog target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.etAuthCode = null;

    view2130772116.setOnClickListener(null);
    view2130772116 = null;
    view2130772294.setOnClickListener(null);
    view2130772294 = null;
  }
}
