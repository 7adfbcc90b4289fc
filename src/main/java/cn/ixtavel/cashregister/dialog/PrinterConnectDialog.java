/*
 * Shows an untitled, centered dialog for one printer with two actions, change printer and connect
 * again, each forwarding to the caller's listener and then dismissing. The constructor stores the
 * printer id and listener before initView, because initView asks the printer manager for the
 * status of that id to decide whether the reconnect option is visible. A status of 2 or 3 hides
 * reconnect, and any other value shows it. The listener must be non-null, because both click
 * handlers call it unconditionally.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.print.QNPrinterManager;

public class PrinterConnectDialog extends ShowInCenterDialog {
    private LinearLayout llChangePrinter;
    private LinearLayout llConnectAgain;
    private OnSettingActionListener mListener;
    private String mPrinterId;

    public PrinterConnectDialog(@NonNull Context context, String printerId, OnSettingActionListener listener) {
        super(context);
        mPrinterId = printerId;
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_printer_connect);
        initView();
    }

    private void initView() {
        llChangePrinter = (LinearLayout) findViewById(R.id.ll_change_printer);
        llConnectAgain = (LinearLayout) findViewById(R.id.ll_connect_again);
        int printerStatus = QNPrinterManager.getInstance().getPrinterStatusById(mPrinterId);
        if (printerStatus == 3 || printerStatus == 2) {
            //隐藏重新连接布局
            llConnectAgain.setVisibility(View.GONE);
        } else {
            //显示重新连接布局
            llConnectAgain.setVisibility(View.VISIBLE);
        }

        llChangePrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the dialog is still showing while it is
                // called.
                mListener.onChangeClicked();
                dismiss();
            }
        });

        llConnectAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onConnectClicked();
                dismiss();
            }
        });
    }

    public interface OnSettingActionListener {
        void onChangeClicked();
        void onConnectClicked();
    }
}
