/*
 * Connects an AddNewBookFragment to the widgets under an inflated view tree. The constructor looks
 * up each required view, stores it in the matching fragment field and, for clickable ones,
 * attaches a listener that forwards to a fragment method. Most clickable views go to
 * onClick(View), so the fragment tells them apart by the view passed in; the ten name_*_tv views
 * go to onNameClick(View), input_name to onClickInputName and inputNameEt, and name_layout to
 * disNameLayout. Every view given a listener is also kept here, so unbind() can detach the
 * listeners and drop all references; unbind may run only once.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class AddNewBookFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; it is set in the constructor and cleared in unbind, where
   * null marks the bindings as already released.
   */
  private AddNewBookFragment target;

  /**
   * Keeps the input_name view so unbind can remove both its click and focus listeners; each
   * view-holding field after it likewise keeps one view that got a click listener, in the order
   * the constructor binds them.
   */
  private View view2131165644;

  private View view2131165893;

  private View view2131165894;

  private View view2131165541;

  private View view2131165542;

  private View view2131166075;

  private View view2131165230;

  private View view2131165500;

  private View view2131165505;

  private View view2131165439;

  private View view2131166079;

  private View view2131165649;

  private View view2131165359;

  private View view2131166257;

  private View view2131166205;

  private View view2131165933;

  private View view2131165935;

  private View view2131165938;

  private View view2131165934;

  private View view2131165930;

  private View view2131165937;

  private View view2131165939;

  private View view2131165931;

  private View view2131165940;

  private View view2131165936;

  private View view2131165932;

  /**
   * Must run on the UI thread once source has been inflated. findRequiredView throws
   * IllegalStateException when an id is absent under source, and castView throws when the view is
   * not of the requested class, so a layout missing any of these ids fails here instead of leaving
   * a null field. A failure partway leaves earlier fields set and later ones unset, with unbind
   * never reachable.
   */
  @UiThread
  public AddNewBookFragment_ViewBinding(final AddNewBookFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field, kept in this
    // class, then given its listener.
    View view;
    // The description string names the field and both methods bound to this id; it only shows up
    // in the exception message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.input_name, "field 'input_name_et', method 'onClickInputName', and method 'inputNameEt'");
    target.input_name_et = Utils.castView(view, R.id.input_name, "field 'input_name_et'", EditText.class);
    view2131165644 = view;
    // DebouncingOnClickListener instances share one flag, so after a click on any bound view,
    // further clicks on any of them are dropped until the main thread re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInputName();
      }
    });
    // Passes the new focus state, true on gaining focus and false on losing it, to inputNameEt;
    // this is the only focus listener set here, which is why unbind clears one only for this view.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.inputNameEt(p1);
      }
    });
    // male_iv, male_tv, female_iv and female_tv all reach the same onClick(View), so the fragment
    // can only tell them apart through p0.
    view = Utils.findRequiredView(source, R.id.male_iv, "field 'male_iv' and method 'onClick'");
    target.male_iv = Utils.castView(view, R.id.male_iv, "field 'male_iv'", ImageView.class);
    view2131165893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.male_tv, "field 'male_tv' and method 'onClick'");
    target.male_tv = Utils.castView(view, R.id.male_tv, "field 'male_tv'", TextView.class);
    view2131165894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.female_iv, "field 'female_iv' and method 'onClick'");
    target.female_iv = Utils.castView(view, R.id.female_iv, "field 'female_iv'", ImageView.class);
    view2131165541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.female_tv, "field 'female_tv' and method 'onClick'");
    target.female_tv = Utils.castView(view, R.id.female_tv, "field 'female_tv'", TextView.class);
    view2131165542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // input_tel_et gets no listener, so findRequiredViewAsType finds and casts it in one call and
    // nothing is kept for unbind.
    target.input_tel_et = Utils.findRequiredViewAsType(source, R.id.input_tel_et, "field 'input_tel_et'", EditText.class);
    // reduction_iv and add_iv, bound before and after eating_num_tv, both go to onClick(View) like
    // the other clickable views.
    view = Utils.findRequiredView(source, R.id.reduction_iv, "field 'reduction_iv' and method 'onClick'");
    target.reduction_iv = Utils.castView(view, R.id.reduction_iv, "field 'reduction_iv'", ImageView.class);
    view2131166075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eating_num_tv = Utils.findRequiredViewAsType(source, R.id.eating_num_tv, "field 'eating_num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_iv, "field 'add_iv' and method 'onClick'");
    target.add_iv = Utils.castView(view, R.id.add_iv, "field 'add_iv'", ImageView.class);
    view2131165230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eating_time_year_tv = Utils.findRequiredViewAsType(source, R.id.eating_time_year_tv, "field 'eating_time_year_tv'", TextView.class);
    // Whole RelativeLayout rows receive the clicks here, while the text views inside, such as
    // eating_time_year_tv and eating_time_hours_tv, are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.eating_date_layout, "field 'eating_date_layout' and method 'onClick'");
    target.eating_date_layout = Utils.castView(view, R.id.eating_date_layout, "field 'eating_date_layout'", RelativeLayout.class);
    view2131165500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eating_time_hours_tv = Utils.findRequiredViewAsType(source, R.id.eating_time_hours_tv, "field 'eating_time_hours_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eating_time_layout, "field 'eating_time_layout' and method 'onClick'");
    target.eating_time_layout = Utils.castView(view, R.id.eating_time_layout, "field 'eating_time_layout'", RelativeLayout.class);
    view2131165505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.desk_label_tv = Utils.findRequiredViewAsType(source, R.id.desk_label_tv, "field 'desk_label_tv'", TextView.class);
    target.desk_msg_tv = Utils.findRequiredViewAsType(source, R.id.desk_msg_tv, "field 'desk_msg_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.desk_info_layout, "field 'desk_info_layout' and method 'onClick'");
    target.desk_info_layout = Utils.castView(view, R.id.desk_info_layout, "field 'desk_info_layout'", RelativeLayout.class);
    view2131165439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remark_msg_tv = Utils.findRequiredViewAsType(source, R.id.remark_msg_tv, "field 'remark_msg_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remark_layout, "field 'remark_layout' and method 'onClick'");
    target.remark_layout = Utils.castView(view, R.id.remark_layout, "field 'remark_layout'", RelativeLayout.class);
    view2131166079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_choose_iv, "field 'is_choose_iv' and method 'onClick'");
    target.is_choose_iv = Utils.castView(view, R.id.is_choose_iv, "field 'is_choose_iv'", ImageView.class);
    view2131165649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Containers and labels without a handler, like book_info_layout, are bound only as fields;
    // nothing here listens on them.
    target.book_info_layout = Utils.findRequiredViewAsType(source, R.id.book_info_layout, "field 'book_info_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onClick'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    view2131165359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cancel_tv and sure_tv share onClick(View) with the rest, so the view passed in is the only
    // thing separating them.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sure_tv' and method 'onClick'");
    target.sure_tv = Utils.castView(view, R.id.sure_tv, "field 'sure_tv'", TextView.class);
    view2131166257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.eatingTimeLabelTv = Utils.findRequiredViewAsType(source, R.id.eating_time_label_tv, "field 'eatingTimeLabelTv'", TextView.class);
    target.remarkLabelTv = Utils.findRequiredViewAsType(source, R.id.remark_label_tv, "field 'remarkLabelTv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The field is seeMsgTv while the id is see_msg_tv; the description string uses the Java field
    // name, so an error message points at the field.
    view = Utils.findRequiredView(source, R.id.see_msg_tv, "field 'seeMsgTv' and method 'onClick'");
    target.seeMsgTv = Utils.castView(view, R.id.see_msg_tv, "field 'seeMsgTv'", TextView.class);
    view2131166205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each name_*_tv view forwards to onNameClick(View) with the tapped view as p0; keeping each
    // in its own field lets unbind detach every listener separately.
    view = Utils.findRequiredView(source, R.id.name_li_tv, "field 'name_li_tv' and method 'onNameClick'");
    target.name_li_tv = Utils.castView(view, R.id.name_li_tv, "field 'name_li_tv'", TextView.class);
    view2131165933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_wang_tv, "field 'name_wang_tv' and method 'onNameClick'");
    target.name_wang_tv = Utils.castView(view, R.id.name_wang_tv, "field 'name_wang_tv'", TextView.class);
    view2131165935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_zhang_tv, "field 'name_zhang_tv' and method 'onNameClick'");
    target.name_zhang_tv = Utils.castView(view, R.id.name_zhang_tv, "field 'name_zhang_tv'", TextView.class);
    view2131165938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_liu_tv, "field 'name_liu_tv' and method 'onNameClick'");
    target.name_liu_tv = Utils.castView(view, R.id.name_liu_tv, "field 'name_liu_tv'", TextView.class);
    view2131165934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_chen_tv, "field 'name_chen_tv' and method 'onNameClick'");
    target.name_chen_tv = Utils.castView(view, R.id.name_chen_tv, "field 'name_chen_tv'", TextView.class);
    view2131165930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_yang_tv, "field 'name_yang_tv' and method 'onNameClick'");
    target.name_yang_tv = Utils.castView(view, R.id.name_yang_tv, "field 'name_yang_tv'", TextView.class);
    view2131165937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    // Unlike its siblings, the id here is name_zhao with no _tv suffix while the field stays
    // name_zhao_tv; findRequiredView and castView must pass the same id, or the cast would check a
    // different view.
    view = Utils.findRequiredView(source, R.id.name_zhao, "field 'name_zhao_tv' and method 'onNameClick'");
    target.name_zhao_tv = Utils.castView(view, R.id.name_zhao, "field 'name_zhao_tv'", TextView.class);
    view2131165939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_huang_tv, "field 'name_huang_tv' and method 'onNameClick'");
    target.name_huang_tv = Utils.castView(view, R.id.name_huang_tv, "field 'name_huang_tv'", TextView.class);
    view2131165931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_zhou_tv, "field 'name_zhou_tv' and method 'onNameClick'");
    target.name_zhou_tv = Utils.castView(view, R.id.name_zhou_tv, "field 'name_zhou_tv'", TextView.class);
    view2131165940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_wu_tv, "field 'name_wu_tv' and method 'onNameClick'");
    target.name_wu_tv = Utils.castView(view, R.id.name_wu_tv, "field 'name_wu_tv'", TextView.class);
    view2131165936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    // A click on the name_layout container calls disNameLayout() with no view argument, unlike the
    // onNameClick handlers above.
    view = Utils.findRequiredView(source, R.id.name_layout, "field 'name_layout' and method 'disNameLayout'");
    target.name_layout = Utils.castView(view, R.id.name_layout, "field 'name_layout'", LinearLayout.class);
    view2131165932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disNameLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so the guard above trips on any later call, while this
    // method keeps using the local copy.
    this.target = null;

    // All 39 fragment fields assigned in the constructor are set to null, including those bound
    // without listeners, so the fragment stops referencing its views.
    target.input_name_et = null;
    target.male_iv = null;
    target.male_tv = null;
    target.female_iv = null;
    target.female_tv = null;
    target.input_tel_et = null;
    target.reduction_iv = null;
    target.eating_num_tv = null;
    target.add_iv = null;
    target.eating_time_year_tv = null;
    target.eating_date_layout = null;
    target.eating_time_hours_tv = null;
    target.eating_time_layout = null;
    target.desk_label_tv = null;
    target.desk_msg_tv = null;
    target.desk_info_layout = null;
    target.remark_msg_tv = null;
    target.remark_layout = null;
    target.is_choose_iv = null;
    target.book_info_layout = null;
    target.cancel_tv = null;
    target.sure_tv = null;
    target.bottom_layout = null;
    target.no_data_layout = null;
    target.eatingTimeLabelTv = null;
    target.remarkLabelTv = null;
    target.title_tv = null;
    target.seeMsgTv = null;
    target.name_li_tv = null;
    target.name_wang_tv = null;
    target.name_zhang_tv = null;
    target.name_liu_tv = null;
    target.name_chen_tv = null;
    target.name_yang_tv = null;
    target.name_zhao_tv = null;
    target.name_huang_tv = null;
    target.name_zhou_tv = null;
    target.name_wu_tv = null;
    target.name_layout = null;

    // The anonymous listeners capture target, so the views would keep the fragment reachable until
    // each listener is removed and the kept reference dropped; only input_name also has a focus
    // listener to clear.
    view2131165644.setOnClickListener(null);
    view2131165644.setOnFocusChangeListener(null);
    view2131165644 = null;
    view2131165893.setOnClickListener(null);
    view2131165893 = null;
    view2131165894.setOnClickListener(null);
    view2131165894 = null;
    view2131165541.setOnClickListener(null);
    view2131165541 = null;
    view2131165542.setOnClickListener(null);
    view2131165542 = null;
    view2131166075.setOnClickListener(null);
    view2131166075 = null;
    view2131165230.setOnClickListener(null);
    view2131165230 = null;
    view2131165500.setOnClickListener(null);
    view2131165500 = null;
    view2131165505.setOnClickListener(null);
    view2131165505 = null;
    view2131165439.setOnClickListener(null);
    view2131165439 = null;
    view2131166079.setOnClickListener(null);
    view2131166079 = null;
    view2131165649.setOnClickListener(null);
    view2131165649 = null;
    view2131165359.setOnClickListener(null);
    view2131165359 = null;
    view2131166257.setOnClickListener(null);
    view2131166257 = null;
    view2131166205.setOnClickListener(null);
    view2131166205 = null;
    view2131165933.setOnClickListener(null);
    view2131165933 = null;
    view2131165935.setOnClickListener(null);
    view2131165935 = null;
    view2131165938.setOnClickListener(null);
    view2131165938 = null;
    view2131165934.setOnClickListener(null);
    view2131165934 = null;
    view2131165930.setOnClickListener(null);
    view2131165930 = null;
    view2131165937.setOnClickListener(null);
    view2131165937 = null;
    view2131165939.setOnClickListener(null);
    view2131165939 = null;
    view2131165931.setOnClickListener(null);
    view2131165931 = null;
    view2131165940.setOnClickListener(null);
    view2131165940 = null;
    view2131165936.setOnClickListener(null);
    view2131165936 = null;
    // Last kept view; any view given a new listener in the constructor needs a matching field and
    // removal in this block.
    view2131165932.setOnClickListener(null);
    view2131165932 = null;
  }
}
