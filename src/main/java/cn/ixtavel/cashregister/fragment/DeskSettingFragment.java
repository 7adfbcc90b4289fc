/*
 * Hosts the desk-settings screen: a RecyclerView of tabs driven by DeskSettingTableAdapter, beside
 * a ControlScrollViewPager that holds the area-setup page and the desk-management page. The
 * adapter reports tab choices back through deskSettingTableChange, which is the only place in this
 * class that changes the pager's page after setup. The return icon posts an EventBus message
 * instead of navigating itself.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.DeskSettingTableAdapter;
import cn.ixtavel.cashregister.adapter.MyFragmentPagerAdapter;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.view.ControlScrollViewPager;
import cn.ixtavel.cashregister.view.CustomLinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DeskSettingFragment extends BaseFragment implements DeskSettingTableAdapter.DeskSettingTableChangeListener {
    @BindView(R.id.rv_desk_setting)
    RecyclerView rvDeskSetting;
    @BindView(R.id.vp_desk_setting)
    ControlScrollViewPager vpDeskSetting;
    private DeskSettingTableAdapter deskSettingTableAdapter;
    private ArrayList<Fragment> fragmentList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_desk_setting, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        // Passing this as the listener is what lets tab taps reach deskSettingTableChange.
        deskSettingTableAdapter = new DeskSettingTableAdapter(getActivity(), this);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setScrollEnabled(false);
        rvDeskSetting.setLayoutManager(linearLayoutManager);
        rvDeskSetting.setAdapter(deskSettingTableAdapter);

        fragmentList = new ArrayList<>();
        // A fragment's position in this list is the index that deskSettingTableChange selects, so
        // 0 opens DeskSettingAreaFragment and 1 opens DeskManageFragment.
        fragmentList.add(new DeskSettingAreaFragment());
        fragmentList.add(new DeskManageFragment());

        // The child fragment manager is used because both pages are nested inside this fragment.
        vpDeskSetting.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        vpDeskSetting.setScanScroll(false);
        vpDeskSetting.setCurrentItem(0,false);
    }

    @OnClick(R.id.iv_return)
    public void back() {
        // Subscribers on the default bus tell this event apart by the string
        // "more_fragment_back_event", so renaming it breaks any receiver that compares it.
        EventBus.getDefault().post(new EventBusMsg("more_fragment_back_event"));
    }

    @Override
    public void deskSettingTableChange(int index) {
        // Passing false jumps straight to the page without a scroll animation.
        vpDeskSetting.setCurrentItem(index,false);
    }
}
