// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects an EditBookTimeFragment to its layout. Four TextViews for lunch and dinner start and
 * end times are stored into fragment fields and are also clickable. Six more views, four _iv views
 * plus tv_back and sure_tv, are clickable only. All ten send taps to onClick(View). unbind() nulls
 * the four fields, then detaches and drops the ten listeners, and it can run once per binding.
 */
public class EditBookTimeFragment_ViewBinding implements Unbinder {
  private EditBookTimeFragment target;

  private View view2130772483;

  private View view2130772481;

  private View view2130772205;

  private View view2130772203;

  private View view2130772202;

  private View view2130772204;

  private View view2130772480;

  private View view2130772482;

  private View view2130772767;

  private View view2130772731;

  /**
   * Must run on the main thread. The first id missing from source stops binding with an
   * IllegalStateException, and later fields stay unassigned.
   */
  @UiThread
  public EditBookTimeFragment_ViewBinding(final EditBookTimeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView throws IllegalStateException
    // naming 'lunch_start_time_tv' if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.lunch_start_time_tv, "field 'lunch_start_time_tv' and method 'onClick'");
    target.lunch_start_time_tv = Utils.castView(view, R.id.lunch_start_time_tv, "field 'lunch_start_time_tv'", TextView.class);
    view2130772483 = view;
    // Debouncing collapses a quick double tap into a single onClick call, so one tap on a time
    // field reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunch_end_time_tv, "field 'lunch_end_time_tv' and method 'onClick'");
    target.lunch_end_time_tv = Utils.castView(view, R.id.lunch_end_time_tv, "field 'lunch_end_time_tv'", TextView.class);
    view2130772481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dinner_start_time_tv, "field 'dinner_start_time_tv' and method 'onClick'");
    target.dinner_start_time_tv = Utils.castView(view, R.id.dinner_start_time_tv, "field 'dinner_start_time_tv'", TextView.class);
    view2130772205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dinner_end_time_tv, "field 'dinner_end_time_tv' and method 'onClick'");
    target.dinner_end_time_tv = Utils.castView(view, R.id.dinner_end_time_tv, "field 'dinner_end_time_tv'", TextView.class);
    view2130772203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The _iv views have no fragment field. The View passed to onClick is the only way the handler
    // can tell, say, dinner_end_time_iv apart from dinner_end_time_tv.
    view = Utils.findRequiredView(source, R.id.dinner_end_time_iv, "method 'onClick'");
    view2130772202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dinner_start_time_iv, "method 'onClick'");
    view2130772204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunch_end_time_iv, "method 'onClick'");
    view2130772480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunch_start_time_iv, "method 'onClick'");
    view2130772482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view2130772767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sure_tv is bound last, so a layout without it fails only after the other nine listeners are
    // attached.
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
    // target is copied to a local so the fields can be cleared after this.target is nulled. A
    // second call throws instead of clearing twice.
    EditBookTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the TextView fields stops the fragment from holding views of a layout that may
    // already be gone.
    target.lunch_start_time_tv = null;
    target.lunch_end_time_tv = null;
    target.dinner_start_time_tv = null;
    target.dinner_end_time_tv = null;

    // Each listener captures the fragment, so detaching it removes the path from the views back to
    // the fragment before the field itself is dropped.
    view2130772483.setOnClickListener(null);
    view2130772483 = null;
    view2130772481.setOnClickListener(null);
    view2130772481 = null;
    view2130772205.setOnClickListener(null);
    view2130772205 = null;
    view2130772203.setOnClickListener(null);
    view2130772203 = null;
    view2130772202.setOnClickListener(null);
    view2130772202 = null;
    view2130772204.setOnClickListener(null);
    view2130772204 = null;
    view2130772480.setOnClickListener(null);
    view2130772480 = null;
    view2130772482.setOnClickListener(null);
    view2130772482 = null;
    view2130772767.setOnClickListener(null);
    view2130772767 = null;
    view2130772731.setOnClickListener(null);
    view2130772731 = null;
  }
}
