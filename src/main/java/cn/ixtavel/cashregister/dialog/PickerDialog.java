/*
 * Shows a vertical wheel of string choices under a title, preselects the entry equal to the given
 * current item, and passes the selected string to the listener when confirmed. The constructor
 * inflates the layout, looks up the wheel and calls initView, which installs an inner text adapter
 * that draws the current row larger and darker than the others. That styling depends on the
 * current index, so a change listener swaps in a fresh adapter on every move. The public arrays
 * are ready-made item sets for paper, label, printer type and kitchen printing choices.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.view.spinnerwheel.AbstractWheel;
import cn.ixtavel.cashregister.view.spinnerwheel.AbstractWheelTextAdapter;
import cn.ixtavel.cashregister.view.spinnerwheel.ArrayWheelAdapter;
import cn.ixtavel.cashregister.view.spinnerwheel.OnWheelChangedListener;
import cn.ixtavel.cashregister.view.spinnerwheel.OnWheelClickedListener;
import cn.ixtavel.cashregister.view.spinnerwheel.WheelVerticalView;

public class PickerDialog extends BaseDialog {

    private WheelVerticalView picker;
    private String[] items;
    private CommonListener<String>listener;

    //期望的纸张规格
    public static final String[]PAPER_FORMAT={"58mm","80mm"};
    //标签打印机规格
    public static final String[]LABEL_FORMAT={"40*30","50*30","60*40"};
    //打印机类型
    public static final String[]PRINTER_TYPE={"小票打印机","标签打印机"};
    //厨房打印字体
    public static final String[]KITCHEN_FONT={"标准","大"};
    //厨房打印规格
    public static final String[]KITCHEN_FORMAT={"标准","一菜一单"};
    //厨房打印份数
    public static final String[]KITCHEN_PRINT_COUNT={"不打印","1","2","3","4","5","6","7","8","9","10"};

    public PickerDialog(Context context,String title,String[] items,String curItem) {
        super(context);
        setContentLayout(R.layout.dialog_picker);
        picker= (WheelVerticalView) view.findViewById(R.id.picker);
        title_tv.setText(title);

        this.items=items;
        initView(curItem);
    }

    private ArrayWheelAdapter<String>arrayWheelAdapter;
    private void initView(String curItem){
        picker.setVisibleItems(3);
        arrayWheelAdapter = new ArrayWheelAdapter<String>(context,items);
        peopleNumberAdapter peopleNumAdapter = new peopleNumberAdapter(context,arrayWheelAdapter);
        picker.setViewAdapter(peopleNumAdapter);
        picker.setCyclic(false);
        picker.addClickingListener(new OnWheelClickedListener() {

            @Override
            public void onItemClicked(AbstractWheel wheel, int itemIndex) {
                // A tap on any row scrolls it into the current position with animation instead of
                // confirming it.
                picker.setCurrentItem(itemIndex, true);
            }
        });
        picker.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // A new adapter over the same items makes the wheel build its rows again through
                // getItem, so the highlight follows newValue.
                picker.setViewAdapter(new peopleNumberAdapter(context, arrayWheelAdapter) );
            }
        });

        // Linear search for curItem; if nothing matches, including when curItem is null, the wheel
        // keeps its starting position.
        for (int i=0;i<items.length;i++){
            if (items[i].equals(curItem)){
                picker.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                // The current wheel index indexes items directly, so with PAPER_FORMAT and the
                // wheel on index 1 the listener gets "80mm"; the listener is optional, and cancel
                // dismisses without calling it.
                if (listener!=null)listener.response(items[picker.getCurrentItem()]);
                dismiss();
                break;
        }
    }


    @Override
    public void initBaseView() {
        // The left button acts as cancel and the right as confirm, matching the ids handled in
        // onClick.
        left_tv.setText("取消");
        left_tv.setTextColor(Color.parseColor("#444444"));
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
        right_tv.setText("确定");
        right_tv.setTextColor(Color.parseColor("#ffffff"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector));
    }

    private class peopleNumberAdapter extends AbstractWheelTextAdapter {

        ArrayWheelAdapter<String> arrayWheelAdapter;
        protected peopleNumberAdapter(Context context,ArrayWheelAdapter<String> arrayWheelAdapter) {
            // The text view registered here receives getItemText, which is always empty; the
            // visible label is written to text_select in getItem.
            super(context, R.layout.wheel_text_picker, 0);
            this.arrayWheelAdapter = arrayWheelAdapter;
            setItemTextResource(R.id.text_use_num);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            TextView text_select = (TextView) view.findViewById(R.id.text_select);
            // The current row gets 36sp dark text and every other row gets 26sp grey text, so with
            // the wheel on index 2 only row 2 is enlarged.
            if (picker.getCurrentItem()==index) {
                text_select.setText(arrayWheelAdapter.getItemText(picker.getCurrentItem()));
                text_select.setTextSize(36);
                text_select.setTextColor(0xFF1F1F1F);
            }else{
                text_select.setTextSize(26);
                text_select.setTextColor(0xFF969696);
                text_select.setText(arrayWheelAdapter.getItemText(index));
            }
            return view;
        }

        @Override
        public int getItemsCount() {
            // The count comes from the dialog's items array, the same array the wrapped
            // ArrayWheelAdapter was built from.
            return items.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return "";
        }
    }

    public PickerDialog setListener(CommonListener<String> listener) {
        this.listener = listener;
        return this;
    }


}
