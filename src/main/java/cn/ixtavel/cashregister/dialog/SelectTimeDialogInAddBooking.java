/*
 * Builds a bookable-time picker from lunch and dinner windows: analysisBookTime turns the BookTime
 * list into per-hour entries, computeHours cuts each window into quarter-hour minute labels, and
 * initView loads those entries into an hour picker and a minute picker. The hour list and the
 * per-hour minute lists are shared state, so analysisBookTime must run before initView, an order
 * that the constructor and setBookTimes both keep. Changing the hour reloads the minute picker,
 * and the confirm button reports the picked "HH:mm" to the listener before dismissing.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookTime;
import cn.ixtavel.cashregister.listener.CommonListener;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeDialogInAddBooking extends BaseDialog {
    private NumberPicker hours_np,minutes_np;
    private String[] hours;                //小时数值
    private String[] minutesTemp;        //分钟
    private List<String> minutes;            //分钟

    //中餐开始时间
    private String lunchStartTime;
    //中餐结束时间
    private String lunchEndTime;
    //晚餐开始时间
    private String dinnerStartTime;
    //晚餐结束时间
    private String dinnerEndTime;

    private List<BookTime> bookTimes;        //可预订时间段

    /**
     * Holds one entry per bookable hour, lunch hours before dinner hours; index i here matches
     * value i of the hour picker.
     */
    private List<BookTimeDetail> bookTimeDetailList;        //小时和分钟

    private CommonListener<String> listener;

    /**
     * The layout is set before initView, which looks the pickers up in it, and analysisBookTime
     * runs first because initView reads bookTimeDetailList.
     */
    public SelectTimeDialogInAddBooking(Context context,List<BookTime> bookTimes) {
        super(context);
        setContentLayout(R.layout.dialog_select_time);
        this.bookTimes = bookTimes;
        analysisBookTime();

        initView();


    }

    /**
     * Rebuilds the hour list and reloads both pickers, which also puts both picks back on the
     * first entry.
     */
    public void setBookTimes(List<BookTime> bookTimes){
        this.bookTimes = bookTimes;
        analysisBookTime();

        initView();
    }

    public SelectTimeDialogInAddBooking setListener(CommonListener<String> listener) {
        this.listener = listener;
        return this;
    }

    public void initView() {

        hours_np = (NumberPicker) view.findViewById(R.id.hours_np);
        minutes_np = (NumberPicker) view.findViewById(R.id.minutes_np);

        // Blocking focus on the pickers' children keeps their text fields from taking focus, so
        // values change by scrolling rather than by typing.
        hours_np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minutes_np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // Hours are padded to two digits for display, so "9" becomes "09"; the padded label is
        // also what onClick returns.
        hours = new String[bookTimeDetailList.size()];
        for (int i = 0; i < bookTimeDetailList.size(); i++) {
            if(bookTimeDetailList.get(i).getHours().length()==1){
                hours[i] = "0"+bookTimeDetailList.get(i).getHours();
            }else{
                hours[i] = bookTimeDetailList.get(i).getHours();
            }
        }
        // Labels are cleared before the range changes, so an old label array of another length
        // never has to cover the new range while it is being set.
        hours_np.setDisplayedValues(null);
        hours_np.setValue(0);
        hours_np.setMaxValue(hours.length-1);
        hours_np.setDisplayedValues(hours);
        // On each hour change the minute picker is reset to its first slot and refilled with that
        // hour's minutes; with a window starting at "11:20", hour 11 offers only 30 and 45.
        hours_np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                //将原来的分钟显示数组置空
                minutes_np.setValue(0);
                // Cleared before the new maximum is set, for the same reason as the hour picker.
                minutes_np.setDisplayedValues(null);
                minutesTemp = new String[bookTimeDetailList.get(newVal).getMinutes().size()];
                for (int i = 0; i < bookTimeDetailList.get(newVal).getMinutes().size(); i++) {
                    minutesTemp[i] = bookTimeDetailList.get(newVal).getMinutes().get(i);
                }
                minutes_np.setMaxValue(minutesTemp.length-1);
                minutes_np.setMinValue(0);
                minutes_np.setDisplayedValues(minutesTemp);
            }
        });

        //分钟数据预设
        minutesTemp = new String[bookTimeDetailList.get(0).getMinutes().size()];
        // Preloads the minutes of the first hour, since the picker starts on index 0 and the
        // change listener fires only on a later change; the list must therefore hold at least one
        // hour.
        for (int i = 0; i < bookTimeDetailList.get(0).getMinutes().size(); i++) {
            minutesTemp[i] = bookTimeDetailList.get(0).getMinutes().get(i);
        }
        minutes_np.setDisplayedValues(null);
        minutes_np.setValue(0);
        minutes_np.setMaxValue(minutesTemp.length-1);
        minutes_np.setDisplayedValues(minutesTemp);

        // Ranges are set again after the labels, and the minimum of 0 keeps each picker value
        // equal to its index into hours and minutesTemp.
        hours_np.setMaxValue(hours.length-1);
        hours_np.setMinValue(0);
        minutes_np.setMaxValue(minutesTemp.length-1);
        minutes_np.setMinValue(0);
    }


    /**
     * The confirm button joins the padded hour and the minute label, e.g. "09:15"; minutesTemp
     * holds the labels loaded for the hour on screen, so the two indices match. Cancel just
     * dismisses.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                if (listener != null) {
                    listener.response(hours[hours_np.getValue()]+":"+minutesTemp[minutes_np.getValue()]);
                }
                dismiss();
                break;
        }
    }


    /**
     * Labels the title and the two buttons: the left one is cancel on a white selector, the right
     * one is confirm on a blue selector.
     */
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
     * 可预订时间
     */
    public void analysisBookTime(){

        // The full quarter-hour list, shared by every hour that lies strictly inside a window.
        minutes = new ArrayList<>();
        minutes.add("00");
        minutes.add("15");
        minutes.add("30");
        minutes.add("45");

        bookTimeDetailList = new ArrayList<>();

        // Reset so that a window missing from a new bookTimes list does not keep the bounds from
        // an earlier call.
        lunchStartTime = null;
        lunchEndTime = null;
        dinnerStartTime = null;
        dinnerEndTime = null;

        // Id "1" gives the lunch window and "2" the dinner window; a later entry with the same id
        // overwrites an earlier one, and other ids are ignored.
        for (BookTime bookTime : bookTimes){
            if("1".equals(bookTime.getId())){         //1表示中餐
                lunchStartTime = bookTime.getBeginTime();
                lunchEndTime = bookTime.getEndTime();
            }else if("2".equals(bookTime.getId())){         //2表示晚餐

                dinnerEndTime = bookTime.getEndTime();
                dinnerStartTime = bookTime.getBeginTime();
            }

        }
        // A window is used only when both of its bounds are non-empty; lunch is computed first, so
        // its hours come first in the picker.
        if(!TextUtils.isEmpty(lunchStartTime)&&!TextUtils.isEmpty(lunchEndTime))
        computeHours(lunchStartTime,lunchEndTime);

        if(!TextUtils.isEmpty(dinnerStartTime)&&!TextUtils.isEmpty(dinnerEndTime))
        computeHours(dinnerStartTime,dinnerEndTime);

    }

    /**
     * 计算中餐或晚餐可预订的小时和分钟
     * @param start      营业开始时间
     * @param end        营业结束时间
     */
    public void computeHours(String start,String end){

        // Each bound is split at its first colon, so "11:20" gives hour 11 and minute 20.
        int startTimeIntHours = Integer.parseInt(start.substring(0, start.indexOf(":")));
        int startTimeMinuteInt = Integer.parseInt(start.substring(start.indexOf(":") + 1, start.length()));;
        int endTimeIntHours = Integer.parseInt(end.substring(0, end.indexOf(":")));
        int endTimeMinuteInt = Integer.parseInt(end.substring(end.indexOf(":") + 1, end.length()));;

        // Hours run from start to end inclusive, and nothing is added if the end hour is below the
        // start hour. Example "11:20" to "13:30": 11 gets [30, 45], 12 gets the shared full list,
        // 13 gets [00, 15, 30].
        for(int i = startTimeIntHours;i <= endTimeIntHours;i++){
            BookTimeDetail bookTimeDetail = new BookTimeDetail();
            bookTimeDetail.setHours(i+"");
            List<String> tempMinutes = new ArrayList<>();
            //一小时按15分钟的间隔计算  0  15  30  45 对应4次循环
            for (int j = 0;j <= 45;j+=15){
                if(i != startTimeIntHours && i !=endTimeIntHours){         //表示中间时间的所有分钟00  15  30  45
                    continue;
                }
                // When the start and end hour are equal, only this branch runs, and it also checks
                // the end minute: "11:30" to "11:30" gives [30]. An hour left with no minutes is
                // not added.
                if(i==startTimeIntHours){ //每一段时间的开始小时
                    // Keeps minutes at or after the start minute, and checks the end minute as
                    // well only when the window starts and ends in this hour.
                    if(startTimeMinuteInt<=j && (i!=endTimeIntHours || endTimeMinuteInt>=j)){
                        if(j==0){
                            tempMinutes.add("00");
                        }else {
                            tempMinutes.add(j + "");
                        }
                    }
                }else  {                  //每一段时间的结束小时
                    // In the end hour a minute is kept only if it does not pass the end minute, so
                    // an end of "21:00" leaves just "00".
                    if(endTimeMinuteInt>=j){
                        if(j==0){
                            tempMinutes.add("00");
                        }else{
                            tempMinutes.add(j+"");
                        }
                    }
                }
            }
            // Middle hours, whose inner loop was skipped, take the shared full list instead of the
            // empty temp list.
            if(i==startTimeIntHours ||i==endTimeIntHours){
                bookTimeDetail.setMinutes(tempMinutes);
            }else {
                bookTimeDetail.setMinutes(minutes);
            }

            // An hour left with no minutes, such as the start hour of "11:50", is dropped rather
            // than shown empty.
            if(!bookTimeDetail.getMinutes().isEmpty())
            bookTimeDetailList.add(bookTimeDetail);
        }
    }

    /**
     * One picker row: the hour as an unpadded string and the minute labels offered for it.
     */
    public class BookTimeDetail{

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
