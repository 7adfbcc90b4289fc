/*
 * Shows the dishes currently marked sold out, as read from DishOrderService, and lets the user
 * restore either a selection from the adapter or the whole list. Both paths call
 * DishOrderService.dishRecovery. On success they start a DishSoldOutSyncDataTask and post the
 * restored list to a Handler. The Handler re-reads the sold-out list, switches between the empty
 * and data layouts, and passes the restored dishes to the dish-list and search fragments.
 * onCreateView must run initView before initData, so that dataList is loaded before the adapter is
 * built from it.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.SoldOutListAdapter;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.db.service.DishOrderService;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.sync.task.DishSoldOutSyncDataTask;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 已售罄的list
 */
public class SoldoutListFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the four
     * bound views.
     */
    Unbinder unbinder;

    @BindView(R.id.no_data_layout)
    QNLinearLayout noDataLayout;
    @BindView(R.id.rv_soldout_list)
    RecyclerView rvSoldoutList;
    @BindView(R.id.data_lay)
    QNLinearLayout dataLay;

    /**
     * Holds the latest result of getSoldOutDish and is replaced on every reload, so the
     * recover-all button always restores whichever list was loaded last.
     */
    List<DishSoldOut> dataList = new ArrayList<>();
    SoldOutListAdapter soldOutListAdapter;
    SoldOutListAdapter.RecoveryListener recoveryListener;
    /**
     * 一键全部恢复
     */
    @BindView(R.id.tv_revovery_all)
    TextView tvRevoveryAll;

    Handler handler;//刷新被恢复的菜品


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_soldout_list, null);
        unbinder = ButterKnife.bind(this, view);

        initView();
        initData();
        return view;
    }

    /**
     * Reloads dataList and picks the visible layout: a null or empty result shows noDataLayout,
     * and anything else shows dataLay. The adapter is not touched here, so callers must hand the
     * list on themselves.
     */
    private void initView() {//刷新整个列表
        dataList = DishOrderService.getSoldOutDish();
        if (dataList == null || dataList.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            dataLay.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            dataLay.setVisibility(View.VISIBLE);
        }
    }


    //刷新售罄记录
    public void showView() {
        initView();
        // Needs soldOutListAdapter, which exists only after initData has run inside onCreateView.
        soldOutListAdapter.setData(dataList);
    }


    private void initData() {
        recoveryListener = new SoldOutListAdapter.RecoveryListener() {
            @Override
            public void clickRecovery(final List<DishSoldOut> dishSoldOuts) {

                // Restores only the rows the adapter reported. A successful result leads to a sync
                // plus a queued refresh; a failure shows a toast and leaves the list as it is.
                DishOrderService.dishRecovery(dishSoldOuts, new OnRequestListener() {
                    @Override
                    public void onRequest(boolean isRequestOk) {
                        if (isRequestOk) {
                            new DishSoldOutSyncDataTask(false).startSync();
                            // handler is read when the callback fires, not when the listener is
                            // built, so it is already assigned even though it is created further
                            // down.
                            Message message = handler.obtainMessage();
                            message.what = 0;
                            message.obj = dishSoldOuts;
                            handler.sendMessage(message);
                        } else {
                            UITools.Toast("菜品恢复失败");
                        }
                    }
                });
            }
        };

        // Built without a Looper argument, so messages are handled on the looper of the thread
        // that ran onCreateView.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //刷新本页面
                dataList = DishOrderService.getSoldOutDish();
                if (dataList != null && dataList.size() != 0) {
                    dataLay.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    soldOutListAdapter.setData(dataList);
                } else {
                    dataLay.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }


                // msg.obj still refers to the list that was restored, even though dataList was
                // just replaced. The peer fragments therefore get exactly the dishes that were
                // sent to dishRecovery.
                List<DishSoldOut> dishSoldOuts = (List<DishSoldOut>) msg.obj;
                //刷新售罄列表中的菜品
                DishListForSoldoutFragment dishListForSoldoutFragment = (DishListForSoldoutFragment) getFragmentManager().findFragmentByTag(DishListForSoldoutFragment.class.getSimpleName());
                if (dishListForSoldoutFragment != null) {
                    dishListForSoldoutFragment.upDateViewWhenRecovery(dishSoldOuts);
                }
                //刷新fragmentF, 通知售罄的搜索框里面的菜品恢复售罄
                SearchDishForSoldoutFragment searchDishForSoldoutFragment = (SearchDishForSoldoutFragment) getFragmentManager().findFragmentByTag(SearchDishForSoldoutFragment.class.getSimpleName());
                if (searchDishForSoldoutFragment != null) {
                    searchDishForSoldoutFragment.upDateViewWhenRecovery(dishSoldOuts);
                }

            }
        };
        soldOutListAdapter = new SoldOutListAdapter(mActivity, dataList, recoveryListener);
        rvSoldoutList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSoldoutList.setAdapter(soldOutListAdapter);

        //一键全部恢复
        tvRevoveryAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole list that was loaded last, and posts that same list object so
                // the peer fragments update every dish in it.
                DishOrderService.dishRecovery(dataList, new OnRequestListener() {
                    @Override
                    public void onRequest(boolean isRequestOk) {
                        if (isRequestOk) {
                            new DishSoldOutSyncDataTask(false).startSync();
                            Message message = handler.obtainMessage();
                            message.what = 0;
                            message.obj = dataList;
                            handler.sendMessage(message);
                        } else {
                            UITools.Toast("菜品恢复失败");
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
