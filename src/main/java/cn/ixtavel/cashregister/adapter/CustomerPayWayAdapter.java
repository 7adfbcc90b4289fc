package cn.ixtavel.cashregister.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Custom pay way names, one row each with a delete button. The button hands the row's position
 * (an Integer) to deleteListener, which asks and removes it.
 */
public class CustomerPayWayAdapter extends BaseQNQuickAdapter<String> {
    private CommonListener deleteListener;

    public CustomerPayWayAdapter(CommonListener deleteListener, @Nullable List<String> data) {
        super(R.layout.item_customer_pay_way, data);
        this.deleteListener = deleteListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_pay_way, item);
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.response(helper.getLayoutPosition());
                }
            }
        });
    }
}
