/*
 * Order-taking screen with the cart detail in fl_left and the dish list in fl_right. newInstance
 * puts an optional order and desk list into the arguments; onCreateView clears the global shopping
 * cart, reads them back and then builds both children. For an existing order, OrderService is
 * asked for special-dish counts and coupons, and the success callback pushes the same map and
 * coupon list into both children. The fragment is also the cart's desk-change listener and opens
 * at most one ChangeDeskFragment over the dish list.
 */
package cn.ixtavel.cashregister.fragment.controllerfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OtherCoupon;
import cn.ixtavel.cashregister.bean.SpecialDishInOrder;
import cn.ixtavel.cashregister.bean.SpecialDishInOrderInfo;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.fragment.BaseFragment;
import cn.ixtavel.cashregister.fragment.ChangeDeskFragment;
import cn.ixtavel.cashregister.fragment.DishCartDetailFragment;
import cn.ixtavel.cashregister.fragment.DishListForOrderNewFragment;
import cn.ixtavel.cashregister.fragment.OrderDetailFragment;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.GetInfoListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeskOpenOrderControllerFragment extends BaseFragment implements OrderDetailFragment.IchangeDeskListener, BackHandlerHelper.FragmentBackListener {
    private List<DeskInfo> deskInfos;
    private OrderInfo orderInfo;
    /**
     * Maps a special id to its count; it exists only when an order was passed, and the same
     * instance is handed to both children.
     */
    private Map<String, Integer> dishCountMap;
    private List<OtherCoupon> otherCoupons;
    private GetInfoListener getInfoListener;
    /**
     * Defaults to true; initView passes it to the cart as "1" for true and "0" for false.
     */
    private boolean needBack = true;
    private DishCartDetailFragment dishCartDetailFragment;
    private DishListForOrderNewFragment dishListForOrderNewFragment;


    /**
     * Either argument may be null; a non-null list that is not an ArrayList fails the cast with
     * ClassCastException.
     */
    public static DeskOpenOrderControllerFragment newInstance(List<DeskInfo> deskInfoList, OrderInfo orderInfo) {
        DeskOpenOrderControllerFragment fragment = new DeskOpenOrderControllerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderInfo", orderInfo);
        bundle.putParcelableArrayList("desk", (ArrayList) deskInfoList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_desk_order_controller, container, false);
        // initData runs first so the order and desks from the arguments are ready when initView
        // builds the cart.
        initData();
        initView();
        return view;
    }

    private void initView() {
        dishListForOrderNewFragment = new DishListForOrderNewFragment();
        // The cart receives the order, the desks and the needBack flag as a "1" or "0" string.
        dishCartDetailFragment = DishCartDetailFragment.getInstance(orderInfo, deskInfos, needBack ? "1" : "0");
        dishCartDetailFragment.setIchangeDeskListener(this);

        replaceFragmentByChildManager(R.id.fl_left, dishCartDetailFragment);
        replaceFragmentByChildManager(R.id.fl_right, dishListForOrderNewFragment);
    }

    private void initData() {
        //这里清理一下购物车
        GlobalContext.shopping_cart_list.clear();
        // Assumes creation through newInstance; without arguments getArguments() returns null and
        // these reads throw.
        deskInfos = getArguments().getParcelableArrayList("desk");
        orderInfo = getArguments().getParcelable("orderInfo");
        // Without an order no listener is built and no query runs, so dishCountMap and
        // otherCoupons stay null.
        if (orderInfo != null) {
            initListener();
            dishCountMap = new HashMap<>();
            OrderService.getSpecialNumAndPrivileges(orderInfo.getOrderId(),getInfoListener);
        }
    }

    public void setNeedBack(boolean needBack) {
        this.needBack = needBack;
    }

    private void initListener() {
        // The success callback writes into the two children built by initView, which runs straight
        // after initData.
        getInfoListener =  new GetInfoListener<SpecialDishInOrderInfo>() {
            @Override
            public void onSuccess(SpecialDishInOrderInfo specialDishInOrderInfo) {
                // A null result is ignored; when two dishes share a special id, the later count
                // overwrites the earlier one in the map.
                if (specialDishInOrderInfo != null) {
                    otherCoupons = specialDishInOrderInfo.getOtherCoupons();
                    for (SpecialDishInOrder specialDishInOrder : specialDishInOrderInfo.getDishes()) {
                        dishCountMap.put(specialDishInOrder.getSpecialId(), specialDishInOrder.getSpecialNum());
                    }
                    dishCartDetailFragment.setDishCountMap(dishCountMap);
                    dishCartDetailFragment.setOtherCoupons(otherCoupons);
                    dishListForOrderNewFragment.setOtherCoupons(otherCoupons);
                    dishListForOrderNewFragment.setDishCountMap(dishCountMap);

                }
            }

            // A failure is ignored, so the children receive no counts or coupons.
            @Override
            public void onFailure(String returnCode) {

            }
        };
    }


    @Override
    public void showChangeDesk(String orderId, List<DeskInfo> deskInfos, String from) {
        // Returns early if a ChangeDeskFragment is already among the children, so repeated
        // requests never stack a second panel.
        if (getChildFragmentManager().getFragments() != null) {
            for (final Fragment fragment : getChildFragmentManager().getFragments()) {

                if (fragment instanceof ChangeDeskFragment) {
                    return;
                }
            }
        }

        ChangeDeskFragment changeDeskFragment = new ChangeDeskFragment();
        changeDeskFragment.setChangeDeskListener(new CommonListener() {
            @Override
            public void response(Object o) {
                // A non-null result is cast to a desk list and passed to the cart; a null result
                // changes nothing.
                if (o != null) {
                    List<DeskInfo> deskInfoList = (List<DeskInfo>) o;
                    dishCartDetailFragment.changeDesk(deskInfoList);
                }

                // Runs for both outcomes and pops the top child entry, which is the change-desk
                // panel.
                getChildFragmentManager().popBackStack();
            }
        });
        changeDeskFragment.setOrderId(orderId);
        changeDeskFragment.setFrom(from);
        // The panel is stacked over the dish list in fl_right with a back-stack entry, which the
        // callback later pops.
        addFragmentInStackByChildManager(R.id.fl_right, changeDeskFragment);
    }

    @Override
    public boolean onBackPressed() {

        return BackHandlerHelper.handleBackPress(this);
    }
}
