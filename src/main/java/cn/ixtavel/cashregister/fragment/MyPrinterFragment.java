/*
 * Shows the saved printers in a three-column grid, with this device's built-in printer taken out
 * of the list and shown in a header row above the external ones. initView reads the list from
 * QNPrinterSetting; it builds the adapter and grid setup once per view, and on later calls it only
 * swaps the data. It runs again on an EventBus "update_my_printer" message and on connection
 * broadcasts about other printers. Tapping a printer or the header adds PrinterDetailFragment into
 * fl_fragment. The add button opens AddPrinterDialog, whose Bluetooth choice must pass the
 * location-permission dispatcher first. onDestroyView unregisters both listeners and drops the
 * adapter and header, so the next view builds new ones.
 */
package cn.ixtavel.cashregister.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.ixtavel.cashregister.adapter.MyPrinterAdapter;
import cn.ixtavel.cashregister.bean.EventBusBean.PrintEventMsg;
import cn.ixtavel.cashregister.dialog.AddPrinterDialog;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrinterDataToShow;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.receiver.PrinterConnectReceiver;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permission-annotated methods below are called through
 * MyPrinterFragmentPermissionsDispatcher, not directly by the UI.
 */
@RuntimePermissions
public class MyPrinterFragment extends BaseFragment {
    @BindView(R.id.rv_printer)
    RecyclerView rvPrinter;
    @BindView(R.id.btn_add_printer)
    Button btnAddPrinter;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    private MyPrinterAdapter myPrinterAdapter;
    /**
     * Created in registerConnectReceiver for each view and set back to null once it is
     * unregistered.
     */
    private PrinterConnectReceiver receiver = null;
    /**
     * Built on the first add-button tap and reused afterwards.
     */
    private AddPrinterDialog addPrinterDialog;
    /**
     * Printers from QNPrinterSetting without the local one, which initView removes and shows in
     * the header.
     */
    private List<PrinterDataToShow> mShowList;
    private LayoutInflater layoutInflater;
    /**
     * Inflated once per view and reused on every refresh; its tag holds the local printer's data,
     * or null when there is none.
     */
    private View header;
    /**
     * Last printer type chosen in the add dialog, starting at 0; it is passed to the add-printer
     * screens and to savePrinterConfig.
     */
    private int mPrinterType = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_printer, null);
        ButterKnife.bind(this, rootView);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this fragment is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView needs this inflater to build the header, so it must be set before initView
        // runs.
        layoutInflater = LayoutInflater.from(getActivity());
        initView();
        // The receiver is registered after initView, so a broadcast can only arrive once the
        // adapter and header exist.
        registerConnectReceiver();

        return rootView;
    }

    public void initView() {
        // The list may be null; every later use checks for null or empty before touching it.
        mShowList = QNPrinterSetting.getPrinterDataToShow();
        PrinterDataToShow localPrinterData = null;
        if (mShowList != null && mShowList.size() > 0) {
            // An explicit iterator lets the matching entry be removed without a
            // ConcurrentModificationException; only the first match is removed. Example: [A,
            // local, B] gives localPrinterData = local and mShowList = [A, B].
            for (Iterator<PrinterDataToShow> iterator = mShowList.iterator(); iterator.hasNext(); ) {
                PrinterDataToShow data = iterator.next();
                // The local printer is the entry whose printer id equals this device's id.
                if (data.getConfig().getPrinterId().equals(CommonUtils.getDeviceId())) {
                    localPrinterData = data;
                    iterator.remove();
                    break;
                }
            }
        }
        // The header is inflated again only after onDestroyView has cleared it, so refreshes keep
        // updating the same header view.
        if (header == null) {
            header = layoutInflater.inflate(R.layout.header_printer, null);
        }
        setHeaderData(localPrinterData);
        //set my adapter
        if (myPrinterAdapter != null) {
            // Refresh path: the existing adapter gets the new list, and the external-printer label
            // is shown only while at least one other printer remains.
            myPrinterAdapter.setData(mShowList);
            myPrinterAdapter.notifyDataSetChanged();
            if (mShowList == null || mShowList.size() == 0) {
                header.findViewById(R.id.tv_external_printer).setVisibility(View.GONE);
            } else {
                header.findViewById(R.id.tv_external_printer).setVisibility(View.VISIBLE);
            }
        } else {
            if (mShowList != null && mShowList.size() > 0) {
                // First build of this view: a null or empty list is replaced by an empty
                // ArrayList, so the adapter is never given null.
                myPrinterAdapter = new MyPrinterAdapter(getActivity(), mShowList);
            } else {
                myPrinterAdapter = new MyPrinterAdapter(getActivity(), new ArrayList<PrinterDataToShow>());
                header.findViewById(R.id.tv_external_printer).setVisibility(View.GONE);
            }
            myPrinterAdapter.setOnDeviceClickedListener(new MyPrinterAdapter.OnDeviceClickedListener() {
                @Override
                public void onClicked(String printerId) {
                    // The config is read again at click time; if it no longer exists, nothing
                    // opens.
                    PrinterConfigData printerConfigData = QNPrinterSetting.getPrinterConfigById(printerId);
                    if (printerConfigData != null) {
                        // The detail screen is added on top rather than replacing this one, so
                        // going back pops it and this list is shown again. commitAllowingStateLoss
                        // lets the commit go through even after state is saved, but the
                        // transaction can then be lost on restore.
                        getFragmentManager().beginTransaction()
                                .add(R.id.fl_fragment, PrinterDetailFragment.newInstant("0", printerId, printerConfigData.getPrinterType())
                                        , PrinterDetailFragment.class.getSimpleName())
                                .addToBackStack(null).commitAllowingStateLoss();
                    }
                }
            });
            // The header is given to the adapter before the adapter is attached to the
            // RecyclerView.
            myPrinterAdapter.setHeaderView(header);
            //set adapter
            rvPrinter.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            rvPrinter.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Each item gets a bottom gap of 16 units, scaled by AutoUtils to the screen
                    // height.
                    outRect.bottom = AutoUtils.getPercentHeightSizeBigger(16);
                }
            });
            rvPrinter.setAdapter(myPrinterAdapter);
        }
    }

    private void registerConnectReceiver() {
        receiver = new PrinterConnectReceiver();
        receiver.setOnPrinterStatusChangedListener(new PrinterConnectReceiver.OnPrinterStatusChangedListener() {
            @Override
            public void onStatusChanged(Intent intent) {
                // Broadcasts about the device's own printer are ignored; its header always shows
                // the same working text.
                String printerId = intent.getStringExtra("extra_printer_id");
                if (CommonUtils.getDeviceId().equals(printerId)) { //本机打印
                    return;
                }
                int printerStatus = QNPrinterManager.getInstance().getPrinterStatusById(printerId);
                // Any status except 2 rebuilds the list through initView; status 2 leaves it as it
                // is.
                if (printerStatus != 2) {
                    initView();
                }
            }
        });
        // The receiver listens for all five printer connection actions.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.printer.connection.default");
        intentFilter.addAction("action.printer.connection.user");
        intentFilter.addAction("action.printer.connection.reconn");
        intentFilter.addAction("action.printer.connection.auto");
        intentFilter.addAction("action.printer.connection.check");
        getActivity().registerReceiver(receiver, intentFilter);
    }

    /**
     * MAIN thread mode makes initView, which changes views, run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(PrintEventMsg event) {
        if ("update_my_printer".equals(event.getMsgType())) {
            initView();
        }
    }

    /**
     * Fills the header from the local printer, or with defaults when there is none. The tag it
     * sets decides what a header tap does.
     */
    private void setHeaderData(PrinterDataToShow localPrinterData) {
        TextView printer_name = (TextView) header.findViewById(R.id.printer_name);
        ImageView printer_use_icon = (ImageView) header.findViewById(R.id.printer_use_icon);
        TextView printer_state = (TextView) header.findViewById(R.id.printer_state);
        TextView printer_connect_type = (TextView) header.findViewById(R.id.printer_connect_type);
        TextView printer_dish_type = (TextView) header.findViewById(R.id.printer_dish_type);
        if (localPrinterData != null) {
            header.setTag(localPrinterData);
            printer_name.setText(localPrinterData.getConfig().getPrinterName());
            printer_use_icon.setVisibility(View.VISIBLE);
            // Print types 3, 1, 2 and 4 each pick an icon, with 2 and 4 sharing one; any other
            // value leaves whatever image the icon already had while it stays visible.
            if (localPrinterData.getConfig().getPrintType() == 3) {
                printer_use_icon.setImageResource(R.mipmap.print_type_kitchen_custom);
            } else if (localPrinterData.getConfig().getPrintType() == 1) {
                printer_use_icon.setImageResource(R.mipmap.print_type_custom);
            } else if (localPrinterData.getConfig().getPrintType() == 2) {
                printer_use_icon.setImageResource(R.mipmap.print_type_kitchen);
            } else if (localPrinterData.getConfig().getPrintType() == 4) {
                printer_use_icon.setImageResource(R.mipmap.print_type_kitchen);
            }
            // The state and connection texts are fixed and do not come from the printer data.
            printer_state.setText("工作中...");
            printer_connect_type.setText("内置打印机");
            printer_dish_type.setText(localPrinterData.getConfig().getDishGroups());
        } else {
            header.setTag(null);
            printer_name.setText("");
            printer_state.setText("工作中...");
            printer_use_icon.setVisibility(View.GONE);
            printer_connect_type.setText("内置打印机");
            printer_dish_type.setText("无");
        }

        // A new listener is set on every call, but it reads the tag when the tap happens, not when
        // the listener is created.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    // A local printer exists: its saved config supplies the printer type for the
                    // detail screen, opened with mode "0".
                    PrinterConfigData printerConfigData = QNPrinterSetting.getPrinterConfigById(CommonUtils.getDeviceId());
                    getFragmentManager().beginTransaction()
                            .add(R.id.fl_fragment, PrinterDetailFragment.newInstant("0", CommonUtils.getDeviceId(), printerConfigData.getPrinterType())
                                    , PrinterDetailFragment.class.getSimpleName())
                            .addToBackStack(PrinterDetailFragment.class.getSimpleName()).commitAllowingStateLoss();
                } else {
                    // No local printer yet: a connection record of type 999 is created for this
                    // device's id, the paired printer and a config with the current mPrinterType
                    // are saved, and only then does the detail screen open with mode "1" and type
                    // 1, so the records exist before it reads them.
                    PrinterConnectData connectData = new PrinterConnectData();
                    connectData.setPrinterId(CommonUtils.getDeviceId());
                    connectData.setPrinterType(999);
                    QNPrinterManager.getInstance().savePrinterData(connectData);
                    QNPrinterManager.getInstance().savePrinter(QNPrinterManager.getInstance().pairedDevice(connectData));
                    QNPrinterManager.getInstance().savePrinterConfig(CommonUtils.getDeviceId(), mPrinterType);
                    getFragmentManager().beginTransaction()
                            .add(R.id.fl_fragment, PrinterDetailFragment.newInstant("1", CommonUtils.getDeviceId(), 1)
                                    , PrinterDetailFragment.class.getSimpleName())
                            .addToBackStack(PrinterDetailFragment.class.getSimpleName()).commitAllowingStateLoss();
                }
            }
        });
    }

    @OnClick(R.id.btn_add_printer)
    public void addPrinter() {
        if (addPrinterDialog == null) {
            // mPrinterType is passed only when the dialog is built; each callback writes the
            // user's choice back to it before going on.
            addPrinterDialog = new AddPrinterDialog(getActivity(), false, mPrinterType, new AddPrinterDialog.OnSettingActionListener() {
                @Override
                public void addNetwork(int mprinterType) {
                    mPrinterType = mprinterType;
                    getFragmentManager().beginTransaction()
                            .add(R.id.fl_fragment, NewNetworkPrinterFragment.newInstant(null, mPrinterType))
                            .addToBackStack(NewNetworkPrinterFragment.class.getSimpleName()).commitAllowingStateLoss();
                }

                @Override
                public void addUsb(int mprinterType) {
                    mPrinterType = mprinterType;
                    getFragmentManager().beginTransaction()
                            .add(R.id.fl_fragment, NewUsbPrinterFragment.newInstant(null, mPrinterType))
                            .addToBackStack(NewUsbPrinterFragment.class.getSimpleName())
                            .commitAllowingStateLoss();
                }

                @Override
                public void addBlue(int mprinterType) {
                    mPrinterType = mprinterType;
                    // The Bluetooth path needs coarse location; the dispatcher opens the Bluetooth
                    // screen directly, shows a rationale, or asks the system, depending on the
                    // permission state.
                    MyPrinterFragmentPermissionsDispatcher.requestPermissionWithPermissionCheck(MyPrinterFragment.this);
                }

            });
        }
        // The reused dialog is shown only when it is not already on screen.
        if (!addPrinterDialog.isShowing()) {
            addPrinterDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView; without it the destroyed view would keep
        // getting update messages.
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            // The receiver is unregistered from the same activity it was registered with, and
            // cleared so it is not unregistered twice.
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
        // The adapter and header belong to this view, so a recreated view builds new ones.
        myPrinterAdapter = null;
        header = null;
    }

    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    public void requestPermission() {
        // Runs only through the dispatcher, once coarse location is granted.
        getFragmentManager().beginTransaction()
                .add(R.id.fl_fragment, NewBluePrinterFragment.newInstant(null, mPrinterType))
                .addToBackStack(NewBluePrinterFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    void gotoSetting() {
        String[] dialogMsg = {getString(R.string.location_permission_warn_again), "取消", "去设置"};
        UITools.showPermissionDialog(getContext(), null, false, null, dialogMsg, "请打开牛牛收银地理位置相关权限");
    }

    @OnShowRationale({Manifest.permission.ACCESS_COARSE_LOCATION})
    @SuppressLint("NoCorrespondingNeedsPermission")
    void showWhy(final PermissionRequest request) {
        String[] dialogMsg = {getString(R.string.location_permission_warn), "取消", "知道了"};
        UITools.showPermissionDialog(getContext(), request, false, null, dialogMsg, "请打开牛牛收银地理位置相关权限");
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    void requestAgain() {
        // Shows a toast and then goes through the dispatcher again, which asks once more or shows
        // the rationale first.
        UITools.makeToast("授权权限失败", getContext());
        MyPrinterFragmentPermissionsDispatcher.requestPermissionWithPermissionCheck(MyPrinterFragment.this);
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which acts only on its own request code 2.
        MyPrinterFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
