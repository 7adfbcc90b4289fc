// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the welcome-SMS editing fragment's layout to its single click handler. The constructor
 * looks up eleven required views in the inflated source view and sends every click on them to
 * target.onClick. unbind detaches them again. None of these views is stored on the fragment, so
 * the fields of this binder are the only references kept to them.
 */
public class EditWelcomeSmsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null in unbind, and that null is what makes a second
   * unbind call fail.
   */
  private EditWelcomeSmsFragment target;

  /**
   * Each viewNNN field holds one clickable view so that unbind can remove its listener. They are
   * all set in the constructor and all nulled in unbind.
   */
  private View view2130772080;

  private View view2130772731;

  private View view2130772056;

  private View view2130772067;

  private View view2130772057;

  private View view2130772058;

  private View view2130772065;

  private View view2130772064;

  private View view2130772066;

  private View view2130772055;

  private View view2130772063;

  /**
   * Runs on the main thread. If any of the eleven ids is missing from source, findRequiredView
   * throws IllegalStateException naming the id and the description text. A layout that loses one
   * of these buttons therefore fails here, when the fragment binds, and not later on a click.
   */
  @UiThread
  public EditWelcomeSmsFragment_ViewBinding(final EditWelcomeSmsFragment target, View source) {
    this.target = target;

    View view;
    // The description mentions only the method because this view goes into no fragment field, only
    // into the binder field below.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    view2130772080 = view;
    // All eleven listeners call the same target.onClick and pass the clicked view, so the fragment
    // has to tell the buttons apart from that argument. The debouncing base class ignores a click
    // that arrives while a click on any debouncing listener is still pending. Clicks work again
    // once the main thread runs the re-enable task posted by the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final constructor parameter, not the field. It keeps
        // the fragment reachable until unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    view2130772731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_customname_btn, "method 'onClick'");
    view2130772056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_time_btn, "method 'onClick'");
    view2130772067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_day_btn, "method 'onClick'");
    view2130772057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_deskNumber_btn, "method 'onClick'");
    view2130772058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopName_btn, "method 'onClick'");
    view2130772065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopAddress_btn, "method 'onClick'");
    view2130772064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopTel_btn, "method 'onClick'");
    view2130772066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_link_btn, "method 'onClick'");
    view2130772055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_preferential_link_btn, "method 'onClick'");
    view2130772063 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener is what lets the fragment go, because the listeners hold it directly.
    // Nulling the field afterwards only drops this binder's own reference to the view.
    view2130772080.setOnClickListener(null);
    view2130772080 = null;
    view2130772731.setOnClickListener(null);
    view2130772731 = null;
    view2130772056.setOnClickListener(null);
    view2130772056 = null;
    view2130772067.setOnClickListener(null);
    view2130772067 = null;
    view2130772057.setOnClickListener(null);
    view2130772057 = null;
    view2130772058.setOnClickListener(null);
    view2130772058 = null;
    view2130772065.setOnClickListener(null);
    view2130772065 = null;
    view2130772064.setOnClickListener(null);
    view2130772064 = null;
    view2130772066.setOnClickListener(null);
    view2130772066 = null;
    view2130772055.setOnClickListener(null);
    view2130772055 = null;
    view2130772063.setOnClickListener(null);
    view2130772063 = null;
  }
}
