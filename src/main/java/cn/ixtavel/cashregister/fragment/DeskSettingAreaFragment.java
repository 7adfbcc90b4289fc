/*
 * Lists desk areas in a three-column grid and lets the user add, rename or delete them through
 * CommonDialog popups. onCreateView binds the views, builds the delete and update listeners,
 * creates the adapter with them, marks the fragment prepared and calls lazyLoad. lazyLoad fetches
 * only while the fragment is both prepared and visible. Data comes from
 * ResourceService.getDeskStatusList; when Constant.isOpenBook() is true, a second request through
 * OrderHttpRequest follows and then redraws the grid. A rename patches the existing item in place,
 * a delete removes it from deskGroupInfoList, and an add refetches the whole list.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.DeskSettingAreaAdapter;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.DeskGroupInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.DeskStatusResponse;
import cn.ixtavel.cashregister.db.service.ResourceService;
import cn.ixtavel.cashregister.dialog.CommonDialog;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.Constant;
import cn.ixtavel.cashregister.utils.UITools;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DeskSettingAreaFragment extends LazyFragment {
    @BindView(R.id.rv_)
    RecyclerView rv;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    /**
     * Taken from the hosting activity in onCreateView and reused to inflate the body of the add
     * and edit dialogs.
     */
    private LayoutInflater layoutInflater;
    /**
     * Null until the first successful initData(). Each reload replaces it wholesale, and the
     * delete path removes items from it.
     */
    private List<DeskGroupInfo> deskGroupInfoList;
    private DeskSettingAreaAdapter deskSettingAreaAdapter;
    private CommonListener deleteListener;
    private CommonListener updateListener;
    /**
     * True only between onCreateView and onDestroyView. lazyLoad checks it so data is never
     * requested before rv and the adapter exist.
     */
    private boolean isPrepare;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated with a null parent, so the root's layout params are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_desk_setting_area, null);
        ButterKnife.bind(this, view);
        layoutInflater = LayoutInflater.from(getActivity());
        // initListener must run before initView. initView hands deleteListener and updateListener
        // to the adapter, and the reverse order would pass it two nulls.
        initListener();
        initView();
        isPrepare = true;
        lazyLoad();
        return view;

    }

    private void initListener() {

        deleteListener = new CommonListener() {
            @Override
            public void response(Object o) {
                // The argument is cast straight to DeskGroupInfo; any other type throws
                // ClassCastException.
                final DeskGroupInfo info = (DeskGroupInfo) o;

                // an area that still has desks in status 1001 or 1004 cannot be deleted
                if (info.getDeskList() != null && info.getDeskList().size() > 0) {
                    for (DeskInfo deskInfo : info.getDeskList()) {
                        if (deskInfo.getStatus() == 1001 || deskInfo.getStatus() == 1004) {
                            showCannotDeleteDeskArea();

                            return;
                        }
                    }
                }
                // An area whose desk list is null or empty, or whose desks all have other
                // statuses, goes on to confirmation. For example, desks with statuses 1002 and
                // 1003 pass, while a single desk with 1004 stops the delete.
                showDeleteDialog(info);
            }
        };
        updateListener = new CommonListener() {
            @Override
            public void response(Object o) {

                final DeskGroupInfo info = (DeskGroupInfo) o;
                // The edit dialog reuses the add-area layout, prefilled with the current name.
                LinearLayout child = (LinearLayout) layoutInflater.inflate(R.layout.dialog_add_desk_area, null);
                final EditText tvDeskAreaName = (EditText) child.findViewById(R.id.tv_desk_area_name);
                SpannableString ss = new SpannableString("请输入桌位区域名称，如大厅、包间");
                // The hint gets its own absolute size, in dip and scaled by AutoUtils from 20, so
                // it can differ from the size of typed text.
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(AutoUtils.getPercentHeightSize(20), true);
                ss.setSpan(ass, 0, ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDeskAreaName.setHint(ss);
                tvDeskAreaName.setText(info.getName());
                // The 8-character filter is set after setText, so it limits later edits but leaves
                // a longer existing name intact. setSelection then places the caret after that
                // full name.
                tvDeskAreaName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                tvDeskAreaName.setSelection(info.getName().length());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.setMargins(AutoUtils.getPercentWidthSizeBigger(24), AutoUtils.getPercentHeightSizeBigger(74), AutoUtils.getPercentWidthSizeBigger(24), 0);
                child.setLayoutParams(params);

                final CommonDialog addDeskAreaDialog = new CommonDialog(getActivity(), "编辑桌位区域", "取消", Color.DKGRAY, getActivity().getResources().getDrawable(R.drawable.selector_btn_white),
                        "确定", Color.WHITE, getActivity().getResources().getDrawable(R.drawable.button_rect_blue_selector), child);
                addDeskAreaDialog.setClickListener(new CommonListener() {
                    @Override
                    public void response(Object o) {
                        String str = (String) o;
                        // The dialog's listener receives a string. Only "RIGHT" saves; any other
                        // value just dismisses.
                        if ("RIGHT".equals(str)) {
                            final String addName = tvDeskAreaName.getText().toString();
                            // An empty name keeps the dialog open behind a prompt toast. A name
                            // made only of spaces passes this check.
                            if (TextUtils.isEmpty(addName)) {
                                UITools.Toast("请输入桌位区域名称，如大厅、包间!");
                                return;
                            }
                            // Passes info.getId(), whereas addDeskArea makes the same call with
                            // null.
                            ResourceService.saveOrUpdateGroupResource(addName, info.getId(), getHoldingActivity(), new CommonListener() {
                                @Override
                                public void response(Object o) {
                                    // A BaseInfo result counts as success: the new name is written
                                    // into the existing item and the grid redrawn without a
                                    // refetch. Any other result is cast to String and shown as the
                                    // message, and the dialog stays open.
                                    if (o != null && o instanceof BaseInfo) {
                                        UITools.Toast("修改成功");
                                        info.setName(addName);
                                        deskSettingAreaAdapter.notifyDataSetChanged();
                                        addDeskAreaDialog.dismiss();
                                    } else {
                                        String str = (String) o;
                                        UITools.Toast(str);
                                    }
                                }
                            }, getTagCanCancelRequest());
                        } else {
                            addDeskAreaDialog.dismiss();
                        }
                    }
                });
                addDeskAreaDialog.show();
            }
        };
    }

    private void showCannotDeleteDeskArea() {
        TextView textView = new TextView(getHoldingActivity());
        textView.setText("该桌位区域中有正在使用的桌位，\n目前不能删除，请于桌位空闲时再试!");
        textView.setTextColor(0xFF1F1F1F);
        textView.setTextSize(AutoUtils.getPercentHeightSize(24));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        // Single-button dialog. Only "LEFT" dismisses it; any other string leaves it showing.
        final CommonDialog dialog = new CommonDialog(getHoldingActivity(), "提示", "知道了", -1, getResources().getDrawable(R.drawable.selector_btn_blue), textView);
        dialog.setClickListener(new CommonListener() {
            @Override
            public void response(Object o) {
                String str = (String) o;
                if ("LEFT".equals(str)) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private void showDeleteDialog(final DeskGroupInfo info) {
        TextView textView = new TextView(getActivity());
        // The message includes the desk count, with a null desk list counted as 0; an area holding
        // 5 desks reports 5.
        textView.setText(info.getName() + "包含" + (info.getDeskList() == null ? 0 : info.getDeskList().size()) + "个桌位，确定删除该桌位区域？");
        textView.setTextColor(0xFF1F1F1F);
        textView.setTextSize(AutoUtils.getPercentHeightSize(24));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        final CommonDialog dialog = new CommonDialog(getActivity(), "提示", "确认删除", Color.WHITE, getActivity().getResources().getDrawable(R.drawable.button_rect_red_selector), "我再想想", Color.DKGRAY, getActivity().getResources().getDrawable(R.drawable.selector_btn_white), textView);
        dialog.setClickListener(new CommonListener() {
            @Override
            public void response(Object o) {
                String str = (String) o;
                // In this dialog "LEFT" performs the deletion; any other string only closes the
                // dialog.
                if ("LEFT".equals(str)) {
                    ResourceService.deleteGroupResourceById(info.getId(), getHoldingActivity(), new CommonListener() {
                        @Override
                        public void response(Object o) {
                            // Any non-null response counts as success. On null the dialog stays
                            // open, so the user can retry or back out.
                            if (o != null) {
                                UITools.Toast("删除成功");
                                // The item is dropped from deskGroupInfoList and the adapter
                                // notified; no reload follows.
                                deskGroupInfoList.remove(info);
                                deskSettingAreaAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            } else {
                                UITools.Toast("删除失败");
                            }
                        }
                    });
                } else {
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    private void initView() {
        // The adapter starts with an empty list, so the grid can render before initData supplies
        // real areas.
        deskSettingAreaAdapter = new DeskSettingAreaAdapter(getHoldingActivity(), new ArrayList<DeskGroupInfo>());
        deskSettingAreaAdapter.setListener(deleteListener, updateListener);


        rv.setAdapter(deskSettingAreaAdapter);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Adds a gap, scaled by AutoUtils from 18, under every cell; no other side gets an offset.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = AutoUtils.getPercentHeightSizeBigger(18);
            }
        });

    }

    private void initData() {
        // On success the group list replaces both deskGroupInfoList and the adapter's data. On
        // null a failure toast appears and the grid keeps whatever it showed before.
        ResourceService.getDeskStatusList(getHoldingActivity(), new CommonListener() {
            @Override
            public void response(Object o) {
                if (o != null) {
                    DeskStatusResponse deskStatusResponse = (DeskStatusResponse) o;
                    deskGroupInfoList = deskStatusResponse.getGroupList();

                    deskSettingAreaAdapter.setDeskAreaInfos(deskGroupInfoList);
                    deskSettingAreaAdapter.notifyDataSetChanged();
                    // The follow-up request runs only after this load succeeds, because it is
                    // given the same response object.
                    getDeskHttp(deskStatusResponse);
                } else {
                    UITools.Toast("获取桌位信息失败");
                }
            }
        }, getTagCanCancelRequest());

    }

    /**
     * Builds the same dialog as the edit path, but empty and with a null id. On success it
     * triggers a full initData reload instead of inserting the item locally.
     */
    @OnClick(R.id.btn_add)
    public void addDeskArea() {
        LinearLayout child = (LinearLayout) layoutInflater.inflate(R.layout.dialog_add_desk_area, null);
        final EditText tvDeskAreaName = (EditText) child.findViewById(R.id.tv_desk_area_name);
        SpannableString ss = new SpannableString("请输入桌位区域名称，如大厅、包间");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(AutoUtils.getPercentHeightSize(20), true);
        ss.setSpan(ass, 0, ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDeskAreaName.setHint(ss);
        tvDeskAreaName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(AutoUtils.getPercentWidthSizeBigger(24), AutoUtils.getPercentHeightSizeBigger(74), AutoUtils.getPercentWidthSizeBigger(24), 0);
        child.setLayoutParams(params);
        final CommonDialog addDeskAreaDialog = new CommonDialog(getActivity(), "添加桌位区域", "取消", Color.DKGRAY, getActivity().getResources().getDrawable(R.drawable.selector_btn_white),
                "确定", Color.WHITE, getActivity().getResources().getDrawable(R.drawable.button_rect_blue_selector), child);
        addDeskAreaDialog.setClickListener(new CommonListener() {
            @Override
            public void response(Object o) {
                String str = (String) o;
                if ("RIGHT".equals(str)) {
                    String addName = tvDeskAreaName.getText().toString();
                    if (TextUtils.isEmpty(addName)) {
                        UITools.Toast("请输入桌位区域名称，如大厅、包间!");
                        return;
                    }
                    ResourceService.saveOrUpdateGroupResource(addName, null, getHoldingActivity(), new CommonListener() {
                        @Override
                        public void response(Object o) {
                            if (o != null && o instanceof BaseInfo) {
                                UITools.Toast("添加成功");
                                addDeskAreaDialog.dismiss();
                                initData();
                            } else {
                                String str = (String) o;
                                UITools.Toast(str);
                            }
                        }
                    }, getTagCanCancelRequest());
                } else {
                    addDeskAreaDialog.dismiss();
                }

            }
        });
        addDeskAreaDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Cleared so any later lazyLoad call returns early until onCreateView runs again.
        isPrepare = false;
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true. A created but hidden fragment returns here, and so does a
        // visible one whose view has been destroyed.
        if (!isPrepare || !isVisible) {
            return;
        }
        initData();
    }

    public void getDeskHttp(DeskStatusResponse deskStatusResponse) {
        // Runs only when Constant.isOpenBook() is true; otherwise the grid keeps the data from
        // getDeskStatusList.
        if (Constant.isOpenBook()) {
            OrderHttpRequest.getDeskStatusList(deskStatusResponse, null, new CommonListener() {
                @Override
                public void response(Object deskStatusResponse) {
                    // The callback only redraws the adapter, whatever it receives.
                    deskSettingAreaAdapter.notifyDataSetChanged();
                }
            }, getTagCanCancelRequest());
        }

    }
}
