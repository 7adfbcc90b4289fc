/*
 * Chooses the child screen in fl_fragment from loginValueUtils.getIsDistinguishTable(): a
 * DeskStatusFragment when it is true, otherwise a DeskOpenOrderControllerFragment created with no
 * order and needBack false. As in the delivery controller, lazyLoad works only after the view
 * exists and the fragment is visible; on repeat calls it refreshes the order screen's dish list
 * and, in desk mode, reloads the desk status when that is the only back-stack entry. The
 * "update_order_mode" event and change() pop the children so that a later lazyLoad rebuilds the
 * screen for the current mode. The fragment stays registered on EventBus from onCreateView until
 * onDestroyView.
 */
package cn.ixtavel.cashregister.fragment.controllerfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.fragment.DeskStatusFragment;
import cn.ixtavel.cashregister.fragment.DishListForOrderNewFragment;
import cn.ixtavel.cashregister.fragment.LazyFragment;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeskControllerFragment extends LazyFragment implements BackHandlerHelper.FragmentBackListener {
    private DeskOpenOrderControllerFragment deskOpenOrderControllerFragment;
    private DeskStatusFragment deskStatusFragment;
    /**
     * Created on each view creation; the mode is queried again on every lazyLoad, change and
     * homeStatus call.
     */
    private LoginValueUtils loginValueUtils;
    private boolean isPrepare = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_controller, container, false);
        // EventBus throws on a second registration of the same subscriber, so the check guards
        // against a view re-created while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loginValueUtils = new LoginValueUtils();
        isPrepare = true;
        lazyLoad();
        return view;
    }


    @Override
    protected void lazyLoad() {
        if (!isPrepare || !isVisible) {
            return;
        }

        // The mode flag decides which child is shown; both branches add the child under a tag and
        // back-stack name equal to its simple class name.
        if (loginValueUtils.getIsDistinguishTable()) {
            if (deskStatusFragment == null) {
                deskStatusFragment = new DeskStatusFragment();
            }
            if (!deskStatusFragment.isAdded()) {
                getChildFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl_fragment, deskStatusFragment, deskStatusFragment.getClass().getSimpleName())
                        .addToBackStack(deskStatusFragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                // Looks up an order screen under its class-name tag in the fragment manager that
                // holds this fragment, and if its dish list is present and added, reloads the
                // dishes through getDish.
                DeskOpenOrderControllerFragment deskOrderControllerFragment = (DeskOpenOrderControllerFragment) getFragmentManager().findFragmentByTag(DeskOpenOrderControllerFragment.class.getSimpleName());
                if (deskOrderControllerFragment != null) {
                    DishListForOrderNewFragment dishListForOrderNewFragment = (DishListForOrderNewFragment) deskOrderControllerFragment.getChildFragmentManager().findFragmentByTag(new DishListForOrderNewFragment().getClass().getSimpleName());
                    if (dishListForOrderNewFragment != null && dishListForOrderNewFragment.isAdded()) {
                        dishListForOrderNewFragment.getDish();
                    }
                }
                // A count of 1 means the desk status is the only entry, so nothing is stacked
                // above it; initData(true) then reloads it.
                if (getChildFragmentManager().getBackStackEntryCount() == 1) {
                    deskStatusFragment.initData(true);
                }
            }
        } else {
            if (deskOpenOrderControllerFragment == null) {
                // Null order and desk list mean the order screen skips its special-dish query;
                // setNeedBack(false) must be called before that fragment's onCreateView, which
                // reads the flag.
                deskOpenOrderControllerFragment = DeskOpenOrderControllerFragment.newInstance(null, null);
                deskOpenOrderControllerFragment.setNeedBack(false);
            }
            if (!deskOpenOrderControllerFragment.isAdded()) {
                getChildFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl_fragment, deskOpenOrderControllerFragment, deskOpenOrderControllerFragment.getClass().getSimpleName())
                        .addToBackStack(deskOpenOrderControllerFragment.getClass().getSimpleName()).commitAllowingStateLoss();
            } else {
                // Here the lookup goes through this fragment's child manager, where the order
                // screen was added.
                DeskOpenOrderControllerFragment deskOrderControllerFragment = (DeskOpenOrderControllerFragment) getChildFragmentManager().findFragmentByTag(deskOpenOrderControllerFragment.getClass().getSimpleName());
                if (deskOrderControllerFragment != null) {
                    DishListForOrderNewFragment dishListForOrderNewFragment = (DishListForOrderNewFragment) deskOrderControllerFragment.getChildFragmentManager().findFragmentByTag(new DishListForOrderNewFragment().getClass().getSimpleName());
                    if (dishListForOrderNewFragment != null) {
                        dishListForOrderNewFragment.getDish();
                    }
                }
            }
        }
    }


    /**
     * Pops the desk-status and order screens, including their own entries, but only in desk mode
     * and only if they are added; with isLoadNewFragment true, lazyLoad then runs to build the
     * screen again.
     */
    public void change(boolean isLoadNewFragment) {
        if (deskOpenOrderControllerFragment != null && loginValueUtils.getIsDistinguishTable() && deskOpenOrderControllerFragment.isAdded()) {
            getChildFragmentManager().
                    popBackStack(deskOpenOrderControllerFragment.getClass().getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (deskStatusFragment != null && loginValueUtils.getIsDistinguishTable() && deskStatusFragment.isAdded()) {
            getChildFragmentManager().
                    popBackStack(deskStatusFragment.getClass().getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (isLoadNewFragment) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super so no event is delivered while the view is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        isPrepare = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isDistinguishTable(EventBusMsg event) {
        // Pops both possible children whatever the current mode; lazyLoad is not called here, so
        // the new child appears on the next lazyLoad.
        if ("update_order_mode".equals(event.getMsgType())) {
            getChildFragmentManager().popBackStack(DeskStatusFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getChildFragmentManager().popBackStack(DeskOpenOrderControllerFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

        }
    }


    @Override
    public boolean onBackPressed() {
        //管理BackStack,不然无法清除直接返回
        return BackHandlerHelper.handleBackPress(getChildFragmentManager(), 1);
    }

    /**
     * Flag 0 keeps the root screen for the current mode and pops everything stacked above it.
     */
    @Override
    public void homeStatus() {
        if (loginValueUtils.getIsDistinguishTable()) {
            getChildFragmentManager().popBackStack(DeskStatusFragment.class.getSimpleName(), 0);
        } else {
            getChildFragmentManager().popBackStack(DeskOpenOrderControllerFragment.class.getSimpleName(), 0);
        }

    }
}
