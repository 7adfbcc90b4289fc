/*
 * Shows and edits the desks of a venue, which are grouped by area. A horizontal strip lists the
 * groups and a four-column grid shows the desks of the selected group. lazyLoad resets the state
 * and calls initData, which fetches the group list through ResourceService and renders it with
 * notifyView. When Constant.isOpenBook is true, getDeskHttp then sends a second request and
 * renders again. The mode field switches between normal mode, where a tap on a desk opens an edit
 * dialog, and delete mode, where taps toggle selections. Selections are kept per group id in
 * currentSelectDeskInfoMap so they survive switching groups. The select-all state lives in
 * ivSelect's tag. The add and edit dialogs, and every successful delete, reload through initData.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.DeskManageAdapter;
import cn.ixtavel.cashregister.adapter.DeskManageTableAdapter;
import cn.ixtavel.cashregister.bean.DeskGroupInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.DeskStatusResponse;
import cn.ixtavel.cashregister.db.service.ResourceService;
import cn.ixtavel.cashregister.dialog.AddOrEditDeskDialogNew;
import cn.ixtavel.cashregister.dialog.CommonDialog;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.Constant;
import cn.ixtavel.cashregister.utils.UITools;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeskManageFragment extends LazyFragment implements DeskManageTableAdapter.DeskManageTableChangeListener, DeskManageAdapter.OnDeskClickListener {
    /**
     * In NORMAL_MODE the add button adds a desk and taps open the edit dialog. In DELETE_MODE the
     * add button cancels, taps toggle selection, and the delete button confirms.
     */
    private static final int NORMAL_MODE = 0;
    private static final int DELETE_MODE = 1;
    private int mode = NORMAL_MODE;
    @BindView(R.id.rv_desk_status)
    RecyclerView rvDeskStatus;
    private DeskManageTableAdapter deskManageTableAdapter;
    /**
     * Index into deskGroupInfoList for the group currently shown; lazyLoad resets it to 0 and
     * deskManageTableChange sets it.
     */
    private int currentGroupIndex;
    /**
     * Replaced wholesale by each response; notifyView turns a null list into an empty one before
     * use.
     */
    private List<DeskGroupInfo> deskGroupInfoList;
    @BindView(R.id.rv_desk_table)
    RecyclerView rvDeskTable;
    private DeskManageAdapter deskManageAdapter;
    @BindView(R.id.btn_add_desk)
    Button btnAddDesk;
    @BindView(R.id.btn_delete_desk)
    Button btnDeleteDesk;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    /**
     * Maps a group id to the desks selected in that group; the lists are created on demand by
     * getCurrentSelectDeskInfoList and are emptied, not removed, on reset.
     */
    private Map<String, List<DeskInfo>> currentSelectDeskInfoMap;
    /**
     * Stays false until the views are bound, so lazyLoad does nothing if it is called earlier.
     */
    private boolean isPrepare;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_desk_manage,null);
        ButterKnife.bind(this,view);
        // selectAll unboxes this tag as a boolean, so it must hold a Boolean before the first
        // click.
        ivSelect.setTag(false);
        // initView must run before lazyLoad, because lazyLoad calls SelectAllBtnGone, which uses
        // the adapters and the select map that initView creates.
        initView();
        isPrepare=true;
        lazyLoad();
        return view;
    }

    private void initView() {
        currentSelectDeskInfoMap = new HashMap<>();
        deskGroupInfoList = new ArrayList<>();
        // The adapter starts with the empty list; later lists reach it through setGroupInfoList in
        // notifyView.
        deskManageTableAdapter = new DeskManageTableAdapter(getActivity(), deskGroupInfoList, this);
        deskManageTableAdapter.setCurrentIndex(currentGroupIndex);
        rvDeskTable.setAdapter(deskManageTableAdapter);
        rvDeskTable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        deskManageAdapter = new DeskManageAdapter(getActivity(), new ArrayList<DeskInfo>());
        deskManageAdapter.setDeskClickListener(this);
        rvDeskStatus.setAdapter(deskManageAdapter);
        rvDeskStatus.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Adds a scaled bottom gap under every grid cell.
        rvDeskStatus.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = AutoUtils.getPercentHeightSizeBigger(16);
            }
        });
    }

    private void initData() {
        // The callback receives a DeskStatusResponse, or null when the request fails, in which
        // case only a toast is shown.
        ResourceService.getDeskStatusList(getHoldingActivity(), new CommonListener() {
            @Override
            public void response(Object o) {
                if (o != null) {
                    DeskStatusResponse deskStatusResponse = (DeskStatusResponse) o;
                    // currentGroupIndex is kept, so after a reload the same group position is
                    // shown again.
                    deskGroupInfoList = deskStatusResponse.getGroupList();
                    notifyView();
                    // May trigger a second request that renders the list again when it returns.
                    getDeskHttp(deskStatusResponse);
                } else {
                    UITools.Toast("获取桌位信息失败");
                }
            }
        }, getTagCanCancelRequest());
    }

    private void notifyView() {
        if (deskGroupInfoList == null) {
            deskGroupInfoList = new ArrayList<>();
        }
        deskManageTableAdapter.setGroupInfoList(deskGroupInfoList, currentGroupIndex);
        // With no groups the grid is emptied and the bottom bar with the add and delete buttons is
        // hidden. This keeps those buttons from reaching the group lookups while the list is
        // empty.
        if (deskGroupInfoList.size() > 0) {
            deskManageAdapter.setData(deskGroupInfoList.get(currentGroupIndex).getDeskList());
            llBottom.setVisibility(View.VISIBLE);
        } else {
            deskManageAdapter.setData(new ArrayList<DeskInfo>());
            llBottom.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_select_all)
    public void selectAll() {
        List<DeskInfo> currentSelectDeskInfoList = getCurrentSelectDeskInfoList();
        // A false tag means select-all is currently off, so this click selects everything.
        if (!(boolean) ivSelect.getTag()) {
            // Clearing first keeps a repeated select-all from adding the same desk twice.
            currentSelectDeskInfoList.clear();
            ivSelect.setImageResource(R.mipmap.ico_book_check_in);
            ivSelect.setTag(true);
            for (DeskInfo deskInfo : deskGroupInfoList.get(currentGroupIndex).getDeskList()) {
                // Desks with status 1001 or 1004 are never selectable. For example, in a group
                // with statuses 1001, 1002 and 1003, only the last two desks are checked and
                // added.
                if (deskInfo.getStatus() == 1001||deskInfo.getStatus() == 1004) {
                    deskInfo.setCheckOut(false);
                } else {
                    deskInfo.setCheckOut(true);
                    currentSelectDeskInfoList.add(deskInfo);
                }
            }
        } else {
            // Deselecting empties only the current group's list; selections in other groups remain
            // and are still deleted.
            ivSelect.setImageResource(R.mipmap.ico_book_check_out);
            ivSelect.setTag(false);
            for (DeskInfo deskInfo : currentSelectDeskInfoList) {
                deskInfo.setCheckOut(false);
            }
            currentSelectDeskInfoList.clear();
        }
        deskManageAdapter.notifyDataSetChanged();
    }

    @NonNull
    private List<DeskInfo> getCurrentSelectDeskInfoList() {
        // For example, the first visit to a group whose id is "A" creates an empty list for that
        // id and stores it, so later calls return the same list.
        List<DeskInfo> currentSelectDeskInfoList = currentSelectDeskInfoMap.get(deskGroupInfoList.get(currentGroupIndex).getId());
        if (currentSelectDeskInfoList == null) {
            currentSelectDeskInfoList = new ArrayList<>();
            currentSelectDeskInfoMap.put(deskGroupInfoList.get(currentGroupIndex).getId(), currentSelectDeskInfoList);
        }
        return currentSelectDeskInfoList;
    }

    @OnClick(R.id.btn_delete_desk)
    public void deleteDesk() {
        // The first press only enters delete mode. Later presses confirm the selections gathered
        // across all groups.
        if (mode == NORMAL_MODE) {
            mode = DELETE_MODE;
            List<DeskInfo> currentIndexDeskInfoList = deskGroupInfoList.get(currentGroupIndex).getDeskList();
            // The select-all row appears only when the current group has desks.
            if (currentIndexDeskInfoList != null && currentIndexDeskInfoList.size() != 0) {
                llSelectAll.setVisibility(View.VISIBLE);
            }
            // In delete mode the add button is restyled to act as cancel; addDesk checks mode to
            // route the press to SelectAllBtnGone.
            btnAddDesk.setText("取消");
            btnAddDesk.setTextColor(0xff868586);
            btnAddDesk.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_btn_white));
            deskManageAdapter.setDeleteStatus(true);
            deskManageAdapter.notifyDataSetChanged();
        } else {
            // Gathers selections from every group, not just the one shown.
            List<DeskInfo> allSelectDeskInfoList = getAllSelectDeskInfoList();
            if(allSelectDeskInfoList.size() == 0){
                UITools.Toast("请选择桌位");
            } else {
                TextView textView = new TextView(getActivity());
                textView.setText("确定删除桌位" + getSelectedNames() + "？");
                textView.setTextColor(0xff1f1f1f);
                textView.setTextSize(AutoUtils.getPercentHeightSize(24));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER);
                final CommonDialog dialog = new CommonDialog(getActivity(), "提示", "确认删除", Color.WHITE, getActivity().getResources().getDrawable(R.drawable.button_rect_red_selector), "我再想想", 0xff444444, getActivity().getResources().getDrawable(R.drawable.selector_btn_white), textView);
                dialog.setClickListener(new CommonListener() {
                    @Override
                    public void response(final Object o) {
                        String str = (String) o;
                        // A "LEFT" response starts the delete; any other response only closes the
                        // dialog.
                        if ("LEFT".equals(str)) {
                            ResourceService.deleteTableByResourceId(getSelectedResourceIds(), getHoldingActivity(), new CommonListener() {
                                @Override
                                public void response(Object o) {
                                    if (o != null) {
                                        UITools.Toast("删除成功");
                                        // On success the fragment leaves delete mode, closes the
                                        // dialog and reloads. On failure the dialog stays open, so
                                        // the user can try again.
                                        SelectAllBtnGone();
                                        dialog.dismiss();
                                        initData();

                                    } else {
                                        UITools.Toast("删除失败");
                                    }
                                }
                            }, getTagCanCancelRequest());
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Concatenates the non-empty per-group lists in the map's iteration order, which is not fixed
     * for a HashMap.
     */
    private List<DeskInfo> getAllSelectDeskInfoList() {
        List<DeskInfo> all = new ArrayList<>();
        for (String key : currentSelectDeskInfoMap.keySet()) {
            List<DeskInfo> deskInfoList = currentSelectDeskInfoMap.get(key);
            if (deskInfoList != null && deskInfoList.size() > 0) {
                all.addAll(deskInfoList);
            }
        }
        return all;
    }

    /**
     * Resets delete mode. It clears the select-all icon and tag, hides the select-all row,
     * unchecks and empties every group's selection, and restores the add button. lazyLoad, cancel
     * and a successful delete all call it.
     */
    private void SelectAllBtnGone() {
        ivSelect.setImageResource(R.mipmap.ico_book_check_out);
        ivSelect.setTag(false);
        llSelectAll.setVisibility(View.GONE);
        deskManageAdapter.setDeleteStatus(false);
        // The check flags must be cleared before the lists are emptied, because the lists are the
        // only record of which desks were checked.
        List<DeskInfo> allSelectDeskInfoList = getAllSelectDeskInfoList();
        for (DeskInfo deskInfo : allSelectDeskInfoList) {
            deskInfo.setCheckOut(false);
        }
        for (String key : currentSelectDeskInfoMap.keySet()) {
            List<DeskInfo> deskInfoList = currentSelectDeskInfoMap.get(key);
            if (deskInfoList != null && deskInfoList.size() > 0) {
                deskInfoList.clear();
            }
        }
        deskManageAdapter.notifyDataSetChanged();
        mode = NORMAL_MODE;
        btnAddDesk.setText("添加桌位");
        btnAddDesk.setTextColor(0xffffffff);
        btnAddDesk.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_btn_blue));

    }

    @OnClick(R.id.btn_add_desk)
    public void addDesk() {
        // In delete mode this button acts as cancel.
        if (mode == DELETE_MODE) {
            SelectAllBtnGone();
        } else {
            // The new desk is created in the currently shown group, identified by its id.
            AddOrEditDeskDialogNew addOrEditDeskDialog = new AddOrEditDeskDialogNew(getActivity(), deskGroupInfoList.get(currentGroupIndex).getId(), this);
            addOrEditDeskDialog.setListener(new CommonListener() {
                @Override
                public void response(Object o) {
                    // Any response from the dialog reloads all groups.
                    initData();
                }
            });
            addOrEditDeskDialog.show();
        }
    }

    @Override
    protected void lazyLoad() {
        // Proceeds only after onCreateView has set isPrepare and while isVisible is true. Each
        // pass resets to the first group, clears any delete selection and reloads.
        if(!isPrepare||!isVisible){
            return;
        }
        currentGroupIndex = 0;
        SelectAllBtnGone();
        initData();
    }

    @Override
    public void deskManageTableChange(int index) {
        currentGroupIndex = index;
        deskManageAdapter.setData(deskGroupInfoList.get(index).getDeskList());
        if (mode == DELETE_MODE) {
            List<DeskInfo> currentIndexDeskInfoList = deskGroupInfoList.get(currentGroupIndex).getDeskList();
            List<DeskInfo> currentSelectDeskInfoList = getCurrentSelectDeskInfoList();
            boolean isAllSelect = true;
            // A group with no desks hides the select-all row and leaves it unchecked.
            if (currentIndexDeskInfoList == null || currentIndexDeskInfoList.size() == 0) {
                isAllSelect = false;
                llSelectAll.setVisibility(View.GONE);
            } else {
                llSelectAll.setVisibility(View.VISIBLE);
                for (DeskInfo deskIndexInfo : currentIndexDeskInfoList) {
                    // A desk with status 1001 or 1004 is removed from the selection and skipped,
                    // so it does not count against the all-selected state.
                    if (deskIndexInfo.getStatus() == 1001||deskIndexInfo.getStatus() == 1004) {
                        currentSelectDeskInfoList.remove(deskIndexInfo);
                        continue;
                    }
                    if (!currentSelectDeskInfoList.contains(deskIndexInfo)) {
                        isAllSelect = false;
                        break;
                    }
                }
            }
            // The size check leaves select-all unchecked for a group whose desks are all
            // unselectable. In that case isAllSelect stays true but nothing is selected.
            if (isAllSelect && currentSelectDeskInfoList.size() > 0) {
                ivSelect.setImageResource(R.mipmap.ico_book_check_in);
                ivSelect.setTag(true);
            } else {
                ivSelect.setImageResource(R.mipmap.ico_book_check_out);
                ivSelect.setTag(false);
            }
        }
    }

    @Override
    public void singleClick(int index) {
        // index is the grid position within the current group's desk list.
        DeskInfo deskInfo = deskGroupInfoList.get(currentGroupIndex).getDeskList().get(index);
        if (mode == DELETE_MODE) {
            List<DeskInfo> currentSelectDeskInfoList = getCurrentSelectDeskInfoList();
            // Clicks on desks with status 1001 or 1004 are ignored in delete mode.
            if(deskInfo.getStatus() == 1001||deskInfo.getStatus() == 1004){
                return;
            } else if (!deskInfo.isCheckOut()) {
                deskInfo.setCheckOut(true);
                currentSelectDeskInfoList.add(deskInfo);
            } else {
                // Unchecking any desk also clears the select-all icon. Checking the last unchecked
                // desk does not set it.
                deskInfo.setCheckOut(false);
                currentSelectDeskInfoList.remove(deskInfo);
                ivSelect.setImageResource(R.mipmap.ico_book_check_out);
                ivSelect.setTag(false);
            }
            deskManageAdapter.notifyDataSetChanged();
        } else {
            // Opens the edit dialog for the tapped desk, passing its count as a string together
            // with its number, id and type.
            AddOrEditDeskDialogNew addOrEditDeskDialog = new AddOrEditDeskDialogNew(getActivity(), "" + deskInfo.getCount(), deskInfo.getDeskNo(), deskInfo.getDeskId(), deskInfo.getDeskType(), this);
            addOrEditDeskDialog.setListener(new CommonListener() {
                @Override
                public void response(Object o) {
                    initData();
                }
            });
            addOrEditDeskDialog.show();
        }
    }

    /**
     * Desk ids of every selected desk, joined by commas with the trailing comma removed. For
     * example, ids 12 and 15 give "12,15", and no selection gives an empty string.
     */
    public String getSelectedResourceIds() {
        StringBuffer s = new StringBuffer();
        for (DeskInfo info : getAllSelectDeskInfoList()) {
            s.append(info.getDeskId() + ",");
        }
        if (s.length() != 0) {
            return s.toString().substring(0, s.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * Desk numbers are joined with "、". Because the separator is one character, dropping the last
     * character removes only the trailing separator.
     */
    public String getSelectedNames() {
        StringBuffer s = new StringBuffer();
        for (DeskInfo info : getAllSelectDeskInfoList()) {
            s.append(info.getDeskNo() + "、");
        }
        if (s.length() != 0) {
            return s.toString().substring(0, s.length() - 1);
        } else {
            return "";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void getDeskHttp(final DeskStatusResponse deskStatusResponse) {
        // The second request is sent only when Constant.isOpenBook returns true. Its callback
        // ignores o, rereads the group list from the same response object passed in, and renders
        // again.
        if (Constant.isOpenBook()){
            OrderHttpRequest.getDeskStatusList(deskStatusResponse,null, new CommonListener() {

                @Override
                public void response(Object o) {
                    deskGroupInfoList = deskStatusResponse.getGroupList();
                    notifyView();
                }

            }, getTagCanCancelRequest());
        }
    }
}
