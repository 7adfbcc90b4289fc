/*
 * Connects DeskManageFragment to its inflated layout in the Butter Knife binding pattern. The
 * constructor finds each required view in the source hierarchy, casts it and stores it in the
 * fragment's fields. It also wires three of those views to fragment methods through debounced
 * click listeners. unbind() reverses all of this exactly once, clearing the fragment's fields and
 * detaching the listeners; calling it a second time throws.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class DeskManageFragment_ViewBinding implements Unbinder {
  private DeskManageFragment target;

  /**
   * Views that carry click listeners are also held here, apart from the fragment's fields, so
   * unbind() can still detach their listeners after it has cleared the fragment's references.
   */
  private View view2131165851;

  private View view2131165321;

  private View view2131165313;

  @UiThread
  public DeskManageFragment_ViewBinding(final DeskManageFragment target, View source) {
    this.target = target;

    target.rvDeskTable = Utils.findRequiredViewAsType(source, R.id.rv_desk_table, "field 'rvDeskTable'", RecyclerView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    View view;
    // The description string names both the field and the method. Butter Knife uses it in the
    // error it raises when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'selectAll'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    view2131165851 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap calls selectAll() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    target.rvDeskStatus = Utils.findRequiredViewAsType(source, R.id.rv_desk_status, "field 'rvDeskStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_desk, "field 'btnDeleteDesk' and method 'deleteDesk'");
    target.btnDeleteDesk = Utils.castView(view, R.id.btn_delete_desk, "field 'btnDeleteDesk'", Button.class);
    view2131165321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteDesk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_desk, "field 'btnAddDesk' and method 'addDesk'");
    target.btnAddDesk = Utils.castView(view, R.id.btn_add_desk, "field 'btnAddDesk'", Button.class);
    view2131165313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDesk();
      }
    });
    // llBottom gets no listener, so it is only assigned here and nulled in unbind().
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeskManageFragment target = this.target;
    // The target is read into a local and the field is nulled first. A second unbind() therefore
    // fails here and never touches fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeskTable = null;
    target.ivSelect = null;
    target.llSelectAll = null;
    target.rvDeskStatus = null;
    target.btnDeleteDesk = null;
    target.btnAddDesk = null;
    target.llBottom = null;

    // Listeners are set to null so these views stop holding anonymous classes that reference the
    // fragment.
    view2131165851.setOnClickListener(null);
    view2131165851 = null;
    view2131165321.setOnClickListener(null);
    view2131165321 = null;
    view2131165313.setOnClickListener(null);
    view2131165313 = null;
  }
}
