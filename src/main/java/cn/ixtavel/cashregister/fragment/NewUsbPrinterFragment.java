/*
 * Lists attached USB devices in two groups, those PrinterUtils.checkUsbDevicePidVid accepts and
 * the rest, and pairs the one the user taps as a printer. getUsbDeviceList fills both lists and
 * posts to a main-thread Handler, which draws them and then reposts itself every second. A tap
 * goes through itemClick, which builds or updates one shared PrinterConnectData and passes it to
 * QNPrinterManager.pairedDevice. The pairing result arrives later as a broadcast to the receiver
 * registered in onCreateView; on success it calls connectSuccess, which saves the printer and
 * leaves the screen. onDestroyView stops the Handler and unregisters the receiver.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.printer.UsbPrinter;
import cn.ixtavel.cashregister.print.receiver.PrinterConnectReceiver;
import cn.ixtavel.cashregister.print.utils.PrinterUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * When an existing printer id is passed in, pairing replaces that printer's USB device instead of
 * creating a new printer.
 */
public class NewUsbPrinterFragment extends BaseFragment {

    private static final String DATA_PRINTER_ID = "data_printer_id";

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.lv_recognition_devices)
    NoScrollListView recognitionDevicesLv;
    @BindView(R.id.ll_recognition_devices)
    LinearLayout recognitionDevicesLay;
    @BindView(R.id.lv_unrecognized_devices)
    NoScrollListView unrecognizedDevicesLv;
    @BindView(R.id.ll_unrecognized_devices)
    LinearLayout unrecognizedDevicesLay;
    @BindView(R.id.sv_data)
    ScrollView sv_data;
    @BindView(R.id.tv_reference)
    TextView tvReference;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    Unbinder unbinder;
    /**
     * Created on the first getUsbDeviceList call and reused after that; onDestroyView sets it to
     * null, which ends the self-reposting loop in handleMessage.
     */
    private Handler handler ;
    private QNPrinterManager printerService = null;

    /**
     * Id of the printer whose device is being replaced. It stays null when a new printer is added,
     * and that sends connectSuccess into its last branch.
     */
    private String changePrinterId = null;
    private PrinterConnectReceiver receiver = null;
    /**
     * Printer category read from the arguments, 0 if absent; it goes to savePrinterConfig and
     * PrinterDetailFragment, not to the connect data.
     */
    private int mPrinterType = 0;
    /**
     * Built on the first tap and reused on later taps, so the printer id chosen first stays fixed
     * and only the USB name changes. The receiver compares incoming ids against it to ignore other
     * printers.
     */
    private PrinterConnectData printerConnectData = null;
    /**
     * Printer returned by pairedDevice; saved on success, closed and cleared on failure.
     */
    private QNPrinter qnPrinter;

    private UsbDeviceAdapter usbRecognitionAdapter;
    private UsbDeviceAdapter usbUnRecognizedAdapter;
    /**
     * Replaced by new lists on each getUsbDeviceList call. Item clicks index these lists by
     * adapter position, so they must be the same lists the adapters show.
     */
    private List<UsbDevice> usbRecognitionList;
    private List<UsbDevice> usbUnRecognizedList;

    /**
     * A null or empty printer id means a new printer; type is stored under the literal key
     * printerType.
     */
    public static NewUsbPrinterFragment newInstant(String changePrinterclassType, int type) {
        NewUsbPrinterFragment fragment = new NewUsbPrinterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA_PRINTER_ID, changePrinterclassType);
        bundle.putInt("printerType", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @OnClick(R.id.tv_reference)
    void onReferenceClicked() {
        getUsbDeviceList();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_usb_printer, null);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: arguments and printerService must be set before getUsbDeviceList, because
        // the device scan asks printerService for printer status, and initView must attach the
        // adapters before the first draw.
        getIntentData();
        printerService = QNPrinterManager.getInstance();
        initView();
        getUsbDeviceList();
        registerConnectReceiver();
        return view;
    }

    /**
     * 获取usb打印机列表
     */
    public void getUsbDeviceList() {
        // This dialog is dismissed by the Handler after it first draws the lists.
        getHoldingActivity().showBaseDialog("正在获取USB打印机列表，请稍候...");
        UsbManager mUsbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> usbdevices = UsbPrinter.changeDeviceNameInDeviceList(mUsbManager.getDeviceList());
        Iterator<UsbDevice> deviceIterator = usbdevices.values().iterator();
        int count = usbdevices.size();
        LogUtils.d("OkHttpUtils", "count " + count);

        usbRecognitionList = new ArrayList<UsbDevice>();
        usbUnRecognizedList = new ArrayList<UsbDevice>();
        while (deviceIterator.hasNext()) {
            final UsbDevice device = deviceIterator.next();
            // The unique USB name is the key used to look up a saved printer id, and it is the
            // name itemClick stores.
            String deviceName = UsbPrinter.getUniqueUsbNum(device);
            LogUtils.e("OkHttpUtils", " uid " + device.getVendorId() + "pid " + device.getProductId());
            LogUtils.e("OkHttpUtils", " devicename " + deviceName);

            // 跳过已连接的打印机
            String printerid = QNPrinterSetting.getPrinterIdByUsbName(deviceName);
            // A device is dropped only when its name maps to a saved printer id and that printer
            // reports status 3. A device with no saved printer, or any other status, is still
            // listed.
            if (!TextUtils.isEmpty(printerid) && printerService.getPrinterStatusById(printerid) == 3) {
                continue;
            }

            // Devices the vendor/product check accepts go to the upper list; every other device
            // goes to the lower one.
            if (PrinterUtils.checkUsbDevicePidVid(device)) {
                usbRecognitionList.add(device);
            }else {
                usbUnRecognizedList.add(device);
            }
        }

        if (handler == null){
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Reads the list fields when the message is handled, so each tick draws
                    // whatever the latest scan left. If both lists are empty, the no-data layout
                    // replaces the scroll view.
                    if (usbRecognitionList.size() > 0 || usbUnRecognizedList.size() > 0) {
                        showRecognitionView();
                        showUnrecognizedView();
                    } else {
                        showNoUsbView();
                    }
                    getHoldingActivity().dismissBaseDialog();
                    if (handler != null){
                        // Reposts itself every 1000 ms, so the views are redrawn each second until
                        // onDestroyView removes pending messages and nulls the field.
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                }
            };
        }

        // Posts an immediate message so a new scan shows without waiting for the next one-second
        // tick.
        handler.sendEmptyMessage(0);
    }


    private void initView() {
        usbRecognitionAdapter = new UsbDeviceAdapter(getActivity());
        recognitionDevicesLv.setAdapter(usbRecognitionAdapter);
        usbUnRecognizedAdapter = new UsbDeviceAdapter(getActivity());
        unrecognizedDevicesLv.setAdapter(usbUnRecognizedAdapter);

        recognitionDevicesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the fragment's list directly, which matches the adapter
                // because setData holds the same list object.
                final UsbDevice device = usbRecognitionList.get(position);
                itemClick(device);
            }
        });

        unrecognizedDevicesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final UsbDevice device = usbUnRecognizedList.get(position);
                itemClick(device);
            }
        });
    }

    public void getIntentData() {
        if (getArguments() != null) {
            // An empty string is treated like an absent id, so changePrinterId stays null.
            if (!TextUtils.isEmpty(getArguments().getString(DATA_PRINTER_ID))) {
                changePrinterId = getArguments().getString(DATA_PRINTER_ID);
            }
            mPrinterType =  getArguments().getInt("printerType");
        }
    }

    /**
     * Returns at once; the outcome comes later through the broadcast handled in
     * registerConnectReceiver. For example, with no printer being replaced, the first tap gets a
     * fresh UUID, and a second tap on another device keeps that UUID and only swaps the USB name.
     */
    private void itemClick(final UsbDevice device) {
        if (device == null) {
            return;
        }

        String name = UsbPrinter.getUniqueUsbNum(device);
        if (printerConnectData == null) {
            printerConnectData = new PrinterConnectData();
            if (TextUtils.isEmpty(changePrinterId)) {
                printerConnectData.setPrinterId(CommonUtils.getUUIDString());
            }else {
                printerConnectData.setPrinterId(changePrinterId);
            }
            printerConnectData.setUsbDeviceName(name);
            // The connect data always gets type 3 here; mPrinterType is stored separately, in the
            // config.
            printerConnectData.setPrinterType(3);
        } else {
            printerConnectData.setUsbDeviceName(name);
        }
        // 保存配对信息(更新配对信息)
        qnPrinter = printerService.pairedDevice(printerConnectData);
    }

    /**
     * 配对连接成功
     */
    private void connectSuccess() {
        String printerId = printerConnectData.getPrinterId();
        // When replacing, printerId equals changePrinterId, because itemClick takes the id from
        // changePrinterId whenever it is non-empty. So the records below are saved under the old
        // printer's id.
        if (!TextUtils.isEmpty(changePrinterId)) {
            PrinterConfigData configData = QNPrinterSetting.getPrinterConfigById(changePrinterId);
            if (configData != null && !TextUtils.isEmpty(configData.getPrinterName())) {
                // 被更换的打印机已配置名称，沿用其配置
                printerService.deletePrinterById(changePrinterId);
                configData.setPrinterId(printerId);
                QNPrinterSetting.savePrinterConfigData(configData);
                UITools.Toast("更换设备成功！");

                printerService.savePrinterData(printerConnectData);
                printerService.savePrinter(qnPrinter);

                // Pops this screen, then tells the PrinterDetailFragment found by its class-name
                // tag, if present, that the device changed.
                getFragmentManager().popBackStack();
                if (getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName())!= null){
                    ((PrinterDetailFragment)getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName())).hasChangeDevice();
                }

            } else {
                printerService.savePrinterData(printerConnectData);
                // A default config is created only when none exists; an existing config without a
                // name is left as it is.
                if (configData == null) {
                    printerService.savePrinterConfig(printerId, mPrinterType);
                }
                printerService.savePrinter(qnPrinter);
                getFragmentManager().popBackStack();
                if (getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName())!= null){
                    ((PrinterDetailFragment)getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName())).hasChangeDevice();
                }
            }
        }else {
            printerService.savePrinterData(printerConnectData);
            // New printer: its config gets the type from the arguments before the printer itself
            // is saved.
            printerService.savePrinterConfig(printerConnectData.getPrinterId(), mPrinterType);
            printerService.savePrinter(qnPrinter);
            getFragmentManager().popBackStack();
            // Replaces this screen with the new printer's detail screen. commitAllowingStateLoss
            // lets the transaction run even if the activity's state has already been saved, since
            // this is reached from a broadcast.
            getFragmentManager().beginTransaction().add(R.id.fl_fragment, PrinterDetailFragment.newInstant("1", printerId, mPrinterType), PrinterDetailFragment.class.getSimpleName()).
                    addToBackStack(PrinterDetailFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    /**
     * Shown when the scan yields no devices after connected printers are skipped.
     */
    private void showNoUsbView() {
        sv_data.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
    }

    private void showRecognitionView() {
        sv_data.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
        // Each group is hidden on its own when its list is empty, so only non-empty groups appear.
        if (usbRecognitionList != null && usbRecognitionList.size() > 0) {
            recognitionDevicesLay.setVisibility(View.VISIBLE);
            usbRecognitionAdapter.setData(usbRecognitionList);
        } else {
            recognitionDevicesLay.setVisibility(View.GONE);
        }
    }

    private void showUnrecognizedView() {
        sv_data.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
        if (usbUnRecognizedList != null && usbUnRecognizedList.size() > 0) {
            unrecognizedDevicesLay.setVisibility(View.VISIBLE);
            usbUnRecognizedAdapter.setData(usbUnRecognizedList);
        } else {
            unrecognizedDevicesLay.setVisibility(View.GONE);
        }
    }


    /**
     * Shows each device by its unique USB name. It keeps the list passed to setData by reference
     * rather than copying it.
     */
    private static class UsbDeviceAdapter extends BaseAdapter {

        private Context mContext;
        private List<UsbDevice> mDevices ;

        static class ViewHolder {
            TextView device_status_txt;
            TextView device_name_txt;
        }

        /**
         * 设置数据
         * @param devices
         */
        public void setData(List<UsbDevice> devices){
            // Stores the caller's list object itself; later clicks rely on this to map positions
            // back to devices.
            this.mDevices = devices;
            notifyDataSetChanged();
        }

        public UsbDeviceAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return mDevices == null ? 0 : mDevices.size();
        }

        @Override
        public Object getItem(int position) {
            // Only called for positions below getCount, which is 0 until setData runs.
            return mDevices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Inflates a row once and keeps its text views in a tag, so recycled rows skip the
            // findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device_list, null);
                viewHolder = new ViewHolder();
                viewHolder.device_name_txt = (TextView) convertView.findViewById(R.id.device_name_txt);
                viewHolder.device_status_txt = (TextView) convertView.findViewById(R.id.device_status_txt);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            UsbDevice info = (UsbDevice) getItem(position);
            String deviceName = UsbPrinter.getUniqueUsbNum(info);
            viewHolder.device_name_txt.setText(deviceName);

            return convertView;
        }
    }

    private void registerConnectReceiver() {
        receiver = new PrinterConnectReceiver();
        receiver.setOnPrinterStatusChangedListener(new PrinterConnectReceiver.OnPrinterStatusChangedListener() {
            @Override
            public void onStatusChanged(Intent intent) {
                final String action = intent.getAction();
                if ("action.printer.connection.user".equals(action)) {
                    final String printerId = intent.getStringExtra("extra_printer_id");
                    int printerStatus = intent.getIntExtra("extra_printer_status", -1);
                    LogUtils.e("OkHttpUtils", "printerId = " + printerId);
                    LogUtils.e("OkHttpUtils", "printerStatus = " + printerStatus);
                    //过滤不是自己操作的连接状态通知
                    if (printerConnectData == null || !printerId.equals(printerConnectData.getPrinterId())) {
                        return;
                    }

                    // The start broadcast goes out for every status reported for this printer,
                    // before the status is acted on.
                    Intent intent1 = new Intent("action.printer.connection.start");
                    PrinterUtils.sendBroadcast(intent1);
                    // Status 3 completes the pairing. Statuses 4 and 1 show a failure toast and
                    // close the half-open printer so the next tap starts clean. Any other status
                    // only sends the broadcast above.
                    if (printerStatus == 3) {
                        connectSuccess();
                    } else if (printerStatus == 4 ||
                            printerStatus == 1) {
                        UITools.Toast("连接失败！");
                        if (qnPrinter != null) {
                            qnPrinter.close();
                            qnPrinter = null;
                        }
                    }
                } else if ( UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action) || UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                    // A plug or unplug triggers a full rescan, so the lists follow the hardware
                    // without a manual refresh.
                    getUsbDeviceList();
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.printer.connection.user");
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // Registered on the activity, so it must be unregistered in onDestroyView, or it would
        // keep calling into this fragment after its views are gone.
        getActivity().registerReceiver(receiver, intentFilter);
    }

    private void unRegisterConnectReceiver() {
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDestroyView() {
        // The Handler is stopped before the views are unbound, because handleMessage touches the
        // bound views and would otherwise run against cleared fields.
        if (handler != null){
            handler.removeMessages(0);
            handler = null;
        }
        unRegisterConnectReceiver();
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_back)
    public void back() {
        // Leaves without saving; any printer opened by a tap stays as pairedDevice left it.
        getFragmentManager().popBackStack();
    }
}
