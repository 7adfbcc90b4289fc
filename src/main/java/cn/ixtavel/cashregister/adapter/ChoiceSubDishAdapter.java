/*
 * Lists sub-dishes in a choice dialog with a count and plus and refund buttons on each row. Each
 * change is written back to the MenuDishBean's count_in_cart, and then the dialog's
 * IupdateCalcTotalPrice callback is asked to recompute the total. The count text in the row is the
 * working value: each tap parses it, steps it by one, shows the result and stores the parsed
 * number in the bean.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.dialog.ChoicePropOrSubDishDialog;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChoiceSubDishAdapter extends BaseAdapter {
    private Context mContext;
    private List<MenuDishBean> menuDishBeanList;
    private boolean isNewOrderDish = false;
    private ChoicePropOrSubDishDialog.IupdateCalcTotalPrice iupdateCalcTotalPrice;

    public ChoiceSubDishAdapter(Context mContext, List<MenuDishBean> menuDishBeanList, ChoicePropOrSubDishDialog.IupdateCalcTotalPrice iupdateCalcTotalPrice, boolean isNewOrderDish) {
        this.mContext = mContext;
        this.menuDishBeanList = menuDishBeanList;
        this.iupdateCalcTotalPrice = iupdateCalcTotalPrice;
        this.isNewOrderDish = isNewOrderDish;
        // The reset changes the caller's own beans, so counts left from earlier start again at 0;
        // with isNewOrderDish false they keep their values. The list must be non-null when this is
        // true.
        if (isNewOrderDish) {
            for (MenuDishBean b : menuDishBeanList
                    ) {
                b.setCount_in_cart(0);
            }
        }
    }

    @Override
    public int getCount() {
        return menuDishBeanList == null ? 0 : menuDishBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuDishBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sub_dish_choice, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // AutoUtils.autoSize is applied only when a row is inflated; reused rows are not
            // resized again.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.dishName.setText(menuDishBeanList.get(position).getName());
        holder.txtDishNum.setText(menuDishBeanList.get(position).getCount_in_cart() + "");
        // Example: a bean with count 0 binds with refund disabled and showing its disabled image;
        // a bean with count 2 binds with refund enabled and using the selector.
        if ("0".equals(holder.txtDishNum.getText().toString())) {
            holder.imgRefund.setEnabled(false);
            holder.imgRefund.setImageResource(R.mipmap.dialog_num_refund_not_enable);
        } else {
            holder.imgRefund.setEnabled(true);
            holder.imgRefund.setImageResource(R.drawable.dish_num_refund_selector);
        }
        // Listeners are set again on every bind and capture this position and holder, so a
        // recycled row's buttons act on the bean it shows now.
        final ViewHolder finalHolder = holder;
        holder.imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalHolder.txtDishNum.setText((Integer.parseInt(finalHolder.txtDishNum.getText().toString()) + 1) + "");
                // Going from 0 to 1 is the only plus step that re-enables refund; 1 to 2 leaves
                // the button as it is.
                if ("1".equals(finalHolder.txtDishNum.getText().toString())) {
                    finalHolder.imgRefund.setEnabled(true);
                    finalHolder.imgRefund.setImageResource(R.drawable.dish_num_refund_selector);
                }
                menuDishBeanList.get(position).setCount_in_cart(Integer.parseInt(finalHolder.txtDishNum.getText().toString()));
                // The total is recomputed only after the bean holds the new count, so the callback
                // sees the updated value.
                iupdateCalcTotalPrice.calcTotalPrice();
            }
        });
        holder.imgRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalHolder.txtDishNum.setText((Integer.parseInt(finalHolder.txtDishNum.getText().toString()) - 1) + "");
                // Reaching 0 disables refund again and restores the disabled image, mirroring the
                // plus handler.
                if ("0".equals(finalHolder.txtDishNum.getText().toString())) {
                    finalHolder.imgRefund.setEnabled(false);
                    finalHolder.imgRefund.setImageResource(R.mipmap.dialog_num_refund_not_enable);
                }
                menuDishBeanList.get(position).setCount_in_cart(Integer.parseInt(finalHolder.txtDishNum.getText().toString()));
                iupdateCalcTotalPrice.calcTotalPrice();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.dish_name)
        TextView dishName;
        @BindView(R.id.img_plus)
        ImageView imgPlus;
        @BindView(R.id.txt_dish_num)
        TextView txtDishNum;
        @BindView(R.id.img_refund)
        ImageView imgRefund;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
