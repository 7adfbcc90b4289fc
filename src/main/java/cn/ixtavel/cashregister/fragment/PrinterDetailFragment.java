/*
 * Shows one printer's connection status and print settings, lets the user edit its name, printer
 * type, paper or label size, copy counts and kitchen dish categories, and saves the result.
 * onCreateView must run getData first, because the printer id and type from the arguments drive
 * the lookup in initData. Next it sets isLocalPrinter, which registerBroadcast and initView both
 * check, and then it loads the dish categories. The editing values live in fields (counts,
 * paperType, printerType, mDishType): pickers write them, and onSaveClick and isNotChange read
 * them. Saving writes through QNPrinterSetting, starts PrinterConfigSyncTask, posts an EventBus
 * refresh message and pops the back stack, while connection status arrives through a broadcast
 * receiver that is released in onDestroyView.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.bean.EventBusBean.PrintEventMsg;
import cn.ixtavel.cashregister.dialog.AddPrinterDialog;
import cn.ixtavel.cashregister.dialog.CommonDialog;
import cn.ixtavel.cashregister.dialog.PickerDialog;
import cn.ixtavel.cashregister.dialog.PrinterConnectDialog;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.DishTypePrintConfig;
import cn.ixtavel.cashregister.print.bean.DishTypePrintConfigResult;
import cn.ixtavel.cashregister.print.bean.PrintControlDevice;
import cn.ixtavel.cashregister.print.bean.PrinterConfig;
import cn.ixtavel.cashregister.print.bean.PrinterDataToShow;
import cn.ixtavel.cashregister.print.bean.SaveUpdatePrintConfig;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.db.QNPrinterDB;
import cn.ixtavel.cashregister.print.receiver.PrinterConnectReceiver;
import cn.ixtavel.cashregister.sync.task.PrinterConfigSyncTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.Constant;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import com.google.gson.Gson;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements FragmentBackListener so that the host's back press reaches onBackPressed, which
 * routes it through the same unsaved-changes check as the on-screen back button.
 */
public class PrinterDetailFragment extends BaseFragment implements BackHandlerHelper.FragmentBackListener {
    /**
     * Argument key under which newInstant stores the printer id; getData reads it back.
     */
    private static final String DATA_PRINTER_ID = "data_printerId";
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_paper)
    TextView paperTv;
    @BindView(R.id.tv_kitchen_count)
    TextView tvKitchenCount;
    @BindView(R.id.tv_takeout_custom_count)
    TextView tvTakeoutCustomCount;
    @BindView(R.id.txt_width)
    TextView txtWidth;
    @BindView(R.id.tv_custom_count)
    TextView tvCustomCount;
    @BindView(R.id.tv_kitchen_type)
    TextView tvKitchenType;
    @BindView(R.id.tv_printer_type)
    TextView tvPrinterType;
    @BindView(R.id.tv_printer_status)
    TextView printerStatusTv;
    @BindView(R.id.printer_name)
    TextView printerName;
    @BindView(R.id.im_printer)
    ImageView printerImv;
    @BindView(R.id.et_printer_name)
    EditText etPrinterName;
    @BindView(R.id.button_delete)
    Button buttonDelete;
    @BindView(R.id.button_save)
    Button buttonSave;
    @BindView(R.id.iv_kitchen_count)
    ImageView ivKitchenCount;
    @BindView(R.id.iv_kitchen_type)
    ImageView ivKitchenType;
    @BindView(R.id.bt_print_test)
    TextView printTestBT;
    @BindView(R.id.ll_pre_order)
    LinearLayout    llPreOrder;
    @BindView(R.id.tv_pre_order)
    TextView        tvPreOrder;
    @BindView(R.id.ll_custom_count)
    QNLinearLayout  llCustomCount;
    @BindView(R.id.ll_takeout_custom_count)
    QNLinearLayout  llTakeoutCustomCount;
    @BindView(R.id.key_custom_num)
    TextView        keyCustomNum;

    /**
     * Created lazily in registerBroadcast and never created for the built-in printer, so
     * unRegisterBroadcast has nothing to unregister in that case.
     */
    private PrinterConnectReceiver connectReceiver = null;

    /**
     * Set by onSaveClick just before uploadPrinterData, which persists exactly this object;
     * getUploadData also reads it.
     */
    private PrinterConfigData mCurrentConfig = null;

    /**
     * 菜品分类数据
     */
    private ArrayList<DishTypePrintConfig> mDishTypePrintConfigs;

    private QNPrinterManager printerService;

    /**
     * Comes from the arguments, but showPrintInfo and hasChangeDevice overwrite it with the
     * connect data's printer id, so status queries and broadcast matching use that id.
     */
    private String mPrinterId;

    /**
     * Selected category ids saved as the kitchen type; loaded from the stored config and
     * recomputed with getIds after each category selection.
     */
    private ArrayList<String> mDishType = null;
    /**
     * Copy counts for kitchen tickets, dine-in receipts and takeout receipts, where 0 means "不打印";
     * the pickers write them and onSaveClick requires at least one to be above 0.
     */
    private int               kCount    = 0;
    private int               cCount    = 0;
    private int               takeoutCCount    = 0;
    /**
     * Receipt paper uses 1 for 58mm and 2 for 80mm, and label paper uses 1001, 1002 and 1003 for
     * 40*30, 50*30 and 60*40, following the mappings in onSelectPaper and showPrintInfo.
     */
    private int               paperType;
    private int               preCount  = 0;
    private int               printerType = 0 ;//  0 - 非标签 ，1- 标签打印机

    /**
     * Only the value "0" lets initView show the delete button; getData falls back to "1" when the
     * argument is absent.
     */
    private String            from      = "";
    /**
     * True when the printer id equals this device's id; it skips the status receiver and the
     * connection dialog, hides delete, and shows a fixed "working" status.
     */
    private boolean           isLocalPrinter = false;
    Unbinder unbinder;
    private PrinterDataToShow printerDataToShow;//连接以及配置信息

    /**
     * Packs the three values into arguments so that they survive re-creation of the fragment;
     * getData reads them in onCreateView.
     */
    public static PrinterDetailFragment newInstant(String from, String data_printer_id, int printerType) {
        PrinterDetailFragment fragment = new PrinterDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString(DATA_PRINTER_ID, data_printer_id);
        bundle.putInt("printerType", printerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_printer_detail, null);
        unbinder = ButterKnife.bind(this, rootView);

        // The order matters: getData fills mPrinterId before initData looks the printer up,
        // isLocalPrinter must exist before registerBroadcast and initView, and
        // loadAllDishPrintData relies on printerDataToShow set in initData.
        getData();
        initData();
        isLocalPrinter = CommonUtils.getDeviceId().equals(mPrinterId);
        registerBroadcast();
        initView();
        loadAllDishPrintData();

        return rootView;
    }

    /**
     * Uses the stored connect data of the current printer; it is only called from the connection
     * dialog when the printer is neither connected nor connecting.
     */
    private void connectPrinter() {
        printerService.connectPrinter(printerDataToShow.getConnectData());
    }

    /**
     * 更换打印机连接方式
     */
    private void changePrinter() {
        // Each callback pushes the new-printer screen for the chosen connection type with the
        // current id and the type picked in the dialog, adds it over this fragment on the back
        // stack, and commits with state loss allowed so the commit does not throw after state is
        // saved.
        new AddPrinterDialog(getActivity(), true,printerType, new AddPrinterDialog.OnSettingActionListener() {
            @Override
            public void addNetwork(int printerType) {
                getFragmentManager().beginTransaction()
                        .add(R.id.fl_fragment, NewNetworkPrinterFragment.newInstant(mPrinterId,printerType))
                        .addToBackStack(NewNetworkPrinterFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }

            @Override
            public void addUsb(int printerType) {
                getFragmentManager().beginTransaction()
                        .add(R.id.fl_fragment, NewUsbPrinterFragment.newInstant(mPrinterId,printerType))
                        .addToBackStack(NewUsbPrinterFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }

            @Override
            public void addBlue(int printerType) {
                getFragmentManager().beginTransaction()
                        .add(R.id.fl_fragment, NewBluePrinterFragment.newInstant(mPrinterId,printerType))
                        .addToBackStack(NewBluePrinterFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }
        }).show();


    }

    //更换打印连接方式之后返回，此方法用来更新连接方式信息
    public void hasChangeDevice() {
        // Waits 500 ms on the main thread, then re-reads this printer's settings so that the
        // device name and status reflect the connection chosen in the change flow; nothing changes
        // when the lookup returns null.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                printerDataToShow = QNPrinterSetting.getPrinterDataToShowById(mPrinterId);
                if (printerDataToShow != null) {
                    PrinterConnectData connectData = printerDataToShow.getConnectData();
                    if (connectData == null) {
                        tvDeviceName.setVisibility(View.GONE);
                    } else {
                        tvDeviceName.setVisibility(View.VISIBLE);
                        String showInfo = connectData.getPrinterConnectInfo();
                        tvDeviceName.setText(showInfo);
                        // Takes the id from the new connect data so that later status queries and
                        // broadcast filtering follow the replaced connection.
                        mPrinterId = connectData.getPrinterId();

                        int printerStatus = printerService.getPrinterStatusById(mPrinterId);
                        showConnectingView(printerStatus);
                    }
                }
            }
        }, 500);
    }

    /**
     * While connecting, the test-print button is greyed and not clickable, so no test job is sent
     * before the link is up.
     */
    private void setConnectingView() {
        printerImv.setImageResource(R.mipmap.printer_detail_disconnect);
        printerStatusTv.setText(getString(R.string.printer_connecting));
        printerStatusTv.setTextColor(getResources().getColor(R.color.blue));
        printTestBT.setBackground(getResources().getDrawable(R.drawable.bg_blue_frame_2));
        printTestBT.setTextColor(getResources().getColor(R.color.blue_not_use));
        printTestBT.setClickable(false);
    }

    /**
     * The connected state is the only one of the three status views that makes the test-print
     * button clickable.
     */
    private void setConnectedView() {
        printerImv.setImageResource(R.mipmap.printer_detail_connect);
        printerStatusTv.setText(Html.fromHtml(getString(R.string.printer_connected)));
        printerStatusTv.setTextColor(Color.parseColor("#969696"));
        printTestBT.setBackground(getResources().getDrawable(R.drawable.bg_frame_1px_tran));
        printTestBT.setTextColor(Color.parseColor("#969696"));
        printTestBT.setClickable(true);
    }

    /**
     * The status text is underlined and red, and test printing is disabled, matching the
     * connecting view.
     */
    private void setDisconnectedView() {
        printerImv.setImageResource(R.mipmap.printer_detail_disconnect);
        printerStatusTv.setText(Html.fromHtml("<u>" + getString(R.string.printer_disconnected) + "</u>"));
        printerStatusTv.setTextColor(getResources().getColor(R.color.txt_color_red_for_warning));
        printTestBT.setBackground(getResources().getDrawable(R.drawable.bg_blue_frame_2));
        printTestBT.setTextColor(getResources().getColor(R.color.blue_not_use));
        printTestBT.setClickable(false);
    }

    //初始化默认连接配置信息
    private void initData() {
        printerService = QNPrinterManager.getInstance();
        // Returns null for a printer with no stored settings, which is why initView,
        // loadAllDishPrintData and onSaveClick check this field for null.
        printerDataToShow = QNPrinterSetting.getPrinterDataToShowById(mPrinterId);
    }

    /**
     * 初始化界面（按是否是标签打印机区分）
     */
    private void initView() {
        // Type 1 is the label printer: the receipt count rows are hidden and the size label
        // defaults to 40*30. Otherwise the width defaults to 58mm. showPrintInfo later overwrites
        // these defaults when a stored config exists.
        if (printerType == 1) {
            llTakeoutCustomCount.setVisibility(View.GONE);
            llCustomCount.setVisibility(View.GONE);
            txtWidth.setText("标签规格");
            paperTv.setText("40*30");
        }else {
            llTakeoutCustomCount.setVisibility(View.VISIBLE);
            llCustomCount.setVisibility(View.VISIBLE);
            txtWidth.setText("纸张宽度");
            paperTv.setText("58mm");
        }
        // This runs after the type check. Without takeout the takeout receipt row is hidden, and
        // it stays hidden for label printers.
        if (!Constant.isHavetakeOut()){
            llTakeoutCustomCount.setVisibility(View.GONE);
        }else if (printerType != 1) {
            llTakeoutCustomCount.setVisibility(View.VISIBLE);
        }

        // A new printer has no stored data, so the defaults above remain on screen.
        if (printerDataToShow != null) {
            showPrintInfo();
        }
        // Delete is offered only when opened with from "0" and only for an external printer; the
        // built-in printer can never be deleted here.
        if ("0".equals(from) && !isLocalPrinter) {
            buttonDelete.setVisibility(View.VISIBLE);
        } else {
            buttonDelete.setVisibility(View.GONE);
        }

    }

    //显示已经保存的数据
    private void loadAllDishPrintData() {
        // Marks each category whose id appears in the saved kitchen type list as selected; for
        // example, saved ids ["a","c"] select the configs with ids a and c, and the inner loop
        // stops at the first match.
        DishTypePrintConfigResult dishTypePrintConfigResult = QNPrinterDB.getPrintDishSettingInfo();

        // When either the category data or this printer's data is missing, only the toast appears
        // and mDishTypePrintConfigs stays null, so getIds later returns null.
        if (dishTypePrintConfigResult != null && printerDataToShow != null) {
            mDishTypePrintConfigs = dishTypePrintConfigResult.getDishTypePrintConfig();
            PrinterConfigData configData = printerDataToShow.getConfig();
            List<String> dishList = configData != null ? configData.getKitchenType() : null;
            if (dishList != null && dishList.size() > 0 && mDishTypePrintConfigs != null && mDishTypePrintConfigs.size() > 0) {
                for (String tempId : dishList) {
                    for (DishTypePrintConfig config : mDishTypePrintConfigs) {
                        String id = config.getDishTypeId();
                        if (id.equals(tempId)) {
                            config.setSelected(true);
                            break;
                        }
                    }
                }

                // Runs only when there are both saved ids and categories; otherwise tvKitchenType
                // keeps its layout text.
                showPrintDishType();//显示选择的菜品分类
            }
        } else {
            UITools.Toast("菜品信息异常");
        }
    }

    private void showPrintInfo() {
        // Fills the status area from the connect data and the editing fields from the stored
        // config; it is called only when printerDataToShow is not null.
        PrinterConnectData connectData = printerDataToShow.getConnectData();
        PrinterConfigData configData = printerDataToShow.getConfig();

        if (connectData == null) {
            tvDeviceName.setVisibility(View.GONE);
        } else {
            tvDeviceName.setVisibility(View.VISIBLE);
            // The built-in printer gets a fixed name and a "working" status with test printing
            // enabled, without asking printerService for a status.
            if (isLocalPrinter) {
                tvDeviceName.setText("内置打印机");
                printerImv.setImageResource(R.mipmap.printer_detail_connect);
                printerStatusTv.setText(Html.fromHtml("<u>" + getString(R.string.working) + "</u>"));
                printerStatusTv.setTextColor(getResources().getColor(R.color.blue));
                printTestBT.setBackground(getResources().getDrawable(R.drawable.bg_blue_frame));
                printTestBT.setTextColor(getResources().getColor(R.color.blue));
                printTestBT.setClickable(true);
            } else {
                String showInfo = connectData.getPrinterConnectInfo();
                tvDeviceName.setText(showInfo);
                mPrinterId = connectData.getPrinterId();

                int printerStatus = printerService.getPrinterStatusById(mPrinterId);
                showConnectingView(printerStatus);
            }

        }

        // Copies the stored config into the editing fields so that pickers, the change check and
        // save all start from the saved values; this also overrides printerType from the
        // arguments.
        if (configData != null) {
            mDishType = configData.getKitchenType();
            kCount = configData.getKitchenCount();
            cCount = configData.getCustomCount();
            takeoutCCount = configData.getTakeoutCustomCount();
            paperType = configData.getPaper();
            printerType = configData.getPrinterType();
            String printerName = configData.getPrinterName();
            etPrinterName.setText(printerName);
            int kitchenCount = configData.getKitchenCount();
            int customCount = configData.getCustomCount();
            int takeoutCustomCount = configData.getTakeoutCustomCount();

            // A count of 0 shows "不打印"; otherwise it shows the number followed by 联, e.g. 2 gives
            // "2联", whose last character the count pickers strip off again.
            if (kitchenCount == 0) {
                tvKitchenCount.setText("不打印");
            } else {
                tvKitchenCount.setText(kitchenCount + "联");
            }

            if (customCount == 0) {
                tvCustomCount.setText("不打印");
            } else {
                tvCustomCount.setText(customCount + "联");
            }

            if (takeoutCustomCount == 0) {
                tvTakeoutCustomCount.setText("不打印");
            } else {
                tvTakeoutCustomCount.setText(takeoutCustomCount + "联");
            }

            tvPrinterType.setText(printerType == 1 ? "标签打印机":"小票打印机");
            // Label codes map 1002 to 50*30 and 1003 to 60*40, and any other code, including 1001,
            // shows 40*30; receipt code 2 shows 80mm and anything else 58mm.
            if ( printerType == 1) {
                String labelStr ;
                if (paperType == 1002){
                    labelStr = "50*30";
                }else if (paperType == 1003){
                    labelStr = "60*40";
                }else {
                    labelStr = "40*30";
                }
                paperTv.setText(labelStr);
            }else {
                paperTv.setText(paperType == 2 ? "80mm" : "58mm");
            }
        }
    }

    /**
     * 显示名字（多个Item的拼接，超过限制时省略）
     *
     * @return
     */
    public String getShowNames() {
        // Turns the joined category names into the label text: "请选择" when nothing is selected, the
        // first 10 characters plus "..." when the text has 11 or more characters, and otherwise
        // the text with a trailing 、 removed.
        String names = getNames();
        if (names.equals("")) {
            return "请选择";
        }

        if (names.length() >= 11) {
            return names.substring(0, 10) + "...";
        } else if (names.endsWith("、")) {
            names = names.substring(0, names.length() - 1);

            return names;
        } else {
            return names;
        }
    }

    /**
     * 获取名字（多个Item的拼接）
     *
     * @return
     */
    public String getNames() {
        // Joins the names of the selected categories with 、 in list order and drops the final
        // separator; for example, selecting 热菜 and 凉菜 yields "热菜、凉菜". It returns "" for a null or
        // empty list, and also when nothing is selected.
        String names = "";

        if (mDishTypePrintConfigs != null && mDishTypePrintConfigs.size() > 0) {

            for (DishTypePrintConfig config : mDishTypePrintConfigs) {
                if (config.isSelected()) {
                    names = names + config.getDishTypeName() + "、";
                }
            }

            if (!TextUtils.isEmpty(names)) {
                names = names.substring(0, names.length() - 1);
            }
        } else {
            return "";
        }

        return names;
    }

    /**
     * 拼接ID
     */
    public ArrayList<String> getIds() {
        // Collects the ids of the selected categories in list order and becomes mDishType. It
        // returns an empty list when nothing is selected, but null when the list itself is null or
        // empty.
        if (mDishTypePrintConfigs != null && mDishTypePrintConfigs.size() > 0) {
            ArrayList<String> result = new ArrayList<>();
            for (DishTypePrintConfig config : mDishTypePrintConfigs) {
                if (config.isSelected()) {
                    result.add(config.getDishTypeId());
                }
            }
            return result;
        } else {
            return null;
        }

    }

    /**
     * 展示菜品分类
     */
    private void showPrintDishType() {
        // Refreshes the category label from the current selection flags through getShowNames.
        String names = getShowNames();

        tvKitchenType.setText(names);
    }

    // 3 - 已连接，2 - 连接中，其他 - 未连接
    private void showConnectingView(int status) {
        // Shared by showPrintInfo, hasChangeDevice and the status receiver, so each of them
        // renders a status code the same way.
        if (status == 3) {
            setConnectedView();
        } else if (status == 2) {
            setConnectingView();
        } else {
            setDisconnectedView();
        }
    }

    /**
     * 注册连接status接收器
     */
    private void registerBroadcast() {
        // The guard on connectReceiver keeps a second call from registering the receiver twice.
        if (isLocalPrinter) return;

        if (connectReceiver == null) {
            connectReceiver = new PrinterConnectReceiver();
            connectReceiver.setOnPrinterStatusChangedListener(new PrinterConnectReceiver.OnPrinterStatusChangedListener() {
                @Override
                public void onStatusChanged(Intent intent) {
                    // Only broadcasts carrying this printer's id change the view. A status of 0 is
                    // ignored, and a missing status extra reads as -1, which shows the
                    // disconnected view.
                    String printId = intent.getStringExtra("extra_printer_id");
                    int status = intent.getIntExtra("extra_printer_status", -1);
                    if (printId.equals(mPrinterId) && status != 0) {
                        showConnectingView(status);

                    }
                }
            });

            // Listens for the four connection actions so that status changes made elsewhere in the
            // app update this screen while it is visible.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action.printer.connection.default");
            intentFilter.addAction("action.printer.connection.user");
            intentFilter.addAction("action.printer.connection.auto");
            intentFilter.addAction("action.printer.connection.reconn");
            getActivity().registerReceiver(connectReceiver, intentFilter);
        }
    }

    /**
     * Called from onDestroyView; the field is not reset, so it relies on registerBroadcast having
     * registered this same receiver.
     */
    private void unRegisterBroadcast() {
        if (connectReceiver != null) {
            getActivity().unregisterReceiver(connectReceiver);
        }
    }

    public void getData() {
        // An empty or missing id argument leaves mPrinterId as it was.
        if (!TextUtils.isEmpty(getArguments().getString(DATA_PRINTER_ID))) {
            mPrinterId = (getArguments().getString(DATA_PRINTER_ID));
        }
        // When "from" is absent, it defaults to "1", which keeps the delete button hidden.
        from = getArguments().getString("from", "1");
        printerType = getArguments().getInt("printerType");
        // Sets the default paper code for the type before any stored config is read: 1001 (40*30)
        // for labels and 1 (58mm) for receipts.
        if (printerType == 1) {
            paperType = 1001;
        }else {
            paperType = 1;
        }
    }

    @Override
    public void onDestroyView() {
        // The receiver is released before the views are unbound so that no status broadcast
        // arrives after the bound views are gone.
        super.onDestroyView();
        unRegisterBroadcast();
        unbinder.unbind();
    }

    //选择标签打印机的纸类型
    @OnClick(R.id.tv_paper)
    void onSelectPaper() {
        // The picker opens on the currently shown size, and each returned string maps back to a
        // code; a string outside the listed ones updates the text but keeps the previous
        // paperType.
        if (printerType == 1) {
            PickerDialog dialog = new PickerDialog(getContext(), "标签类型", PickerDialog.LABEL_FORMAT,paperTv.getText().toString());
            dialog.setListener(new CommonListener<String>() {
                @Override
                public void response(String str) {
                    if (str.equals("40*30")) {
                        paperType = 1001;
                    } else if (str.equals("50*30")) {
                        paperType = 1002;
                    } else if (str.equals("60*40")) {
                        paperType = 1003;
                    }
                    paperTv.setText(str);
                }
            });
            dialog.show();
        } else {
            PickerDialog dialog = new PickerDialog(getContext(), "纸张宽度", PickerDialog.PAPER_FORMAT, paperTv.getText().toString());
            dialog.setListener(new CommonListener<String>() {
                @Override
                public void response(String str) {
                    if (str.equals("58mm")) {
                        paperType = 1;
                    } else if (str.equals("80mm")) {
                        paperType = 2;
                    }
                    paperTv.setText(str);
                }
            });
            dialog.show();
        }
    }

    @OnClick(R.id.button_save)
    void onSaveClick() {
        // The checks run in order (name present, name not taken, at least one copy count,
        // categories for kitchen tickets), and the first one that fails shows a toast and ends the
        // save.
        String name = etPrinterName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            UITools.Toast("请输入打印机名称");
            return;
        }

        // Whether the name counts as a duplicate is decided by QNPrinterSetting using this
        // printer's id and the trimmed name.
        boolean isExistName = QNPrinterSetting.hasPrinterName(mPrinterId, name);

        if (isExistName) {
            UITools.Toast("打印机名称重复");
            return;
        }

        // Label printers hide both receipt rows, so their message asks only for the kitchen ticket
        // count.
        if (kCount == 0 && cCount == 0 && takeoutCCount == 0) {
            if ( printerType == 1){
                UITools.Toast("请设置制作单打印联数");
            }else {
                UITools.Toast("制作单、小票，至少设置一项打印联数");
            }

            return;
        }
        // A kitchen ticket count above 0 needs at least one selected category, so that the stored
        // kitchen type is not empty.
        if (kCount > 0 && (mDishType == null || mDishType.size() == 0)) {
            UITools.Toast("请设置制作单菜品类型");
            return;
        }


        // Builds a complete config from the editing fields, with the sync flag set to "0" before
        // PrinterConfigSyncTask runs.
        PrinterConfigData currentConfig = new PrinterConfigData();
        currentConfig.setPrinterId(mPrinterId);
        currentConfig.setPrinterName(name);
        currentConfig.setKitchenCount(kCount);
        currentConfig.setCustomCount(cCount);
        currentConfig.setTakeoutCustomCount(takeoutCCount);
        currentConfig.setPaper(paperType);
        currentConfig.setKitchenType(mDishType);
        currentConfig.setDishGroups(getNames());
        currentConfig.setHasSync("0");
        currentConfig.setPrinterType(printerType);

        PrinterConfigData configData = null;//原来设置的数据
        if (printerDataToShow != null) {
            configData = printerDataToShow.getConfig();//新建打印机时，printerDataToShow 为空
        }

        // A new printer has no stored config, so it is always saved; an existing printer is saved
        // only when isDifferent reports a change.
        if (configData != null && !configData.isDifferent(currentConfig)) {
            UITools.Toast("没有做出修改，不需要保存");
        } else {//新增或者做出了修改
            mCurrentConfig = currentConfig;
            uploadPrinterData();
        }
    }

    /**
     * Persists mCurrentConfig locally, then starts the sync task and posts "update_my_printer" so
     * that subscribers reload their printer lists, and finally leaves this screen.
     */
    private void uploadPrinterData() {
        QNPrinterSetting.savePrinterConfigData(mCurrentConfig);
        new PrinterConfigSyncTask().startSync();

        EventBus.getDefault().post(new PrintEventMsg("update_my_printer"));//刷新数据

        getFragmentManager().popBackStack();
    }

    /**
     * Derives the upload status from the link and device state: connected (3) with state 0 gives
     * 0, connected with any other state gives 2, and any other status gives 1. For example, status
     * 3 with state 4 gives 2. It needs both printerDataToShow and mCurrentConfig to be non-null.
     */
    private String getUploadData() {
        int status = printerService.getPrinterStatusById(mPrinterId);
        int state = printerService.getPrinterStateById(mPrinterId);
        int uploadStatus;
        if (status == 3) {
            if (state == 0) {
                uploadStatus = 0;
            } else {
                uploadStatus = 2;
            }
        } else {
            uploadStatus = 1;
        }

        SaveUpdatePrintConfig config = new SaveUpdatePrintConfig();

        PrinterConfig        printerConfig        = new PrinterConfig();
        PrinterConnectData   data                 = printerDataToShow.getConnectData();
        printerConfig.setId(mPrinterId);
        printerConfig.setConnectParam(data.getConnectParam());
        printerConfig.setStatus(uploadStatus);
        printerConfig.setConnectType(data.getPrinterType());
        printerConfig.setName(mCurrentConfig.getPrinterName());
        printerConfig.setCreateTime(mCurrentConfig.getCreateTime());
        printerConfig.setPrinterPaper(mCurrentConfig.getPaper());
        printerConfig.setDeviceId(CommonUtils.getDeviceId());
        // The kitchen copy count and dish types are set only when kitchen tickets are printed;
        // receipt and takeout counts are set even when they are 0.
        if (mCurrentConfig.getKitchenCount() > 0) {
            printerConfig.setKitchenCouplet(mCurrentConfig.getKitchenCount());
            printerConfig.setPrintKitchenDishType(mCurrentConfig.getStringKitchenType());
        }
        printerConfig.setReceiptCouplet(mCurrentConfig.getCustomCount());
        printerConfig.setTakeoutCouplet(mCurrentConfig.getTakeoutCustomCount());

        PrintControlDevice printControlDevice = new PrintControlDevice();

        config.setPrinterConfig(printerConfig);
        config.setPrintControlDevice(printControlDevice);

        // Gson turns the assembled request object into the JSON text that is returned.
        Gson gson = new Gson();
        return gson.toJson(config);
    }

    @OnClick(R.id.button_delete)
    void deletePrinter() {
        // The text view is the body of the confirmation dialog; -1 in LayoutParams is MATCH_PARENT
        // in both directions, so the centered text fills the dialog body.
        TextView textView = new TextView(getActivity());
        textView.setText("确定删除该打印机？");
        textView.setTextColor(0xFF1F1F1F);
        textView.setTextSize(AutoUtils.getPercentHeightSize(24));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);

        // The red left button confirms and the white right button cancels; the listener tells them
        // apart by the "LEFT" value.
        final CommonDialog dialog = new CommonDialog(getActivity(), "提示", "确认删除", Color.WHITE,
                getActivity().getResources().getDrawable(R.drawable.button_rect_red_selector), "我再想想", Color.DKGRAY,
                getActivity().getResources().getDrawable(R.drawable.selector_btn_white), textView);

        dialog.setClickListener(new CommonListener() {
            @Override
            public void response(Object obj) {
                String str = (String) obj;
                if ("LEFT".equals(str)) {
                    dialog.dismiss();
                    // Deletion goes through printerService, then a sync run is started and the
                    // screen is popped; this happens only after the left button is pressed.
                    printerService.deletePrinterById(mPrinterId);
                    new PrinterConfigSyncTask().startSync();
                    getFragmentManager().popBackStack();
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Compares name, copy counts and categories against the stored config; it returns false for a
     * new printer, so leaving a new printer always asks first.
     */
    private boolean isNotChange() {
        String            name                 = etPrinterName.getText().toString().trim();
        PrinterConfigData currentConfig        = new PrinterConfigData();
        currentConfig.setPrinterId(mPrinterId);
        currentConfig.setPrinterName(name);
        currentConfig.setKitchenCount(kCount);
        currentConfig.setCustomCount(cCount);
        currentConfig.setTakeoutCustomCount(takeoutCCount);
        currentConfig.setKitchenType(mDishType);
        PrinterConfigData configData         = null;//原来设置的数据
        if (printerDataToShow != null) {
            configData = printerDataToShow.getConfig();//新建打印机时，printerDataToShow 为空
        }
        //有原来的数据且没有做出任何修改
        return configData != null && !configData.isDifferent(currentConfig);
    }

    @OnClick(R.id.tv_back)
    public void onBackClick() {
        // With no changes, the fragment pops at once; otherwise the user chooses between
        // discarding the changes (left) and continuing to edit (right).
        if (isNotChange()) {
            getFragmentManager().popBackStack();
        } else {
            TextView textView = new TextView(getActivity());
            textView.setText("是否继续编辑？");
            textView.setTextColor(0xFF1F1F1F);
            textView.setTextSize(AutoUtils.getPercentHeightSize(24));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            final CommonDialog dialog = new CommonDialog(getActivity(), "提示", "取消编辑", Color.DKGRAY,
                    getActivity().getResources().getDrawable(R.drawable.selector_btn_white), "继续编辑", Color.WHITE,
                    getActivity().getResources().getDrawable(R.drawable.button_rect_blue_selector), textView);
            dialog.setClickListener(new CommonListener() {
                @Override
                public void response(Object obj) {
                    String str = (String) obj;
                    if ("LEFT".equals(str)) {
                        PrinterConfigData printerConfigData =  QNPrinterSetting.getPrinterConfigById(mPrinterId);
                        // When the stored config says this printer was never saved, discarding
                        // also closes the printer and deletes its connect and config records, so
                        // no half-created printer remains.
                        if (printerConfigData != null && !printerConfigData.isSaved()) {//未保存过的打印机，删除其连接与配置数据
                            printerService.closePrinter(mPrinterId);
                            QNPrinterSetting.deletePrinterConnectDataById(mPrinterId);
                            QNPrinterSetting.deletePrinterConfigById(mPrinterId);
                        }
                        getFragmentManager().popBackStack();
                    }
                    // The dialog is dismissed for either button, and only the left button also
                    // leaves the screen.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @OnClick({R.id.im_printer, R.id.tv_printer_status})
    void onSettingClick() {
        // The built-in printer has no connection to manage, so tapping its icon or status does
        // nothing.
        if (isLocalPrinter) return;

        new PrinterConnectDialog(getActivity(), mPrinterId, new PrinterConnectDialog.OnSettingActionListener() {
            @Override
            public void onConnectClicked() {
                int printerStatus = printerService.getPrinterStatusById(mPrinterId);

                // 未处于已连接(3)或连接中(2)时才发起连接
                if (printerStatus != 3 && printerStatus != 2) {
                    connectPrinter();
                }
            }

            @Override
            public void onChangeClicked() {
                changePrinter();
            }
        }).show();
    }

    @OnClick(R.id.tv_kitchen_count)
    void onSelectKitchenCountClick() {
        // Passes the shown text without its last character as the preselected value, e.g. "3联"
        // gives "3". The result is either "不打印" for 0 or a number string parsed with
        // Integer.valueOf.
        PickerDialog dialog = new PickerDialog(getContext(), "制作单打印联数", PickerDialog.KITCHEN_PRINT_COUNT, tvKitchenCount.getText().toString().substring(0, tvKitchenCount.length() - 1));
        dialog.setListener(new CommonListener<String>() {
            @Override
            public void response(String s) {
                if (s.equals("不打印")) {
                    kCount = 0;
                    tvKitchenCount.setText("不打印");
                } else {
                    kCount = Integer.valueOf(s);
                    tvKitchenCount.setText(s + "联");
                }
            }
        });
        dialog.show();
    }

    @OnClick(R.id.tv_pre_order)
    void preOrder() {
        // Works like the kitchen count picker but writes preCount and the pre-order row.
        PickerDialog dialog = new PickerDialog(getContext(), "预结单打印联数", PickerDialog.KITCHEN_PRINT_COUNT, tvPreOrder.getText().toString().substring(0, tvPreOrder.length() - 1));
        dialog.setListener(new CommonListener<String>() {
            @Override
            public void response(String s) {
                if (s.equals("不打印")) {
                    preCount = 0;
                    tvPreOrder.setText("不打印");
                } else {
                    preCount = Integer.valueOf(s);
                    tvPreOrder.setText(s + "联");
                }
            }
        });
        dialog.show();
    }

    @OnClick(R.id.tv_kitchen_type)
    void onSelectKitchenTypeClick() {
        // Opens the category picker with the current list; its callback replaces the list,
        // recomputes mDishType from the selection flags and refreshes the label.
        KitchenPrintTypeSelectFragment kitchenPrintTypeSelectFragment = KitchenPrintTypeSelectFragment.newInstant(mDishTypePrintConfigs);
        kitchenPrintTypeSelectFragment.setOnCallBack(new CommonListener() {
            @Override
            public void response(Object obj) {
                mDishTypePrintConfigs = (ArrayList<DishTypePrintConfig>) obj;

                mDishType = getIds();
                showPrintDishType();
            }
        });
        getFragmentManager().beginTransaction()
                .add(R.id.fl_fragment, kitchenPrintTypeSelectFragment)
                .addToBackStack(KitchenPrintTypeSelectFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    @OnClick(R.id.tv_custom_count)
    void onSelectCustomCountClick() {
        // Dine-in receipt count picker that uses the same strip-the-suffix preselection and the
        // same "不打印" to 0 rule, and writes cCount.
        PickerDialog dialog = new PickerDialog(getContext(), "堂食小票打印联数", PickerDialog.KITCHEN_PRINT_COUNT, tvCustomCount.getText().toString().substring(0, tvCustomCount.length() - 1));
        dialog.setListener(new CommonListener<String>() {
            @Override
            public void response(String s) {
                if (s.equals("不打印")) {
                    cCount = 0;
                    tvCustomCount.setText("不打印");
                } else {
                    cCount = Integer.valueOf(s);
                    tvCustomCount.setText(s + "联");
                }

            }
        });
        dialog.show();
    }

    @OnClick(R.id.tv_takeout_custom_count)
    void onSelectTakeoutCustomCountClick() {
        // Takeout receipt count picker with the same rules as the dine-in one, writing
        // takeoutCCount.
        PickerDialog dialog = new PickerDialog(getContext(), "外卖小票打印联数", PickerDialog.KITCHEN_PRINT_COUNT, tvTakeoutCustomCount.getText().toString().substring(0, tvTakeoutCustomCount.length() - 1));
        dialog.setListener(new CommonListener<String>() {
            @Override
            public void response(String s) {
                if (s.equals("不打印")) {
                    takeoutCCount = 0;
                    tvTakeoutCustomCount.setText("不打印");
                } else {
                    takeoutCCount = Integer.valueOf(s);
                    tvTakeoutCustomCount.setText(s + "联");
                }

            }
        });
        dialog.show();
    }

    @OnClick(R.id.bt_print_test)
    void onPrintTestClick() {
        // Test-prints with the current, possibly unsaved, paperType and printerType, so a size can
        // be tried before it is saved.
        QNPrintManager.printTest(mPrinterId, paperType,printerType);
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true so the host treats the back press as handled; any popping happens
        // inside onBackClick.
        onBackClick();
        return true;
    }

    //切换桌台时，没有修改则可直接返回
    @Override
    public boolean backToHomeWhenChangeTable(){
        // Leaving for another table is allowed directly only when isNotChange finds stored data
        // with no edits.
        return isNotChange();
    }

    @OnClick(R.id.tv_printer_type)
    public void onSetPrinterTypeClicked() {
        // Switching the type also resets the paper to that type's default (58mm with code 1, or
        // 40*30 with code 1001), because the old code belongs to the other size family.
        PickerDialog dialog = new PickerDialog(getContext(), "打印机类型", PickerDialog.PRINTER_TYPE,tvPrinterType.getText().toString());
        dialog.setListener(new CommonListener<String>() {
            @Override
            public void response(String str) {
                if (str.equals("小票打印机")) {
                    printerType = 0;
                    paperType = 1;
                    paperTv.setText("58mm");
                } else if (str.equals("标签打印机")) {
                    printerType = 1;
                    paperType = 1001;
                    paperTv.setText("40*30");
                }
                tvPrinterType.setText(str);
            }
        });
        dialog.show();
    }
}
