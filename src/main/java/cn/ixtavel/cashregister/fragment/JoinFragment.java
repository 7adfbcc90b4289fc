/*
 * Shows the shift handover screen as two tabs, current shift and history, backed by a two-page
 * ViewPager of child fragments. Tab headers are styled in initTable and onClick. lazyLoad loads
 * data only once the view exists and the fragment is visible: it fetches current join info, then
 * the change-shifts sheet data, and passes both to the current-shift page. History is fetched on
 * each history tab click. Both fetches cover the span from the current page's last handover date
 * to now.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.MyFragmentPagerAdapter;
import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.bean.JoinInfo;
import cn.ixtavel.cashregister.db.service.ChangeShiftsService;
import cn.ixtavel.cashregister.db.service.DishOrderService;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.GetJoinInfoListener;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.ControlScrollViewPager;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import java.util.ArrayList;

/**
 * Listens to its own two tab headers for clicks.
 */
public class JoinFragment extends LazyFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.Viewpager_join)
    ControlScrollViewPager viewpagerJoin;
    @BindView(R.id.tv_join_current)
    TextView tvJoinCurrent;
    @BindView(R.id.line_join_current)
    View lineJoinCurrent;
    @BindView(R.id.arrow_iv_join_current)
    ImageView arrowIvJoinCurrent;
    @BindView(R.id.layout_join_current)
    QNRelativeLayout layoutJoinCurrent;
    @BindView(R.id.tv_join_history)
    TextView tvJoinHistory;
    @BindView(R.id.line_join_history)
    View lineJoinHistory;
    @BindView(R.id.arrow_iv_join_history)
    ImageView arrowIvJoinHistory;
    @BindView(R.id.layout_join_history)
    QNRelativeLayout layoutJoinHistory;

    /**
     * Both pages are created in initView; initData and the history fetch read the last handover
     * date from this one.
     */
    CurrentJoinFragemnt currentJoinFragemnt;
    JoinHistoryFragment joinHistoryFragment;
    ArrayList<Fragment> fragments;

    /**
     * Created once in initListener and reused for every current-shift fetch.
     */
    GetJoinInfoListener getJoinInfoListener;
    /**
     * Created once in initListener and reused for every history fetch.
     */
    GetJoinInfoListener getHistoryListener;
    /**
     * True from the end of view setup until onDestroyView; lazyLoad checks it together with the
     * base class's isVisible flag.
     */
    private boolean isPrepare = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join, null);
        unbinder = ButterKnife.bind(this, view);
        // initView must run before lazyLoad because initData reads currentJoinFragemnt. isPrepare
        // is set first so this first lazyLoad call can load data if the fragment is already
        // visible.
        initTable();
        initListener();
        initView();
        isPrepare = true;
        lazyLoad();
        return view;
    }

    private void initListener() {
        // On success, and only if the current-shift page exists and is added, a second query
        // fetches shift sheet data from the last handover to now. That result and the join info's
        // current part are then passed to the page together. On failure a toast is shown.
        getJoinInfoListener = new GetJoinInfoListener() {
            @Override
            public void getJoinInfo(Boolean isSucces, final JoinInfo joinInfo) {
                if (isSucces) {
                    if (currentJoinFragemnt != null){
                        if (currentJoinFragemnt.isAdded()){
                            ChangeShiftsService.queryChangeShiftsSheetData(currentJoinFragemnt.getLastHandOverDate(), DateUtils.getCurrentDateSecondSecond(), true, new CommonListener() {
                                @Override
                                public void response(Object response) {
                                    currentJoinFragemnt.updataView(joinInfo.getCurrentJoin(), (ChangeShiftsInfo) response);
                                }
                            });
                        }

                    }
                } else {
                    UITools.Toast("获取数据失败");
                }
            }
        };

        // On success the history part of the join info goes to the history page if it exists; on
        // failure a toast is shown.
        getHistoryListener = new GetJoinInfoListener() {
            @Override
            public void getJoinInfo(Boolean isSucces, JoinInfo joinInfo) {
                if (isSucces) {
                    if (joinHistoryFragment != null){
                        joinHistoryFragment.updateView(joinInfo.getJoinHistory());
                    }
                } else {
                    UITools.Toast("获取数据失败");
                }
            }
        };
    }

    /**
     * Puts the header in its default state with the current tab selected. Background 0 makes the
     * history tab transparent.
     */
    private void initTable() {
        tvJoinCurrent.setTextAppearance(getActivity(), R.style.text_desk_table_press);
        tvJoinHistory.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        lineJoinCurrent.setVisibility(View.VISIBLE);
        lineJoinHistory.setVisibility(View.GONE);
        arrowIvJoinCurrent.setVisibility(View.VISIBLE);
        arrowIvJoinHistory.setVisibility(View.GONE);
        layoutJoinCurrent.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));
        layoutJoinHistory.setBackgroundColor(0);
    }

    private void initView() {
        layoutJoinHistory.setOnClickListener(this);
        layoutJoinCurrent.setOnClickListener(this);

        fragments = new ArrayList<>();
        currentJoinFragemnt = new CurrentJoinFragemnt();
        joinHistoryFragment = new JoinHistoryFragment();
        fragments.add(currentJoinFragemnt);
        fragments.add(joinHistoryFragment);
        // The child fragment manager keeps the two pages nested under this fragment's lifecycle.
        viewpagerJoin.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
    }

    /**
     * Depends on initView having created currentJoinFragemnt; the result goes to
     * getJoinInfoListener.
     */
    public void initData(){
        DishOrderService.getJoinInfo(currentJoinFragemnt.getLastHandOverDate(), DateUtils.getCurrentDateSecondSecond(), getHoldingActivity(), getJoinInfoListener);
    }

    @Override
    protected void lazyLoad() {
        // Returns early until the view is built and the fragment is visible. After loading, it
        // resets to the first tab and its header styling.
        if (!isPrepare || !isVisible){
            return;
        }
        initData();
        viewpagerJoin.setCurrentItem(0);
        initTable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isPrepare makes any later lazyLoad call do nothing; unbind then nulls the bound
        // views.
        isPrepare = false;
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        // Both branches switch the page and restyle the header. Only the history branch also
        // fetches data, and it fetches again on every click.
        switch (view.getId()){
            case R.id.layout_join_current:
                viewpagerJoin.setCurrentItem(0);
                lineJoinCurrent.setVisibility(View.VISIBLE);
                lineJoinHistory.setVisibility(View.GONE);
                tvJoinCurrent.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                tvJoinHistory.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
                arrowIvJoinCurrent.setVisibility(View.VISIBLE);
                arrowIvJoinHistory.setVisibility(View.GONE);
                layoutJoinCurrent.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));
                layoutJoinHistory.setBackgroundColor(0);
                break;
            case R.id.layout_join_history:
                viewpagerJoin.setCurrentItem(1);
                lineJoinCurrent.setVisibility(View.GONE);
                lineJoinHistory.setVisibility(View.VISIBLE);
                tvJoinCurrent.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
                tvJoinHistory.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                arrowIvJoinCurrent.setVisibility(View.GONE);
                arrowIvJoinHistory.setVisibility(View.VISIBLE);
                layoutJoinHistory.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));
                layoutJoinCurrent.setBackgroundColor(0);
                DishOrderService.getJoinHistoryList(currentJoinFragemnt.getLastHandOverDate(), DateUtils.getCurrentDateSecondSecond(), getHoldingActivity(), getHistoryListener);
                break;

        }
    }
}
