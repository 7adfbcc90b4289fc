// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects SearchDeliveryOrderFragment's layout. It stores the search field, the delete icon, the
 * order list and the empty-state layout on the fragment. Clicks on the delete icon, the back
 * button and the search bar go to target.onViewClicked with the clicked view. The back button and
 * the search bar are kept only in this binder.
 */
public class SearchDeliveryOrderFragment_ViewBinding implements Unbinder {
  private SearchDeliveryOrderFragment target;

  private View view2130772295;

  private View view2130772113;

  private View view2130772466;

  /**
   * Runs on the main thread. Any missing id or wrong view type throws IllegalStateException while
   * the fragment binds.
   */
  @UiThread
  public SearchDeliveryOrderFragment_ViewBinding(final SearchDeliveryOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.edSearchContent = Utils.findRequiredViewAsType(source, R.id.ed_search_content, "field 'edSearchContent'", EditText.class);
    // The delete icon is both stored on the fragment and given a listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2130772295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is looked up under rc_search_dish. In this layout that id must be a ListView, and
    // the empty-state view must be a QNLinearLayout.
    target.order_list_lv = Utils.findRequiredViewAsType(source, R.id.rc_search_dish, "field 'order_list_lv'", ListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", QNLinearLayout.class);
    // btn_back and ll_search only need listeners, so the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2130772113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view2130772466 = view;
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
    // The local copy lets the fragment's fields be cleared after this.target is null, and the null
    // target is what makes a repeated unbind throw.
    SearchDeliveryOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four fragment view fields are null from here on.
    target.edSearchContent = null;
    target.imgDelete = null;
    target.order_list_lv = null;
    target.noDataLayout = null;

    // Removing the listeners releases the fragment. All three listeners hold it through the final
    // constructor parameter.
    view2130772295.setOnClickListener(null);
    view2130772295 = null;
    view2130772113.setOnClickListener(null);
    view2130772113 = null;
    view2130772466.setOnClickListener(null);
    view2130772466 = null;
  }
}
