// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects SearchDishFragment's layout. It stores btnBack, imgDelete, llSearch, edSearchContent,
 * rcSearchDish and nodata_layout on the fragment. Clicks on the back button, the delete icon and
 * the search bar all go to target.onViewClicked with the clicked view.
 */
public class SearchDishFragment_ViewBinding implements Unbinder {
  private SearchDishFragment target;

  private View view2130772113;

  private View view2130772295;

  private View view2130772466;

  /**
   * Must run on the main thread. Every lookup is required, so a missing id or a wrong type throws
   * IllegalStateException here.
   */
  @UiThread
  public SearchDishFragment_ViewBinding(final SearchDishFragment target, View source) {
    this.target = target;

    View view;
    // One lookup is both cast into btnBack and given the listener, and the raw view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2130772113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete icon shares onViewClicked with the other two clickable views.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2130772295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search bar's layout itself takes clicks.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2130772466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no listener. rc_search_dish must be a RecyclerView and no_data_layout
    // a LinearLayout.
    target.edSearchContent = Utils.findRequiredViewAsType(source, R.id.ed_search_content, "field 'edSearchContent'", EditText.class);
    target.rcSearchDish = Utils.findRequiredViewAsType(source, R.id.rc_search_dish, "field 'rcSearchDish'", RecyclerView.class);
    target.nodata_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'nodata_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment so its fields can be cleared after this.target is set to
    // null, and a second call then throws.
    SearchDishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The six fragment view fields are null from here on.
    target.btnBack = null;
    target.imgDelete = null;
    target.llSearch = null;
    target.edSearchContent = null;
    target.rcSearchDish = null;
    target.nodata_layout = null;

    // Removing the listeners releases the fragment, which each listener captured through the
    // constructor parameter.
    view2130772113.setOnClickListener(null);
    view2130772113 = null;
    view2130772295.setOnClickListener(null);
    view2130772295 = null;
    view2130772466.setOnClickListener(null);
    view2130772466 = null;
  }
}
