package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;

/**
 * Picks how a printer connects: network, USB or Bluetooth. When adding (isChange false) the printer
 * type is picked too, 0 receipt printer or 1 label printer; when changing the connection of an
 * existing printer the type stays as given and its row is hidden. The choice goes to the listener
 * with the type, and the dialog closes.
 */
public class AddPrinterDialog extends ShowInCenterDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_printer_type)
    LinearLayout llPrinterType;
    @BindView(R.id.tv_receipt_printer)
    TextView tvReceiptPrinter;
    @BindView(R.id.tv_label_printer)
    TextView tvLabelPrinter;

    private int printerType;//  0 - 非标签 ，1- 标签打印机
    private OnSettingActionListener listener;

    public AddPrinterDialog(@NonNull Context context, boolean isChange, int printerType, OnSettingActionListener listener) {
        super(context);
        this.printerType = printerType;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_printer);
        ButterKnife.bind(this);
        if (isChange) {
            tvTitle.setText("更换连接方式");
            llPrinterType.setVisibility(View.GONE);
        } else {
            tvTitle.setText("添加打印机");
            llPrinterType.setVisibility(View.VISIBLE);
        }
        showPrinterType();
    }

    private void showPrinterType() {
        tvReceiptPrinter.setSelected(printerType != 1);
        tvLabelPrinter.setSelected(printerType == 1);
    }

    @OnClick({R.id.tv_receipt_printer, R.id.tv_label_printer})
    public void choosePrinterType(View view) {
        printerType = view.getId() == R.id.tv_label_printer ? 1 : 0;
        showPrinterType();
    }

    @OnClick({R.id.tv_network, R.id.tv_usb, R.id.tv_bluetooth})
    public void chooseConnectWay(View view) {
        dismiss();
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_network:
                listener.addNetwork(printerType);
                break;
            case R.id.tv_usb:
                listener.addUsb(printerType);
                break;
            case R.id.tv_bluetooth:
                listener.addBlue(printerType);
                break;
        }
    }

    @OnClick(R.id.img_close)
    public void close() {
        dismiss();
    }

    public interface OnSettingActionListener {
        void addNetwork(int printerType);

        void addUsb(int printerType);

        void addBlue(int printerType);
    }
}
