/*
 * Drives a form for creating or editing a table booking. It is filled from a BookOrderInfo
 * argument when one is passed; otherwise it defaults to the next meal slot. Staff adjust
 * headcount, gender, date, time, desk, remark and the SMS choice, then submit. Submit checks the
 * phone and time and posts a parameter map through BookingHttpRequest.addNewBook. Fields such as
 * count, bookDate, bookTime, deskId, remark, sex and isChooseMsg hold the form state between
 * clicks, and the submit branch of onClick reads them all. Listeners built in initListener receive
 * the server replies: the time buckets, the chosen time, the save result and the SMS template. The
 * save-result listener toasts, clears the form, notifies the host callbacks and posts EventBus
 * events.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookDeskInfo;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.bean.BookTime;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.BookEvent;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.dialog.BookRemarkDialog;
import cn.ixtavel.cashregister.dialog.CalendarDialog;
import cn.ixtavel.cashregister.dialog.CancleBookDialog;
import cn.ixtavel.cashregister.dialog.DialogUtils;
import cn.ixtavel.cashregister.dialog.NewSelectTimeDialogInAddBooking;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.popupWindow.RemarkPopupWindow;
import cn.ixtavel.cashregister.utils.BookUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Expects its arguments to be set through one of the newInstance factories, because initView and
 * addAndEditListener call getArguments() without a null check.
 */
public class AddNewBookFragment extends BaseFragment {

    @BindView(R.id.add_iv)
    ImageView add_iv;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;

    @BindView(R.id.eating_num_tv)
    TextView eating_num_tv;


    @BindView(R.id.eating_time_year_tv)
    TextView eating_time_year_tv;
    @BindView(R.id.eating_time_hours_tv)
    TextView eating_time_hours_tv;
    @BindView(R.id.male_iv)
    ImageView male_iv;
    @BindView(R.id.female_iv)
    ImageView female_iv;
    @BindView(R.id.male_tv)
    TextView male_tv;
    @BindView(R.id.female_tv)
    TextView female_tv;

    @BindView(R.id.remark_layout)
    RelativeLayout remark_layout;
    @BindView(R.id.desk_info_layout)
    RelativeLayout desk_info_layout;

    @BindView(R.id.reduction_iv)
    ImageView reduction_iv;
    @BindView(R.id.sure_tv)
    TextView sure_tv;

    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;

    @BindView(R.id.remark_msg_tv)
    TextView remark_msg_tv;

    @BindView(R.id.see_msg_tv)
    TextView seeMsgTv;


    @BindView(R.id.input_name)
    EditText input_name_et;

    @BindView(R.id.eating_date_layout)
    RelativeLayout eating_date_layout;
    @BindView(R.id.eating_time_layout)
    RelativeLayout eating_time_layout;
    @BindView(R.id.book_info_layout)
    LinearLayout book_info_layout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;


    @BindView(R.id.desk_msg_tv)
    TextView desk_msg_tv;
    @BindView(R.id.input_tel_et)
    EditText input_tel_et;
    @BindView(R.id.desk_label_tv)
    TextView desk_label_tv;
    @BindView(R.id.remark_label_tv)
    TextView remarkLabelTv;
    @BindView(R.id.eating_time_label_tv)
    TextView eatingTimeLabelTv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.is_choose_iv)
    ImageView is_choose_iv;
    private RemarkPopupWindow popupWindow;
    private BookRemarkDialog remarkDialog;
    private CommonListener<Integer> changeFragmentListener;
    private View view;
    private Dialog submitDialog;
    /**
     * Sent as isSendMsg "1" or "0" on submit; starts on and is flipped by is_choose_iv.
     */
    private boolean isChooseMsg = true;
    /**
     * Headcount, starting at 4 for a new booking and replaced by the order's count when editing;
     * the minus button stops at 1, while clearView sets it to 0.
     */
    private int count = 4;
    private String remark;
    /**
     * Set only through setSex, so it holds the digit passed there as a string, "1" for the male
     * buttons and "0" for the female ones.
     */
    private String sex;
    private String telPhone;
    private String customerName;
    /**
     * Comma-joined desk ids sent as resourceId, rebuilt by initView from the order's resources or
     * by setDeskInfo from the host's list.
     */
    private String deskId;
    /**
     * Holds the last list given to setDeskInfo.
     */
    private List<DeskInfo> deskInfo;
    /**
     * Time buckets from the server; the time picker opens only while this list is non-empty.
     */
    private List<BookTime> bookTimes;
    private CommonListener<List<BookTime>> getBookTimeListener;
    private CommonListener<String> chooseTimeListener;
    private CommonListener<String> addAndEditListener;
    private CommonListener<String> getSmsCareListener;
    /**
     * Null means a new booking; non-null switches the form to edit mode and adds id and modifyTime
     * to the save request.
     */
    private BookOrderInfo bookOrderInfo;
    private boolean isTomorrow = false;
    /**
     * Time part as "HH:mm", joined with bookDate and ":00" to form the arrival time.
     */
    private String bookTime;
    /**
     * Date part as "yyyy-MM-dd" without the weekday that the date label shows.
     */
    private String bookDate;
    private CommonListener<String> finishListener;

    /**
     * The "from" argument is only read after a successful save: when it equals "0", an extra
     * update_desk_fragment_data event is posted.
     */
    public static AddNewBookFragment newInstance(BookOrderInfo bookOrderInfo, String from) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("book_info", bookOrderInfo);
        bundle.putString("from", from);
        AddNewBookFragment fragment = new AddNewBookFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No "from" argument is stored, so getString("from") returns null and the extra desk-update
     * event is never posted.
     */
    public static AddNewBookFragment newInstance(BookOrderInfo bookOrderInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("book_info", bookOrderInfo);
        AddNewBookFragment fragment = new AddNewBookFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_new_book_order, null);
        ButterKnife.bind(this, view);
        // Listeners must exist before the request below, which receives getBookTimeListener.
        initListener();
        initView();
        // Runs after ButterKnife.bind because the surname array is built from bound views.
        initNameTv();
        // Fetches time buckets asynchronously; until the reply arrives, tapping the time row only
        // shows a failure toast.
        BookingHttpRequest.getAllTimeBucket(getBookTimeListener, getTagCanCancelRequest());
        return view;
    }

    public void initListener() {
        getBookTimeListener = new CommonListener<List<BookTime>>() {
            @Override
            public void response(List<BookTime> bookTimes) {
                // A null or empty reply keeps whatever list was stored before.
                if (bookTimes != null && bookTimes.size() > 0) {
                    AddNewBookFragment.this.bookTimes = bookTimes;
                }
            }
        };
        chooseTimeListener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                // Stores and shows the picked slot, though submit re-reads the time from the label
                // anyway.
                bookTime = s;
                eating_time_hours_tv.setText(s);
            }
        };
        addAndEditListener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                // Closes the loading dialog opened by submit, whatever the outcome.
                if (submitDialog != null && submitDialog.isShowing()) {
                    submitDialog.dismiss();
                }
                // "00" is the success code; any other string is treated as an error message and
                // shown as is.
                if ("00".equals(s)) {
                    if (bookOrderInfo != null) {
                        UITools.Toast("修改成功");
                        clearView();
                    } else {
                        UITools.Toast("添加成功");
                        clearView();
                    }
                    if (changeFragmentListener != null) {
                        changeFragmentListener.response(3);
                    }
                    if (finishListener != null) {
                        finishListener.response("0");
                    }
                    EventBus.getDefault().post(new BookEvent("0"));
                    // Only instances built with the two-argument factory and from "0" post the
                    // desk-update event.
                    if ("0".equals(getArguments().getString("from"))) {
                        EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                    }
                } else {
                    UITools.Toast(s);
                }
            }
        };
        getSmsCareListener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                // Fills template placeholders; the date placeholder takes the label text, which
                // includes the weekday, not bookDate.
                if (!TextUtils.isEmpty(bookDate)) {
                    s = s.replace("$就餐日期$", eating_time_year_tv.getText().toString());
                }
                if (!TextUtils.isEmpty(bookTime)) {
                    s = s.replace("$就餐时间$", bookTime);
                }
                // Uses the shown desk text; if it is empty the placeholder stays for the next
                // step.
                if (!TextUtils.isEmpty(desk_msg_tv.getText().toString())) {
                    s = s.replace("$桌位$", desk_msg_tv.getText().toString());
                }

                // When isNotNoticeChangeDesk is false, a desk placeholder still left is replaced
                // with the generic word; one already filled above is unaffected.
                if (!new LoginValueUtils().isNotNoticeChangeDesk()) {
                    s = s.replace("$桌位$", "桌位");
                }

                // The spans built here are lost by toString, so the dialog receives plain text
                // with company info substituted.
                SpannableStringBuilder temp = BookUtils.replaceCompanyInfoForShow(getContext(), s);
                SpannableStringBuilder temp1 = BookUtils.formatImageText(getContext(), temp, s, " ", getContext().getResources().getColor(R.color.bt_company_info), getContext().getResources().getColor(R.color.white), 22);
                DialogUtils.showSMSDialog(getContext(), temp1.toString(), null);
            }
        };
    }

    public void initView() {
        // Male is the default before any order data is applied.
        setSex(1);
        bookOrderInfo = getArguments().getParcelable("book_info");
        // Created once and reused; submit shows it and addAndEditListener hides it.
        submitDialog = UITools.createLoadingDialog(getContext(), "正在提交...", false);

        // The desk row appears only when the table-distinction login setting is on.
        boolean isExchangeTable = new LoginValueUtils().getIsDistinguishTable();
        if (!isExchangeTable) {
            desk_info_layout.setVisibility(View.GONE);
        } else {
            desk_info_layout.setVisibility(View.VISIBLE);
        }
        // New booking: initTime supplies the default date and time, and every edit-mode step below
        // is skipped.
        if (bookOrderInfo == null) {
            initTime();
            return;
        }
        title_tv.setText("编辑预订");
        input_name_et.setText(bookOrderInfo.getLinkmanName());
        setSex(bookOrderInfo.getGender());
        if (!TextUtils.isEmpty(bookOrderInfo.getLinkmanTel())) {
            input_tel_et.setText(bookOrderInfo.getLinkmanTel());
        }

        count = bookOrderInfo.getCount();
        eating_num_tv.setText(bookOrderInfo.getCount() + "");
        // For a value shaped "yyyy-MM-dd HH:mm:ss", characters 0 to 9 are the date, which bookDate
        // takes without the separating space (the save adds it back). Characters 11 to 15 are
        // "HH:mm". A value of 12 to 17 characters shows everything after the date instead.
        if (!TextUtils.isEmpty(bookOrderInfo.getExpectedArriveTime()) && bookOrderInfo.getExpectedArriveTime().length() > 11) {
            eating_time_year_tv.setText(bookOrderInfo.getExpectedArriveTime().subSequence(0, 11));
            bookDate = bookOrderInfo.getExpectedArriveTime().subSequence(0, 10).toString();
            if (bookOrderInfo.getExpectedArriveTime().length() > 17) {
                eating_time_hours_tv.setText(bookOrderInfo.getExpectedArriveTime().subSequence(11, 16));
            } else {
                eating_time_hours_tv.setText(bookOrderInfo.getExpectedArriveTime().subSequence(11, bookOrderInfo.getExpectedArriveTime().length()));
            }
        }
        // Shows the first resource's desk, adding a suffix when there are more, and joins all
        // resource ids: ids 3 and 7 give "3,7," and trimming the last comma leaves "3,7".
        if (bookOrderInfo.getResources() != null && bookOrderInfo.getResources().size() > 0) {
            BookDeskInfo deskInfo = bookOrderInfo.getResources().get(0);
            String deskMsg;
            if (bookOrderInfo.getResources().size() > 1) {
                deskMsg = OrderHelpUtils.getDesk(deskInfo.getCategoryId(), deskInfo.getResourceNo()) + "...等几桌";
            } else {
                deskMsg = OrderHelpUtils.getDesk(deskInfo.getCategoryId(), deskInfo.getResourceNo());
            }
            deskId = "";
            for (int i = 0; bookOrderInfo.getResources() != null && i < bookOrderInfo.getResources().size(); i++) {
                deskId += bookOrderInfo.getResources().get(i).getResourceId() + ",";
            }
            if (!TextUtils.isEmpty(deskId)) {
                deskId = deskId.substring(0, deskId.length() - 1);
            }
            desk_msg_tv.setText(deskMsg + "");
        } else {
            // No resources: the label shows the unassigned text and deskId keeps its earlier
            // value.
            desk_msg_tv.setText("未安排桌位");
        }
        // An empty remark on the order leaves the remark field and label untouched.
        if (!TextUtils.isEmpty(bookOrderInfo.getRemark())) {
            remark = bookOrderInfo.getRemark();
            remark_msg_tv.setText(bookOrderInfo.getRemark());
        }
    }


    @OnClick({R.id.add_iv, R.id.cancel_tv, R.id.sure_tv, R.id.eating_date_layout,
            R.id.eating_time_layout, R.id.male_iv, R.id.female_iv, R.id.male_tv, R.id.female_tv, R.id.reduction_iv, R.id.desk_info_layout, R.id.remark_layout, R.id.is_choose_iv, R.id.see_msg_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_tv:
                // An empty time label becomes "00", which then forms a time such as "00:00" with
                // the ":00" added below.
                telPhone = input_tel_et.getText().toString();
                customerName = input_name_et.getText().toString();
                bookTime = eating_time_hours_tv.getText().toString();
                bookTime = TextUtils.isEmpty(bookTime) ? "00" : bookTime;
                // The phone is required and must pass CommonUtils.phonenumberCheck; either failure
                // refocuses the field and aborts.
                if (TextUtils.isEmpty(telPhone)) {
                    UITools.Toast("请输入手机号码");
                    input_tel_et.requestFocus();
                    return;
                } else {
                    if (!CommonUtils.phonenumberCheck(telPhone)) {
                        UITools.Toast("手机号码格式错误");
                        input_tel_et.requestFocus();
                        return;
                    }
                }

                // This local long shadows the field, so this.bookTime is the "HH:mm" string; for
                // example, bookDate plus " 18:00:00" is parsed and must be strictly later than
                // now.
                long bookTime = DateUtils.getLongTime(bookDate + " " + this.bookTime + ":00");
                long time = System.currentTimeMillis();
                if (bookTime <= time) {
                    UITools.Toast("不能选择过去时间");
                    return;
                }
                // Shown only once validation passes; addAndEditListener dismisses it.
                if (submitDialog != null && !submitDialog.isShowing()) {
                    submitDialog.show();
                }
                HashMap<String, String> params = new HashMap<>();
                // expectedArriveTime is sent only when both date and time are present.
                if (!TextUtils.isEmpty(bookDate) && !TextUtils.isEmpty(this.bookTime)) {
                    params.put("expectedArriveTime", bookDate + " " + this.bookTime + ":00");
                }
                // An order without an id sends neither id nor modifyTime, so the request carries
                // no id.
                if (bookOrderInfo != null && !TextUtils.isEmpty(bookOrderInfo.getOrderId())) {
                    params.put("id", bookOrderInfo.getOrderId());
                    params.put("modifyTime", DateUtils.getCurrentTime());
                }
                params.put("linkmanName", customerName);
                params.put("linkmanTel", telPhone);
                params.put("resourceId", deskId);
                params.put("remark", remark);
                params.put("gender", sex);
                params.put("count", count + "");
                params.put("isSendMsg", isChooseMsg ? "1" : "0");
                //编辑预订还是添加预订
                BookingHttpRequest.addNewBook(params, addAndEditListener, getTagCanCancelRequest());
                break;
            case R.id.cancel_tv:
                // Mode 1 is passed for a new booking and 2 for an edit. The left button notifies
                // the host and clears the form; the right button does nothing.
                new CancleBookDialog(getContext(), new CancleBookDialog.CancleBookListener() {
                    @Override
                    public void clickLeft() {
                        if (changeFragmentListener != null) {
                            changeFragmentListener.response(3);
                            clearView();
                        }
                        if (finishListener != null) {
                            finishListener.response("0");
                            clearView();
                        }
                    }

                    @Override
                    public void clickRight() {

                    }
                }, bookOrderInfo == null ? 1 : 2).show();
                break;
            case R.id.add_iv:
                // No upper limit on headcount.
                count += 1;
                break;
            case R.id.reduction_iv:
                // Keeps the headcount at 1 or more through this button.
                if (count > 1) {
                    count -= 1;
                }
                break;
            case R.id.eating_date_layout:
                // The calendar starts at today's date. A selection shows date and weekday, while
                // bookDate keeps only the date. A ParseException from the dialog is only printed.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = formatter.format(System.currentTimeMillis());
                try {
                    CalendarDialog calendarDialog = new CalendarDialog(getContext(), dateStr, new Date(), new CalendarDialog.OnSelectCallBack(null) {
                        @Override
                        public void onSelected() {
                            eating_time_year_tv.setText(getSelectedDateStr() + " " + getSelectedWeek());
                            bookDate = getSelectedDateStr();
                        }
                    });
                    calendarDialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.eating_time_layout:
                // With no time buckets loaded, it toasts and returns, skipping the common refresh
                // at the end of this method.
                if (bookTimes != null && bookTimes.size() != 0) {
                    new NewSelectTimeDialogInAddBooking(getContext(), bookTimes).setListener(chooseTimeListener).show();
                } else {
                    UITools.Toast("获取预订时间失败");
                    return;
                }
                break;
            case R.id.desk_info_layout:
                // Desk choice is delegated to the host through both callbacks; the result is
                // expected back through setDeskInfo.
                if (changeFragmentListener != null) {
                    changeFragmentListener.response(2);
                }
                if (finishListener != null) {
                    finishListener.response("2");
                }
                break;
            case R.id.remark_layout:
                // A fresh dialog each time; an empty result is ignored, so the remark cannot be
                // cleared from here.
                remarkDialog = new BookRemarkDialog(getContext());
                remarkDialog.setListener(new CommonListener<String>() {
                    @Override
                    public void response(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            remark = s;
                            remark_msg_tv.setText(s);
                        }
                    }
                });
                if (remarkDialog != null && !remarkDialog.isShowing()) {
                    remarkDialog.show();
                }
                break;
            case R.id.male_iv:
                setSex(1);
                break;
            case R.id.female_iv:
                setSex(0);
                break;
            case R.id.male_tv:
                setSex(1);
                break;
            case R.id.female_tv:
                setSex(0);
                break;
            case R.id.is_choose_iv:
                // Flips the SMS flag and swaps the checkbox image to match.
                isChooseMsg = !isChooseMsg;
                if (isChooseMsg) {
                    is_choose_iv.setImageResource(R.mipmap.ico_book_check_in);
                } else {
                    is_choose_iv.setImageResource(R.mipmap.ico_book_check_out);
                }
                break;
            case R.id.see_msg_tv:
                // The template arrives in getSmsCareListener, which fills placeholders and shows
                // the preview.
                BookingHttpRequest.getCareMsg(getSmsCareListener, "601");
                break;
        }
        // Shared tail for every case that did not return early, such as failed phone or time
        // checks or missing buckets. It redraws the count and the minus image, for example count 1
        // shows the disabled icon, and hides the surname picker and keyboard.
        eating_num_tv.setText(count + "");
        if (count <= 1) {
            reduction_iv.setImageResource(R.mipmap.dialog_num_refund_not_enable);
        } else {
            reduction_iv.setImageResource(R.mipmap.dish_num_refund);
        }
        name_layout.setVisibility(View.GONE);
        // Requires the fragment's context to be an Activity, or the cast fails.
        CommonUtils.hideSoftInput(((Activity) getContext()), input_name_et);
    }

    @OnClick(R.id.input_name)
    void onClickInputName(){
        name_layout.setVisibility(View.VISIBLE);
    }

    @OnFocusChange(R.id.input_name)
    void inputNameEt(boolean hasFocus) {
        if (hasFocus) {
            name_layout.setVisibility(View.VISIBLE);
            CommonUtils.openSoftInput(((Activity) getContext()), input_name_et);
        } else {
            name_layout.setVisibility(View.GONE);
            CommonUtils.hideSoftInput(((Activity) getContext()), input_name_et);
        }
    }

    public void setChangeFragmentListener(CommonListener<Integer> changeFragmentListener) {
        this.changeFragmentListener = changeFragmentListener;
    }

    /**
     * 0 selects female; any other value selects male, yet sex stores the raw number, so setSex(2)
     * shows male and stores "2".
     */
    public void setSex(int sexInt) {
        if (sexInt == 0) {
            female_iv.setImageResource(R.mipmap.ico_female_select);
            male_iv.setImageResource(R.mipmap.ico_man_unselect);
        } else {
            female_iv.setImageResource(R.mipmap.ico_female_unselect);
            male_iv.setImageResource(R.mipmap.ico_man_select);
        }
        sex = sexInt + "";

    }

    /**
     * Called by the host after desk selection. It updates the label only while the fragment is
     * visible, and otherwise empties it. deskId is always rebuilt from getDeskId, giving "" for a
     * null or empty list.
     */
    public void setDeskInfo(List<DeskInfo> deskInfo) {
        this.deskInfo = deskInfo;
        if (isVisible()) {
            if (deskInfo != null && deskInfo.size() > 0) {
                // With several desks the suffix carries the count, so three desks show the first
                // desk followed by "...等3桌".
                if (deskInfo.size() > 1) {
                    String desk = OrderHelpUtils.getDesk(deskInfo.get(0).getDeskType(),
                            deskInfo.get(0).getDeskNo()) + "...等" + deskInfo.size()
                            + "桌";
                    desk_msg_tv.setText(desk);
                } else {
                    desk_msg_tv.setText(OrderHelpUtils.getDesk(deskInfo.get(0).getDeskType(),
                            deskInfo.get(0).getDeskNo()));
                }
            }
        } else {
            desk_msg_tv.setText("");
        }
        deskId = "";
        for (int i = 0; deskInfo != null && i < deskInfo.size(); i++) {
            deskId += deskInfo.get(i).getDeskId() + ",";
        }
        if (!TextUtils.isEmpty(deskId)) {
            deskId = deskId.substring(0, deskId.length() - 1);
        }
    }

    /**
     * Picks the default slot from the current time as HHmm. For example, 11:00 gives 1100, which
     * picks 12:00 today; 13:45 gives 1345, which picks 18:00 today; 19:10 gives 1910, which picks
     * 12:00 tomorrow.
     */
    public void initTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = formatter.format(System.currentTimeMillis());
        // Characters 11 to 12 are the hour and 14 to 15 the minutes of "yyyy-MM-dd HH:mm:ss", so
        // 13:45 becomes 13*100+45 = 1345.
        int time = Integer.parseInt(dateStr.substring(11, 13)) * 100 + Integer.parseInt(dateStr.substring(14, 16));
        if (time <= 1200) {
            eating_time_hours_tv.setText("12:00");
            isTomorrow = false;
            bookTime = "12:00";
        }
        if (time > 1200 && time <= 1800) {
            eating_time_hours_tv.setText("18:00");
            isTomorrow = false;
            bookTime = "18:00";
        }
        if (time > 1800) {
            eating_time_hours_tv.setText("12:00");
            isTomorrow = true;
            bookTime = "12:00";
        }
        String date;
        if (isTomorrow) {
            date = DateUtils.getTomorrow();
        } else {
            date = DateUtils.getCurrentDate();
        }
        // The chosen date string is parsed back to a Date only to look up its weekday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String week = DateUtils.getWeek(d);
        // The label shows date, two spaces and weekday, while bookDate keeps just the date for the
        // save request.
        eating_time_year_tv.setText(date +"  " + week);
        bookDate = date;
    }

    @BindView(R.id.name_layout)
    LinearLayout name_layout;

    /**
     * Records the previous choice, maps the tapped button to its index (li 0 through wu 9,
     * matching names and name_tvs), hides the picker and applies the choice.
     */
    @OnClick({R.id.name_li_tv, R.id.name_wang_tv, R.id.name_zhang_tv, R.id.name_liu_tv, R.id.name_chen_tv, R.id.name_yang_tv, R.id.name_zhao, R.id.name_huang_tv, R.id.name_zhou_tv, R.id.name_wu_tv})
    public void onNameClick(View v) {
        beforeChooseName = nowChooseName;
        switch (v.getId()) {
            case R.id.name_li_tv:
                nowChooseName = 0;
                break;
            case R.id.name_chen_tv:
                nowChooseName = 4;
                break;
            case R.id.name_huang_tv:
                nowChooseName = 7;
                break;
            case R.id.name_liu_tv:
                nowChooseName = 3;
                break;
            case R.id.name_wang_tv:
                nowChooseName = 1;
                break;
            case R.id.name_wu_tv:
                nowChooseName = 9;
                break;
            case R.id.name_yang_tv:
                nowChooseName = 5;
                break;
            case R.id.name_zhang_tv:
                nowChooseName = 2;
                break;
            case R.id.name_zhao:
                nowChooseName = 6;
                break;
            case R.id.name_zhou_tv:
                nowChooseName = 8;
                break;

        }
        name_layout.setVisibility(View.GONE);
        setNameTv();
    }

    @OnClick({R.id.name_layout})
    void disNameLayout() {
        name_layout.setVisibility(View.GONE);
    }

    /**
     * Highlights the new surname button, restores the previous one's colour and appends the
     * surname to the name field. Repeated taps append again, so tapping 王 twice yields "王王".
     */
    public void setNameTv() {
        if (nowChooseName != beforeChooseName) {
            name_tvs[nowChooseName].setBackgroundColor(Color.parseColor("#5bc189"));
            name_tvs[beforeChooseName].setBackgroundColor(Color.parseColor("#32B16C"));
            input_name_et.append(names[nowChooseName]);
        } else {
            name_tvs[nowChooseName].setBackgroundColor(Color.parseColor("#5bc189"));
            input_name_et.append(names[nowChooseName]);
        }
    }

    private String[] names;
    @BindView(R.id.name_wang_tv)
    TextView name_wang_tv;
    @BindView(R.id.name_li_tv)
    TextView name_li_tv;
    @BindView(R.id.name_zhang_tv)
    TextView name_zhang_tv;
    @BindView(R.id.name_liu_tv)
    TextView name_liu_tv;
    @BindView(R.id.name_chen_tv)
    TextView name_chen_tv;
    @BindView(R.id.name_yang_tv)
    TextView name_yang_tv;
    @BindView(R.id.name_zhao)
    TextView name_zhao_tv;
    @BindView(R.id.name_huang_tv)
    TextView name_huang_tv;
    @BindView(R.id.name_zhou_tv)
    TextView name_zhou_tv;
    @BindView(R.id.name_wu_tv)
    TextView name_wu_tv;
    /**
     * Both start at 0, so the first pick restores the colour of the first button.
     */
    private int nowChooseName;
    private int beforeChooseName;
    /**
     * Order must match names and the indexes assigned in onNameClick.
     */
    private TextView[] name_tvs;

    /**
     * Must run after binding and before any surname tap, because setNameTv indexes both arrays.
     */
    public void initNameTv() {
        name_tvs = new TextView[]{name_li_tv, name_wang_tv, name_zhang_tv, name_liu_tv, name_chen_tv, name_yang_tv, name_zhao_tv, name_huang_tv, name_zhou_tv, name_wu_tv};
        names = new String[]{"李", "王", "张", "刘", "陈", "杨", "赵", "黄", "周", "吴"};
    }

    /**
     * Empties the visible fields and sets gender to female. It leaves remark, bookDate,
     * isChooseMsg and bookOrderInfo as they were.
     */
    public void clearView() {
        input_name_et.setText("");
        setSex(0);
        input_tel_et.setText("");
        eating_num_tv.setText("");
        eating_time_year_tv.setText("");
        eating_time_hours_tv.setText("");
        desk_msg_tv.setText("");
        remark_msg_tv.setText("");

        bookTime = "";
        deskId = "";

        // The count label is emptied here; the next click's shared tail shows 0 with the disabled
        // minus icon, and plus then makes it 1.
        count = 0;
    }

    /**
     * Called with "0" after a save or cancel and "2" when desk selection is requested.
     */
    public void setFinishListener(CommonListener<String> finishListener) {
        this.finishListener = finishListener;
    }
}
