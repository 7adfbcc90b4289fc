/*
 * Shows print settings as a non-scrolling table of entries that picks one page of a ViewPager. The
 * three pages are general settings, printer control and the failed-record list. Taps on the table
 * reach printSettingTableChange, which switches pages without animation. On creation it refreshes
 * the printer controller and starts automatic printer connection on a background thread. Back
 * presses go to the current page first, and the back button posts an event for another component
 * to handle.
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
import cn.ixtavel.cashregister.adapter.MyFragmentPagerAdapter;
import cn.ixtavel.cashregister.adapter.PrintSettingTableAdapter;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.fragment.controllerfragment.PrinterControllerFragment;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.view.ControlScrollViewPager;
import cn.ixtavel.cashregister.view.CustomLinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 打印设置
 */
public class PrintSettingFragment extends BaseFragment implements PrintSettingTableAdapter.PrintSettingTableChangeListener,
        BackHandlerHelper.FragmentBackListener {

    @BindView(R.id.rv_print_setting)
    RecyclerView rvPrintSetting;
    @BindView(R.id.vp_print_setting)
    ControlScrollViewPager vpPrintSetting;


    private PrintSettingTableAdapter printSettingTableAdapter;
    private GeneralPrintSettingFragment generalPrintSettingFragment;
    private PrinterControllerFragment printerControllerFragment;

    /**
     * Its order fixes the page indexes: 0 for general settings, 1 for the printer controller, 2
     * for failed records; table positions map onto these.
     */
    private ArrayList<Fragment> fragmentList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_print_setting, null);
        ButterKnife.bind(this, view);
        initView();
        // Must follow initView, which creates the printerControllerFragment used here.
        loadGeneralData();
        return view;
    }

    private void loadGeneralData() {
        printerControllerFragment.update();

        // The automatic connection runs on its own thread so the UI thread is not blocked while it
        // works.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 启动时立刻自动连接已经配对成功的打印机
                QNPrinterManager.getInstance().autoConnect();
            }
        }).start();
    }

    private void initView() {
        printSettingTableAdapter = new PrintSettingTableAdapter(getActivity(), this);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        // The table list does not scroll.
        linearLayoutManager.setScrollEnabled(false);
        rvPrintSetting.setLayoutManager(linearLayoutManager);
        rvPrintSetting.setAdapter(printSettingTableAdapter);

        fragmentList = new ArrayList<>();
        generalPrintSettingFragment = new GeneralPrintSettingFragment();
        printerControllerFragment = new PrinterControllerFragment();
        fragmentList.add(generalPrintSettingFragment);
        fragmentList.add(printerControllerFragment);
        fragmentList.add(new PrintFailFragment());
        vpPrintSetting.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        vpPrintSetting.setScanScroll(false);
        vpPrintSetting.setCurrentItem(0, false);
        // With three pages and a limit of three on each side, no page is ever destroyed; switching
        // from page 0 to 2 keeps page 1 alive.
        vpPrintSetting.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.btn_back)
    public void back() {
        // Only posts the event string; the screen change is done by whoever subscribes to it.
        EventBus.getDefault().post(new EventBusMsg("more_fragment_back_event"));
    }

    @Override
    public void printSettingTableChange(int position) {
        // The position is used directly as a page index, so it must be 0 to 2.
        vpPrintSetting.setCurrentItem(position, false);
    }

    @Override
    public boolean onBackPressed() {
        // The back press is consumed only when the current page implements FragmentBackListener
        // and returns true from it; otherwise false lets the caller handle it.
        if (fragmentList.get(vpPrintSetting.getCurrentItem()) instanceof BackHandlerHelper.FragmentBackListener
                && ((BackHandlerHelper.FragmentBackListener) fragmentList.get(vpPrintSetting.getCurrentItem())).onBackPressed()) {
            return true;
        }
        return false;
    }
}
