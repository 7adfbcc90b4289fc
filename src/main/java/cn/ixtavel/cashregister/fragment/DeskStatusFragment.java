/*
 * Shows desk groups as a horizontal tab strip and the desks of the chosen group in a five-column
 * grid, and routes desk taps to order, open-order or booking screens. onCreateView binds views,
 * registers on EventBus and calls initData, which loads desk status from ResourceService; loadView
 * then builds or refreshes both adapters, and getDeskHttp may fetch again and redraw.
 * currentSelectDeskInfoList holds desks chosen for opening; openOrder and cancelOpenOrder empty it
 * and restore the select button. An "update_desk_fragment_data" event reloads everything.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.BookDetailActivity;
import cn.ixtavel.cashregister.adapter.DeskStatusAdapter;
import cn.ixtavel.cashregister.adapter.DeskTableAdapter;
import cn.ixtavel.cashregister.bean.DeskGroupInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.DeskOrderInfo;
import cn.ixtavel.cashregister.bean.DeskReserveInfo;
import cn.ixtavel.cashregister.bean.DeskStatusResponse;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.db.service.ResourceService;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOpenOrderControllerFragment;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOrderDetailControllerFragment;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.Constant;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.autolayout.QNFrameLayout;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback for both adapters: deskTableChange comes from the group strip and click
 * from the desk grid.
 */
public class DeskStatusFragment extends BaseFragment implements DeskTableAdapter.DeskTableChangeListener, DeskStatusAdapter.OnDeskClickListener {
    @BindView(R.id.rv_desk_table)
    RecyclerView rvDeskTable;
    @BindView(R.id.rv_desk_status)
    RecyclerView rvDeskStatus;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.img_btn_more)
    ImageView imgBtnMore;
    @BindView(R.id.fl_open_order)
    QNFrameLayout fl_open_order;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_select)//设置按钮
            TextView tvSelect;
    @BindView(R.id.img_open_order)//开单
            ImageView img_open_order;
    private DeskTableAdapter deskTableAdapter;
    private DeskStatusAdapter deskStatusAdapter;
    private List<DeskGroupInfo> deskGroupInfoList;
    /**
     * Index into deskGroupInfoList of the group whose desks are shown; it survives reloads and
     * loadView resets it to 0 when it falls out of range.
     */
    private int currentGroupIndex;
    //当前选中的桌台
    private List<DeskInfo> currentSelectDeskInfoList = new ArrayList<>();
    Unbinder unbind;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_desk_status, container, false);
        unbind = ButterKnife.bind(this, view);
        // onCreateView can run again on the same fragment; EventBus throws if a subscriber
        // registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initData(true);
        return view;
    }


    /**
     * Sets the name text, then requests desk status; on success it stores the group list, draws it
     * and starts the optional second request, on null it only shows a toast.
     */
    public void initData(final boolean isShowDialog) {
        tv_name.setText(new LoginValueUtils().getLeaveStoreTimeStr());
        ResourceService.getDeskStatusList(null, new CommonListener() {
            @Override
            public void response(Object o) {
                // Runs before the null check so the dialog closes on failure as well.
                getHoldingActivity().dismissBaseDialog();
                if (o != null) {
                    DeskStatusResponse deskStatusResponse = (DeskStatusResponse) o;
                    deskGroupInfoList = deskStatusResponse.getGroupList();
                    loadView();
                    // Called after loadView so the loaded data is on screen before the optional
                    // network refresh redraws it.
                    getDeskHttp(deskStatusResponse);
                } else {
                    UITools.Toast("获取桌位信息失败");
                }
            }
        }, getTagCanCancelRequest());
    }

    /**
     * 刷新界面选中item
     */
    private void loadView() {
        // Selections are dropped on every reload because the desk objects are replaced by the new
        // data.
        currentSelectDeskInfoList.clear();
        // Example: with 3 groups left and index 4, 4 > 2 so the index becomes 0; a null list
        // leaves the index as it is.
        if (deskGroupInfoList != null && currentGroupIndex > deskGroupInfoList.size() - 1)//避免表被删除
        {
            currentGroupIndex = 0;
        }

        // Adapters are created once per view; onDestroyView nulls them so a recreated view gets
        // fresh ones bound to the new RecyclerViews.
        if (deskTableAdapter == null) {
            deskTableAdapter = new DeskTableAdapter(mActivity, deskGroupInfoList, this);
            deskTableAdapter.setCurrentIndex(currentGroupIndex);
            rvDeskTable.setAdapter(deskTableAdapter);
            rvDeskTable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        } else {
            deskTableAdapter.setCurrentIndex(currentGroupIndex);
            deskTableAdapter.setGroupInfoList(deskGroupInfoList);
        }

        if (deskStatusAdapter == null) {
            if (deskGroupInfoList != null && deskGroupInfoList.size() != 0) {
                deskStatusAdapter = new DeskStatusAdapter(mActivity, deskGroupInfoList.get(currentGroupIndex).getDeskList());
            } else {
                deskStatusAdapter = new DeskStatusAdapter(mActivity, new ArrayList<DeskInfo>());
            }
            deskStatusAdapter.setDeskClickListener(this);
            rvDeskStatus.setAdapter(deskStatusAdapter);
            rvDeskStatus.setLayoutManager(new GridLayoutManager(mActivity, 5));
            // Added only when the adapter is first created, so reloads do not stack extra spacing;
            // the bottom gap of 16 is scaled by AutoUtils to the screen.
            rvDeskStatus.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.bottom = AutoUtils.getPercentHeightSizeBigger(16);
                }
            });
        } else {
            // An empty or null group list shows an empty grid instead of indexing into it.
            if (deskGroupInfoList == null || deskGroupInfoList.size() == 0) {
                deskStatusAdapter.setData(new ArrayList<DeskInfo>());
            } else {
                deskStatusAdapter.setData(deskGroupInfoList.get(currentGroupIndex).getDeskList());
            }
        }
    }

    @Override
    public void deskTableChange(int index) {
        currentGroupIndex = index;
        deskStatusAdapter.setData(deskGroupInfoList.get(index).getDeskList());
    }

    @Override
    public void click(int index) {
        // index is the position in the current group's desk list, matching the list given to
        // deskStatusAdapter.
        DeskInfo deskInfo = deskGroupInfoList.get(currentGroupIndex).getDeskList().get(index);


        // Status 1001 opens the detail of the desk's first order, only if it has one;
        // commitAllowingStateLoss avoids an exception when state is already saved.
        if (deskInfo.getStatus() == 1001) {
            if (deskInfo.getOrderInfoList() != null && deskInfo.getOrderInfoList().size() > 0) {

                getFragmentManager().beginTransaction().add(R.id.fl_fragment, DeskOrderDetailControllerFragment.newInstance(deskInfo.getOrderInfoList().get(0).getOrderId()
                        , false, false))
                        .addToBackStack(DeskOrderDetailControllerFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }
        } else if (deskInfo.getStatus() == 1000) {//开台
            // The tapped desk is appended and the order opened at once; openOrder then empties the
            // list again.
            currentSelectDeskInfoList.add(deskInfo);
            openOrder();
        } else if (deskInfo.getStatus() == 1004) {//预定
            Intent intent = new Intent(getActivity(), BookDetailActivity.class);
            // book_id is only set when a reservation exists; otherwise BookDetailActivity starts
            // without it.
            if (deskInfo.getReservationList() != null && deskInfo.getReservationList().size() > 0) {
                intent.putExtra("book_id", deskInfo.getReservationList().get(0).getId());
            }
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters so events stop reaching a view-less fragment, unbinds the views, and drops
        // adapters tied to the old views.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbind.unbind();
        deskStatusAdapter = null;
        deskTableAdapter = null;
    }

    /**
     * 订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventBusMsg msg) {
        // Only this message type reloads; initData is called with false rather than the true used
        // on creation.
        if ("update_desk_fragment_data".equals(msg.getMsgType())) {
            initData(false);
        }
    }

    @OnClick({R.id.view_close, R.id.tv_select, R.id.img_btn_more, R.id.btn_cancel, R.id.btn_open_order, R.id.img_open_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                fl_open_order.setVisibility(View.GONE);
                imgBtnMore.setVisibility(View.VISIBLE);
                break;
            case R.id.img_btn_more:
                imgBtnMore.setVisibility(View.GONE);
                fl_open_order.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_select://设置
                tvSelect.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                if (deskStatusAdapter != null) {
                    deskStatusAdapter.setIsSelect(true);
                }
                break;
            case R.id.btn_cancel:
                cancelOpenOrder();

                break;
            case R.id.btn_open_order://开台,设置
                openOrder();
                break;
            case R.id.img_open_order://开单，零售
                // Uses the parent fragment's manager, unlike click and openOrder; passing null
                // desks opens the order screen with no desks, which the existing comment calls
                // retail.
                getParentFragment().getFragmentManager().beginTransaction().add(R.id.fl_fragment, DeskOpenOrderControllerFragment.newInstance(null, null), DeskOpenOrderControllerFragment.class.getSimpleName())
                        .addToBackStack(DeskOpenOrderControllerFragment.class.getSimpleName()).commitAllowingStateLoss();
                fl_open_order.setVisibility(View.GONE);
                imgBtnMore.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 取消开台
     */
    private void cancelOpenOrder() {
        // Unchecks and redraws only when desks were selected; the select button and bottom bar are
        // restored in every case.
        if (currentSelectDeskInfoList.size() != 0) {
            //全部设为未check
            for (DeskInfo deskInfo : currentSelectDeskInfoList) {
                deskInfo.setCheckOut(false);
            }
            currentSelectDeskInfoList.clear();
            deskStatusAdapter.notifyDataSetChanged();
        }
        //还原
        tvSelect.setVisibility(View.VISIBLE);
        if (deskStatusAdapter != null) {
            deskStatusAdapter.setIsSelect(false);
        }
        llBottom.setVisibility(View.GONE);
    }

    /**
     * 开台
     */
    public void openOrder() {
        // With nothing selected it toasts and returns, leaving selection mode and the bottom bar
        // as they were.
        if (currentSelectDeskInfoList.size() == 0) {
            UITools.Toast("请至少选择一个桌位");
            return;
        }
        // Clears the check mark on each chosen desk so the grid no longer shows them selected once
        // the order screen opens.
        for (DeskInfo deskInfo : currentSelectDeskInfoList) {
            deskInfo.setCheckOut(false);
        }
        deskStatusAdapter.notifyDataSetChanged();

        //设置完成之后还原selcet按钮
        deskStatusAdapter.setIsSelect(false);
        llBottom.setVisibility(View.GONE);
        // A copy is handed to the new fragment because currentSelectDeskInfoList is cleared right
        // after the transaction is committed.
        ArrayList<DeskInfo> temp = new ArrayList<>();
        temp.addAll(currentSelectDeskInfoList);

        getFragmentManager().beginTransaction().add(R.id.fl_fragment, DeskOpenOrderControllerFragment.newInstance(temp, null))
                .addToBackStack(DeskOpenOrderControllerFragment.class.getSimpleName()).commitAllowingStateLoss();

        currentSelectDeskInfoList.clear();
    }

    /**
     * 请求接口，修改桌台信息
     */
    public void getDeskHttp(final DeskStatusResponse deskStatusResponse) {
        // Constant.isOpenBook gates the second request; when it is false only the data from
        // ResourceService is shown.
        if (Constant.isOpenBook()) {
            OrderHttpRequest.getDeskStatusList(deskStatusResponse, null, new CommonListener() {
                @Override
                public void response(Object o) {
                    // The callback ignores its argument and calls loadView, which redraws from
                    // deskGroupInfoList and clears any selection.
                    loadView();
                }
            }, getTagCanCancelRequest());
        }
    }
}
