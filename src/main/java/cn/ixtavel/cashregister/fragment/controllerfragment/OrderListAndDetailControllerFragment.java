/*
 * Splits the screen into an order list (fg_order_list) and an order detail (fg_order_detail), with
 * an arrow image that follows the row position reported through ArrowMoveListener. The list's
 * change-fragment callback pushes a SearchOrderFragment over the list onto the child back stack. A
 * back-stack listener hides the arrow while anything is stacked and restores it at the last
 * requested Y once the stack empties. A desk change swaps the list pane for a ChangeDeskFragment
 * until it responds.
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
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.fragment.BaseFragment;
import cn.ixtavel.cashregister.fragment.ChangeDeskFragment;
import cn.ixtavel.cashregister.fragment.OrderDetailFragment;
import cn.ixtavel.cashregister.fragment.OrderListFragment;
import cn.ixtavel.cashregister.fragment.SearchOrderFragment;
import cn.ixtavel.cashregister.listener.ArrowMoveListener;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 查询订单和订单详情控制器
 */

public class OrderListAndDetailControllerFragment extends BaseFragment implements OrderDetailFragment.IchangeDeskListener, ArrowMoveListener {

    private OrderListFragment currentOrderListFragment;
    private OrderDetailFragment currentOrderDetailFragment;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    /**
     * The last requested arrow Y, stored even when it is out of range, so the arrow can be put
     * back after an overlay closes.
     */
    private float currentSignY;
    private CommonListener<Boolean> changeFragment;
    private FragmentManager.OnBackStackChangedListener backStackListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fg_order_list_and_detail, container, false);
        ButterKnife.bind(this, view);
        // Fresh child fragments are built on every onCreateView and cross-wired before lazyLoad
        // places them.
        currentOrderListFragment = new OrderListFragment();
        currentOrderListFragment.setSignListener(this);
        currentOrderDetailFragment = OrderDetailFragment.newInstance("1");
        currentOrderDetailFragment.setIchangeDeskListener(this);
        // 切换到SearchOrderFragment
        initListener();
        lazyLoad();
        // The arrow is hidden whenever the child back stack is non-empty and repositioned once it
        // returns to zero entries.
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                    ivSign.setVisibility(View.GONE);
                } else {
                    changeSignY(currentSignY);
                }
            }
        };
        getChildFragmentManager().addOnBackStackChangedListener(backStackListener);
        return view;
    }


    public void updateOrderDetail() {
        // Reloads the list's data; the detail pane is not touched here.
        currentOrderListFragment.initData();
    }

    /**
     * 初始化数据的方法
     */
    public void lazyLoad() {
        // The first call places both panes; later calls only reload the list.
        if (!currentOrderListFragment.isAdded()) {
            replaceFragmentByChildManager(R.id.fg_order_list, currentOrderListFragment);
            replaceFragmentByChildManager(R.id.fg_order_detail, currentOrderDetailFragment);
        } else {
            currentOrderListFragment.initData();
        }
    }

    @Override
    public void showChangeDesk(String orderId, List<DeskInfo> deskInfos, String from) {
        // This switch is not added to the back stack, so the back-stack listener never fires for
        // it. The arrow is hidden here and restored in the response.
        ChangeDeskFragment changeDeskFragment = new ChangeDeskFragment();
        changeDeskFragment.setChangeDeskListener(new CommonListener() {
            @Override
            public void response(Object data) {
                if (data != null) {
                    List<DeskInfo> deskInfoList = (List<DeskInfo>) data;
                    currentOrderDetailFragment.changeDesk(deskInfoList);
                }
                switchFragmentByChildManager(R.id.fg_order_list, currentOrderListFragment);
                changeSignY(currentSignY);
            }
        });
        changeDeskFragment.setFrom(from);
        changeDeskFragment.setOrderId(orderId);
        switchFragmentByChildManager(R.id.fg_order_list, changeDeskFragment);
        ivSign.setVisibility(View.GONE);
    }

    public void initListener() {
        changeFragment = new CommonListener<Boolean>() {
            @Override
            public void response(Boolean data) {
                SearchOrderFragment searchOrderFragment = new SearchOrderFragment();
                searchOrderFragment.setSignListener(OrderListAndDetailControllerFragment.this);
                addFragmentInStackByChildManager(R.id.fg_order_list, searchOrderFragment, R.anim.fragment_slide_in_from_up, R.anim.fragment_slide_out_to_up);
            }
        };
        currentOrderListFragment.setChangeFragmentListener(changeFragment);
    }

    @Override
    public void move(float Y, int visible) {
        if (visible == View.GONE) {
            if (ivSign.getVisibility() == View.VISIBLE) {
                ivSign.setVisibility(View.GONE);
            }
        } else {
            changeSignY(Y - ivSign.getHeight() / 2);
        }
    }

    private void changeSignY(float Y) {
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
     * The arrow shows only between the scaled value of 130 and the scaled value of (610 minus the
     * arrow height). The height is subtracted before scaling, so a 40 px arrow gives an upper
     * bound of getPercentHeightSize(570).
     */
    private boolean canShowArrow(float y) {
        int top = AutoUtils.getPercentHeightSize(130);
        int bottom = AutoUtils.getPercentHeightSize(610 - ivSign.getHeight());
        return y >= top && y <= bottom;
    }

    @Override
    public void onDestroyView() {
        // Removed here so the listener, which touches ivSign, stops firing once the view is gone.
        getChildFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroyView();
    }
}
