/*
 * Hosts one DeliveryListAndDetailControllerFragment in the child container fl_fragment. The child
 * is added only once the view exists and the fragment is visible, using the isVisible flag from
 * LazyFragment. Later lazyLoad calls refresh the child instead of adding it again. homeStatus pops
 * the child back stack down to that child.
 */
package cn.ixtavel.cashregister.fragment.controllerfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.fragment.LazyFragment;

public class DeliveryControllerFragment extends LazyFragment implements BackHandlerHelper.FragmentBackListener {

    private DeliveryListAndDetailControllerFragment deliveryListAndDetailControllerFragment;
    /**
     * Set once the view is inflated and cleared in onDestroyView; lazyLoad does nothing while it
     * is false, because child transactions need the fl_fragment container.
     */
    private boolean isPrepare = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_controller, null);
        if (deliveryListAndDetailControllerFragment == null) {
            deliveryListAndDetailControllerFragment = new DeliveryListAndDetailControllerFragment();
        }
        isPrepare = true;
        lazyLoad();
        return view;
    }


    /**
     * Requires onCreateView to have run at least once, since the child is created there.
     */
    public void setTurnToNewOrder() {
        deliveryListAndDetailControllerFragment.setDisplayFirstItem();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepare || !isVisible) {
            return;
        }

        if (!deliveryListAndDetailControllerFragment.isAdded()) {
            // The tag and the back-stack name are both the child's simple class name, which
            // homeStatus later pops back to; commitAllowingStateLoss lets the add go through even
            // after state has been saved.
            getChildFragmentManager().beginTransaction().add(R.id.fl_fragment, deliveryListAndDetailControllerFragment, deliveryListAndDetailControllerFragment.getClass().getSimpleName()).addToBackStack(deliveryListAndDetailControllerFragment.getClass().getSimpleName()).commitAllowingStateLoss();
        } else {
            // A count of 1 means the child's own entry is the only one, so any screen stacked
            // above it suppresses the refresh.
            if (getChildFragmentManager().getBackStackEntryCount() == 1) {
                deliveryListAndDetailControllerFragment.lazyLoad();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        //管理BackStack,不然无法清除直接返回
        return BackHandlerHelper.handleBackPress(getChildFragmentManager(), 1);
    }

    @Override
    public void homeStatus() {
        // Flag 0 pops every entry above the named one but keeps that entry.
        getChildFragmentManager().popBackStack(DeliveryListAndDetailControllerFragment.class.getSimpleName(), 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepare = false;
    }



}
