/*
 * Binds ChooseCouponsDialog's layout views to its fields and sends their clicks to the dialog's
 * onClick and onKeyBoardClick handlers. The constructor finds each view under a root view. Where
 * the dialog has a matching field, it casts the view and stores it there. Each clickable view is
 * also kept in a field of this class so unbind can detach its listener later. Construction must
 * come after the dialog's content is set, because every lookup is required and fails if the view
 * is missing. unbind undoes the work once: it nulls the dialog's fields, removes every listener
 * and drops the stored views, and a second call throws.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

/**
 * target holds the bound dialog from construction until unbind. A null target is the marker that
 * the bindings were already cleared.
 */
public class ChooseCouponsDialog_ViewBinding implements Unbinder {
  private ChooseCouponsDialog target;

  /**
   * The view fields below keep each view that got a click listener, and only those, so unbind can
   * remove the listeners. Views that are only assigned to a dialog field get no entry here.
   */
  private View view2131165416;

  private View view2131166101;

  private View view2131165615;

  private View view2131165516;

  private View view2131165964;

  private View view2131165962;

  private View view2131165966;

  private View view2131165482;

  private View view2131165969;

  private View view2131165961;

  private View view2131165960;

  private View view2131165970;

  private View view2131165968;

  private View view2131165967;

  private View view2131165963;

  private View view2131165433;

  private View view2131165725;

  private View view2131166257;

  @UiThread
  public ChooseCouponsDialog_ViewBinding(ChooseCouponsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCouponsDialog_ViewBinding(final ChooseCouponsDialog target, View source) {
    this.target = target;

    // view is reused for every clickable lookup. It holds the found view long enough to cast it,
    // store it and attach its listener.
    View view;
    // Views with no click handler are found and cast in one call. The description string only
    // names the field in the error raised when the view is missing or has another type.
    target.coupons_layout = Utils.findRequiredViewAsType(source, R.id.coupons_layout, "field 'coupons_layout'", ScrollView.class);
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", LinearLayout.class);
    target.btn_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btn_layout'", LinearLayout.class);
    // When a view is both a field and a click target, the lookup and the cast are split so the
    // uncast View can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.coupons_code_et, "field 'coupons_code_et' and method 'onClick'");
    target.coupons_code_et = Utils.castView(view, R.id.coupons_code_et, "field 'coupons_code_et'", EditText.class);
    view2131165416 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.share_rv = Utils.findRequiredViewAsType(source, R.id.share_rv, "field 'share_rv'", RecyclerView.class);
    target.single_label_tv = Utils.findRequiredViewAsType(source, R.id.single_label_tv, "field 'single_label_tv'", TextView.class);
    target.multiple_label_tv = Utils.findRequiredViewAsType(source, R.id.multiple_label_tv, "field 'multiple_label_tv'", TextView.class);
    target.unshare_rv = Utils.findRequiredViewAsType(source, R.id.unshare_rv, "field 'unshare_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    view2131166101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onClick'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    view2131165615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.show_warn_tv = Utils.findRequiredViewAsType(source, R.id.show_warn_tv, "field 'show_warn_tv'", TextView.class);
    // entry_coupons_tv has no field but has two handlers. On each click onKeyBoardClick runs
    // before onClick, so onClick sees any state the keyboard handler has just changed.
    view = Utils.findRequiredView(source, R.id.entry_coupons_tv, "method 'onKeyBoardClick' and method 'onClick'");
    view2131165516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
        target.onClick(p0);
      }
    });
    // The digit, dot and delete keys below all share onKeyBoardClick. That handler must tell them
    // apart by the view p0 that each listener passes in.
    view = Utils.findRequiredView(source, R.id.num_one_tv, "method 'onKeyBoardClick'");
    view2131165964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_four_tv, "method 'onKeyBoardClick'");
    view2131165962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_seven_tv, "method 'onKeyBoardClick'");
    view2131165966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    // dot_tv is wired like the digit keys and has no handler of its own.
    view = Utils.findRequiredView(source, R.id.dot_tv, "method 'onKeyBoardClick'");
    view2131165482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_two_tv, "method 'onKeyBoardClick'");
    view2131165969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_five_tv, "method 'onKeyBoardClick'");
    view2131165961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_eight_tv, "method 'onKeyBoardClick'");
    view2131165960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_zero_tv, "method 'onKeyBoardClick'");
    view2131165970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_three_tv, "method 'onKeyBoardClick'");
    view2131165968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_six_tv, "method 'onKeyBoardClick'");
    view2131165967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_nine_tv, "method 'onKeyBoardClick'");
    view2131165963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    // delete_tv also goes to onKeyBoardClick, not to onClick.
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onKeyBoardClick'");
    view2131165433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    // left_tv and sure_tv have no dialog field and go straight to onClick. onClick therefore has
    // to branch on the view to tell them apart from coupons_code_et, right_tv, img_delete and
    // entry_coupons_tv.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onClick'");
    view2131165725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    view2131166257 = view;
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
    ChooseCouponsDialog target = this.target;
    // The null check makes a second unbind fail at once instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so any later call reports the bindings as cleared.
    this.target = null;

    // Nulling the dialog's view fields lets those views be collected while the dialog object lives
    // on. Any later use of these fields inside the dialog will find null.
    target.coupons_layout = null;
    target.keyboard_layout = null;
    target.btn_layout = null;
    target.coupons_code_et = null;
    target.share_rv = null;
    target.single_label_tv = null;
    target.multiple_label_tv = null;
    target.unshare_rv = null;
    target.right_tv = null;
    target.no_data_layout = null;
    target.img_delete = null;
    target.show_warn_tv = null;

    // Each anonymous listener captured target, so removing it breaks the link from view to dialog.
    // The field is then nulled so this binding keeps no view either.
    view2131165416.setOnClickListener(null);
    view2131165416 = null;
    view2131166101.setOnClickListener(null);
    view2131166101 = null;
    view2131165615.setOnClickListener(null);
    view2131165615 = null;
    view2131165516.setOnClickListener(null);
    view2131165516 = null;
    view2131165964.setOnClickListener(null);
    view2131165964 = null;
    view2131165962.setOnClickListener(null);
    view2131165962 = null;
    view2131165966.setOnClickListener(null);
    view2131165966 = null;
    view2131165482.setOnClickListener(null);
    view2131165482 = null;
    view2131165969.setOnClickListener(null);
    view2131165969 = null;
    view2131165961.setOnClickListener(null);
    view2131165961 = null;
    view2131165960.setOnClickListener(null);
    view2131165960 = null;
    view2131165970.setOnClickListener(null);
    view2131165970 = null;
    view2131165968.setOnClickListener(null);
    view2131165968 = null;
    view2131165967.setOnClickListener(null);
    view2131165967 = null;
    view2131165963.setOnClickListener(null);
    view2131165963 = null;
    view2131165433.setOnClickListener(null);
    view2131165433 = null;
    view2131165725.setOnClickListener(null);
    view2131165725 = null;
    view2131166257.setOnClickListener(null);
    view2131166257 = null;
  }
}
