/*
 * Lets the user enter an IP address and port for a network printer, either to add a new printer or
 * to replace the device behind an existing printer id passed in the arguments. A tap on connect
 * validates the input and builds or updates a PrinterConnectData. It then starts pairing through
 * QNPrinterManager and locks the button. The result does not come back from that call: it arrives
 * later as a broadcast caught by a receiver registered in onCreateView, which on success saves the
 * connection, config and printer and changes the back stack. The receiver and the view bindings
 * are both released in onDestroyView.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.dialog.CommonDialog;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.SimpleTextChangeListener;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.receiver.PrinterConnectReceiver;
import cn.ixtavel.cashregister.print.utils.PrinterUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewNetworkPrinterFragment extends BaseFragment {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_ip_hint)
    TextView tvIpHint;
    @BindView(R.id.et_ip)
    EditText inputIpEt;
    @BindView(R.id.tv_port_hint)
    TextView tvPortHint;
    @BindView(R.id.et_port)
    EditText inputPortEt;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(R.id.bt_conn_net)
    Button connectNetBT;
    @BindView(R.id.btn_lay)
    LinearLayout btnLay;
    Unbinder unbinder;
    /**
     * Log tag only.
     */
    private static final String TAG = "NetActivity";

    private WifiManager wifiManager;

    /**
     * Id of the printer being replaced; stays null when the fragment was opened to add a new
     * printer.
     */
    private String changePrinterId;

    /**
     * Created on the first connect attempt and reused on later ones, so the printer id stays the
     * same across retries and incoming broadcasts can be matched against it.
     */
    private PrinterConnectData printerConnectData;
    private QNPrinterManager printerService;

    private PrinterConnectReceiver receiver = null;
    /**
     * Printer returned by pairedDevice; it is closed and cleared on a failed connection, and saved
     * in connectSuccess.
     */
    private QNPrinter qnPrinter;
    /**
     * Defaults to 0 when no arguments are supplied; it is passed on to the saved config and to
     * PrinterDetailFragment.
     */
    private int mPrinterType = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_netword_printer, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered before any connect attempt so that no status broadcast is missed; it is
        // unregistered in onDestroyView.
        registerConnectReceiver();
        getIntentData();
        printerService = QNPrinterManager.getInstance();
        initView();

        // Only warns when Wi-Fi is off; the page stays usable.
        isOpenWifi();
        return rootView;
    }

    @OnClick(R.id.bt_conn_net)
    void onConn_1_Clicked() {
        // The IP is trimmed but the port is not, so the port text is parsed exactly as typed.
        String ip = inputIpEt.getText().toString().trim();
        String port = inputPortEt.getText().toString();

        if (TextUtils.isEmpty(ip)) {
            UITools.Toast("IP地址不能为空");
            return;
        }

        if (TextUtils.isEmpty(port)) {
            UITools.Toast("端口号不能为空");
            return;
        }

        boolean isIpRight = checkIP();

        if (!isIpRight) {
            UITools.Toast("IP地址不正确");
            return;
        }

        Pattern p = Pattern.compile(IP_REX);
        Matcher m = p.matcher(ip);

        if (!m.matches()) {
            UITools.Toast("IP地址格式错误");
            return;
        }

        int intPort = Integer.valueOf(port);
        // A non-empty id means a printer with this IP is already stored, so the attempt stops
        // here.
        String currentId = QNPrinterSetting.getPrinterIdByIp(ip);
        if (!TextUtils.isEmpty(currentId)) {
            UITools.Toast("此IP地址对应的打印机已经连接过，不需重新连接");
            return;
        }

        // 连接网络打印机
        LogUtils.e(TAG, "mPrinterIp   = " + ip);
        LogUtils.e(TAG, "mPrinterPort = " + intPort);
        // First attempt: the id is the replaced printer's id if there is one, otherwise a fresh
        // UUID, and type 1 is set. Retries only overwrite the address and port.
        if (printerConnectData == null) {
            printerConnectData = new PrinterConnectData();
            if (TextUtils.isEmpty(changePrinterId)) {
                printerConnectData.setPrinterId(CommonUtils.getUUIDString());
            } else {
                printerConnectData.setPrinterId(changePrinterId);
            }
            printerConnectData.setPrinterType(1);
            printerConnectData.setEthernetIP(ip);
            printerConnectData.setEthernetPort(intPort);
        } else {
            printerConnectData.setEthernetIP(ip);
            printerConnectData.setEthernetPort(intPort);
        }

        // Locks the button and changes its label; checkInput reads that label to keep the button
        // locked while text changes during the attempt.
        showConnecting();

        // Starts the pairing; success or failure is reported later through the receiver, not by
        // this return value.
        qnPrinter = printerService.pairedDevice(printerConnectData);
    }

    /**
     * changePrinterId is only set from a non-empty argument, so a null or empty id from newInstant
     * means add mode.
     */
    public void getIntentData() {
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString(DATA_PRINTER_ID))) {
                changePrinterId = getArguments().getString(DATA_PRINTER_ID);
            }
            mPrinterType = getArguments().getInt("printerType");
        }
    }

    private boolean checkIP() {
        inputIpEt.getText().toString();
        return true;
    }

    /**
     * The label text set here is the marker that checkInput compares against.
     */
    private void showConnecting() {
        connectNetBT.setClickable(false);
        connectNetBT.setText("正在连接...");
    }

    /**
     * Called by the receiver for any status other than 2, so both success and failure unlock the
     * button.
     */
    private void showConnectedDone() {
        connectNetBT.setClickable(true);
        connectNetBT.setText("连接");
    }

    private void initView() {
        inputIpEt.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });

        inputPortEt.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });

        // The button starts locked; the text watchers unlock it once both fields have text.
        connectNetBT.setClickable(false);
    }

    /**
     * Locks the button if either field is blank after trimming. Otherwise it unlocks it, unless a
     * connection is in progress, which it detects because the label still reads the connecting
     * text.
     */
    private void checkInput() {
        String ip = inputIpEt.getText().toString().trim();
        String port = inputPortEt.getText().toString().trim();

        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
            connectNetBT.setClickable(false);
        } else if (!"正在连接...".equals(connectNetBT.getText().toString())) {
            connectNetBT.setClickable(true);
        }
    }

    /**
     * Three paths, chosen by whether a printer is being replaced and whether its stored config has
     * a name. Replacing a printer with a named config deletes the old printer and moves the config
     * to the new id. Replacing a printer whose config is missing or unnamed saves the connection,
     * and creates a config only if none exists. In both replace cases the page is popped and an
     * open PrinterDetailFragment is told the device changed. Adding a printer saves everything,
     * pops this page and opens PrinterDetailFragment for the new id.
     */
    private void connectSuccess() {
        String printerId = printerConnectData.getPrinterId();
        if (!TextUtils.isEmpty(changePrinterId)) { // 更换打印机
            PrinterConfigData configData = QNPrinterSetting.getPrinterConfigById(changePrinterId);

            if (configData != null && !TextUtils.isEmpty(configData.getPrinterName())) { // 不是第一次更换打印机
                // The old printer is deleted before its config is re-keyed to the new id and saved
                // again, so the settings carry over to the new device.
                printerService.deletePrinterById(changePrinterId);
                configData.setPrinterId(printerId);
                QNPrinterSetting.savePrinterConfigData(configData);

                UITools.Toast("更换设备成功！");
                printerService.savePrinterData(printerConnectData);
                printerService.savePrinter(qnPrinter);
                popBackStackAllowingStateLoss();
                if (getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName()) != null) {
                    ((PrinterDetailFragment)getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName())).hasChangeDevice();
                }
            } else { // 是第一次更换打印机
                printerService.savePrinterData(printerConnectData);
                if (configData == null) {
                    printerService.savePrinterConfig(printerId, mPrinterType);
                }
                printerService.savePrinter(qnPrinter);

                popBackStackAllowingStateLoss();
                if (getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName()) != null) {
                    ((PrinterDetailFragment)getFragmentManager().findFragmentByTag(PrinterDetailFragment.class.getSimpleName())).hasChangeDevice();
                }
            }
        } else { // 添加打印机
            printerService.savePrinterData(printerConnectData);
            printerService.savePrinterConfig(printerId, mPrinterType);
            printerService.savePrinter(qnPrinter);

            popBackStackAllowingStateLoss();
            // The detail page is added under its class name as tag, the same tag the replace paths
            // use to look it up.
            getFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment, PrinterDetailFragment.newInstant("1", printerId, mPrinterType), PrinterDetailFragment.class.getSimpleName())
                    .addToBackStack(PrinterDetailFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }

    }

    /**
     * popBackStack throws IllegalStateException once the fragment manager has saved its state;
     * this wrapper logs that case instead of crashing.
     */
    private void popBackStackAllowingStateLoss() {
        try {
            getFragmentManager().popBackStack();
        } catch (IllegalStateException e) {
            LogUtils.e(TAG, "popBackStack: " + e.getMessage());
        }
    }

    private void registerConnectReceiver() {
        receiver = new PrinterConnectReceiver();
        receiver.setOnPrinterStatusChangedListener(new PrinterConnectReceiver.OnPrinterStatusChangedListener() {
            @Override
            public void onStatusChanged(Intent intent) {
                String action = intent.getAction();
                // Only the user action is handled; the default action is registered in the filter
                // but falls through this switch with no effect.
                switch (action) {
                    case "action.printer.connection.user":
                        String printerId = intent.getStringExtra("extra_printer_id");
                        int printerStatus = intent.getIntExtra("extra_printer_status", -1);
                        LogUtils.e(TAG, "printerId = " + printerId);
                        LogUtils.e(TAG, "printerStatus = " + printerStatus);

                        // Broadcasts for other printers are ignored. Before the first attempt
                        // printerConnectData is null, so every broadcast is ignored.
                        if (printerConnectData == null || !printerId.equals(printerConnectData.getPrinterId())) {
                            return;
                        }

                        // 2: 连接中
                        if (printerStatus != 2) {
                            showConnectedDone();
                            Intent intent1 = new Intent("action.printer.connection.start");
                            PrinterUtils.sendBroadcast(intent1);
                        }

                        if (printerStatus == 3) {
                            connectSuccess();
                        } else if (printerStatus == 4 || printerStatus == 1) {
                            UITools.Toast("连接失败！");
                            if (qnPrinter != null) {
                                qnPrinter.close();
                                qnPrinter = null;
                            }
                        }

                        break;
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter();
        // Both actions reach the listener, but only the user action is acted on.
        intentFilter.addAction("action.printer.connection.default");
        intentFilter.addAction("action.printer.connection.user");
        getActivity().registerReceiver(receiver, intentFilter);
    }

    private void unRegisterConnectReceiver() {
        // Guarded so that a receiver that was never created is not unregistered.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    // 检查WLAN是否打开
    public void isOpenWifi() {
        // Uses the application context to look up the Wi-Fi service. A null manager skips the
        // check, so no dialog is shown.
        wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager != null && !wifiManager.isWifiEnabled()) {
            TextView textView = new TextView(getActivity());
            textView.setText("WLAN未开启，请在系统设置中开启WLAN");
            textView.setTextColor(0xff1f1f1f);
            textView.setTextSize(AutoUtils.getPercentHeightSize(24));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);

            final CommonDialog dialog = new CommonDialog(getActivity(), "提示", "知道了", -1, getActivity().getResources().getDrawable(R.drawable.selector_btn_blue), textView);
            dialog.setClickListener(new CommonListener() {
                @Override
                public void response(Object msg) {
                    String params = (String) msg;
                    // The dialog's single button reports "LEFT", and only that response closes it.
                    if ("LEFT".equals(params)) {
                        dialog.dismiss();
                    }
                }
            });

            dialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregisters after the views are unbound; a broadcast arriving between these two calls
        // could still reach handlers that touch the bound views.
        unRegisterConnectReceiver();
    }

    private static final String IP_REX = "\\b((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\."
            + "((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\."
            + "((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\."
            + "((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\b";
    private static final String DATA_PRINTER_ID = "data_printer_id";

    /**
     * Pass a null or empty id to add a printer, or an existing printer id to replace its device;
     * printerType is kept as mPrinterType.
     */
    public static NewNetworkPrinterFragment newInstant(String id, int printerType) {
        NewNetworkPrinterFragment fragment = new NewNetworkPrinterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA_PRINTER_ID, id);
        bundle.putInt("printerType", printerType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @OnClick(R.id.tv_back)
    public void back() {
        getFragmentManager().popBackStack();
    }
}
