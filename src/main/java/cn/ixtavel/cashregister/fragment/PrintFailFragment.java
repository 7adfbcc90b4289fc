/*
 * Lists failed print records in sections and lets the user reprint a record's ids or clear the
 * failed rows. The data is loaded by PrintRecordService.getDishList, which calls back into
 * response with the sections that fill the adapter. A reload happens on the first lazy load once
 * the view exists and the fragment is visible, on each "action.print.done" broadcast, and after
 * the clean button deletes rows. The receiver is registered in onCreateView and unregistered in
 * onDestroyView, and isPrepare is true only between those two calls.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.PrintFailedRecordAdapter;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.FailedRecordSection;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.db.service.PrintRecordService;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.bean.PrintFailedRecord;
import cn.ixtavel.cashregister.receiver.PrintDoneReceiver;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 失败记录
 */
public class PrintFailFragment extends LazyFragment implements CommonListener<List<FailedRecordSection>> {
    /**
     * Created empty in initView and refilled by each response call.
     */
    private PrintFailedRecordAdapter mAdapter = null;
    @BindView(R.id.lv_print_failed)
    RecyclerView lv_print_failed;

    @BindView(R.id.clean)
    Button btn_clean;    // 清空记录

    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Used with the inherited isVisible flag so lazyLoad never touches views before they are bound
     * or after they are destroyed.
     */
    private boolean isPrepare;

    private PrintDoneReceiver printReceiver = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: binding must come before initView, which uses the bound views, and
        // initView must come before lazyLoad and initListener, which both use mAdapter.
        View rootView = inflater.inflate(R.layout.print_fail_fragment, null);
        ButterKnife.bind(this, rootView);
        initView();
        // Set before lazyLoad so that a fragment that is already visible loads its data at once.
        isPrepare = true;
        lazyLoad();
        this.register();
        initListener();
        return rootView;
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FailedRecordSection failedRecordSection = (FailedRecordSection) mAdapter.getItem(position);

                // Header rows carry no record, so only item rows can trigger a reprint.
                if (!failedRecordSection.isHeader) {        // 不是 head
                    PrintFailedRecord printFailedRecord = (PrintFailedRecord) failedRecordSection.t;
                    List<String> recordIds = printFailedRecord.getRecordIds();
                    // A record with null or empty ids is ignored.
                    if (recordIds != null && recordIds.size() > 0) {
                        switch (view.getId()) {
                            // Only the print button in a row acts; each of its ids is sent to
                            // printRecordData on its own, so a record with three ids makes three
                            // calls.
                            case R.id.tv_print:
                                for (String id : recordIds) {
                                    QNPrintManager.printRecordData(id);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });

        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintRecordInfoDao printDao = GlobalContext.getInstance().getDaoSession().getPrintRecordInfoDao();
                // Selects every row whose PrintStatus equals 2 and deletes them one at a time.
                List<PrintRecordInfo> info = printDao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintStatus.eq(2)).list();

                for (PrintRecordInfo in : info) {
                    printDao.delete(in);
                }

                // Reloads so the list and the empty placeholder reflect the deletion.
                initData();
            }
        });
    }

    private void initView() {
        // The bottom bar starts visible; response hides it when there is nothing to show.
        bottom_layout.setVisibility(View.VISIBLE);
        lv_print_failed.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new PrintFailedRecordAdapter(null);
        lv_print_failed.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view goes away so a late lazyLoad returns early.
        isPrepare = false;
        super.onDestroyView();
        this.unRegister();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold; for example, a fragment created while hidden returns here and
        // loads later, when it becomes visible.
        if (!isPrepare || !isVisible) {
            return;
        }
        initData();
    }

    private void register() {
        printReceiver = new PrintDoneReceiver();
        printReceiver.setOnPrintDoneListener(new PrintDoneReceiver.OnPrintDoneListener() {
            @Override
            public void onPrint() {
                initData();
            }
        });
        final IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with exactly this action string trigger a reload.
        intentFilter.addAction("action.print.done");
        getActivity().registerReceiver(printReceiver, intentFilter);
    }

    private void unRegister() {
        // Skips unregistering if register never ran.
        if (printReceiver != null)
            getActivity().unregisterReceiver(printReceiver);
    }

    private void initData() {
        PrintRecordService.getDishList(mActivity, this);
    }

    @Override
    public void response(final List<FailedRecordSection> sections) {
        // A null or empty result clears the adapter, hides the clean bar and shows the no-data
        // layout.
        if (sections == null || sections.size() == 0) {
            bottom_layout.setVisibility(View.GONE);
            mAdapter.setNewData(null);
            ll_no_data.setVisibility(View.VISIBLE);
            return;
        }

        // Posting through the list view runs the adapter update and the visibility changes on the
        // UI thread.
        lv_print_failed.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.setNewData(sections);
                bottom_layout.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
            }
        });
    }
}
