/*
 * Lets the user pick a time of day in quarter-hour steps, with one picker for hours 00 to 23 and
 * one for minutes 00, 15, 30 and 45. The constructor sets the layout and fills both pickers.
 * setBookTimes can then preselect a time, and the right button sends "HH:mm" to the listener
 * before closing.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.view.NumberPickerView;

public class SelectTimeDialog extends BaseDialog {

    private String[] hours;
    private String[] minutesTemp;

    public SelectTimeDialog(Context context) {
        super(context);
        setContentLayout(R.layout.dialog_select_time);
        initView();
    }

    /**
     * Expects "H:mm" or "HH:mm"; a missing ":" or a non-numeric hour throws. The hour number is
     * used directly as the picker index, which works because hours[i] is i written with two
     * digits. For example, "09:30" selects hour index 9 and minute index 2. A minute that is not
     * 00, 15, 30 or 45 leaves the minute picker where it was.
     */
    public void setBookTimes(String bookTime) {
        hours_np.setValue(Integer.parseInt(bookTime.substring(0, bookTime.indexOf(":"))));
        String minutes = bookTime.substring(bookTime.indexOf(":") + 1, bookTime.length());
        for (int i = 0; i < minutesTemp.length; i++) {
            if (minutesTemp[i].equals(minutes)) {
                minutes_np.setValue(i);
                break;
            }
        }
    }

    private NumberPickerView hours_np;
    private NumberPickerView minutes_np;
    private CommonListener<String> listener;

    public SelectTimeDialog setListener(CommonListener<String> listener) {
        this.listener = listener;
        return this;
    }

    public void initView() {
        hours_np = (NumberPickerView) view.findViewById(R.id.hours_np);
        minutes_np = (NumberPickerView) view.findViewById(R.id.minutes_np);

        // Keep this order. onClick and setBookTimes both treat picker values as indexes into these
        // arrays.
        hours = new String[]{"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};

        hours_np.refreshByNewDisplayedValues(hours);

        minutesTemp = new String[]{"00", "15", "30", "45"};
        minutes_np.refreshByNewDisplayedValues(minutesTemp);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                if (listener != null) {
                    // Hour index 14 and minute index 1 give "14:15". Without a listener the dialog
                    // only closes.
                    listener.response(hours[hours_np.getValue()] + ":" + minutesTemp[minutes_np.getValue()]);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void initBaseView() {
        // Sets the title and the cancel and confirm labels, with dark text on a white button for
        // cancel and white text on a blue button for confirm.
        title_tv.setText("请选择时间");
        left_tv.setText("取消");
        left_tv.setTextColor(Color.parseColor("#444444"));
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
        right_tv.setText("确定");
        right_tv.setTextColor(Color.parseColor("#ffffff"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector));
    }
}
