/*
 * Shows and edits the general print options: automatic kitchen printing, automatic customer
 * printing, kitchen printing after a table change, the reduce-dish option, and the kitchen
 * ticket's font size and format. Every control is filled from QNPrinterSetting when the view is
 * built, and again whenever a PrintFontSizeChange broadcast reaches the host activity. Each user
 * change is written back to QNPrinterSetting as the string "0" or "1" and then followed by a new
 * PrintConfigSyncDataTask sync. The kitchen format governs the size control: in the 一菜一单 format
 * the size shows 大 and its picker cannot be opened.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.dialog.PickerDialog;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.sync.task.PrintConfigSyncDataTask;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

/**
 * 常规打印设置
 */
public class GeneralPrintSettingFragment extends BaseFragment{

    /**
     * Filled by ButterKnife.bind in onCreateView; none of the bound views can be used before that
     * call.
     */
    @BindView(R.id.cb_auto_print_kitchen)
    CheckBox autoPrintKitchenCb;

    @BindView(R.id.cb_auto_print_custom)
    CheckBox autoPrintCustomCb;

    /**
     * Arrow beside the size label, visible only while the kitchen format is "0", when the size
     * picker can be opened.
     */
    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;

    @BindView(R.id.tv_kitchen_size)
    TextView kitchenSizeTv;

    @BindView(R.id.tv_kitchen_format)
    TextView kitchenFormatTv;

    /**
     * Row around the after-table-change checkbox; a tap anywhere on it toggles the box through
     * clickAutoPrintKitchenAfterChangeDesk.
     */
    @BindView(R.id.rl_control_print_after_change_desk)
    QNRelativeLayout llControlPrintAfterChangeDesk;

    @BindView(R.id.cb_control_print_after_change_desk)
    CheckBox cbControlPrintAfterChangeDesk;

    @BindView(R.id.cb_control_print_reduce_dish)
    CheckBox cbControlPrintReduceDish;

    @BindView(R.id.rl_control_print_reduce_dish)
    QNRelativeLayout llControlPrintReduceDish;

    /**
     * Registered on the host activity in onCreateView and removed in onDestroyView; it stays null
     * until registration, which unRegisterAllSettingReceiver checks.
     */
    private BroadcastReceiver allSettingReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_general_print_setting,null);
        // ButterKnife attaches the click listeners here, and setOnClickListener makes a view
        // clickable, so initView must run afterwards for its setClickable(false) on the size label
        // to take effect.
        ButterKnife.bind(this, rootView);

        initView();

        registerAllSettingReceiver();

        return rootView;
    }

    //全局配置广播
    private void registerAllSettingReceiver(){

        allSettingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast matching the filter re-reads every setting, not just the font
                // size, and repaints all the controls; the intent's extras are not read.
                showGlobalConfig();
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.channelsoft.android.ggsj.PrintFontSizeChange");
        // Registered with the activity rather than the fragment, so it must be removed through the
        // activity as well, as unRegisterAllSettingReceiver does.
        getActivity().registerReceiver(allSettingReceiver,intentFilter);
    }


    /**
     * Skips the call when no receiver was created, so it is harmless if onCreateView never got
     * that far.
     */
    private void unRegisterAllSettingReceiver(){
        if (allSettingReceiver != null){
            getActivity().unregisterReceiver(allSettingReceiver);
        }
    }

    /**
     * 配置显示修改
     */
    public void showGlobalConfig(){

        // Mirrors all six stored settings into the controls with the same steps initView uses at
        // creation.
        boolean isAutoKitchen = QNPrinterSetting.getAutoPrintKitchen();
        autoPrintKitchenCb.setChecked(isAutoKitchen);

        boolean isAutoCustom = QNPrinterSetting.getAutoPrintCustom();
        autoPrintCustomCb.setChecked(isAutoCustom);

        boolean isAutoKitchenAfterChangeDesk = QNPrinterSetting.getAutoKitchenAfterChangeDesk();
        cbControlPrintAfterChangeDesk.setChecked(isAutoKitchenAfterChangeDesk);

        boolean isAutoPrintReduceDish = QNPrinterSetting.getKeyAutoPrintReducePaper();
        cbControlPrintReduceDish.setChecked(isAutoPrintReduceDish);

        String kitchenSize = QNPrinterSetting.getPrintTextSize();
        String kitchenFormat = QNPrinterSetting.getPrintKitchenFormat();

        // Only the exact string "0" means standard size; any other value, including null, shows 大.
        // For example, a stored "1" or "2" both give 大.
        if("0".equals(kitchenSize)){
            kitchenSizeTv.setText("标准");
        }else{
            kitchenSizeTv.setText("大");
        }

        // Any format other than "0" counts as 一菜一单, and the setting is rewritten as "0" or "1", so
        // a stored "2" becomes "1". In that branch the size label is forced to 大, made unclickable
        // and its arrow hidden, while the stored size is not changed.
        if(kitchenFormat.equals("0")){
            kitchenFormatTv.setText("标准");
            QNPrinterSetting.setPrintKitchenFormat("0");
            kitchenSizeTv.setFocusable(true);
            kitchenSizeTv.setClickable(true);
            iv_right_arrow.setVisibility(View.VISIBLE);
        }else{
            kitchenFormatTv.setText("一菜一单");
            QNPrinterSetting.setPrintKitchenFormat("1");
            kitchenSizeTv.setText("大");
            kitchenSizeTv.setFocusable(false);
            kitchenSizeTv.setClickable(false);
            iv_right_arrow.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Fills the controls once when the view is created, following the same rules as
     * showGlobalConfig, including the rewrite of the kitchen format to "0" or "1".
     */
    private void initView() {

        boolean isAutoKitchen = QNPrinterSetting.getAutoPrintKitchen();
        autoPrintKitchenCb.setChecked(isAutoKitchen);

        boolean isAutoCustom = QNPrinterSetting.getAutoPrintCustom();
        autoPrintCustomCb.setChecked(isAutoCustom);

        boolean isAutoKitchenAfterChangeDesk = QNPrinterSetting.getAutoKitchenAfterChangeDesk();
        cbControlPrintAfterChangeDesk.setChecked(isAutoKitchenAfterChangeDesk);

        boolean isAutoPrintReduceDish = QNPrinterSetting.getKeyAutoPrintReducePaper();
        cbControlPrintReduceDish.setChecked(isAutoPrintReduceDish);

        String kitchenSize = QNPrinterSetting.getPrintTextSize();
        String kitchenFormat = QNPrinterSetting.getPrintKitchenFormat();

        if("0".equals(kitchenSize)){
            kitchenSizeTv.setText("标准");
        }else{
            kitchenSizeTv.setText("大");
        }

        if(kitchenFormat.equals("0")){
            kitchenFormatTv.setText("标准");
            QNPrinterSetting.setPrintKitchenFormat("0");
            kitchenSizeTv.setFocusable(true);
            kitchenSizeTv.setClickable(true);
            iv_right_arrow.setVisibility(View.VISIBLE);
        }else{
            kitchenFormatTv.setText("一菜一单");
            QNPrinterSetting.setPrintKitchenFormat("1");
            kitchenSizeTv.setText("大");
            kitchenSizeTv.setFocusable(false);
            kitchenSizeTv.setClickable(false);
            iv_right_arrow.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onDestroyView() {
        // Removing the receiver when the view goes away keeps later broadcasts from writing to the
        // views of a discarded layout.
        unRegisterAllSettingReceiver();
        super.onDestroyView();
    }

    /**
     * A row tap flips the checkbox by hand and then runs the same handler as a direct tap, because
     * a direct tap has already toggled the box before its listener fires.
     */
    @OnClick(R.id.rl_auto_print_kitchen)
    void clickAutoPrintKitchen(){
        autoPrintKitchenCb.setChecked(!autoPrintKitchenCb.isChecked());
        onAutoPrintKitchenChecked();
    }
    @OnClick(R.id.cb_auto_print_kitchen)
    void onAutoPrintKitchenChecked(){
        // Reads the box after the toggle, so what is stored matches what is shown: checked stores
        // "1", unchecked stores "0".
        if(autoPrintKitchenCb.isChecked()){
            QNPrinterSetting.setAutoPrintKitchen("1");
        }else{
            QNPrinterSetting.setAutoPrintKitchen("0");
        }
        syncPrintConfig();
    }
    @OnClick(R.id.rl_control_print_after_change_desk)
    void clickAutoPrintKitchenAfterChangeDesk(){
        cbControlPrintAfterChangeDesk.setChecked(!cbControlPrintAfterChangeDesk.isChecked());
        onAutoPrintKitchenAfterChangeDeskChecked();
    }
    @OnClick(R.id.cb_control_print_after_change_desk)
    void onAutoPrintKitchenAfterChangeDeskChecked(){
        if(cbControlPrintAfterChangeDesk.isChecked()){
            QNPrinterSetting.setAutoKitchenAfterChangeDesk("1");
        }else{
            QNPrinterSetting.setAutoKitchenAfterChangeDesk("0");
        }
        syncPrintConfig();
    }
    @OnClick(R.id.rl_control_print_reduce_dish)
    void clickAutoPrintReduceDish(){
        cbControlPrintReduceDish.setChecked(!cbControlPrintReduceDish.isChecked());
        onAutoPrintReduceDishChecked();
    }
    @OnClick(R.id.cb_control_print_reduce_dish)
    void onAutoPrintReduceDishChecked(){
        if(cbControlPrintReduceDish.isChecked()){
            QNPrinterSetting.setKeyAutoPrintReducePaper("1");
        }else{
            QNPrinterSetting.setKeyAutoPrintReducePaper("0");
        }
        syncPrintConfig();
    }

    /**
     * Starts a fresh PrintConfigSyncDataTask, so every toggle or picker change triggers its own
     * sync.
     */
    private void syncPrintConfig(){
        new PrintConfigSyncDataTask().startSync();
    }

    @OnClick(R.id.rl_auto_print_custom)
    void clickAutoPrintCustome(){
        autoPrintCustomCb.setChecked(!autoPrintCustomCb.isChecked());
        onAutoPrintCustomChecked();
    }

    @OnClick(R.id.cb_auto_print_custom)
    void onAutoPrintCustomChecked(){
        if(autoPrintCustomCb.isChecked()){
            QNPrinterSetting.setAutoPrintCustom("1");
        }else{
            QNPrinterSetting.setAutoPrintCustom("0");
        }

        syncPrintConfig();
    }

    @OnClick(R.id.tv_kitchen_size)
    void kitchenTextSizeClicked(){

        // The picker opens with the current trimmed label, 标准 or 大, as its preset, and its answer
        // is compared against that label below.
        PickerDialog dialog = new PickerDialog(getContext(), "制作单字体大小", PickerDialog.KITCHEN_FONT,kitchenSizeTv.getText().toString().trim());
        dialog.setListener(new CommonListener<String>() {
            @Override
            public void response(String s) {

                // Nothing is stored or synced when the picked label equals the one shown. Any
                // answer other than 大 counts as 标准 and stores "0"; 大 stores "1".
                if (!s.equals(kitchenSizeTv.getText().toString().trim())){
                    if (s.equals("大")){
                        kitchenSizeTv.setText("大");
                        QNPrinterSetting.setPrintTextSize("1");
                    }else{
                        kitchenSizeTv.setText("标准");
                        QNPrinterSetting.setPrintTextSize("0");
                    }
                    syncPrintConfig();
                }
            }
        });
        dialog.show();
    }


    @OnClick(R.id.tv_kitchen_format)
    void kitchenFormatClicked(){
        // The picker opens with the current format label, 标准 or 一菜一单, as its preset.
        PickerDialog dialog = new PickerDialog(getContext(), "制作单格式", PickerDialog.KITCHEN_FORMAT,kitchenFormatTv.getText().toString().trim());
        dialog.setListener(new CommonListener<String>() {
            @Override
            public void response(String s) {
                // Choosing 一菜一单 stores format "1", also stores size "1" and shows 大, then locks
                // the size label and hides the arrow. Any other new choice stores "0" and unlocks
                // the label but keeps the current size. An unchanged choice stores and syncs
                // nothing.
                if (!s.equals(kitchenFormatTv.getText().toString())){
                    if(s.equals("一菜一单")){
                        kitchenFormatTv.setText("一菜一单");
                        QNPrinterSetting.setPrintKitchenFormat("1");

                        QNPrinterSetting.setPrintTextSize("1");
                        kitchenSizeTv.setText("大");
                        kitchenSizeTv.setFocusable(false);
                        kitchenSizeTv.setClickable(false);
                        iv_right_arrow.setVisibility(View.INVISIBLE);
                    }else{
                        kitchenFormatTv.setText("标准");
                        QNPrinterSetting.setPrintKitchenFormat("0");

                        kitchenSizeTv.setFocusable(true);
                        kitchenSizeTv.setClickable(true);
                        iv_right_arrow.setVisibility(View.VISIBLE);
                    }
                    syncPrintConfig();
                }
            }
        });
        dialog.show();
    }
}
