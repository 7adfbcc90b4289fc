// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects NewMessageSettingFragment's layout. It fills five view fields on the fragment: tvBack,
 * txtRingtong, rlRingtong, cbNewMsg and rlNewMsg. Clicks on the back text, the checkbox and the
 * row holding it all go to target.onViewClicked, which receives the clicked view. The ringtone
 * text and ringtone row get no listener.
 */
public class NewMessageSettingFragment_ViewBinding implements Unbinder {
  private NewMessageSettingFragment target;

  private View view2130772767;

  private View view2130772147;

  private View view2130772653;

  /**
   * Must run on the main thread. Each lookup throws IllegalStateException if its id is missing or
   * has the wrong type.
   */
  @UiThread
  public NewMessageSettingFragment_ViewBinding(final NewMessageSettingFragment target,
      View source) {
    this.target = target;

    View view;
    // The raw view is found once. It is cast into tvBack and also keeps the click listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2130772767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtRingtong = Utils.findRequiredViewAsType(source, R.id.txt_ringtong, "field 'txtRingtong'", TextView.class);
    // QNRelativeLayout must be the real type of rl_ringtong in the layout, or castView fails.
    target.rlRingtong = Utils.findRequiredViewAsType(source, R.id.rl_ringtong, "field 'rlRingtong'", QNRelativeLayout.class);
    // The checkbox gets an ordinary click listener. CompoundButton toggles its checked state
    // before it calls the listener, so onViewClicked already sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_new_msg, "field 'cbNewMsg' and method 'onViewClicked'");
    target.cbNewMsg = Utils.castView(view, R.id.cb_new_msg, "field 'cbNewMsg'", CheckBox.class);
    view2130772147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row holding the checkbox has its own listener, so both the row and the checkbox reach
    // the same handler.
    view = Utils.findRequiredView(source, R.id.rl_new_msg, "field 'rlNewMsg' and method 'onViewClicked'");
    target.rlNewMsg = Utils.castView(view, R.id.rl_new_msg, "field 'rlNewMsg'", QNRelativeLayout.class);
    view2130772653 = view;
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
    // The local copy keeps the fragment so its fields can be cleared after this.target is set to
    // null.
    NewMessageSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fragment view fields are null from here on, whether or not they had a listener.
    target.tvBack = null;
    target.txtRingtong = null;
    target.rlRingtong = null;
    target.cbNewMsg = null;
    target.rlNewMsg = null;

    // Each clickable view's listener is removed before the binder drops its reference, which
    // releases the fragment the listeners hold.
    view2130772767.setOnClickListener(null);
    view2130772767 = null;
    view2130772147.setOnClickListener(null);
    view2130772147 = null;
    view2130772653.setOnClickListener(null);
    view2130772653 = null;
  }
}
