/*
 * Shows configured printers as cards, with an optional header view at position 0. Each card shows
 * the printer name, a function icon, the live connection status from QNPrinterManager, the
 * connection method and the dish groups. Tapping a card reports its printer id to the
 * OnDeviceClickedListener. While a header is set, getItemViewType, getItemCount, onBindViewHolder
 * and getRealPosition all shift positions by one. In a GridLayoutManager the header spans the full
 * row.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.bean.PrinterDataToShow;
import cn.ixtavel.cashregister.print.printer.QNPrinter;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class MyPrinterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * HEADERVIEW
     */
    public static final int TYPE_HEADER = 0;
    /**
     * ITEMVIEW
     */
    public static final int TYPE_NORMAL = 1;

    /**
     * Null until setOnDeviceClickedListener is called, and card taps are ignored meanwhile.
     */
    private OnDeviceClickedListener mListener = null;
    private View              mHeaderView;
    private Context           context;
    /**
     * Must not be null, since getItemCount and binding use it directly; setData turns null into an
     * empty list, but the constructor stores whatever it receives.
     */
    List<PrinterDataToShow> mShowList;

    public MyPrinterAdapter(Context context, List<PrinterDataToShow> showList) {
        this.context = context;
        mShowList = showList;
    }

    public void setData(List<PrinterDataToShow> list) {
        mShowList = list == null ? new ArrayList<PrinterDataToShow>() : list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 如果当前是HeaderView
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // The header also gets a Holder, whose constructor recognises the header view and
            // skips the child lookups.
            return new Holder(mHeaderView);
        }
        // 如果是其它的itemcount即实际业务的item
        View layout = LayoutInflater.from(context).inflate(R.layout.my_printer_item, parent,
                false);
        return new Holder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            return; // HeaderView不需要做任何数据绑定
        }

        // 如果是其它的Item数据则需要减去第一个HeaderView的数据的position
        int pos = mHeaderView == null ? position : position - 1;
        // With a header, adapter position 3 maps to list index 2; without one, positions and
        // indexes match.
        PrinterDataToShow data = mShowList.get(pos); // 获取我们的真实数据
        // The printer id is captured as final for the click listener, which reports the id bound
        // at that moment. An empty dish-group string shows "无", and each bind sets a new card
        // listener in place of any a recycled row had.
        if (viewHolder instanceof Holder) {
            //设备id
            final String printerId = data.getConnectData().getPrinterId();
            ((Holder) viewHolder).printer_name.setText(data.getConfig().getPrinterName());
            //类型
            setPrintType(((Holder) viewHolder).printer_use_icon, data.getConfig().getPrintType());
            //状态
            setPrinterStatus(((Holder) viewHolder).printer_state,
                    ((Holder) viewHolder).ivDisconnect, printerId);
            //连接方式
            setPrinterType(((Holder) viewHolder).printer_connect_type, data);
            //菜品分组
            ((Holder) viewHolder).printer_dish_type.setText(TextUtils.isEmpty(data.getConfig
                    ().getDishGroups()) ? "无" : data.getConfig().getDishGroups());

            ((Holder) viewHolder).rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClicked(printerId);
                    }
                }
            });
        }
    }

    /**
     * 设置打印机连接方式
     *
     * @param printer_connect_type
     * @param data
     */
    private void setPrinterType(TextView printer_connect_type, PrinterDataToShow data) {
        // 0 shows Bluetooth with the device name, 1 shows WiFi/Ethernet with its IP, and 3 shows
        // USB with the device name; any other value sets no text.
        switch (data.getConnectData().getPrinterType()) {
            case 0:
                //蓝牙 + 蓝牙名称
                printer_connect_type.setText("蓝牙 " + data.getConnectData().getBluetoothName());
                break;
            case 1:
                //网口 + 网口ip
                printer_connect_type.setText("WiFi/网口 " + data.getConnectData().getEthernetIP());
                break;
            case 3:
                //usb + usb名称
                printer_connect_type.setText("USB " + data.getConnectData().getUsbDeviceName());
                break;
            default:
                break;
        }
    }

    /**
     * 设置打印机状态文字
     *
     * @param printer_state
     */
    private void setPrinterStatus(TextView printer_state, ImageView ivDisconnect, String
            printerId) {
        // Connection status and printer state are read separately by printer id from the shared
        // QNPrinterManager instance.
        int connectStatus = QNPrinterManager.getInstance().getPrinterStatusById(printerId);
        int printerState = QNPrinterManager.getInstance().getPrinterStateById(printerId);
        // Any status other than STATUS_CONNECTED shows "已断开" with the disconnect icon. When
        // connected, state 0 shows "已连接" and other states show the text QNPrinter gives for them.
        if (connectStatus != QNPrinter.STATUS_CONNECTED) {
            printer_state.setText("已断开");
            ivDisconnect.setVisibility(View.VISIBLE);
        } else {
            ivDisconnect.setVisibility(View.GONE);
            if (printerState == 0) {
                printer_state.setText("已连接");
            } else {
                String state = QNPrinter.getPrinterStateToShow(printerState);
                printer_state.setText(state);
            }
        }
    }

    /**
     * 设置打印机图标显示
     *
     * @param type 打印机功能类型
     */
    private void setPrintType(ImageView printer_use_icon, int type) {
        // Types 2 and 4 use the same kitchen icon; values outside 1 to 5 set no image.
        switch (type) {
            case 1:
                printer_use_icon.setImageResource(R.mipmap.print_type_custom);
                break;
            case 2:
                printer_use_icon.setImageResource(R.mipmap.print_type_kitchen);
                break;
            case 3:
                printer_use_icon.setImageResource(R.mipmap.print_type_kitchen_custom);
                break;
            case 4:
                printer_use_icon.setImageResource(R.mipmap.print_type_kitchen);
                break;
            case 5:
                printer_use_icon.setImageResource(R.mipmap.print_type_label);
                break;
            default:
                break;
        }
    }

    /**
     * @param holder: 获取当前ViewHolder在RecyclerView中的位置
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Subtracts the header slot, so with a header the header row itself yields -1.
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // Adds one extra slot for the header when it is present.
        return mHeaderView == null ? mShowList.size() : mShowList.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // 如果是GridLayoutManager则需要重新设置SpanSizeLookup
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // In a grid the header spans every column, for example all 3 when the span count is 3,
            // while printer cards take one column each.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 如果是Header的对象则占据spanCount的位置，否则就只占用1个位置
                    return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount()
                            : 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, and only while a header view is set.
        if (mHeaderView == null)
            return TYPE_NORMAL;
        if (position == 0)
            return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Reports an insertion at position 0 so existing rows shift down by one.
        notifyItemInserted(0);
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView printer_name;
        ImageView printer_use_icon;
        TextView printer_state;
        ImageView ivDisconnect;
        TextView printer_connect_type;
        TextView printer_dish_type;
        RelativeLayout rlAll;

        /**
         * Scales the row with AutoUtils before the lookups. For the header the fields stay null,
         * and binding never reads them because it returns early for the header type.
         */
        public Holder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            // 如果是headerView,直接返回
            if (itemView == mHeaderView) {
                return;
            }
            printer_name = (TextView) itemView.findViewById(R.id.printer_name);
            printer_use_icon = (ImageView) itemView.findViewById(R.id.printer_use_icon);
            printer_state = (TextView) itemView.findViewById(R.id.printer_state);
            printer_connect_type = (TextView) itemView.findViewById(R.id.printer_connect_type);
            printer_dish_type = (TextView) itemView.findViewById(R.id.printer_dish_type);
            ivDisconnect = (ImageView) itemView.findViewById(R.id.iv_disconnect);
            rlAll = (RelativeLayout) itemView.findViewById(R.id.rl_all);

        }
    }

    // -- 定义监听器接口
    public interface OnDeviceClickedListener {
        /**
         * 设备被点击了
         *
         * @param printerId
         */
        void onClicked(String printerId);
    }

    /**
     * Replaces any earlier listener; passing null turns off click reporting.
     */
    public void setOnDeviceClickedListener(OnDeviceClickedListener listener) {
        mListener = listener;
    }
}
