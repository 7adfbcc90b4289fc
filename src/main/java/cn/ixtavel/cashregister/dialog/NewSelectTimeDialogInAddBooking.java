/*
 * Builds an hour picker and a minute picker from the lunch and dinner booking periods.
 * analysisBookTime resets the state, takes period id "1" as lunch and "2" as dinner, and
 * computeHours expands each period into BookTimeDetail entries: one per hour, each with its
 * quarter-hour minutes. initView merges entries that share an hour, zero-pads the hours for the
 * hour picker, and keeps the minute picker and minutesTemp in step with the selected hour.
 * Confirming sends "HH:mm" to the listener. analysisBookTime must run before initView, and
 * setBookTimes reruns both in that order.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookTime;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.view.NumberPickerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能描述:新的选择时间框
 */
public class NewSelectTimeDialogInAddBooking extends BaseDialog {

    private NumberPickerView hours_np;
    private NumberPickerView minutes_np;
    /**
     * Set with setListener, which returns this for chaining. If it is left null, confirming only
     * closes the dialog.
     */
    private CommonListener<String> listener;
    /**
     * Only entries with id "1" or "2" are read; when several share an id, the last one wins.
     */
    private List<BookTime> bookTimes;
    private String lunchStartTime;         // 午餐开始时间
    private String lunchEndTime;           // 午餐结束时间
    private String dinnerStartTime;        // 晚餐开始时间
    private String dinnerEndTime;          // 晚餐结束时间
    private List<BookTimeDetail> bookTimeDetailList;//分解后精确到分的时间段
    private List<String> minutes;
    /**
     * Display strings in the same order as bookTimeDetailList, so one picker index selects from
     * both.
     */
    private String[] hours;
    /**
     * Minutes currently shown in the minute picker; the confirm handler reads from it by the
     * minute picker's index.
     */
    private String[] minutesTemp;

    public NewSelectTimeDialogInAddBooking(Context context, List<BookTime> bookTimes) {
        super(context);
        setContentLayout(R.layout.dialog_new_select_time);
        this.bookTimes = bookTimes;

        // Must run before initView, which reads bookTimeDetailList.
        analysisBookTime();

        initView();
    }

    /**
     * 设置预订时间段并刷新选择器
     *
     * @param bookTimes
     */
    public void setBookTimes(List<BookTime> bookTimes) {
        this.bookTimes = bookTimes;
        // Rebuilds the entries and the pickers; initView also replaces the hour picker's change
        // listener.
        analysisBookTime();
        initView();
    }

    public NewSelectTimeDialogInAddBooking setListener(CommonListener<String> listener){
        this.listener = listener;
        return this;
    }


    public void initView(){
        hours_np = (NumberPickerView) view.findViewById(R.id.hours_np);
        minutes_np = (NumberPickerView) view.findViewById(R.id.minutes_np);
        // Runs before the hours array is built, so each hour appears once and a picker index maps
        // to exactly one entry.
        clearRepeatHours();
        hours = new String[bookTimeDetailList.size()];
        for(int i = 0; i < bookTimeDetailList.size(); i++){
            // computeHours stores hours without padding, so "9" is shown as "09" while "13" is
            // kept as is.
            if(bookTimeDetailList.get(i).getHours().length() == 1){
                hours[i] = "0" + bookTimeDetailList.get(i).getHours();
            }else {
                hours[i] = bookTimeDetailList.get(i).getHours();
            }
        }

        hours_np.refreshByNewDisplayedValues(hours);
        hours_np.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // newVal is the hour picker's index, which is also the index into
                // bookTimeDetailList because hours was built in that order.
                minutesTemp = new String[bookTimeDetailList.get(newVal).getMinutes().size()];
                for(int j = 0; j < bookTimeDetailList.get(newVal).getMinutes().size(); j++){
                    minutesTemp[j] = bookTimeDetailList.get(newVal).getMinutes().get(j);
                }
                minutes_np.refreshByNewDisplayedValues(minutesTemp);
            }
        });

        // The minutes picker starts with the first hour's minutes. An empty bookTimeDetailList
        // (no period gives an hour) leaves both pickers empty.
        minutesTemp = new String[bookTimeDetailList.isEmpty() ? 0 : bookTimeDetailList.get(0).getMinutes().size()];
        for(int j = 0; j < minutesTemp.length; j++){
            minutesTemp[j] = bookTimeDetailList.get(0).getMinutes().get(j);
        }
        minutes_np.refreshByNewDisplayedValues(minutesTemp);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left_tv:
                // Cancel closes the dialog without calling the listener.
                dismiss();
                break;
            case R.id.right_tv:
                if(listener != null && hours.length > 0){
                    // Produces "HH:mm", for example "12:30". minutesTemp always holds the minutes
                    // shown for the selected hour. With no hours there is no time to pass on.
                    listener.response(hours[hours_np.getValue()] + ":" + minutesTemp[minutes_np.getValue()]);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void initBaseView() {
        title_tv.setText("请选择时间");
        left_tv.setText("取消");
        left_tv.setTextColor(Color.parseColor("#444444"));
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
        right_tv.setText("确定");
        right_tv.setTextColor(Color.parseColor("#ffffff"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector));
    }


    /**
     * 解析预订时间段
     */
    public void analysisBookTime(){
        // Every hour that lies strictly between a start and an end hour gets its own copy of this
        // list, so clearRepeatHours can merge into or clear one such hour alone.
        minutes = new ArrayList<>();
        minutes.add("00");
        minutes.add("15");
        minutes.add("30");
        minutes.add("45");
        bookTimeDetailList = new ArrayList<>();
        // Cleared so that a period missing from a new list does not keep times from the previous
        // call.
        lunchStartTime = null;
        lunchEndTime = null;
        dinnerStartTime = null;
        dinnerEndTime = null;
        // 查询时间段数据
        for (BookTime bookTime : bookTimes) {
            if ("1".equals(bookTime.getId())) {
                lunchStartTime = bookTime.getBeginTime();
                lunchEndTime = bookTime.getEndTime();
            } else if ("2".equals(bookTime.getId())) {
                dinnerEndTime = bookTime.getEndTime();
                dinnerStartTime = bookTime.getBeginTime();
            }
        }

        // A period is expanded only when both its start and end are non-empty.
        if (!TextUtils.isEmpty(lunchStartTime) && !TextUtils.isEmpty(lunchEndTime)) {
            // 按15分钟分解午餐时间段
            computeHours(lunchStartTime, lunchEndTime);
        }

        if (!TextUtils.isEmpty(dinnerStartTime) && !TextUtils.isEmpty(dinnerEndTime)) {
            // 按15分钟分解晚餐时间段
            computeHours(dinnerStartTime, dinnerEndTime);
        }
    }

    /**
     * 把开始时间和结束时间分解成精确到分的对应时间段
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public void computeHours(String startTime, String endTime) {
        // Each time is split at its first ':'; for example, "11:30" gives hour 11 and minute 30. A
        // value without ':' makes substring throw.
        int startTimeIntHours = Integer.parseInt(startTime.substring(0, startTime.indexOf(":")));
        int startTimeMinuteInt = Integer.parseInt(startTime.substring(startTime.indexOf(":") + 1, startTime.length()));
        int endTimeIntHours = Integer.parseInt(endTime.substring(0, endTime.indexOf(":")));
        int endTimeMinuteInt = Integer.parseInt(endTime.substring(endTime.indexOf(":") + 1, endTime.length()));
        // For example, 11:30–13:15 gives 11 → 30,45; 12 → 00,15,30,45; 13 → 00,15. When start and
        // end share an hour, both bounds apply, so 11:15–11:30 gives 15,30.
        for (int i = startTimeIntHours; i <= endTimeIntHours; i++) {
            BookTimeDetail bookTimeDetail = new BookTimeDetail();
            bookTimeDetail.setHours("" + i);
            List<String> tempMinutes = new ArrayList<>();
            // For hours between start and end the loop breaks at once, and those hours get a copy
            // of the full list.
            for (int j = 0; j <= 45; j+=15) {
                if(i == startTimeIntHours || i == endTimeIntHours){
                    // 开始时间需要大于等于startTimeMinuteInt
                    if(i == startTimeIntHours){
                        // In a period that starts and ends in the same hour, the end bound also
                        // applies here, because the else branch is never reached for that hour.
                        if (startTimeMinuteInt <= j && (i != endTimeIntHours || endTimeMinuteInt >= j)) {
                            // "" + 0 would give "0", so zero is written as "00" to match the other
                            // minute labels.
                            if(j == 0) {
                                tempMinutes.add("00");
                            }else {
                                tempMinutes.add("" + j);
                            }
                        }
                    }else {
                        // 结束时间需要小于等于endTimeMinuteInt
                        if (endTimeMinuteInt >= j) {
                            if(j == 0) {
                                tempMinutes.add("00");
                            }else {
                                tempMinutes.add("" + j);
                            }
                        }
                    }
                }else {
                    break;
                }
            }
            if(i == startTimeIntHours || i == endTimeIntHours){
                // Start and end hours keep their own filtered list, which can be empty. For
                // example, a start of 11:50 leaves hour 11 with no minutes, and clearRepeatHours
                // later drops that entry.
                bookTimeDetail.setMinutes(tempMinutes);
            }else {
                bookTimeDetail.setMinutes(new ArrayList<>(minutes));
            }
            bookTimeDetailList.add(bookTimeDetail);
        }
    }

    /**
     * 查询是否有重复的小时段并且移除(将分钟合并到第一个小时段中，列如13:00-14:15、14:15-16:30将合并为 13: 00-16:30)
     */
    public void clearRepeatHours() {
        // Compares each entry with every later one. For example, 11:00–14:15 followed by
        // 14:30–16:00 gives two hour-14 entries, [00,15] and [30,45]; the first becomes
        // [00,15,30,45] and the second is emptied. Minutes are appended in order, with no sorting
        // or removal of duplicates.
        for (int i = 0; i < bookTimeDetailList.size(); i++) {
            for (int j = 1; j < bookTimeDetailList.size() - i; j++) {
                BookTimeDetail first = bookTimeDetailList.get(i);
                BookTimeDetail next = bookTimeDetailList.get(i + j);
                if (TextUtils.equals(next.getHours(), first.getHours())) {
                    first.getMinutes().addAll(next.getMinutes());
                    // 把next的minutes全部转移到first的minutes中,最后批量删除没有minutes的对象
                    next.getMinutes().clear();
                }
            }
        }
        // 再遍历list,删除minutes为空的数据
        Iterator<BookTimeDetail> it = bookTimeDetailList.iterator();
        while (it.hasNext()) {
            BookTimeDetail time = it.next();
            if (time.getMinutes() == null || time.getMinutes().size() == 0) {
                it.remove();
            }
        }
    }

    /**
     * 分解后的时间段(精确到分)
     */
    public class BookTimeDetail {
        /**
         * Hour without padding, such as "9"; initView adds the leading zero for display.
         */
        private String hours;
        private List<String> minutes;

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public List<String> getMinutes() {
            return minutes;
        }

        public void setMinutes(List<String> minutes) {
            this.minutes = minutes;
        }
    }
}
