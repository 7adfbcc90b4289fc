/*
 * Binds the single text view of a cancellation-reason row into a ReasonsHolder and clears it again
 * on unbind. The lookup throws if the row lacks content_tv as a TextView, and a second unbind
 * throws because the target is already gone.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class CancelOrderAdapter$ReasonsHolder_ViewBinding implements Unbinder {
  private CancelOrderAdapter.ReasonsHolder target;

  @UiThread
  public CancelOrderAdapter$ReasonsHolder_ViewBinding(CancelOrderAdapter.ReasonsHolder target,
      View source) {
    this.target = target;

    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderAdapter.ReasonsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_tv = null;
  }
}
