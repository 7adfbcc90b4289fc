/*
 * Shows the Bluetooth devices the user can pick as a printer, in two lists: bonded devices not yet
 * saved as a printer, and devices found by a discovery scan. onCreateView registers one broadcast
 * receiver, reads the arguments, builds the adapters and then loads both lists. Tapping a row
 * stops discovery, shows a progress dialog and hands a PrinterConnectData to the printer manager.
 * The result comes back later as an "action.printer.connection.user" broadcast, and on success
 * connectSuccess either gives an existing printer id a new device or saves a new printer and opens
 * its detail screen. onDestroyView stops discovery and unregisters the receiver.
 */
package cn.ixtavel.cashregister.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BluetoothInfo;
import cn.ixtavel.cashregister.dialog.CommonDialog;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.utils.PrinterUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.NoScrollListView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class NewBluePrinterFragment extends BaseFragment {
    /**
     * Argument key for the printer id; an empty or missing id makes this screen add a new printer
     * instead of changing one.
     */
    private static final String DATA_PRINTER_ID = "data_printer_id";
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.paired_devices)
    NoScrollListView pairedDevicesLv;
    @BindView(R.id.bound_devices)
    LinearLayout boundDevicesLay;
    @BindView(R.id.title_new_devices)
    TextView titleNewDevices;
    @BindView(R.id.new_devices)
    NoScrollListView newDevicesLv;
    @BindView(R.id.button_scan)
    Button scanBt;
    Unbinder unbinder;

    /**
     * Set only when a non-empty id arrives; the new connection then reuses this id, and
     * connectSuccess takes the "change device" branch.
     */
    private String changePrinterId = null;
    private MyReceiver receiver = null;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Rows are added to each device list and its adapter in the same order, so a clicked list
     * position indexes straight into the matching list.
     */
    private List<BluetoothDevice> mScanDevices;
    private List<BluetoothDevice> mPairedDevices;
    /**
     * Read from the "printerType" argument and used for savePrinterConfig and the detail fragment,
     * while boundDevice always writes 0 into PrinterConnectData.
     */
    private int mPrinterType = 0;
    private QNPrinterManager printerService;
    private DeviceAdapter mScanDeviceAdapter;
    private DeviceAdapter mPairedDevicesAdapter;
    /**
     * Created on the first tap and reused on later taps, so a retry keeps the same printer id and
     * only changes address and name; while it is null, connection broadcasts are ignored.
     */
    private PrinterConnectData printerConnectData;
    private QNPrinter qnPrinter;

    /**
     * id may be null or empty to add a new printer; printerType ends up in the saved config.
     */
    public static NewBluePrinterFragment newInstant(String id, int printerType) {
        NewBluePrinterFragment fragment = new NewBluePrinterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA_PRINTER_ID, id);
        bundle.putInt("printerType",printerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.button_scan)
    void onScanClicked() {
        discoveryNewDevice();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_blue_printer, null);
        unbinder = ButterKnife.bind(this, view);
        // The receiver is registered before loadData starts discovery, so no ACTION_FOUND
        // broadcast from that scan is missed.
        registerBroadcast();
        getIntentData();
        initData();
        // Adapters must exist before loadData, because getPairedDevice adds rows to
        // mPairedDevicesAdapter straight away.
        initViews();
        loadData();
        return view;
    }

    private void initData() {
        printerService = QNPrinterManager.getInstance();
    }

    private void initViews() {
        mPairedDevicesAdapter = new DeviceAdapter(getActivity());
        pairedDevicesLv.setAdapter(mPairedDevicesAdapter);
        mScanDeviceAdapter = new DeviceAdapter(getActivity());
        newDevicesLv.setAdapter(mScanDeviceAdapter);
        pairedDevicesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showConnectProgress("正在连接，请稍候...");
                // Discovery is stopped before connecting because it keeps the radio busy; this
                // also resets the scan button.
                cancelDiscoveryDevice();
                BluetoothDevice device = mPairedDevices.get(position);
                boundDevice(device);
            }
        });
        newDevicesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showConnectProgress("正在连接，请稍候...");
                cancelDiscoveryDevice();
                // mScanDevices is non-null here, since a row in this list exists only after
                // showNewDevice has created the list and added to it.
                BluetoothDevice device = mScanDevices.get(position);
                boundDevice(device);
            }
        });

    }

    /**
     * 配对设备
     */
    private void boundDevice(BluetoothDevice device) {
        if(device == null){
            return;
        }
        String address = device.getAddress();
        String name = device.getName();

        //保存打印机信息
        if (printerConnectData == null) {
            // Example: on the first tap with no changePrinterId the record gets a fresh UUID; if
            // that connection fails and another device is tapped, the same id is kept with the new
            // address.
            printerConnectData = new PrinterConnectData();
            if (TextUtils.isEmpty(changePrinterId)) {
                printerConnectData.setPrinterId(CommonUtils.getUUIDString());
            } else {
                printerConnectData.setPrinterId(changePrinterId);
            }
            printerConnectData.setBluetoothAddr(address);
            printerConnectData.setBluetoothName(name);
            printerConnectData.setPrinterType(0);
        } else {
            printerConnectData.setBluetoothAddr(address);
            printerConnectData.setBluetoothName(name);
        }
        // The returned printer is only kept here; whether the connection worked is learned later
        // from the broadcast handled in MyReceiver.
        qnPrinter = printerService.pairedDevice(printerConnectData);
    }

    /**
     * Runs only when the receiver sees status 3 for this printer id, so printerConnectData and
     * qnPrinter are already set by boundDevice.
     */
    private void connectSuccess() {
        String printerId = printerConnectData.getPrinterId();
        if (!TextUtils.isEmpty(changePrinterId)) {
            //更换打印机
            PrinterConfigData configData = QNPrinterSetting.getPrinterConfigById(changePrinterId);
            // A config that was saved before is moved to the new id, and its sync flag is reset to
            // "0" so it gets synced again; otherwise only the connection data and printer are
            // saved.
            if (configData != null && configData.isSaved()) {
                //保存过配置信息,删除后再保存
                printerService.deletePrinterById(changePrinterId);
                configData.setPrinterId(printerId);
                //重置为未同步，等待同步
                configData.setHasSync("0");
                QNPrinterSetting.savePrinterConfigData(configData);
                UITools.Toast("更换设备成功！");
                printerService.savePrinterData(printerConnectData);
                printerService.savePrinter(qnPrinter);
                // This screen is popped first; then the detail fragment, looked up by the tag it
                // was added with, is told the device changed if it is still there.
                getFragmentManager().popBackStack();
                if(getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName()) != null){
                    ((PrinterDetailFragment)getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName())).hasChangeDevice();
                }

            } else {
                //未建立配置信息
                if (configData == null) {
                    // A config is created only when none exists; an existing config that is not
                    // marked saved is left as it is.
                    printerService.savePrinterConfig(printerId,mPrinterType);
                }
                printerService.savePrinterData(printerConnectData);
                printerService.savePrinter(qnPrinter);
                getFragmentManager().popBackStack();
                if(getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName()) != null){
                    ((PrinterDetailFragment)getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName())).hasChangeDevice();
                }

            }
        } else {
            // New printer: data, config and printer object are saved, then this screen is replaced
            // by a detail fragment tagged with its class name so later lookups by that tag find
            // it.
            printerService.savePrinterData(printerConnectData);
            printerService.savePrinterConfig(printerId,mPrinterType);
            printerService.savePrinter(qnPrinter);
            //新配对打印机
            getFragmentManager().popBackStack();
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_fragment, PrinterDetailFragment.newInstant("1", printerId,mPrinterType), PrinterDetailFragment.class.getSimpleName())
                    .addToBackStack(PrinterDetailFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    private void loadData() {
        // A null adapter means the device has no Bluetooth; both lists then stay empty, and
        // pressing scan shows a toast instead.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //设备不支持蓝牙
        if (mBluetoothAdapter == null)
            return;

        // With Bluetooth off, only a hint dialog is shown and no list is loaded or scan started.
        if (!mBluetoothAdapter.isEnabled()) {
            TextView textView = new TextView(mActivity);
            textView.setText("蓝牙未开启，请在系统设置中开启蓝牙");
            textView.setTextColor(0xFF1F1F1F);
            textView.setTextSize(AutoUtils.getPercentHeightSize(24));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            CommonDialog dialog = new CommonDialog(mActivity, "提示", "知道了", -1, mActivity.getResources().getDrawable(R.drawable.selector_btn_blue), textView);
            dialog.setClickListener(new CommonListener() {
                @Override
                public void response(Object object) {
                    String leftOrRight = (String) object;
                    // Only the "LEFT" response closes the dialog.
                    if ("LEFT".equals(leftOrRight)) {
                        // 响应左边按钮
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        } else {
            getPairedDevice();
            discoveryNewDevice();
        }
    }

    /**
     * 显示正在配对进度框
     */
    private void showConnectProgress(String content) {
        getHoldingActivity().showBaseDialog(content);
    }

    private void cancelConnectProgress() {
        getHoldingActivity().dismissBaseDialog();
    }

    /**
     * 获取已经配对设备
     */
    private void getPairedDevice() {
        // The list is rebuilt on each call, while rows are only ever added to the adapter here.
        mPairedDevices = new ArrayList<BluetoothDevice>();
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                String address = device.getAddress();
                String deviceName = device.getName();
                // A non-empty id means this address already belongs to a saved printer, so that
                // device is left out of the list.
                String printerId = QNPrinterSetting.getPrinterIdByAddress(address);
                //只添加尚未保存为打印机的已配对设备
                BluetoothInfo info = new BluetoothInfo();
                info.setAddress(address);
                info.setName(deviceName);
                if (TextUtils.isEmpty(printerId)) {
                    mPairedDevices.add(device);
                    // "2" is DeviceAdapter.BOUND: the row hides the status text but shows the
                    // arrow.
                    info.setStatus("2");
                    mPairedDevicesAdapter.add(info);
                }
            }
            // The section is hidden both when nothing is bonded and when every bonded device is
            // already a saved printer.
            if (mPairedDevices.size() > 0) {
                boundDevicesLay.setVisibility(View.VISIBLE);
            } else {
                boundDevicesLay.setVisibility(View.GONE);
            }
        } else {
            boundDevicesLay.setVisibility(View.GONE);
        }
    }

    /**
     * 发现新设备
     */
    private void discoveryNewDevice() {
        if (mBluetoothAdapter != null) {
            // A scan that is already running is stopped so that each press starts a fresh one.
            if (mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.cancelDiscovery();
            }

            // The button is disabled and relabelled only if the scan really started;
            // ACTION_DISCOVERY_FINISHED or cancelDiscoveryDevice turns it back on.
            if (mBluetoothAdapter.startDiscovery()) {
                scanBt.setClickable(false);
                scanBt.setText("正在搜索设备...");
            }
        } else {
            UITools.Toast("您的设备不支持蓝牙！");
        }
    }

    /**
     * 取消搜索蓝牙
     */
    private void cancelDiscoveryDevice() {
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }
        // onDestroyView unbinds the views before calling this method, so scanBt can already be
        // null there.
        if (scanBt != null) {
            scanBt.setClickable(true);
            scanBt.setText("搜索设备");
        }
    }

    /**
     * 显示新发现的蓝牙设备
     */
    private void showNewDevice(BluetoothDevice device) {
        // The list is created before the null check, so it exists even if the first broadcast
        // carries no device.
        if (mScanDevices == null) {
            mScanDevices = new ArrayList<BluetoothDevice>();
        }
        if(device == null){
            return;
        }
        //判断蓝牙的状态
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
            //排除电脑、手机及未分类设备
            if (device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.COMPUTER
                    || device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.PHONE
                    || device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.UNCATEGORIZED) {
                return;
            }
            // BluetoothDevice equality compares addresses, so a device reported more than once
            // during a scan is listed only once.
            if (!mScanDevices.contains(device)) {
                mScanDevices.add(device);
                BluetoothInfo info = new BluetoothInfo();
                info.setName(device.getName());
                info.setAddress(device.getAddress());
                // "3" is DeviceAdapter.UNBOUND: the row shows neither status text nor arrow.
                info.setStatus("3");
                mScanDeviceAdapter.add(info);
            }
        }
    }

    /**
     * 注册蓝牙搜索广播接收器
     */
    private void registerBroadcast() {
        // The guard keeps the receiver from being registered twice; unRegisterBroadcast clears it
        // so it can be registered again.
        if (receiver == null) {
            receiver = new MyReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            // A custom action that carries a printer id and a connection status for that printer.
            intentFilter.addAction("action.printer.connection.user");
            mActivity.registerReceiver(receiver, intentFilter);
        }
    }

    private void unRegisterBroadcast() {
        if (receiver != null) {
            mActivity.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    class MyReceiver extends BroadcastReceiver {

        private final static String TAG = "BluetoothConnectionActivity.MyReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtils.e(TAG, "action : " + action);
            switch (action) {
                case BluetoothDevice.ACTION_FOUND:
                    LogUtils.e("TAG", "ACTION_FOUND---发现新设备");
                    //设备
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    //显示新设备
                    showNewDevice(device);
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    LogUtils.e("TAG", "ACTION_BOND_STATE_CHANGED---绑定状态发生改变");
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    //搜索结束
                    scanBt.setClickable(true);
                    scanBt.setText("搜索设备");
                    break;
                case "action.printer.connection.user":
                    // Nothing has been tapped yet, so no connection is pending.
                    if(printerConnectData == null){
                        return;
                    }
                    String printId = intent.getStringExtra("extra_printer_id");
                    int printerStatus = intent.getIntExtra("extra_printer_status", -1);
                    LogUtils.e(TAG, "printerId = " + printId);
                    LogUtils.e(TAG, "printerStatus = " + printerStatus);
                    // Status reports for other printer ids are ignored.
                    if(!printId.equals(printerConnectData.getPrinterId())){
                        return;
                    }
                    // Example: status 3 dismisses the progress dialog, broadcasts
                    // "action.printer.connection.start" and calls connectSuccess; status 2 leaves
                    // the dialog showing; status 4 or 1 dismisses it, broadcasts, shows a toast
                    // and closes the printer; any other status only dismisses and broadcasts.
                    if (printerStatus != 2) {
                        //取消连接进度
                        cancelConnectProgress();
                        Intent disconnectIntent = new Intent("action.printer.connection.start");
                        PrinterUtils.sendBroadcast(disconnectIntent);
                    }
                    if (printerStatus == 3) {
                        //连接成功保存配置信息
                        connectSuccess();
                    } else if (printerStatus == 4 || printerStatus == 1) {
                        UITools.Toast("连接失败！");
                        if(qnPrinter != null){
                            qnPrinter.close();
                            // Cleared so that a failed printer object is never saved by a later
                            // connectSuccess.
                            qnPrinter = null;
                        }

                    }
                    break;
            }
        }
    }


    /**
     * Holds BluetoothInfo rows for one list; its status string decides which parts of a row are
     * shown.
     */
    private static class DeviceAdapter extends BaseAdapter {
        public final static String CONNECTED = "1";
        public final static String DISCONNECTED = "0";
        public final static String BOUND = "2";
        public final static String UNBOUND = "3";

        private List<BluetoothInfo> deviceList;
        private Context mContext;

        public DeviceAdapter(Context context) {
            mContext = context;
            deviceList = new ArrayList<BluetoothInfo>();
        }

        public void add(BluetoothInfo info) {
            // Null entries and entries that contains() already reports are skipped; each real add
            // redraws the list.
            if (info != null && !deviceList.contains(info)) {
                deviceList.add(info);
                notifyDataSetChanged();
            }
        }

        public void clear() {
            deviceList.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return deviceList.size();
        }

        @Override
        public Object getItem(int position) {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses its cached ViewHolder instead of inflating and looking up the
            // views again.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device_list, null);
                holder = new ViewHolder();
                holder.device_lay = convertView.findViewById(R.id.device_lay);
                holder.device_name_txt = convertView.findViewById(R.id.device_name_txt);
                holder.device_status_txt = convertView.findViewById(R.id.device_status_txt);
                holder.next_img = convertView.findViewById(R.id.next_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            BluetoothInfo info = (BluetoothInfo) getItem(position);
            String deviceName = info.getName();
            String deviceAddress = info.getAddress();
            String deviceStatus = info.getStatus();
            // Example: address "00:11:22:33:44:55" splits into six parts, giving the suffix
            // "(4455)", so a device named "Printer" is shown as "Printer(4455)".
            String[] address = deviceAddress.split("\\:");
            String nameSuffix = "";
            if (address.length > 0) {
                nameSuffix += "(" + address[4] + address[5] + ")";
            }

            holder.device_lay.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(deviceName)) {
                holder.device_name_txt.setText(deviceAddress);
            } else {
                // A name that already contains "(" is shown unchanged, so no second suffix is
                // added; an empty name shows the full address.
                if (deviceName.contains("(")) {
                    holder.device_name_txt.setText(deviceName);
                } else {
                    holder.device_name_txt.setText(deviceName + nameSuffix);
                }
            }
            // Each status code sets the status text and the arrow; a status outside the four codes
            // leaves the recycled row's earlier state.
            if (CONNECTED.equals(deviceStatus)) {
                holder.device_status_txt.setText("未连接");
                holder.device_status_txt.setVisibility(View.VISIBLE);
                holder.next_img.setVisibility(View.VISIBLE);
            } else if (DISCONNECTED.equals(deviceStatus)) {
                holder.device_status_txt.setText("已连接");
                holder.device_status_txt.setVisibility(View.VISIBLE);
                holder.next_img.setVisibility(View.VISIBLE);
            } else if (BOUND.equals(deviceStatus)) {
                //未保存过连接信息
                holder.device_status_txt.setText("");
                holder.device_status_txt.setVisibility(View.GONE);
                holder.next_img.setVisibility(View.VISIBLE);
            } else if (UNBOUND.equals(deviceStatus)) {
                //未配对的设备
                holder.device_status_txt.setText("");
                holder.device_status_txt.setVisibility(View.GONE);
                holder.next_img.setVisibility(View.GONE);
            }

            return convertView;
        }

        static class ViewHolder {
            RelativeLayout device_lay;
            TextView device_name_txt;
            TextView device_status_txt;
            ImageView next_img;
        }
    }

    /**
     * 获取传递过来的intent数据
     */
    public void getIntentData() {
        // The id is kept only when it is non-empty; printerType defaults to 0 when the argument is
        // absent.
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString(DATA_PRINTER_ID))) {
                changePrinterId = getArguments().getString(DATA_PRINTER_ID);
            }
            mPrinterType = getArguments().getInt("printerType");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding first nulls the view fields, which is why cancelDiscoveryDevice checks scanBt
        // for null.
        unbinder.unbind();
        //停止搜索并注销蓝牙广播
        cancelDiscoveryDevice();
        unRegisterBroadcast();
    }

    @OnClick(R.id.tv_back)
    public void back() {
        // Leaves without saving anything, even while a connection is still pending.
        getFragmentManager().popBackStack();
    }

}
