/*
 * Shows the details of one booking order and drives its actions: cancel, mark arrival, edit, and
 * an arrival-reminder SMS. The order comes from one of two sources. If newInstant set arguments,
 * initData fetches the order over HTTP; otherwise the host passes an order in through
 * setBookOrderInfo. Both paths end in initView, which fills the bound views. The HTTP results come
 * back through the CommonListener fields built in initListener; a "00" result reloads the order
 * and notifies the host. isFinished is raised in onDestroyView so responses that arrive late no
 * longer touch the views.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookDeskInfo;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.dialog.CancleBookDialog;
import cn.ixtavel.cashregister.dialog.DialogUtils;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.EditBookListener;
import cn.ixtavel.cashregister.listener.SMSContentListener;
import cn.ixtavel.cashregister.popupWindow.BookMorePopup;
import cn.ixtavel.cashregister.utils.BookUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BookDetailFragment extends BaseFragment {

    @BindView(R.id.arrive_tv)
    TextView arrive_tv;
    @BindView(R.id.book_desk_info_tv)
    TextView book_desk_info_tv;
    @BindView(R.id.book_info_layout)
    LinearLayout book_info_layout;
    @BindView(R.id.book_num_tv)
    TextView book_num_tv;
    @BindView(R.id.book_status_iv)
    ImageView book_status_iv;
    @BindView(R.id.booking_time_tv)
    TextView booking_time_tv;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.consumer_name_tv)
    TextView consumer_name_tv;
    @BindView(R.id.consumer_tel_tv)
    TextView consumer_tel_tv;
    @BindView(R.id.create_time_tv)
    TextView create_time_tv;
    @BindView(R.id.member_msg_iv)
    TextView member_msg_iv;
    @BindView(R.id.more_tv)
    ImageView more_tv;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.remark_tv)
    TextView remark_tv;
    @BindView(R.id.rl_desk)
    RelativeLayout rl_desk;
    private View view;
    /**
     * bookId is set from the arguments, or from the loaded order on a reload. deskSMS is rebuilt
     * by every initView from the order's resource numbers and is sent later as the SMS desk
     * parameter.
     */
    private String bookId, deskSMS;
    private BookMorePopup morePopup;
    private BookOrderInfo bookOrderInfo;
    private EditBookListener editBookListener;
    /**
     * The first four are created in initListener. refreshListener and changeFragmentListener come
     * from the host through setters, and refreshListener is checked for null before use.
     */
    private CommonListener<String> cancelBookListener, arriveShopListener, sendSmsListener, getSmsCareListener, refreshListener,
            changeFragmentListener;
    private CommonListener<Integer> onItemPopListener;
    /**
     * isFromDesk records whether arguments existed when the view was created, which decides where
     * an edit request goes. isFinished turns initView into a no-op once the view is destroyed.
     */
    private boolean isFromDesk, isFinished;


    /**
     * Stores the id under the key "id". Any non-null arguments mark the fragment as opened from
     * the desk page, even if this key is missing.
     */
    public static BookDetailFragment newInstant(String info) {
        BookDetailFragment fragment = new BookDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root view does not take layout params from container.
        view = inflater.inflate(R.layout.fragment_book_order_detail, null);
        ButterKnife.bind(this, view);
        // Reset here because a fragment instance can build a new view after onDestroyView set the
        // flag.
        isFinished = false;
        // Must run before the popup is built on the last step, since the popup captures
        // onItemPopListener at construction.
        initListener();
        if (getArguments() != null) {
            bookId = getArguments().getString("id");
            isFromDesk = true;
        } else {
            isFromDesk = false;
        }
        // Without an id the view shows whatever bookOrderInfo already holds. On a first creation
        // that is null, so the empty layout stays until setBookOrderInfo is called.
        if (!TextUtils.isEmpty(bookId)) {
            initData();
        } else {
            initView();
        }
        // The popup reports 1 for edit, 2 for the arrival reminder and -1 when it closes.
        morePopup = new BookMorePopup(getContext(), R.style.PopupAnimationFromBottom, onItemPopListener);
        return view;
    }

    private void initData() {
        // Falls back to the loaded order's id. This covers orders pushed in through
        // setBookOrderInfo, whose reload after a cancel or an arrival has no argument id.
        bookId = TextUtils.isEmpty(bookId) ? bookOrderInfo.getOrderId() : bookId;
        // The response replaces bookOrderInfo and redraws the screen. The fragment's request tag
        // is passed with the request.
        BookingHttpRequest.queryBookById(bookId, getHoldingActivity(), new CommonListener<BookOrderInfo>() {
            @Override
            public void response(BookOrderInfo info) {
                bookOrderInfo = info;
                initView();
            }
        }, getTagCanCancelRequest());

    }

    public void setEditBookListener(EditBookListener editBookListener) {
        this.editBookListener = editBookListener;
    }

    public void initListener() {
        cancelBookListener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                // "00" counts as success. Any other string is shown to the user as the error text.
                if ("00".equals(s)) {
                    initData();
                    if (refreshListener != null) {
                        // Tells the host which order changed so it can refresh its own view of it.
                        refreshListener.response(bookId);
                    }
                    //来自桌台页面，发送刷新桌台列表
                    if (getArguments() != null) {
                        EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                    }
                } else {
                    UITools.Toast(s);
                }
            }
        };
        // Handled the same way as a cancellation: reload, notify the host, and post the desk
        // refresh when opened from the desk page.
        arriveShopListener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                if ("00".equals(s)) {
                    initData();
                    if (refreshListener != null) {
                        refreshListener.response(bookId);
                    }
                    //来自桌台页面，发送刷新桌台列表
                    if (getArguments() != null) {
                        EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                    }
                } else {
                    UITools.Toast(s);
                }
            }
        };
        onItemPopListener = new CommonListener<Integer>() {
            @Override
            public void response(Integer action) {
                // When opened from the desk page, an edit asks the host to switch fragments with
                // "1" instead of calling editBookListener with the order.
                if (action == 1) {//修改
                    if (isFromDesk) {
                        changeFragmentListener.response("1");
                    } else {
                        if (editBookListener != null) {
                            editBookListener.editBook(bookOrderInfo);
                        }
                    }
                } else if (action == 2) {//到店提醒
                    // Fetches the reminder template; the text arrives in getSmsCareListener. The
                    // same "602" is sent later as subType when the SMS goes out.
                    BookingHttpRequest.getCareMsg(getSmsCareListener, "602");
                } else if (action == -1) {//退出弹窗
                    // Restores the normal icon that onClick swapped to the pressed one when the
                    // popup opened.
                    more_tv.setImageResource(R.drawable.img_order_more_normal);
                }
            }
        };
        sendSmsListener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                if ("00".equals(s)) {
                    UITools.Toast("发送成功");
                } else {
                    UITools.Toast("发送失败");
                }
            }
        };
        // Builds a local preview of the reminder for the confirm dialog. The placeholders are
        // filled here only for display; the real SMS sends them separately as a map.
        getSmsCareListener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                if (!TextUtils.isEmpty(bookOrderInfo.getExpectedArriveTime())) {
                    s = s.replace("$就餐日期$", bookOrderInfo.getExpectedArriveTime());
                }
                // The time slot is blanked because the date slot already receives the whole
                // arrival string, which also holds the time (warnArriveSms reads characters 11–16
                // of it as the time).
                s = s.replace("$就餐时间$", "");
                String deskMsg = "";
                //安排桌位信息
                if (bookOrderInfo.getResources() != null && bookOrderInfo.getResources().size() > 0) {
                    BookDeskInfo deskInfo = bookOrderInfo.getResources().get(0);
                    // One desk gives its label alone. Two or more desks give the first desk's
                    // label followed by "...等几桌".
                    deskMsg = (bookOrderInfo.getResources().size() > 1) ? (OrderHelpUtils.getDesk(deskInfo.getCategoryId(), deskInfo.getResourceNo()) + "...等几桌")
                            : OrderHelpUtils.getDesk(deskInfo.getCategoryId(), deskInfo.getResourceNo());
                }
                // When the order has no desks, the desk placeholder is left in the preview text.
                if (!TextUtils.isEmpty(deskMsg)) {
                    s = s.replace("$桌位$", deskMsg);
                }
                SpannableStringBuilder temp = BookUtils.replaceCompanyInfoForShow(getContext(), s);
                SpannableStringBuilder temp1 = BookUtils.formatImageText(getContext(), temp, s, " ",
                        getContext().getResources().getColor(R.color.bt_company_info), getContext().getResources().getColor(R.color.white), 22);
                // toString drops the spans, so only the plain text reaches the dialog.
                warnArriveSms(temp1.toString());
            }
        };
    }

    /**
     * Does nothing after onDestroyView, so an HTTP response that arrives late never writes to
     * views that are gone.
     */
    public void initView() {
        if (!isFinished) {
            if (bookOrderInfo != null) {
                no_data_layout.setVisibility(View.GONE);
                book_info_layout.setVisibility(View.VISIBLE);
                bottom_layout.setVisibility(View.VISIBLE);
                // Cleared first so a redraw never keeps the previous order's name.
                consumer_name_tv.setText("");
                // With no name, the phone takes the name slot and the phone row hides; if the
                // phone is empty too, both rows hide. With a name, gender 0 appends 女士, 1 appends
                // 先生, and any other value appends nothing.
                if (TextUtils.isEmpty(bookOrderInfo.getLinkmanName())) {
                    consumer_tel_tv.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(bookOrderInfo.getLinkmanTel())) {
                        consumer_name_tv.setVisibility(View.GONE);
                    } else {
                        consumer_name_tv.setVisibility(View.VISIBLE);
                        consumer_name_tv.setText(bookOrderInfo.getLinkmanTel());
                    }
                } else {
                    consumer_name_tv.setVisibility(View.VISIBLE);
                    if (bookOrderInfo.getGender() == 0) {
                        consumer_name_tv.setText(bookOrderInfo.getLinkmanName() + "女士");
                    } else if (bookOrderInfo.getGender() == 1) {
                        consumer_name_tv.setText(bookOrderInfo.getLinkmanName() + "先生");
                    } else {
                        consumer_name_tv.setText(bookOrderInfo.getLinkmanName() + "");
                    }
                    if (TextUtils.isEmpty(bookOrderInfo.getLinkmanTel())) {
                        consumer_tel_tv.setVisibility(View.GONE);
                    } else {
                        consumer_tel_tv.setVisibility(View.VISIBLE);
                        consumer_tel_tv.setText(bookOrderInfo.getLinkmanTel());
                    }
                }
                member_msg_iv.setText(bookOrderInfo.getMember());
                booking_time_tv.setText(DateUtils.getMealTime(bookOrderInfo.getExpectedArriveTime()));
                booking_time_tv.setTextColor(Color.parseColor("#969696"));
                // A count of 0 or less leaves the text from the previous draw in place.
                if (bookOrderInfo.getCount() > 0) {
                    book_num_tv.setText(bookOrderInfo.getCount() + "人");
                }
                //桌台信息
                if (bookOrderInfo.getResources() != null && bookOrderInfo.getResources().size() > 0) {
                    BookDeskInfo deskInfo = bookOrderInfo.getResources().get(0);
                    deskSMS = "";
                    String deskMsg = (bookOrderInfo.getResources().size() > 1) ? (OrderHelpUtils.getDesk(deskInfo.getCategoryId(), deskInfo.getResourceNo()) + "...等几桌")
                            : OrderHelpUtils.getDesk(deskInfo.getCategoryId(), deskInfo.getResourceNo());
                    book_desk_info_tv.setText(deskMsg + "");
                    //短信发送桌号
                    for (BookDeskInfo desk : bookOrderInfo.getResources()) {
                        if (!TextUtils.isEmpty(desk.getResourceNo())) {
                            deskSMS += desk.getResourceNo() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(deskSMS)) {
                        deskSMS = deskSMS.substring(0, deskSMS.length() - 1);
                    }
                } else {
                    // With no desks, deskSMS becomes null instead of holding the previous order's
                    // numbers.
                    deskSMS = null;
                    book_desk_info_tv.setText("未安排桌位");
                }
                if ("0".equals(bookOrderInfo.getReservedStatus())) {
                    // For example, with an arrival at 18:00, any time after 18:30 (1,800,000 ms
                    // later) hides the action buttons and shows the overdue icon.
                    if (System.currentTimeMillis() > DateUtils.getLongTime(bookOrderInfo.getExpectedArriveTime()) + (30 * 60 * 1000)) { //当前时间   超过就餐时间  30分钟
                        bottom_layout.setVisibility(View.GONE);
                        book_status_iv.setImageResource(R.mipmap.ico_book_detail_04);//超时
                    } else {
                        book_status_iv.setImageResource(R.mipmap.ico_book_detail_01);
                    }
                } else if ("1".equals(bookOrderInfo.getReservedStatus())) {
                    book_status_iv.setImageResource(R.mipmap.ico_book_detail_02);
                    bottom_layout.setVisibility(View.GONE);
                } else if ("2".equals(bookOrderInfo.getReservedStatus())) {
                    book_status_iv.setImageResource(R.mipmap.ico_book_detail_03);
                    bottom_layout.setVisibility(View.GONE);
                } else if ("5".equals(bookOrderInfo.getReservedStatus())) {
                    bottom_layout.setVisibility(View.GONE);
                    book_status_iv.setImageResource(R.mipmap.ico_book_detail_04);
                }
                if (!TextUtils.isEmpty(bookOrderInfo.getRemark())) {
                    remark_tv.setText(bookOrderInfo.getRemark());
                } else {
                    remark_tv.setText("无");
                }
                if (!TextUtils.isEmpty(bookOrderInfo.getCreateTime())) {
                    create_time_tv.setText("此预订于" + DateUtils.getMealTime(bookOrderInfo.getCreateTime()) + "创建");
                } else {
                    create_time_tv.setText("");
                }
                // The desk row is shown only when the login setting reports that tables are
                // distinguished.
                if (new LoginValueUtils().getIsDistinguishTable()) {
                    rl_desk.setVisibility(View.VISIBLE);
                } else {
                    rl_desk.setVisibility(View.GONE);
                }
            } else {
                no_data_layout.setVisibility(View.VISIBLE);
                book_info_layout.setVisibility(View.GONE);
                bottom_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * more_tv toggles the popup. cancel_tv asks for confirmation, and its left button sends the
     * cancel. arrive_tv marks the arrival, but only on the booking date.
     */
    @OnClick({R.id.more_tv, R.id.cancel_tv, R.id.arrive_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_tv:
                if (morePopup != null) {
                    if (morePopup.isShowing()) {
                        morePopup.dismiss();
                    } else {
                        more_tv.setImageResource(R.drawable.img_order_more_press);
                        morePopup.setFocusable(true);
                        morePopup.showPopupWindow(more_tv);
                    }
                }
                break;
            case R.id.cancel_tv:
                new CancleBookDialog(getContext(), new CancleBookDialog.CancleBookListener() {
                    @Override
                    public void clickLeft() {
                        BookingHttpRequest.cancelBookOrder(bookOrderInfo.getOrderId(), cancelBookListener, getTagCanCancelRequest());
                    }

                    @Override
                    public void clickRight() {
                    }
                }, 0).show();
                break;
            case R.id.arrive_tv:
                // Compares the first ten characters of the arrival time with
                // DateUtils.getCurrentDate(). Arrival strings of ten characters or fewer skip the
                // check.
                if (bookOrderInfo.getExpectedArriveTime().length() > 10 && !bookOrderInfo.getExpectedArriveTime().substring(0, 10).equals(DateUtils.getCurrentDate())) {
                    UITools.Toast("还没到预订日期，不能到店");
                    return;
                }
                // The current time is sent as the arrival time. The reply goes to
                // arriveShopListener, which reloads the order.
                BookingHttpRequest.arriveShopBook(bookOrderInfo.getOrderId(), DateUtils.getCurrentTime(), arriveShopListener, getTagCanCancelRequest());
                break;
        }
    }

    public void setRefreshListener(CommonListener<String> refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onDestroyView() {
        // Later calls to initView from pending callbacks stop here.
        isFinished = true;
        super.onDestroyView();

    }

    public BookOrderInfo getBookOrderInfo() {
        return bookOrderInfo;
    }

    /**
     * Redraws right away with the given order. Hosts that supply an order instead of an id use
     * this path.
     */
    public void setBookOrderInfo(BookOrderInfo info) {
        this.bookOrderInfo = info;
        initView();
    }

    public void setChangeFragmentListener(CommonListener<String> changeFragmentListener) {
        this.changeFragmentListener = changeFragmentListener;
    }

    /**
     * The heading names the phone (if any), the name, and 女士 for gender 0 or 先生 otherwise. On
     * confirm, the placeholder values are sent as JSON in "param" along with the type, subType and
     * receiver phone.
     */
    public void warnArriveSms(String content) {
        String warnMsg = "将给" + (TextUtils.isEmpty(bookOrderInfo.getLinkmanTel()) ? "" : bookOrderInfo.getLinkmanTel())
                + bookOrderInfo.getLinkmanName() + (bookOrderInfo.getGender() == 0 ? "女士" : "先生") + "发送如下短信";
        DialogUtils.showArriveSMSDialog(getContext(), content, warnMsg, new SMSContentListener() {
            @Override
            public void onConfirm() {
                HashMap<String, String> params = new HashMap<>();
                params.put("type", "6");
                params.put("subType", "602");
                params.put("receivers", bookOrderInfo.getLinkmanTel());

                //短信内容
                HashMap<String, String> hashMap = new HashMap<>();
                // Needs an arrival string of at least 16 characters, read as the date in the first
                // ten characters and hour:minute in characters 11–16.
                hashMap.put("$就餐日期$", bookOrderInfo.getExpectedArriveTime().substring(0, 10)); //预约日期
                hashMap.put("$顾客姓名$", bookOrderInfo.getLinkmanName()); //联系人
                // deskSMS holds the value built by the last initView, or null when that order had no desks. Placeholders
                // are sent as JSON for the server to fill, unlike the preview, which substitutes
                // them locally.
                hashMap.put("$桌位$", deskSMS); //桌台名称，多个以逗号隔开
                hashMap.put("$就餐时间$", bookOrderInfo.getExpectedArriveTime().substring(11, 16)); //Hh24:mi
                // The merchant fields are read from a fresh LoginValueUtils on every send.
                hashMap.put("$本店名称$", new LoginValueUtils().getEntShortName()); //商户短名称
                hashMap.put("$本店电话$", new LoginValueUtils().getTel()); //商户电话
                hashMap.put("$本店地址$", new LoginValueUtils().getMerchantAddress()); //商户地址
                params.put("param", new Gson().toJson(hashMap));
                BookingHttpRequest.sendSMS(params, sendSmsListener);
            }

            @Override
            public void onCancle() {
            }
        });
    }

    /**
     * Returns an empty string instead of null while no order is loaded.
     */
    public String getOrderId() {
        if (bookOrderInfo != null) {
            return bookOrderInfo.getOrderId();
        }
        return "";
    }
}
