/*
 * A lazily loaded tab that hosts a single OrderListAndDetailControllerFragment in fl_fragment,
 * added under its class simple name as both tag and back-stack name. EventBus messages on the main
 * thread either reload the list ("updateList") or pop that entry inclusively
 * ("update_order_mode"), so the next lazyLoad adds the controller again. homeStatus pops
 * everything stacked above the controller's entry.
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
import cn.ixtavel.cashregister.fragment.LazyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查询订单控制器，控制查询订单和订单详情
 */

public class OrderListControllerFragment extends LazyFragment implements BackHandlerHelper.FragmentBackListener {
    private OrderListAndDetailControllerFragment orderListAndDetailControllerFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_controller, container, false);
        // The isRegistered check guards against registering twice when the view is recreated;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reuses an instance the child manager already holds under the tag, and builds a new one
        // only if none is found.
        orderListAndDetailControllerFragment = (OrderListAndDetailControllerFragment) getChildFragmentManager()
                .findFragmentByTag(OrderListAndDetailControllerFragment.class.getSimpleName());
        if (orderListAndDetailControllerFragment == null) {
            orderListAndDetailControllerFragment = new OrderListAndDetailControllerFragment();
        }
        // Set before lazyLoad so the first call can pass the readiness check once the tab is also
        // visible.
        isPrepare = true;
        lazyLoad();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(EventBusMsg msg) {
        if ("updateList".equals(msg.getMsgType())) {
            if (orderListAndDetailControllerFragment != null && orderListAndDetailControllerFragment.isVisible()) {
                orderListAndDetailControllerFragment.updateOrderDetail();
            }
        } else if ("update_order_mode".equals(msg.getMsgType())) {
            getChildFragmentManager().popBackStack(OrderListAndDetailControllerFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        isPrepare = false;
    }

    private boolean isPrepare = false;

    @Override
    protected void lazyLoad() {
        // Loads only when the view exists and the tab is visible; isVisible comes from
        // LazyFragment.
        if (!isPrepare || !isVisible) {
            return;
        }
        if (!orderListAndDetailControllerFragment.isAdded()) {
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of that transaction not being restored.
            getChildFragmentManager().beginTransaction().add(R.id.fl_fragment, orderListAndDetailControllerFragment, orderListAndDetailControllerFragment.getClass().getSimpleName()).
                    addToBackStack(OrderListAndDetailControllerFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            // One entry means only the controller's own entry, with nothing above it, so the list
            // is refreshed.
            if (getChildFragmentManager().getBackStackEntryCount() == 1) {
                orderListAndDetailControllerFragment.lazyLoad();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(getChildFragmentManager(), 1);
    }

    @Override
    public void homeStatus() {
        // A flag of 0 pops the entries above the named one and leaves the controller itself on the
        // stack.
        getChildFragmentManager().popBackStack(OrderListAndDetailControllerFragment.class.getSimpleName(), 0);
    }
}
