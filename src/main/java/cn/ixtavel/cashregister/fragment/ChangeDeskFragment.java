/*
 * Lets the user pick one desk and then seat an order at it, move an order to it, or confirm it;
 * the mode comes from the `from` value. After the view is created, desk groups load through
 * ResourceService. `loadView` then builds a horizontal group strip and a 3-column desk grid, and
 * `getDeskHttp` may refresh them. Taps on desks update `currentSelectDeskInfoList`. The confirm
 * button either hands that list to `changeDeskListener` or runs one or two save requests before
 * notifying it and posting refresh events on EventBus.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.ChangeDeskAdapter;
import cn.ixtavel.cashregister.adapter.DeskTableAdapter;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.DeskGroupInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.DeskStatusResponse;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.db.service.ResourceService;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.Constant;
import cn.ixtavel.cashregister.utils.UITools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens to both adapters: group taps arrive in `deskTableChange` and desk taps in `singleClick`.
 */
public class ChangeDeskFragment extends BaseFragment implements ChangeDeskAdapter.OnDeskClickListener, DeskTableAdapter.DeskTableChangeListener {

    @BindView(R.id.rv_desk_table)
    RecyclerView rvDeskTable;
    @BindView(R.id.rv_desk_status)
    RecyclerView rvDeskStatus;
    @BindView(R.id.btn_sure_change_desk)
    Button btnSureChangeDesk;
    private ChangeDeskAdapter changeDeskAdapter;
    private DeskTableAdapter deskTableAdapter;
    private CommonListener changeDeskListener;
    private List<DeskGroupInfo> deskGroupInfoList;
    /**
     * Index into `deskGroupInfoList` of the group shown in the grid; `singleClick` reads desks
     * from this group.
     */
    private int currentGroupIndex;
    /**
     * Holds at most one desk, because `singleClick` clears any earlier pick before adding a new
     * one.
     */
    private List<DeskInfo> currentSelectDeskInfoList;
    private String orderId;
    private String from;//换台:1，入座：0,确认:2
    /**
     * Kept so that a later `loadView` can remove the old decoration before adding a new one.
     */
    private RecyclerView.ItemDecoration deskStatusDecoration;

    /**
     * Stores the mode in the arguments, where `initView` reads it back once the view exists.
     */
    public static ChangeDeskFragment newInstance(String from) {
        ChangeDeskFragment changeDeskFragment = new ChangeDeskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        changeDeskFragment.setArguments(bundle);
        return changeDeskFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_desk, container, false);
        ButterKnife.bind(this, view);
        // `initView` runs before `initData`, so `from` is already set when `loadView` passes it to
        // the grid adapter.
        initView();
        initData();
        return view;
    }


    public void initView() {
        // Takes the mode from the arguments only when one was supplied, so a value set earlier
        // through `setFrom` survives if there is none.
        if (getArguments() != null && getArguments().getString("from") != null) {
            from = getArguments().getString("from");
        }
        if ("0".equals(from)) {
            btnSureChangeDesk.setText("确定入座");
        } else if ("1".equals(from)) {
            btnSureChangeDesk.setText("确定换桌");
        } else if ("2".equals(from)) {
            btnSureChangeDesk.setText("确定");
        }
    }

    /**
     * The callback runs `loadView` only when the response has at least one group; on a null
     * response it only shows a toast.
     */
    public void initData() {
        ResourceService.getDeskStatusList(getHoldingActivity(), new CommonListener() {
            @Override
            public void response(Object data) {
                if (data != null) {
                    DeskStatusResponse deskStatusResponse = (DeskStatusResponse) data;
                    deskGroupInfoList = deskStatusResponse.getGroupList();
                    if (deskGroupInfoList != null && deskGroupInfoList.size() > 0) {
                        loadView();
                        getDeskHttp(deskStatusResponse);
                    }
                } else {
                    UITools.Toast("获取桌位信息失败");
                }
            }
        }, getTagCanCancelRequest());
    }

    /**
     * Can run twice, from `initData` and again after `getDeskHttp` succeeds. Each run rebuilds
     * both adapters and starts a new empty selection, so an earlier pick is dropped.
     */
    private void loadView() {
        currentSelectDeskInfoList = new ArrayList<>();
        deskTableAdapter = new DeskTableAdapter(getActivity(), deskGroupInfoList, this);
        rvDeskTable.setAdapter(deskTableAdapter);
        rvDeskTable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Starts the grid on `currentGroupIndex`, which `onDestroyView` resets to 0, so a
        // recreated view opens on the first group.
        changeDeskAdapter = new ChangeDeskAdapter(getActivity(), deskGroupInfoList.get(currentGroupIndex).getDeskList());
        changeDeskAdapter.setFrom(from);
        changeDeskAdapter.setDeskClickListener(this);
        rvDeskStatus.setAdapter(changeDeskAdapter);
        rvDeskStatus.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Without this removal, every reload would add one more decoration and the bottom gaps
        // would add up.
        if (deskStatusDecoration != null) {
            rvDeskStatus.removeItemDecoration(deskStatusDecoration);
        }
        deskStatusDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = AutoUtils.getPercentHeightSizeBigger(16);
            }
        };
        rvDeskStatus.addItemDecoration(deskStatusDecoration);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Changes the button label right away only if the view is already bound; otherwise `initView`
     * sets the label later.
     */
    public void setFrom(String from) {
        this.from = from;
        if (btnSureChangeDesk != null) {
            if ("0".equals(from)) {
                btnSureChangeDesk.setText("确定入座");
            } else if ("1".equals(from)) {
                btnSureChangeDesk.setText("确定换桌");
            } else if ("2".equals(from)) {
                btnSureChangeDesk.setText("确定");
            }
        }
    }

    /**
     * Shows another group's desks but keeps the current selection, so a desk picked in one group
     * stays selected after switching.
     */
    @Override
    public void deskTableChange(int position) {
        currentGroupIndex = position;
        changeDeskAdapter.setData(deskGroupInfoList.get(position).getDeskList());
    }

    @Override
    public void singleClick(int position) {
        DeskInfo deskInfo = deskGroupInfoList.get(currentGroupIndex).getDeskList().get(position);
        // A desk whose status is 1001 can be picked only in mode "2"; in other modes a tap on it
        // does nothing.
        if (deskInfo.getStatus() != 1001 || TextUtils.equals(from, "2")) {
            // Tapping an unchecked desk unchecks the previous pick and replaces it. Tapping the
            // checked desk unchecks it and leaves the selection empty.
            if (!deskInfo.isCheckOut()) {
                if (currentSelectDeskInfoList != null && currentSelectDeskInfoList.size() > 0) {
                    currentSelectDeskInfoList.get(0).setCheckOut(false);
                    currentSelectDeskInfoList.clear();
                }
                deskInfo.setCheckOut(true);
                currentSelectDeskInfoList.add(deskInfo);
            } else {
                deskInfo.setCheckOut(false);
                currentSelectDeskInfoList.remove(deskInfo);
            }
            changeDeskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets only the group index; the other fields keep their values until `loadView` runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        currentGroupIndex = 0;
    }

    /**
     * `changeDeskListener` must be set before this is clicked, because the no-order branch and the
     * success path both call it.
     */
    @OnClick(R.id.btn_sure_change_desk)
    public void changeDesk() {
        if (currentSelectDeskInfoList != null && currentSelectDeskInfoList.size() > 0) {
            // With no `orderId`, no request is made and the chosen desk goes straight to the
            // listener.
            if (orderId == null) {
                changeDeskListener.response(currentSelectDeskInfoList);
            } else if ("1".equals(from)) {
                //换桌
                saveSeatInfo();
            } else {
                //入座或确定
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                // In modes "0" and "2", the order is first saved with a JSON list of the desks'
                // Expose-annotated fields. Only a "00" reply goes on to `saveSeatInfo`.
                OrderHttpRequest.saveSeatInfo(orderId, gson.toJson(currentSelectDeskInfoList), getHoldingActivity(), new CommonListener() {
                    @Override
                    public void response(Object data) {
                        if (data != null && "00".equals(((BaseInfo) data).getReturnCode())) {
                            saveSeatInfo();
                        } else {
                            UITools.Toast("确认订单失败，请检查网络");
                        }
                    }
                }, getTagCanCancelRequest());
            }
        } else {
            UITools.Toast("请选择桌位");
        }
    }

    //请求入座或换桌接口
    private void saveSeatInfo() {
        // The flag passes true only in mode "1". The result is handled only when `data` is
        // non-null; a null reply shows nothing.
        OrderService.saveSeatInfo(orderId, "", "", currentSelectDeskInfoList, getHoldingActivity(), "1".equals(from), new CommonListener() {
            @Override
            public void response(Object data) {
                if (data != null) {
                    BaseInfo baseInfo = (BaseInfo) data;
                    if ("00".equals(baseInfo.getReturnCode())) {
                        if ("0".equals(from) || "2".equals(from)) {
                            UITools.Toast("确认订单成功");
                        } else {
                            UITools.Toast("更换桌位成功");
                        }
                        // On success, the listener gets the selection, and then three events ask
                        // other screens to refresh; the order-detail event carries `orderId`.
                        changeDeskListener.response(currentSelectDeskInfoList);
                        EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(orderId));
                        EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                        EventBus.getDefault().post(new EventBusMsg("updateList"));
                    } else if (data != null && "03".equals(baseInfo.getReturnCode())) {
                        UITools.Toast("操作失败，订单已失效");
                    } else {
                        if ("0".equals(from) || "2".equals(from)) {
                            UITools.Toast("入座失败");
                        } else {
                            UITools.Toast("更换桌位失败");
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes null to the listener, which tells the caller nothing was chosen.
     */
    @OnClick(R.id.btn_cancel)
    public void cancel() {
        changeDeskListener.response(null);
    }

    public void setChangeDeskListener(CommonListener changeDeskListener) {
        this.changeDeskListener = changeDeskListener;
    }


    /**
     * Runs only when `Constant.isOpenBook()` is true. On a non-null reply it rebuilds the views
     * from `deskGroupInfoList`, which clears any selection.
     */
    public void getDeskHttp(DeskStatusResponse baseDeskStatusResponse){
        if (Constant.isOpenBook()){
            OrderHttpRequest.getDeskStatusList(baseDeskStatusResponse,null, new CommonListener() {
                @Override
                public void response(Object data) {
                    if (data!=null){
                        loadView();
                    }
                }
            },getTagCanCancelRequest());
        }
    }

}
