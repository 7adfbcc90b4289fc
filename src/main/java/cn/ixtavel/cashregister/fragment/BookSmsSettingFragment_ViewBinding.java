/*
 * Connects a BookSmsSettingFragment to its inflated layout. The constructor looks up each required
 * view under the given root and stores it in the matching fragment field. It also sends clicks on
 * six views to the fragment's single onClick method. Those six clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. unbind undoes
 * everything exactly once: it nulls the fragment's view fields, removes the listeners and drops
 * its own references, and a second call throws.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class BookSmsSettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private BookSmsSettingFragment target;

  /**
   * Plain View reference kept only so unbind can remove the click listener. The fragment's own
   * field holds the same view cast to TextView.
   */
  private View successSmsEditView;

  private View remindSmsBtnView;

  private View remindSmsEditView;

  private View welcomeSmsBtnView;

  private View welcomeSmsEditView;

  /**
   * The back view gets a click handler but no fragment field, so this is the only reference
   * through which its listener can be cleared.
   */
  private View tvBackView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type. A layout
   * without any of these views therefore fails here instead of leaving a null field. The quoted
   * strings only name the field or method in that error message.
   */
  @UiThread
  public BookSmsSettingFragment_ViewBinding(final BookSmsSettingFragment target, View source) {
    this.target = target;

    target.success_sms_text = Utils.findRequiredViewAsType(source, R.id.success_sms_text, "field 'success_sms_text'", TextView.class);
    target.success_sms_description_text = Utils.findRequiredViewAsType(source, R.id.success_sms_description_text, "field 'success_sms_description_text'", TextView.class);
    target.success_sms_description_note = Utils.findRequiredViewAsType(source, R.id.success_sms_description_note, "field 'success_sms_description_note'", TextView.class);
    target.success_sms_description_layout = Utils.findRequiredViewAsType(source, R.id.success_sms_description_layout, "field 'success_sms_description_layout'", LinearLayout.class);
    // Clickable views are first fetched as a plain View so the same reference can be cast into the
    // fragment field and also receive the listener.
    View view = Utils.findRequiredView(source, R.id.success_sms_edit, "field 'success_sms_edit' and method 'onClick'");
    target.success_sms_edit = Utils.castView(view, R.id.success_sms_edit, "field 'success_sms_edit'", TextView.class);
    successSmsEditView = view;
    // Every handler forwards the clicked view to target.onClick, so the fragment has to tell the
    // six views apart by id. The debouncing base class ignores a click that arrives while an
    // earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.success_sms_scroll = Utils.findRequiredViewAsType(source, R.id.success_sms_scroll, "field 'success_sms_scroll'", ScrollView.class);
    target.success_sms_warn = Utils.findRequiredViewAsType(source, R.id.success_sms_warn, "field 'success_sms_warn'", TextView.class);
    target.success_sms_layout = Utils.findRequiredViewAsType(source, R.id.success_sms_layout, "field 'success_sms_layout'", LinearLayout.class);
    target.remind_sms_text = Utils.findRequiredViewAsType(source, R.id.remind_sms_text, "field 'remind_sms_text'", TextView.class);
    target.remind_sms_description_text = Utils.findRequiredViewAsType(source, R.id.remind_sms_description_text, "field 'remind_sms_description_text'", TextView.class);
    target.remind_sms_time_text = Utils.findRequiredViewAsType(source, R.id.remind_sms_time_text, "field 'remind_sms_time_text'", TextView.class);
    target.remind_sms_description_text2 = Utils.findRequiredViewAsType(source, R.id.remind_sms_description_text_2, "field 'remind_sms_description_text2'", TextView.class);
    target.remind_sms_description_note = Utils.findRequiredViewAsType(source, R.id.remind_sms_description_note, "field 'remind_sms_description_note'", TextView.class);
    // The local view variable is reused for each clickable lookup. Each result is copied to its
    // own field before the next reassignment, otherwise unbind would lose its only handle on the
    // earlier view.
    view = Utils.findRequiredView(source, R.id.remind_sms_btn, "field 'remind_sms_btn' and method 'onClick'");
    target.remind_sms_btn = Utils.castView(view, R.id.remind_sms_btn, "field 'remind_sms_btn'", Button.class);
    remindSmsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_sms_edit, "field 'remind_sms_edit' and method 'onClick'");
    target.remind_sms_edit = Utils.castView(view, R.id.remind_sms_edit, "field 'remind_sms_edit'", TextView.class);
    remindSmsEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remind_sms_scroll = Utils.findRequiredViewAsType(source, R.id.remind_sms_scroll, "field 'remind_sms_scroll'", ScrollView.class);
    target.remind_sms_warn = Utils.findRequiredViewAsType(source, R.id.remind_sms_warn, "field 'remind_sms_warn'", TextView.class);
    target.remind_sms_layout = Utils.findRequiredViewAsType(source, R.id.remind_sms_layout, "field 'remind_sms_layout'", LinearLayout.class);
    target.welcome_sms_text = Utils.findRequiredViewAsType(source, R.id.welcome_sms_text, "field 'welcome_sms_text'", TextView.class);
    target.welcome_sms_description_text = Utils.findRequiredViewAsType(source, R.id.welcome_sms_description_text, "field 'welcome_sms_description_text'", TextView.class);
    target.welcome_sms_description_note = Utils.findRequiredViewAsType(source, R.id.welcome_sms_description_note, "field 'welcome_sms_description_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.welcome_sms_btn, "field 'welcome_sms_btn' and method 'onClick'");
    target.welcome_sms_btn = Utils.castView(view, R.id.welcome_sms_btn, "field 'welcome_sms_btn'", Button.class);
    welcomeSmsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_sms_edit, "field 'welcome_sms_edit' and method 'onClick'");
    target.welcome_sms_edit = Utils.castView(view, R.id.welcome_sms_edit, "field 'welcome_sms_edit'", TextView.class);
    welcomeSmsEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.welcome_sms_scroll = Utils.findRequiredViewAsType(source, R.id.welcome_sms_scroll, "field 'welcome_sms_scroll'", ScrollView.class);
    target.welcome_sms_warn = Utils.findRequiredViewAsType(source, R.id.welcome_sms_warn, "field 'welcome_sms_warn'", TextView.class);
    target.welcome_sms_layout = Utils.findRequiredViewAsType(source, R.id.welcome_sms_layout, "field 'welcome_sms_layout'", LinearLayout.class);
    target.sms_setting_layout = Utils.findRequiredViewAsType(source, R.id.sms_setting_layout, "field 'sms_setting_layout'", LinearLayout.class);
    // Only the click method is bound here; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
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
    // Takes a local copy so the fragment's fields can still be cleared after this.target is set to
    // null.
    BookSmsSettingFragment target = this.target;
    // A second unbind fails loudly instead of passing silently. The code below also reads the
    // stored view fields without null checks, so it assumes the constructor finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any fragment code that reads these fields after unbind sees null, so it must not touch views
    // once the binding is released.
    target.success_sms_text = null;
    target.success_sms_description_text = null;
    target.success_sms_description_note = null;
    target.success_sms_description_layout = null;
    target.success_sms_edit = null;
    target.success_sms_scroll = null;
    target.success_sms_warn = null;
    target.success_sms_layout = null;
    target.remind_sms_text = null;
    target.remind_sms_description_text = null;
    target.remind_sms_time_text = null;
    target.remind_sms_description_text2 = null;
    target.remind_sms_description_note = null;
    target.remind_sms_btn = null;
    target.remind_sms_edit = null;
    target.remind_sms_scroll = null;
    target.remind_sms_warn = null;
    target.remind_sms_layout = null;
    target.welcome_sms_text = null;
    target.welcome_sms_description_text = null;
    target.welcome_sms_description_note = null;
    target.welcome_sms_btn = null;
    target.welcome_sms_edit = null;
    target.welcome_sms_scroll = null;
    target.welcome_sms_warn = null;
    target.welcome_sms_layout = null;
    target.sms_setting_layout = null;

    // The anonymous listeners capture target. Clearing them stops clicks from reaching the
    // fragment after unbind and stops the views from keeping the fragment reachable. Each line
    // must clear the listener before nulling the field, because reversing them would throw a
    // NullPointerException.
    successSmsEditView.setOnClickListener(null);
    successSmsEditView = null;
    remindSmsBtnView.setOnClickListener(null);
    remindSmsBtnView = null;
    remindSmsEditView.setOnClickListener(null);
    remindSmsEditView = null;
    welcomeSmsBtnView.setOnClickListener(null);
    welcomeSmsBtnView = null;
    welcomeSmsEditView.setOnClickListener(null);
    welcomeSmsEditView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
