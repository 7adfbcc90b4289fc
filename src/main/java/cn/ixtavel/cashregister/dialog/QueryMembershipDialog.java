/*
 * Dialog that looks up a customer's member offers for the current order by phone number and
 * reports the customer's choice to a listener. The number is typed on an on-screen keypad that
 * sends synthetic key events into phone_et, and the system soft keyboard is suppressed. Pressing
 * sure_tv, or calling show() with a stored phone number, starts an asynchronous query through
 * OrderService. The result comes back through getMemberCouponListener into
 * setAvailableMembersPrivilegesView, which switches the dialog from the keypad to either the offer
 * screen or a warning screen. Dismissing the dialog cancels the latest request through its HTTP
 * tag.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.AvailableMembersPrivileges;
import cn.ixtavel.cashregister.bean.MembersPrivileges;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.onChoiceMemberPrivilegeListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.NetUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

/**
 * 会员查询登录
 */
public class QueryMembershipDialog extends ShowInCenterDialog {
    /**
     * Set only when a "00" response carries specialIsShare "0" or "1". Any other value leaves the
     * earlier value in place. It starts false, so the first response without the flag goes to the
     * rejection screen.
     */
    private boolean isShareMemberPrivileges;
    @BindView(R.id.member_privilege_tv)
    TextView member_privilege_tv;
    @BindView(R.id.warn_label_tv)
    TextView warn_label_tv;
    @BindView(R.id.privilege_count_tv)
    TextView privilege_count_tv;
    @BindView(R.id.member_msg_tv)
    TextView member_msg_tv;
    @BindView(R.id.member_iv)
    ImageView member_iv;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.btn_layout)
    LinearLayout btn_layout;
    @BindView(R.id.keyboard_layout)
    LinearLayout keyboard_layout;
    @BindView(R.id.phone_et)
    EditText phone_et;
    private OrderInfo mOrder;
    private double initialComeInMoney;
    /**
     * Holds the latest query result, or a value preset through setAvailableMembersPrivileges.
     * show() reads its phone to query again, and right_tv hands it to the listener.
     */
    private AvailableMembersPrivileges availableMembersPrivileges;
    private onChoiceMemberPrivilegeListener onMemberPrivilegeListener;
    private String phone;
    private MembersPrivileges membersPrivileges;
    /**
     * Butter Knife binding must run after setContentView, because the views it looks up only exist
     * once the layout is inflated.
     */
    public QueryMembershipDialog(Context context, OrderInfo orderInfo, double initialComeInMoney) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_dialog_query_membership);
        ButterKnife.bind(this);
        // 使用自定义数字键盘，不弹出系统软键盘
        if (Build.VERSION.SDK_INT <= 10) {
            phone_et.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(phone_et, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mOrder = orderInfo;
        this.initialComeInMoney = initialComeInMoney;
        // Must run before any query, because getMemberCouponListener stays null until initListener
        // assigns it.
        initListener();

    }

    /**
     * Only img_delete, left_tv, right_tv and sure_tv have cases here. Any other bound id reaches
     * the switch and does nothing.
     */
    @OnClick({2131165615, 2131166257, 2131166198, 2131165725, 2131166101, 2131166022})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the number and returns to the input state: keypad shown, buttons, warning and
            // offer panel hidden.
            case R.id.img_delete:
                phone_et.setText("");
                keyboard_layout.setVisibility(View.VISIBLE);
                btn_layout.setVisibility(View.GONE);
                warn_label_tv.setVisibility(View.GONE);
                search_layout.setVisibility(View.GONE);
                break;
            case R.id.left_tv:
                // left_tv declines: the listener gets false and null, whatever result was loaded.
                if (onMemberPrivilegeListener != null) {
                    onMemberPrivilegeListener.onClick(false, null);
                }
                dismiss();
                break;
            case R.id.right_tv:
                if (onMemberPrivilegeListener != null) {
                    onMemberPrivilegeListener.onClick(true, availableMembersPrivileges);
                }
                dismiss();
                break;
            // Validation returns early with a toast, first for a missing network connection and
            // then for a number that fails phonenumberCheck. No request is sent in either case.
            case R.id.sure_tv:
                phone = phone_et.getText().toString();
                if (!NetUtils.isNetworkConnected()) {
                    UITools.Toast("网络异常");
                    return;
                }
                if (!CommonUtils.phonenumberCheck(phone)) {
                    UITools.Toast("请输入正确电话号码");
                    return;
                }
                final HashMap<String, String> params = new HashMap<>();
                params.put("orderId", mOrder.getOrderId()); //订单id
                params.put("userPhone", phone);//用户手机号
                // Each query gets a fresh tag. setOnDismissListener replaces any earlier listener,
                // so dismissing cancels only the most recent request.
                final String tag = QNHttp.getHttpTag();
                OrderService.queryOrderAvailableMembersPrivileges(mOrder, phone, getMemberCouponListener, tag);
                setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        QNHttp.cancelHttp(tag);
                    }
                });
                break;
        }
    }
    public void initListener() {
        // Routes every query response into setAvailableMembersPrivilegesView.
        getMemberCouponListener = new CommonListener<AvailableMembersPrivileges>() {
            @Override
            public void response(AvailableMembersPrivileges avaMemPrivi) {
                setAvailableMembersPrivilegesView(avaMemPrivi);
            }
        };
    }
    private CommonListener<AvailableMembersPrivileges> getMemberCouponListener;
    /**
     * Indexed so that digit n sits at position n, KEYCODE_DEL at 10 and KEYCODE_PERIOD at 11.
     * Index 11 is never used, because dot_tv is ignored.
     */
    private int[] keyNum = {KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9
            , KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_PERIOD};
    /**
     * Each keypad button calls phone_et.onKeyDown with a synthetic ACTION_DOWN event, so the
     * EditText edits at its cursor as it would for a hardware key. For example, num_seven_tv sends
     * keyNum[7], which is KEYCODE_7, and a 7 is inserted.
     */
    @OnClick({2131165516, R.id.num_one_tv, R.id.num_nine_tv, R.id.num_seven_tv, R.id.num_eight_tv, R.id.num_zero_tv
            , R.id.num_six_tv, R.id.num_five_tv, R.id.num_four_tv, R.id.delete_tv, R.id.num_three_tv
            , R.id.num_two_tv, R.id.dot_tv})
    public void onKeyBoardClick(View view) {
        KeyEvent event;
        switch (view.getId()) {
            case R.id.num_one_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[1]);
                phone_et.onKeyDown(keyNum[1], event);
                break;
            case R.id.num_two_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[2]);
                phone_et.onKeyDown(keyNum[2], event);
                break;
            case R.id.num_three_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[3]);
                phone_et.onKeyDown(keyNum[3], event);
                break;
            case R.id.num_four_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[4]);
                phone_et.onKeyDown(keyNum[4], event);
                break;
            case R.id.num_five_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[5]);
                phone_et.onKeyDown(keyNum[5], event);
                break;
            case R.id.num_six_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[6]);
                phone_et.onKeyDown(keyNum[6], event);
                break;
            case R.id.num_seven_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[7]);
                phone_et.onKeyDown(keyNum[7], event);
                break;
            case R.id.num_eight_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[8]);
                phone_et.onKeyDown(keyNum[8], event);
                break;
            case R.id.num_nine_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[9]);
                phone_et.onKeyDown(keyNum[9], event);
                break;
            case R.id.num_zero_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[0]);
                phone_et.onKeyDown(keyNum[0], event);
                break;
            case R.id.dot_tv:
                // 手机号不需要小数点，忽略
                break;
            case R.id.delete_tv:
                // keyNum[10] is KEYCODE_DEL, which removes the character before the cursor.
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[10]);
                phone_et.onKeyDown(keyNum[10], event);
                break;
        }
    }
    /**
     * The listener may stay unset; left_tv and right_tv check for null before calling it.
     */
    public void setOnMemberPrivilegeListener(onChoiceMemberPrivilegeListener onMemberPrivilegeListener) {
        this.onMemberPrivilegeListener = onMemberPrivilegeListener;
    }
    @Override
    public void show() {
        super.show();
        keyboard_layout.setVisibility(View.VISIBLE);
        btn_layout.setVisibility(View.GONE);
        warn_label_tv.setVisibility(View.GONE);
        search_layout.setVisibility(View.GONE);
        phone_et.setText("");
        // If a stored result carries a phone number, that number is filled in and queried again
        // straight away, skipping the network and format checks that sure_tv performs.
        if (availableMembersPrivileges != null && !TextUtils.isEmpty(availableMembersPrivileges.getPhone())) {
            phone_et.setText(availableMembersPrivileges.getPhone());
            phone = availableMembersPrivileges.getPhone();
            final HashMap<String, String> params = new HashMap<>();
            params.put("orderId", mOrder.getOrderId()); //订单id
            params.put("userPhone", phone);//用户手机号
            final String tag = QNHttp.getHttpTag();
            OrderService.queryOrderAvailableMembersPrivileges(mOrder, phone, getMemberCouponListener, tag);
            setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    QNHttp.cancelHttp(tag);
                }
            });
        }
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
    /**
     * Stores the value without touching any view. Its phone takes effect on the next show(), which
     * triggers the automatic query.
     */
    public void setAvailableMembersPrivileges(AvailableMembersPrivileges availableMembersPrivileges) {
        this.availableMembersPrivileges = availableMembersPrivileges;
    }
    /**
     * Called with each query response. The field is overwritten first, even when the response is
     * null or not "00".
     */
    public void setAvailableMembersPrivilegesView(AvailableMembersPrivileges availableMembersPrivileges) {
        this.availableMembersPrivileges = availableMembersPrivileges;
        // Only a "00" response changes the screen. Null or any other code leaves the dialog
        // showing the keypad, as it was.
        if (availableMembersPrivileges != null && "00".equals(availableMembersPrivileges.getReturnCode())) {
            if (!TextUtils.isEmpty(availableMembersPrivileges.getSpecialIsShare())) {
                if ("0".equals(availableMembersPrivileges.getSpecialIsShare())) {
                    isShareMemberPrivileges = false;
                } else if ("1".equals(availableMembersPrivileges.getSpecialIsShare())) {
                    isShareMemberPrivileges = true;
                }
            }
            // A non-shareable result skips the member list entirely and shows the rejection screen
            // with its buttons.
            if (!isShareMemberPrivileges) {
                warn_label_tv.setText("该会员未有符合条件的优惠，不能享受会员优惠");
                search_layout.setVisibility(View.GONE);
                btn_layout.setVisibility(View.VISIBLE);
                warn_label_tv.setVisibility(View.VISIBLE);
                keyboard_layout.setVisibility(View.GONE);
                return;
            }
            if (availableMembersPrivileges.getMembers() != null &&
                    availableMembersPrivileges.getMembers().size() > 0) {
                // Only the first member entry is displayed. The typed phone is written back into
                // the result so that a later show() can query it again.
                membersPrivileges = availableMembersPrivileges.getMembers().get(0);
                this.availableMembersPrivileges.setPhone(phone_et.getText().toString());
                // An entry without a privilege name falls to the warning screen below, the same as
                // an empty member list.
                if (!TextUtils.isEmpty(membersPrivileges.getPrivilegeName())) {
                    member_msg_tv.setText(membersPrivileges.getPrivilegeName());
                    // Type 1 is a single threshold reduction. Every type shows the total discount
                    // as "-¥ " plus formatTotal of getDiscount.
                    if (1 == membersPrivileges.getPrivilegeType()) {
                        privilege_count_tv.setText("-¥ " + OrderHelpUtils.formatTotal(membersPrivileges.getDiscount()));
                        member_privilege_tv.setText("本单享满" +
                                OrderHelpUtils.formatTotal(membersPrivileges.getPrivilegeCondition()) +
                                "元立减" + OrderHelpUtils.formatTotal(membersPrivileges.getPrivilegeDiscount()) +
                                "元优惠");
                    } else if (membersPrivileges.getPrivilegeType() == 0) {
                        privilege_count_tv.setText("-¥ " + OrderHelpUtils.formatTotal(membersPrivileges.getDiscount()));
                        // For type 0, a condition of 0 means the discount applies to any amount,
                        // so no threshold is named.
                        if (membersPrivileges.getPrivilegeCondition() == 0) {
                            member_privilege_tv.setText("本单任意消费打" +
                                    OrderHelpUtils.formatTotal(membersPrivileges.getPrivilegeDiscount())
                                    + "折");
                        } else {
                            // The discount is divided by 100 and rounded half-up to one decimal
                            // place before "折". For example, 850 gives 8.50, which becomes "8.5".
                            member_privilege_tv.setText("本单享满" +
                                    OrderHelpUtils.formatTotal(membersPrivileges.getPrivilegeCondition()) + "元打"
                                    + new BigDecimal(membersPrivileges.getPrivilegeDiscount())
                                    .divide(new BigDecimal(100)).setScale(1, RoundingMode.HALF_UP).toString() + "折");
                        }
                    } else if (2 == (membersPrivileges.getPrivilegeType())) {
                        privilege_count_tv.setText("-¥ " + OrderHelpUtils.formatTotal(membersPrivileges.getDiscount()));
                        // Type 2 repeats the reduction for each full multiple of the condition.
                        member_privilege_tv.setText("本单享每满" +
                                OrderHelpUtils.formatTotal(membersPrivileges.getPrivilegeCondition()) + "元减"
                                + OrderHelpUtils.formatTotal(membersPrivileges.getPrivilegeDiscount()) +
                                "元优惠");
                    } else if (membersPrivileges.getPrivilegeType() == 3) { //单品折扣
                        // Type 3 only labels dish-specific member prices; no condition or rate is
                        // shown. Any other type keeps whatever text these views held before.
                        member_privilege_tv.setText("菜品专属会员价");
                        privilege_count_tv.setText("-¥ " + OrderHelpUtils.formatTotal(membersPrivileges.getDiscount()));
                    }
                    // Offer screen: panel and buttons visible, warning and keypad hidden.
                    search_layout.setVisibility(View.VISIBLE);
                    btn_layout.setVisibility(View.VISIBLE);
                    warn_label_tv.setVisibility(View.GONE);
                    keyboard_layout.setVisibility(View.GONE);
                } else {
                    warn_label_tv.setText("该顾客非本店会员，不能享受会员优惠");
                    // Always true here, since the "00" check already needed a non-null result.
                    // isMember "0" gives the non-member text; any other value gives the
                    // no-eligible-offer text.
                    if (availableMembersPrivileges != null) {
                        if ("0".equals(availableMembersPrivileges.getIsMember())) {
                            warn_label_tv.setText("该顾客非本店会员，不能享受会员优惠");
                        } else {
                            warn_label_tv.setText("该会员未有符合条件的优惠，不能享受会员优惠");
                        }
                    }
                    search_layout.setVisibility(View.GONE);
                    btn_layout.setVisibility(View.VISIBLE);
                    warn_label_tv.setVisibility(View.VISIBLE);
                    keyboard_layout.setVisibility(View.GONE);
                }
            } else {
                // Empty or missing member list: same warning choice and layout as an entry without
                // a privilege name.
                warn_label_tv.setText("该顾客非本店会员，不能享受会员优惠");
                if (availableMembersPrivileges != null) {
                    if ("0".equals(availableMembersPrivileges.getIsMember())) {
                        warn_label_tv.setText("该顾客非本店会员，不能享受会员优惠");
                    } else {
                        warn_label_tv.setText("该会员未有符合条件的优惠，不能享受会员优惠");
                    }
                }
                search_layout.setVisibility(View.GONE);
                btn_layout.setVisibility(View.VISIBLE);
                warn_label_tv.setVisibility(View.VISIBLE);
                keyboard_layout.setVisibility(View.GONE);
            }
        }
    }
}
