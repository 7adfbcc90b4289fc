/*
 * Renders one sticker label per unit of each ordered dish and turns each label into label-printer
 * command bytes. formatContent inflates a layout sized by mLabel, picks the dishes (only added
 * ones, or the first order plus additions) and counts all units. For each unit it fills the same
 * view with order number, name, remark, print time, unit price and an "n/total" counter. It then
 * captures the view as a bitmap and wraps it in a freshly cleared QNLabelCommand sequence. Each
 * label's bytes are added as a separate entry through addForList.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
import cn.ixtavel.cashregister.print.command.QNLabelCommand;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.utils.LabelUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class FormatLabel extends BaseFormat {

    private View view;
    private QNLabelCommand tsc;
    private PrinterConfigData mPrinterConfigData;
    /**
     * Captured once in the constructor, so every label of one run shows the same time.
     */
    private String printTime;
    /**
     * Label size code: 1002 selects the 50x30 layout and size, 1003 the 60x40 ones, and any other
     * value 40x30.
     */
    private int mLabel;
    /**
     * When true and add orders exist, only added dishes are labeled; with no add orders, the first
     * order's dishes are labeled anyway.
     */
    private boolean mIsOnlyPrintAdd;

    public FormatLabel(int labelSize, PrintData printData, PrinterConfigData printerConfigData, boolean isOnlyPrintAdd) {
        super(labelSize, printData);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        printTime = simpleDateFormat.format(new Date());
        mPrinterConfigData = printerConfigData;
        mLabel = labelSize;
        mIsOnlyPrintAdd = isOnlyPrintAdd;
    }

    @Override
    public void formatContent() {
        // The layout is inflated once per call, and the same view is refilled and captured for
        // every label.
        if (mLabel == 1002) {
            view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.layout_label_print50_30, null);
        } else if (mLabel == 1003) {
            view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.layout_label_print60_40, null);
        } else {
            view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.layout_label_print40_30, null);
        }

        TextView no = view.findViewById(R.id.txt_no);
        TextView name = view.findViewById(R.id.txt_name);
        QNLinearLayout llRemark = view.findViewById(R.id.ll_remark);
        TextView remark = view.findViewById(R.id.txt_remark);
        TextView time = view.findViewById(R.id.txt_time);
        TextView price = view.findViewById(R.id.txt_price);
        TextView dishNum = view.findViewById(R.id.txt_dish_num);
        // Nothing is emitted when printData, its first order or that order's dish list is null.
        if (printData != null && printData.getFirstOrder() != null && printData.getFirstOrder().getOrderDishList() != null) {
            int sumDishNum = 0;
            int printNum = 0;

            tsc = new QNLabelCommand();
            List<DishDetail> printDishDetails = new ArrayList<>();

            if (mIsOnlyPrintAdd && printData.getAddOrderList() != null && printData.getAddOrderList().size() > 0) {
                for (SubOrderInfo subOrderInfo : printData.getAddOrderList()) {
                    printDishDetails.addAll(subOrderInfo.getOrderDishList());
                }
            } else {
                //第一次的菜品
                printDishDetails.addAll(printData.getFirstOrder().getOrderDishList());
                //加菜的菜品
                if (printData.getAddOrderList() != null && printData.getAddOrderList().size() > 0) {
                    for (SubOrderInfo subOrderInfo : printData.getAddOrderList()) {
                        printDishDetails.addAll(subOrderInfo.getOrderDishList());
                    }
                }
            }

            // Total unit count used as the counter's denominator; dishes of quantity 2 and 1 give
            // 3, labeled 1/3, 2/3 and 3/3.
            for (DishDetail dishDetail : printDishDetails) {
                for (int i = 0; i < dishDetail.getNum(); i++) {
                    sumDishNum++;
                }
            }

            for (DishDetail dishDetail : printDishDetails) {
                for (int i = 0; i < dishDetail.getNum(); i++) {
                    printNum++;
                    // Clearing the command buffer keeps each byte array to a single label's
                    // commands; without it, later entries would repeat earlier labels.
                    tsc.clrCommand();
                    if (mLabel == 1002) {
                        tsc.addSize(50, 30);
                    } else if (mLabel == 1003) {
                        tsc.addSize(60, 40);
                    } else {
                        tsc.addSize(40, 30);
                    }
                    no.setText(printData.getOrderNo());
                    String nameStr = dishDetail.getDishName();
                    if (!TextUtils.isEmpty(dishDetail.getAttrCombo())) {
                        nameStr += "(" + dishDetail.getAttrCombo() + ")";
                    }
                    // Names longer than 12 characters (14 for 1002, 18 for 1003) are left-aligned
                    // and vertically centered; shorter names are fully centered.
                    int length = 12;
                    if (mLabel == 1002) {
                        length = 14;
                    } else if (mLabel == 1003) {
                        length = 18;
                    }
                    if (nameStr.length() > length) {
                        name.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    } else {
                        name.setGravity(Gravity.CENTER);
                    }
                    name.setText(nameStr);
                    // The remark is order-level: the first order's remark, serving info and note,
                    // joined by single spaces with empty parts skipped, so every label of the
                    // order shows the same text.
                    String remarkStr = "";
                    if (!TextUtils.isEmpty(printData.getFirstOrder().getRemark())) {
                        remarkStr = printData.getFirstOrder().getRemark();
                    }
                    if (!TextUtils.isEmpty(printData.getFirstOrder().getServingInfo())) {
                        remarkStr = (TextUtils.isEmpty(remarkStr) ? "" : remarkStr + " ") + printData.getFirstOrder().getServingInfo();
                    }
                    if (!TextUtils.isEmpty(printData.getFirstOrder().getNote())) {
                        remarkStr = (TextUtils.isEmpty(remarkStr) ? "" : remarkStr + " ") + printData.getFirstOrder().getNote();
                    }
                    if (!TextUtils.isEmpty(remarkStr)) {
                        remark.setText(remarkStr);
                        llRemark.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the remark row's space, so the rest of
                        // the layout does not shift.
                        llRemark.setVisibility(View.INVISIBLE);
                    }

                    time.setText(printTime);

                    // Unit price is the dish total minus its discount, divided by quantity; 50
                    // total, 0 discount and quantity 2 give 25. A formatted "25.00" is trimmed to
                    // "25", while "25.50" is kept.
                    String priceStr = OrderHelpUtils.formatTotal((dishDetail.getMainAndCurrentSubPrice() - Double.valueOf(dishDetail.getDiscount())) / dishDetail.getNum());
                    if (priceStr.endsWith(".00")) {
                        priceStr = priceStr.substring(0, priceStr.indexOf("."));
                    }
                    price.setText("￥" + priceStr);
                    dishNum.setText(printNum + "/" + sumDishNum);
                    // The view is invalidated after its texts change, then drawn to a bitmap by
                    // CommonUtils.
                    view.invalidate();
                    Bitmap b = CommonUtils.loadBitmapFromView(view);
                    // Commands follow the size in this order: gap, direction, origin, tear mode,
                    // buffer clear, bitmap at the origin, then print with the printer config's
                    // kitchen count as the second argument.
                    tsc.addGap(2);
                    tsc.addDirection(QNLabelCommand.DIRECTION.FORWARD, QNLabelCommand.MIRROR.NORMAL);
                    tsc.addReference(0, 0);
                    tsc.addTear(LabelUtils.ENABLE.ON);
                    tsc.addCls();
                    tsc.addBitmap(0, 0, QNLabelCommand.BITMAP_MODE.OVERWRITE, b.getWidth(), b);
                    tsc.addPrint(1, mPrinterConfigData.getKitchenCount());
                    Vector<Byte> datas = tsc.getCommand();
                    addForList(LabelUtils.ByteTo_byte(datas));
                }
            }
        }
    }

}
