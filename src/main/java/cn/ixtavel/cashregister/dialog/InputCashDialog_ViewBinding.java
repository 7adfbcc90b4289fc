// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.MoneyEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects an InputCashDialog to its amount field input_cash_et and to add_msg_tv, and wires
 * fourteen keys, the digits zero to nine, delete, entry_coupons, dot and sure, to one onClick that
 * receives the tapped key. Each private View field below holds one key only so unbind can detach
 * its listener.
 */
public class InputCashDialog_ViewBinding implements Unbinder {
  private InputCashDialog target;

  /**
   * One of fourteen key references, each set while binding and cleared in unbind.
   */
  private View view2130772539;

  private View view2130772534;

  private View view2130772538;

  private View view2130772537;

  private View view2130772532;

  private View view2130772531;

  private View view2130772536;

  private View view2130772535;

  private View view2130772530;

  private View view2130772533;

  private View view2130772184;

  private View view2130772238;

  private View view2130772219;

  private View view2130772731;

  @UiThread
  public InputCashDialog_ViewBinding(InputCashDialog target) {
    // Searches the dialog window's decor view, so InputCashDialog's content view must be set
    // before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCashDialog_ViewBinding(final InputCashDialog target, View source) {
    this.target = target;

    View view;
    // Must be a MoneyEditText or the lookup throws; add_msg_tv likewise must be a TextView.
    target.input_cash_et = Utils.findRequiredViewAsType(source, R.id.input_cash_et, "field 'input_cash_et'", MoneyEditText.class);
    target.add_msg_tv = Utils.findRequiredViewAsType(source, R.id.add_msg_tv, "field 'add_msg_tv'", TextView.class);
    // The digit keys are bound in order from zero to nine; they are found without a cast, so any
    // View type serves as a key.
    view = Utils.findRequiredView(source, R.id.num_zero_tv, "method 'onClick'");
    view2130772539 = view;
    // The debouncing listener drops a tap that arrives before it re-enables after the previous
    // tap, so two very fast taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every key reaches the same onClick with p0, so the dialog must map each view id to its
        // digit or action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_one_tv, "method 'onClick'");
    view2130772534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_two_tv, "method 'onClick'");
    view2130772538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_three_tv, "method 'onClick'");
    view2130772537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_four_tv, "method 'onClick'");
    view2130772532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_five_tv, "method 'onClick'");
    view2130772531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_six_tv, "method 'onClick'");
    view2130772536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_seven_tv, "method 'onClick'");
    view2130772535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_eight_tv, "method 'onClick'");
    view2130772530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_nine_tv, "method 'onClick'");
    view2130772533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Delete, entry_coupons, dot and sure share that onClick with the digits; only the id
    // separates typing a digit from confirming the amount.
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onClick'");
    view2130772184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entry_coupons_tv, "method 'onClick'");
    view2130772238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dot_tv, "method 'onClick'");
    view2130772219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    view2130772731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCashDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws before touching any key.
    this.target = null;

    // Both fields of the dialog go null; anything in InputCashDialog that runs after unbind must
    // not read them.
    target.input_cash_et = null;
    target.add_msg_tv = null;

    // Each key's listener is removed and then its reference dropped, for all fourteen, in the
    // order they were bound, so no key calls onClick on an unbound dialog.
    view2130772539.setOnClickListener(null);
    view2130772539 = null;
    view2130772534.setOnClickListener(null);
    view2130772534 = null;
    view2130772538.setOnClickListener(null);
    view2130772538 = null;
    view2130772537.setOnClickListener(null);
    view2130772537 = null;
    view2130772532.setOnClickListener(null);
    view2130772532 = null;
    view2130772531.setOnClickListener(null);
    view2130772531 = null;
    view2130772536.setOnClickListener(null);
    view2130772536 = null;
    view2130772535.setOnClickListener(null);
    view2130772535 = null;
    view2130772530.setOnClickListener(null);
    view2130772530 = null;
    view2130772533.setOnClickListener(null);
    view2130772533 = null;
    view2130772184.setOnClickListener(null);
    view2130772184 = null;
    view2130772238.setOnClickListener(null);
    view2130772238 = null;
    view2130772219.setOnClickListener(null);
    view2130772219 = null;
    // sure_tv is detached last; after this no key holds a listener from this binding.
    view2130772731.setOnClickListener(null);
    view2130772731 = null;
  }
}
