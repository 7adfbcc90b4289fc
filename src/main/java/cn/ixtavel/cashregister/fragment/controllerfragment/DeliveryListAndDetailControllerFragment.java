/*
 * Shows a delivery list in fg_delivery_list and a detail pane in fg_delivery_detail, and places
 * the arrow image ivSign beside the row the list reports. The list, and any search panel opened
 * from it, call move through ArrowMoveListener; changeSignY stores the requested Y and shows the
 * arrow only inside a scaled vertical range. A back-stack listener hides the arrow while anything
 * is stacked over the children and redraws it at the stored Y once the stack is empty again.
 * lazyLoad either installs both children or asks the list to reload its data.
 */
package cn.ixtavel.cashregister.fragment.controllerfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.fragment.BaseFragment;
import cn.ixtavel.cashregister.fragment.DeliveryDetailFragment;
import cn.ixtavel.cashregister.fragment.DeliveryListFragment;
import cn.ixtavel.cashregister.fragment.SearchDeliveryOrderFragment;
import cn.ixtavel.cashregister.listener.ArrowMoveListener;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

public class DeliveryListAndDetailControllerFragment extends BaseFragment implements ArrowMoveListener {

    @BindView(R.id.iv_sign)
    ImageView ivSign;
    private DeliveryDetailFragment deliveryDetailFragment;
    private DeliveryListFragment deliveryListFragment;

    /**
     * Last top position passed to changeSignY, kept even when it was out of range, so the
     * back-stack listener can restore the arrow there.
     */
    private float currentSignY;

    private CommonListener<Boolean> changeFragment;

    private FragmentManager.OnBackStackChangedListener backStackListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_list_and_detail_controller, null);
        // Binding assigns ivSign, which the back-stack listener and the move methods rely on.
        ButterKnife.bind(this, view);
        // Must run before lazyLoad, which reads deliveryListFragment.
        initListener();
        lazyLoad();
        // A new listener is built on each view creation and removed in onDestroyView, so none
        // stays registered past the view it updates.
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Any stacked entry, such as the search panel, covers the list, so the arrow
                // hides; at zero entries it is redrawn at the last Y, subject to the same range
                // check.
                if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                    ivSign.setVisibility(View.GONE);
                }else {
                    changeSignY(currentSignY);
                }
            }
        };
        getChildFragmentManager().addOnBackStackChangedListener(backStackListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        getChildFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroyView();
    }

    /**
     * Creates fresh list and detail children on every view creation, makes this fragment the
     * list's arrow listener and gives the list a callback that opens the search panel.
     */
    public void initListener() {
        deliveryListFragment = new DeliveryListFragment();
        deliveryListFragment.setSignListener(this);
        deliveryDetailFragment = new DeliveryDetailFragment();

        changeFragment = new CommonListener<Boolean>() {
            @Override
            public void response(Boolean aBoolean) {
                // Each callback builds a new search panel and makes this fragment its arrow
                // listener too; the Boolean argument is not read.
                SearchDeliveryOrderFragment searchDeliveryOrderFragment = new SearchDeliveryOrderFragment();
                searchDeliveryOrderFragment.setSignListener(DeliveryListAndDetailControllerFragment.this);
                // Stacking the panel over the list container fires the back-stack listener, which
                // hides the arrow.
                addFragmentInStackByChildManager(R.id.fg_delivery_list, searchDeliveryOrderFragment, R.anim.fragment_slide_in_from_up, R.anim.fragment_slide_out_to_up);
                // Posts a "change_update_detail_lable_true" message with a Boolean false payload
                // to EventBus subscribers.
                EventBus.getDefault().post(new EventBusMsg("change_update_detail_lable_true", "", new Boolean("false")));
            }
        };
        deliveryListFragment.setChangeFragmentListener(changeFragment);

    }

    /**
     * Does nothing until initListener has created the list.
     */
    public void setDisplayFirstItem() {
        if (deliveryListFragment != null) {
            deliveryListFragment.changeTable(1);
        }
    }

    /**
     * First call, with the list not yet added, places both children; later calls only make the
     * list reload through initData.
     */
    public void lazyLoad() {

        if (!deliveryListFragment.isAdded()) {
            replaceFragmentByChildManager(R.id.fg_delivery_list, deliveryListFragment);
            replaceFragmentByChildManager(R.id.fg_delivery_detail, deliveryDetailFragment);

        } else {
            deliveryListFragment.initData();
        }

    }

    @Override
    public void move(float Y, int visibility) {
        // GONE only hides the arrow; every other visibility value positions it.
        if (visibility == View.GONE) {
            if (ivSign.getVisibility() == View.VISIBLE) {
                ivSign.setVisibility(View.GONE);
            }
        } else {
            // Y is taken as the row's centre, so half the arrow's height is subtracted with
            // integer division; for Y = 300 and a height of 41, the arrow top goes to 300 - 20 =
            // 280.
            changeSignY(Y - ivSign.getHeight() / 2);
        }
    }

    private void changeSignY(float Y) {
        // Stored before the range check, so a hidden position can still be restored later.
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
     * Both bounds are inclusive and scaled by AutoUtils; the arrow's pixel height is subtracted
     * from 610 before scaling, so with 1:1 scaling and a 40-pixel arrow the allowed range is 130
     * to 570.
     */
    private boolean canShowArrow(float y) {
        int top = AutoUtils.getPercentHeightSize(130);
        int bottom = AutoUtils.getPercentHeightSize(610 - ivSign.getHeight());
        return y >= top && y <= bottom;
    }

}
