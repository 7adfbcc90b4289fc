/*
 * Looks up the views of a QueryMembershipDialog's layout, stores nine of them in the dialog's
 * fields, and routes click events from twenty views to the dialog's onClick or onKeyBoardClick.
 * The constructor does all lookups and listener wiring at once. It keeps its own references to
 * every view that got a listener, so that unbind can later detach those listeners and release the
 * views. unbind must run at most once after construction, and it leaves the dialog's bound fields
 * null.
 */
package cn.ixtavel.cashregister.dialog;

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

/**
 * Holds the link between one dialog instance and its views; after unbind has run, this object
 * can't be used again.
 */
public class QueryMembershipDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private QueryMembershipDialog target;

  /**
   * Each of these View fields holds a view that received a click listener, kept only so unbind can
   * clear that listener.
   */
  private View phoneEtView;

  private View searchLayoutView;

  private View imgDeleteView;

  private View sureTvView;

  private View leftTvView;

  private View rightTvView;

  private View entryCouponsTvView;

  /**
   * Keypad keys have no field on the dialog; this binding keeps the only reference to them.
   */
  private View numOneTvView;

  private View numFourTvView;

  private View numSevenTvView;

  private View dotTvView;

  private View numTwoTvView;

  private View numFiveTvView;

  private View numEightTvView;

  private View numZeroTvView;

  private View numThreeTvView;

  private View numSixTvView;

  private View numNineTvView;

  private View deleteTvView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's window and content
   * must exist before this runs.
   */
  @UiThread
  public QueryMembershipDialog_ViewBinding(QueryMembershipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any view tree that holds the dialog's layout ids; lookups run in a fixed order,
   * and the first missing or mistyped view aborts the rest.
   */
  @UiThread
  public QueryMembershipDialog_ViewBinding(final QueryMembershipDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // absent, rather than returning null.
    view = Utils.findRequiredView(source, R.id.phone_et, "field 'phone_et' and method 'onClick'");
    // castView fails with an IllegalStateException if the view found is not an EditText, so a
    // layout change to another widget type surfaces here.
    target.phone_et = Utils.castView(view, R.id.phone_et, "field 'phone_et'", EditText.class);
    phoneEtView = view;
    // The debouncing listener drops a click that arrives right after another debounced click,
    // until the main thread re-enables clicks. Double taps therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored on the dialog and get no listener, so unbind nulls them but has
    // nothing else to release.
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", LinearLayout.class);
    target.warn_label_tv = Utils.findRequiredViewAsType(source, R.id.warn_label_tv, "field 'warn_label_tv'", TextView.class);
    target.member_iv = Utils.findRequiredViewAsType(source, R.id.member_iv, "field 'member_iv'", ImageView.class);
    target.member_msg_tv = Utils.findRequiredViewAsType(source, R.id.member_msg_tv, "field 'member_msg_tv'", TextView.class);
    target.member_privilege_tv = Utils.findRequiredViewAsType(source, R.id.member_privilege_tv, "field 'member_privilege_tv'", TextView.class);
    target.privilege_count_tv = Utils.findRequiredViewAsType(source, R.id.privilege_count_tv, "field 'privilege_count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'search_layout' and method 'onClick'");
    target.search_layout = Utils.castView(view, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btn_layout'", LinearLayout.class);
    // Views looked up only for a listener are never stored on the dialog; only the local reference
    // below keeps them.
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onClick'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, every listener goes to onKeyBoardClick instead of onClick, so the dialog must
    // tell keys apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.entry_coupons_tv, "method 'onKeyBoardClick'");
    entryCouponsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    // The digit keys are bound column by column (1, 4, 7, dot, then 2, 5, 8, 0, and so on), not in
    // numeric order; the order affects nothing but which lookup fails first.
    view = Utils.findRequiredView(source, R.id.num_one_tv, "method 'onKeyBoardClick'");
    numOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_four_tv, "method 'onKeyBoardClick'");
    numFourTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_seven_tv, "method 'onKeyBoardClick'");
    numSevenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    // The dot key shares the keypad handler with the digits, so any handling specific to it has to
    // be done in onKeyBoardClick.
    view = Utils.findRequiredView(source, R.id.dot_tv, "method 'onKeyBoardClick'");
    dotTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_two_tv, "method 'onKeyBoardClick'");
    numTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_five_tv, "method 'onKeyBoardClick'");
    numFiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_eight_tv, "method 'onKeyBoardClick'");
    numEightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_zero_tv, "method 'onKeyBoardClick'");
    numZeroTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_three_tv, "method 'onKeyBoardClick'");
    numThreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_six_tv, "method 'onKeyBoardClick'");
    numSixTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_nine_tv, "method 'onKeyBoardClick'");
    numNineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    // The delete key is also routed to onKeyBoardClick, not to onClick like img_delete above.
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onKeyBoardClick'");
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, because only this method clears the listeners set
   * by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    QueryMembershipDialog target = this.target;
    // A second call fails here, before any field is touched, so the dialog's fields are never
    // nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer references the dialog even if a later step
    // throws.
    this.target = null;

    // After this, any dialog code that reads these fields without a null check fails.
    target.phone_et = null;
    target.keyboard_layout = null;
    target.warn_label_tv = null;
    target.member_iv = null;
    target.member_msg_tv = null;
    target.member_privilege_tv = null;
    target.privilege_count_tv = null;
    target.search_layout = null;
    target.btn_layout = null;

    // Removing each listener drops its anonymous inner object, which holds the dialog through the
    // final target parameter; a view that outlives the dialog would otherwise keep the dialog
    // reachable.
    phoneEtView.setOnClickListener(null);
    phoneEtView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    entryCouponsTvView.setOnClickListener(null);
    entryCouponsTvView = null;
    numOneTvView.setOnClickListener(null);
    numOneTvView = null;
    numFourTvView.setOnClickListener(null);
    numFourTvView = null;
    numSevenTvView.setOnClickListener(null);
    numSevenTvView = null;
    dotTvView.setOnClickListener(null);
    dotTvView = null;
    numTwoTvView.setOnClickListener(null);
    numTwoTvView = null;
    numFiveTvView.setOnClickListener(null);
    numFiveTvView = null;
    numEightTvView.setOnClickListener(null);
    numEightTvView = null;
    numZeroTvView.setOnClickListener(null);
    numZeroTvView = null;
    numThreeTvView.setOnClickListener(null);
    numThreeTvView = null;
    numSixTvView.setOnClickListener(null);
    numSixTvView = null;
    numNineTvView.setOnClickListener(null);
    numNineTvView = null;
    // This is the last of the twenty listener-bearing views; each view set in the constructor has
    // one matching clear-and-null pair in this method.
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
  }
}
