/*
 * A lazily loaded tab that adds a MyPrinterFragment to fl_fragment, without a back-stack entry, on
 * the first visible load. Later loads re-run its initView only when the child back stack is empty.
 * update lets outside callers refresh the printer view while it is visible.
 */
package cn.ixtavel.cashregister.fragment.controllerfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.fragment.LazyFragment;
import cn.ixtavel.cashregister.fragment.MyPrinterFragment;

/**
 * 打印配置控制器
 */

public class PrinterControllerFragment extends LazyFragment implements BackHandlerHelper.FragmentBackListener {
    private MyPrinterFragment myPrinterFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_controller, container, false);
        // The existing instance is kept across view recreations; a new one is created only when
        // the field is null.
        if (myPrinterFragment == null) {
            myPrinterFragment = new MyPrinterFragment();
        }
        isPrepare = true;
        lazyLoad();
        return view;
    }

    /**
     * Set to true in onCreateView; lazyLoad does nothing until then.
     */
    private boolean isPrepare;

    /**
     * 供外部刷新
     */
    public void update() {
        if (myPrinterFragment != null && myPrinterFragment.isVisible())
            myPrinterFragment.initView();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepare || !isVisible) {
            return;
        }

        if (!myPrinterFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_fragment, myPrinterFragment, myPrinterFragment.getClass().getSimpleName()).
                    commitAllowingStateLoss();
        } else {
            // Zero entries means nothing is stacked over the printer fragment, so it is
            // re-initialized.
            if (getChildFragmentManager().getBackStackEntryCount() == 0)
                myPrinterFragment.initView();
        }
    }

    @Override
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(this);
    }


}
