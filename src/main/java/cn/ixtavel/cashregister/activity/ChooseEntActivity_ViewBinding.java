// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ChooseEntActivity's enterprise list, two text views and the next text, which is both a
 * field and the click source for onViewClicked. unbind reverses every assignment, and it throws if
 * the binding was already cleared.
 */
public class ChooseEntActivity_ViewBinding implements Unbinder {
  private ChooseEntActivity target;

  private View view2130772925;

  @UiThread
  public ChooseEntActivity_ViewBinding(ChooseEntActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseEntActivity_ViewBinding(final ChooseEntActivity target, View source) {
    this.target = target;

    View view;
    target.entListview = Utils.findRequiredViewAsType(source, R.id.ent_listview, "field 'entListview'", ListView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // The next view is looked up once and used twice: it is cast into txtNext and also given the
    // click listener, so the field and the listener share one view object.
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onViewClicked'");
    // castView throws if the view found at txt_next is not a TextView.
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    view2130772925 = view;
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
    ChooseEntActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.entListview = null;
    target.textView1 = null;
    target.textView2 = null;
    target.txtNext = null;

    // Detaches through the stored view, since target.txtNext has just been nulled.
    view2130772925.setOnClickListener(null);
    view2130772925 = null;
  }
}
