/*
 * Shows failed print jobs grouped under order headers. It uses a sectioned quick adapter with one
 * layout for the item rows and another for the headers.
 */
package cn.ixtavel.cashregister.adapter;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.FailedRecordSection;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PrintFailedRecordAdapter extends BaseQNSectionQuickAdapter<FailedRecordSection> {

    public PrintFailedRecordAdapter( List<FailedRecordSection> data) {
        super(R.layout.item_print_failed_count,R.layout.item_print_failed_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FailedRecordSection item) {
        helper.setText(R.id.tv_desk, OrderHelpUtils.getDesk(item.getDeskType(),item.getDeskNo()));
        helper.setText(R.id.tv_order_id, "单号："+item.getOrderNo());
        helper.setText(R.id.tv_order_time, DateUtils.getMealTime(item.getOrderTime()));
    }

    @Override
    protected void convert(BaseViewHolder helper, FailedRecordSection item) {
        helper.setText(R.id.tv_info, item.t.getShowInfoData());
        // setGone shows the print button when the printer is connected and the error text when it
        // is not. The bottom block appears only on the last item of a section.
        helper.setGone(R.id.tv_print, item.t.isConnected());
        helper.setGone(R.id.tv_error, !item.t.isConnected());
        helper.setGone(R.id.ll_bottom, item.t.isLast());
        // Taps on the print button go to the adapter's child-click listener and are not handled
        // here.
        helper.addOnClickListener(R.id.tv_print);
    }
}
