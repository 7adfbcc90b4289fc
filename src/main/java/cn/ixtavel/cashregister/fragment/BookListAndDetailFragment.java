/*
 * Routes requests from its child fragments to the child fragment manager. Integer codes from the
 * list and search panes push or pop panes, a desk choice goes to the booking form, an edit request
 * opens a form for that order, and a refresh reloads the list. onCreateView runs initListener
 * before handing listeners to the children, then marks the view prepared and calls lazyLoad, which
 * adds the first two panes only once the fragment is also visible. A back-stack listener is added
 * in onCreateView and removed in onDestroyView; it hides the arrow or re-places it at currentSignY
 * as panes come and go.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.listener.ArrowMoveListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.EditBookListener;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Hosts the booking list and the booking detail as child fragments, and moves the ivSign arrow
 * beside the row the list reports through move(). Child fragment instances are created once and
 * reused across views, except the new-booking form, which is rebuilt.
 */
public class BookListAndDetailFragment extends LazyFragment implements ArrowMoveListener {
    @BindView(R.id.fragment_book_list)
    FrameLayout fragment_book_list;
    private BookingFragment bookingFragment;
    private AddNewBookFragment addNewBookFragment;
    private BookDetailFragment bookDetailFragment;
    private ChangeDeskFragment changeDeskFragment;
    private SearchBookFragment searchBookFragment;
    /**
     * Receives the pane codes 0 to 5 handled in initListener. The same instance is shared by the
     * list, search and booking-form children.
     */
    private CommonListener<Integer> changeFragmentListener;
    private CommonListener<List<DeskInfo>> chooseDeskListener;
    private EditBookListener editBookListener;
    private CommonListener<String> refreshListener;
    /**
     * Set true once the view is inflated and bound, and false again in onDestroyView. lazyLoad
     * does nothing while it is false.
     */
    private boolean isPrepare = false;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    /**
     * Last arrow Y passed to changeSignY. It is kept even when the arrow was hidden, so the
     * back-stack listener can re-place it.
     */
    private float currentSignY;
    /**
     * Held so onDestroyView can remove the same instance it added.
     */
    private FragmentManager.OnBackStackChangedListener backStackChangedListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_list_detail, null);
        ButterKnife.bind(this, view);
        initListener();
        // Only bookingFragment is tested because the four children are created together here.
        // Later views reuse the same instances.
        if (bookingFragment == null) {
            bookDetailFragment = new BookDetailFragment();
            bookingFragment = new BookingFragment();
            changeDeskFragment = ChangeDeskFragment.newInstance("2");
            searchBookFragment = new SearchBookFragment();
        }
        // Listeners are rebound on every view creation because initListener, called above, builds
        // new listener objects each time.
        searchBookFragment.setChangeFragmentListener(changeFragmentListener);
        searchBookFragment.setSignListener(this);
        changeDeskFragment.setChangeDeskListener(chooseDeskListener);
        bookingFragment.setChangeFragmentListener(changeFragmentListener);
        bookingFragment.setSignListener(this);
        bookDetailFragment.setEditBookListener(editBookListener);
        bookDetailFragment.setRefreshListener(refreshListener);
        addNewBookFragment = null;
        // Created with no order, while editBookListener passes an existing BookOrderInfo instead.
        addNewBookFragment = AddNewBookFragment.newInstance(null);
        addNewBookFragment.setChangeFragmentListener(changeFragmentListener);
        // isPrepare must be set before lazyLoad, which returns early without it. lazyLoad also
        // needs the inherited isVisible to be true.
        isPrepare = true;
        lazyLoad();
        backStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // With more than two entries on the child back stack the arrow is hidden. At two
                // or fewer it is re-placed at the remembered Y, which still goes through the
                // bounds check in changeSignY.
                if (getChildFragmentManager().getBackStackEntryCount() > 2) {
                    ivSign.setVisibility(View.GONE);
                } else {
                    changeSignY(currentSignY);
                }
            }
        };
        getChildFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
        return view;
    }

    /**
     * Builds the four listeners handed to the children. It must run before they are passed out in
     * onCreateView, or the children receive null listeners on the first view.
     */
    public void initListener() {
        changeFragmentListener = new CommonListener<Integer>() {
            @Override
            public void response(Integer integer) {
                // 0 shows the detail pane and 2 the desk picker, each only if not already added. 1
                // builds a new booking form each time it is opened while none is added. 3 pops one
                // entry. 4 pushes the search pane with slide animations and no added check. 5 pops
                // only while the booking form is added. Other values are ignored.
                switch (integer) {
                    case 0:
                        if (!bookDetailFragment.isAdded()) {
                            addFragmentInStackByChildManager(R.id.fragment_book_detail, bookDetailFragment);
                        }
                        break;
                    case 1:
                        if (!addNewBookFragment.isAdded()) {
                            addNewBookFragment = null;
                            addNewBookFragment = AddNewBookFragment.newInstance(null);
                            addNewBookFragment.setChangeFragmentListener(changeFragmentListener);
                            addFragmentInStackByChildManager(R.id.fragment_book_detail, addNewBookFragment);
                        }
                        break;
                    case 2:
                        if (!changeDeskFragment.isAdded()) {
                            addFragmentInStackByChildManager(R.id.fragment_book_list, changeDeskFragment);
                        }
                        break;
                    case 3:
                        getChildFragmentManager().popBackStack();
                        break;
                    case 4:
                        addFragmentInStackByChildManager(R.id.fragment_book_list, searchBookFragment,
                                R.anim.fragment_slide_in_from_up, R.anim.fragment_slide_out_to_up);
                        break;
                    case 5:
                        if (addNewBookFragment.isAdded()) {
                            getChildFragmentManager().popBackStack();
                        }
                        break;
                }
            }
        };
        // The listener type is raw, so the value is cast to List<DeskInfo> unchecked. A non-null
        // list goes to the current booking form; null skips that step, and the picker is popped
        // either way.
        chooseDeskListener = new CommonListener() {
            @Override
            public void response(Object value) {
                if (value != null) {
                    List<DeskInfo> deskInfoList = (List<DeskInfo>) value;
                    addNewBookFragment.setDeskInfo(deskInfoList);
                }
                getChildFragmentManager().popBackStack();
            }
        };

        editBookListener = new EditBookListener() {
            @Override
            public void editBook(BookOrderInfo bookOrderInfo) {
                // Replaces the booking form with one built from the given order and pushes it into
                // the detail container, without checking whether a form is already added.
                addNewBookFragment = null;
                addNewBookFragment = AddNewBookFragment.newInstance(bookOrderInfo);
                addNewBookFragment.setChangeFragmentListener(changeFragmentListener);
                addFragmentInStackByChildManager(R.id.fragment_book_detail, addNewBookFragment);
            }
        };

        refreshListener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                // Looks the list up by its class simple name as tag rather than through the
                // bookingFragment field, and does nothing when no fragment carries that tag.
                BookingFragment bookingFragment = (BookingFragment) getChildFragmentManager().findFragmentByTag(BookingFragment.class.getSimpleName());
                if (bookingFragment != null) {
                    ((BookingFragment) getChildFragmentManager().findFragmentByTag(BookingFragment.class.getSimpleName())).initData();
                }
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isPrepare stops lazyLoad from acting until onCreateView runs again. Removing
        // the listener keeps the next onCreateView from stacking a second one.
        isPrepare = false;
        getChildFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepare || !isVisible) {
            return;
        }
        // The first visible load adds the list and detail panes; later loads only reload the
        // list's data.
        if (!bookingFragment.isAdded()) {
            addFragmentInStackByChildManager(R.id.fragment_book_list, bookingFragment);
            addFragmentInStackByChildManager(R.id.fragment_book_detail, bookDetailFragment);
        } else {
            bookingFragment.initData();
        }
    }

    @Override
    public void move(float Y, int visibility) {
        if (visibility == View.GONE) {
            if (ivSign.getVisibility() == View.VISIBLE) {
                ivSign.setVisibility(View.GONE);
            }
            return;
        }
        // Centres the arrow on Y by subtracting half its height, using integer division. Example:
        // Y = 300 with a 41-pixel arrow gives 300 - 20 = 280.
        changeSignY(Y - ivSign.getHeight() / 2);
    }

    private void changeSignY(float Y) {
        // Stored before the bounds check, so an out-of-range position is tried again later by the
        // back-stack listener.
        currentSignY = Y;
        if (canShowArrow(Y)) {
            ivSign.setY(Y);
            if (ivSign.getVisibility() == View.GONE) {
                ivSign.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivSign.getVisibility() == View.VISIBLE) {
                ivSign.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Accepts y only within an inclusive band whose limits come from
     * AutoUtils.getPercentHeightSize. Which band applies depends on whether searchBookFragment is
     * visible, and the arrow height is taken off the lower limit before scaling.
     */
    private boolean canShowArrow(float y) {
        int top;
        int bottom;
        if (searchBookFragment.isVisible()) {
            top = AutoUtils.getPercentHeightSize(132);
            bottom = AutoUtils.getPercentHeightSize(768 - ivSign.getHeight());
        } else {
            top = AutoUtils.getPercentHeightSize(70);
            bottom = AutoUtils.getPercentHeightSize(678 - ivSign.getHeight());
        }
        if (y >= top && y <= bottom) {
            return true;
        }
        return false;
    }
}
