/*
 * Shows one order by its id, with the order detail in the left pane and a right pane whose content
 * depends on the order's checkout state. newInstance packs the arguments. onCreateView reads them,
 * places the detail fragment on the left, hides the right pane and starts an async fetch. If the
 * fetch succeeds, initView fills the detail pane. It then either opens a desk-change panel on the
 * right (when isSureOrder is set) or switches the right pane by status and hands it the data 10 ms
 * later. If the fetch fails, a toast is shown and this controller is popped from its parent's back
 * stack.
 */
package cn.ixtavel.cashregister.fragment.controllerfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.fragment.BaseFragment;
import cn.ixtavel.cashregister.fragment.CancelOrClearedOrderFragment;
import cn.ixtavel.cashregister.fragment.ChangeDeskFragment;
import cn.ixtavel.cashregister.fragment.OfflineCheckOutFragment;
import cn.ixtavel.cashregister.fragment.OrderDetailFragment;
import cn.ixtavel.cashregister.fragment.StillPayFragment;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.List;

/**
 * 多人点餐单独订单控制器
 */

public class DeskOrderDetailControllerFragment extends BaseFragment implements OrderDetailFragment.IchangeDeskListener {
    /**
     * Read from the arguments in onCreateView; used for the fetch and passed to each
     * ChangeDeskFragment opened from initView.
     */
    private String orderId;
    private OrderDetailFragment orderDetailFragment;
    private CancelOrClearedOrderFragment cancelOrClearedOrderFragment;
    private OfflineCheckOutFragment offlineCheckOutFragment;
    private StillPayFragment stillPayFragment;
    /**
     * When true, initView opens the desk-change panel instead of a checkout panel.
     */
    private boolean isSureOrder;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    /**
     * Null until the fetch succeeds; initView reads it only after it has been set.
     */
    private GetOrderDetailResult orderDetailResult;

    /**
     * The argument keys written here must match the ones onCreateView reads back.
     */
    public static DeskOrderDetailControllerFragment newInstance(String orderId, boolean isPrintAuto, boolean isSureOrder) {
        DeskOrderDetailControllerFragment fragment = new DeskOrderDetailControllerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("orderId", orderId);
        arguments.putBoolean("isPrintAuto", isPrintAuto);
        arguments.putBoolean("isSureOrder", isSureOrder);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_desk_order_controller, container, false);
        ButterKnife.bind(this, layout);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        orderId = getArguments().getString("orderId");
        isSureOrder = getArguments().getBoolean("isSureOrder", false);
        orderDetailFragment = OrderDetailFragment.newInstance("0");
        // Created up front because the status-2 branches use it without a null check.
        offlineCheckOutFragment = OfflineCheckOutFragment.newInstance();
        replaceFragmentByChildManager(R.id.fl_left, orderDetailFragment);
        // INVISIBLE keeps the right pane's layout space while hiding it until the detail arrives.
        flRight.setVisibility(View.INVISIBLE);
        initData();
        return layout;
    }

    private void initData() {
        // The request carries this fragment's cancellable tag. The callback treats success as flag
        // true and a non-null result; anything else closes the controller.
        OrderService.getOrderDetailById(getHoldingActivity(), orderId, new OnGetOrderDetailListener() {
            @Override
            public void onGet(boolean flag, GetOrderDetailResult result) {
                if (flag && result != null) {
                    orderDetailResult = result;
                    flRight.setVisibility(View.VISIBLE);
                    initView();
                } else {
                    UITools.Toast("获取详情失败！");
                    getFragmentManager().popBackStack();
                }
            }
        }, getTagCanCancelRequest());
    }

    /**
     * Runs only after orderDetailResult is set. Each later refresh from the detail pane re-chooses
     * the right pane from the refreshed result.
     */
    private void initView() {
        orderDetailFragment.setIchangeDeskListener(this);
        orderDetailFragment.setDataInfo(orderDetailResult);
        orderDetailFragment.setRefreshFragmentListener(new CommonListener<GetOrderDetailResult>() {
            @Override
            public void response(GetOrderDetailResult getOrderDetailResult) {
                replaceRightLayout(getOrderDetailResult);
                // The data call is posted 10 ms later rather than made at once, so it runs after
                // the fragment switch queued just above. It passes isRefresh true so the checkout
                // panel refreshes instead of reinitializing.
                flRight.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshOrInitRightLayout(getOrderDetailResult, true);
                    }
                }, 10L);
            }
        });
        if (isSureOrder) {
            // Returns early if a ChangeDeskFragment is already a child, so repeated calls never
            // stack two panels.
            if (getChildFragmentManager().getFragments() != null) {
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment instanceof ChangeDeskFragment) {
                        return;
                    }
                }
            }
            final ChangeDeskFragment changeDeskFragment = new ChangeDeskFragment();
            changeDeskFragment.setChangeDeskListener(new CommonListener() {
                @Override
                public void response(Object o) {
                    // A null response means no desks were chosen. The panel is popped either way
                    // because it was added to the child back stack.
                    if (o != null) {
                        List<DeskInfo> deskInfoList = (List<DeskInfo>) o;
                        orderDetailFragment.changeDesk(deskInfoList);
                    }
                    getChildFragmentManager().popBackStack();
                }
            });
            changeDeskFragment.setOrderId(orderId);
            changeDeskFragment.setFrom("0");
            addFragmentInStackByChildManager(R.id.fl_right, changeDeskFragment);
        } else {
            replaceRightLayout(orderDetailResult);
            flRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshOrInitRightLayout(orderDetailResult, false);
                }
            }, 10L);
        }
    }

    /**
     * Same flow as the isSureOrder branch of initView, but the order id and from value come from
     * the caller.
     */
    @Override
    public void showChangeDesk(String orderId, List<DeskInfo> deskInfos, String from) {
        if (getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof ChangeDeskFragment) {
                    return;
                }
            }
        }
        final ChangeDeskFragment changeDeskFragment = new ChangeDeskFragment();
        changeDeskFragment.setChangeDeskListener(new CommonListener() {
            @Override
            public void response(Object o) {
                if (o != null) {
                    List<DeskInfo> deskInfoList = (List<DeskInfo>) o;
                    orderDetailFragment.changeDesk(deskInfoList);
                }
                getChildFragmentManager().popBackStack();
            }
        });
        changeDeskFragment.setOrderId(orderId);
        changeDeskFragment.setFrom(from);
        addFragmentInStackByChildManager(R.id.fl_right, changeDeskFragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Maps the status to a right-pane fragment: 1 cancelled/cleared, 2 offline checkout, 3
     * still-to-pay. Any other value leaves the pane unchanged. The fragments are created lazily
     * and reused across switches.
     */
    public void replaceRightLayout(GetOrderDetailResult orderDetailResult) {
        switch (OrderHelpUtils.getOrderCheckOutStatus(orderDetailResult)) {
            case 1:
                if (cancelOrClearedOrderFragment == null) {
                    cancelOrClearedOrderFragment = CancelOrClearedOrderFragment.newInstance();
                }
                switchFragmentByChildManager(R.id.fl_right, cancelOrClearedOrderFragment);
                break;
            case 2:
                switchFragmentByChildManager(R.id.fl_right, offlineCheckOutFragment);
                break;
            case 3:
                if (stillPayFragment == null) {
                    stillPayFragment = new StillPayFragment();
                }
                switchFragmentByChildManager(R.id.fl_right, stillPayFragment);
                break;
        }
    }

    /**
     * Feeds data to the fragment chosen by the same status. With status 1 outside desk-order mode,
     * the whole controller is popped instead. With status 2, isRefresh picks refreshData over
     * initData.
     */
    public void refreshOrInitRightLayout(GetOrderDetailResult orderDetailResult, boolean isRefresh) {
        switch (OrderHelpUtils.getOrderCheckOutStatus(orderDetailResult)) {
            case 1:
                if (CommonUtils.isDeskOrderMode()) {
                    if (cancelOrClearedOrderFragment == null) {
                        cancelOrClearedOrderFragment = CancelOrClearedOrderFragment.newInstance();
                    }
                    // initData is called only once the fragment is attached; otherwise the call is
                    // skipped.
                    if (cancelOrClearedOrderFragment.isAdded()) {
                        cancelOrClearedOrderFragment.initData(orderDetailResult);
                    }
                } else {
                    getFragmentManager().popBackStack();
                }
                break;
            case 2:
                if (isRefresh) {
                    offlineCheckOutFragment.refreshData(orderDetailResult);
                } else {
                    offlineCheckOutFragment.initData(orderDetailResult,true);
                }
                break;
            case 3:
                if (stillPayFragment == null) {
                    stillPayFragment = new StillPayFragment();
                }
                // Unlike status 1, this call is not guarded by isAdded.
                stillPayFragment.initData(orderDetailResult);
                break;
        }
    }
}
