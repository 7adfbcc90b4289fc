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
 * Connects a FillWeightDialog to its input, name, unit price, price and unit label views and to
 * leftTv and rightTv, whose taps both reach onViewClicked with the tapped view.
 */
public class FillWeightDialog_ViewBinding implements Unbinder {
  private FillWeightDialog target;

  private View view2130772371;

  private View view2130772628;

  @UiThread
  public FillWeightDialog_ViewBinding(FillWeightDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillWeightDialog_ViewBinding(final FillWeightDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // carry all these ids with these types.
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.unitLabelTv = Utils.findRequiredViewAsType(source, R.id.unit_label_tv, "field 'unitLabelTv'", TextView.class);
    // left_tv is both a field and a click target, so it is found once and then cast;
    // view2130772371 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onViewClicked'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    view2130772371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked gets p0, so it must tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2130772628 = view;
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
    FillWeightDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    // After this the dialog's view fields are null, so code in the dialog that runs after unbind
    // must not use them.
    target.inputEt = null;
    target.tvName = null;
    target.tvUnitPrice = null;
    target.tvPrice = null;
    target.unitLabelTv = null;
    target.leftTv = null;
    target.rightTv = null;

    view2130772371.setOnClickListener(null);
    view2130772371 = null;
    view2130772628.setOnClickListener(null);
    view2130772628 = null;
  }
}
