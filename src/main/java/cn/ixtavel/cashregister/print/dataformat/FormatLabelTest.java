/*
 * Prints one sample label with fixed text to check a label size's layout and printer setup. The
 * constructor picks the layout and size from the label code and queues the setup commands once.
 * formatContent fills the view, draws it to a bitmap and appends bitmap and print commands to that
 * same sequence. It then hands the bytes to addForList.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.print.command.QNLabelCommand;
import cn.ixtavel.cashregister.print.utils.LabelUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;

import java.util.Vector;

public class FormatLabelTest extends BaseFormat {

    private View view;
    private QNLabelCommand tsc;
    private int mLabel;

    public FormatLabelTest(int labelSize) {
        // printData is null; formatContent uses only fixed text.
        super(labelSize, null);

        mLabel = labelSize;
        tsc = new QNLabelCommand();

        // 设置标签尺寸，按照实际尺寸设置
        if (labelSize == 1002) {
            tsc.addSize(50, 30);
            view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.layout_label_print50_30, null);
        } else if (labelSize == 1003) {
            tsc.addSize(60, 40);
            view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.layout_label_print60_40, null);
        } else {
            tsc.addSize(40, 30);
            view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.layout_label_print40_30, null);
        }
        tsc.addGap(2);
        // 设置打印方向
        tsc.addDirection(QNLabelCommand.DIRECTION.FORWARD, QNLabelCommand.MIRROR.NORMAL);
        // 设置原点坐标
        tsc.addReference(0, 0);
        // 撕纸模式开启
        tsc.addTear(LabelUtils.ENABLE.ON);
        // 清除打印缓冲区
        tsc.addCls();
    }

    @Override
    public void formatContent() {

        TextView no = view.findViewById(R.id.txt_no);
        TextView name = view.findViewById(R.id.txt_name);
        TextView remark = view.findViewById(R.id.txt_remark);
        TextView time = view.findViewById(R.id.txt_time);
        TextView price = view.findViewById(R.id.txt_price);
        TextView dishNum = view.findViewById(R.id.txt_dish_num);

        no.setText("5644");
        String nameStr = "大红袍珍珠奶茶(冰)";

        // The 10-character sample name exceeds the default threshold of 9, so it is left-aligned
        // on the 40x30 label; it stays centered under the thresholds of 11 for 1002 and 12 for
        // 1003.
        int length = 9;
        if (mLabel == 1002) {
            length = 11;
        } else if (mLabel == 1003) {
            length = 12;
        }
        if (nameStr.length() > length) {
            name.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else {
            name.setGravity(Gravity.CENTER);
        }
        name.setText(nameStr);
        remark.setText("去冰");
        time.setText("2018-03-24 12:24");
        price.setText("￥25");
        dishNum.setText("1/3");

        Bitmap b = CommonUtils.loadBitmapFromView(view);

        tsc.addBitmap(0, 0, QNLabelCommand.BITMAP_MODE.OVERWRITE, b.getWidth(), b);
        // The setup commands were queued in the constructor and the buffer is not cleared here, so
        // the bytes hold the full sequence for one label printed with 1 and 1 as the print
        // arguments.
        tsc.addPrint(1, 1);
        Vector<Byte> datas = tsc.getCommand();
        addForList(LabelUtils.ByteTo_byte(datas));

    }

}
