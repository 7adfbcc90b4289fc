/*
 * Shows a centered dialog where the cashier picks coupons for an order. The coupons come either
 * from a list passed to setListInfo or from a lookup by phone number or coupon code, typed on an
 * on-screen keypad. Coupons come in two groups, combinable and single-use, and each group appears
 * in a two-column grid whose adapter reports taps to its own listener. Those listeners work out
 * the saving, the joined coupon ids and a display name, and keep the two groups from being
 * combined. Confirm passes these values to the ChoosePersonCouponListener, and dismiss cancels any
 * pending lookup and clears the selection. Callers set the amounts and order id, then call
 * setListInfo, then show, because show reads isSelect to choose which view opens.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.CouponsAdapter;
import cn.ixtavel.cashregister.bean.CouponListInfo;
import cn.ixtavel.cashregister.bean.PersonCouponInfo;
import cn.ixtavel.cashregister.bean.PersonCouponList;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.ChoosePersonCouponListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.DoubleUtils;
import cn.ixtavel.cashregister.utils.NetUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCouponsDialog extends ShowInCenterDialog {

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.btn_layout)
    LinearLayout btn_layout;
    @BindView(R.id.coupons_code_et)
    EditText coupons_code_et;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.share_rv)
    RecyclerView share_rv;
    @BindView(R.id.unshare_rv)
    RecyclerView unshare_rv;
    @BindView(R.id.show_warn_tv)
    TextView show_warn_tv;
    @BindView(R.id.keyboard_layout)
    LinearLayout keyboard_layout;
    @BindView(R.id.coupons_layout)
    ScrollView coupons_layout;
    @BindView(R.id.single_label_tv)
    TextView single_label_tv;
    @BindView(R.id.multiple_label_tv)
    TextView multiple_label_tv;

    /**
     * Order amount that discounts are computed from; the lookup sends it truncated to an int as
     * sumMoney.
     */
    private double comeinMoney;
    /**
     * Saving for the current selection; confirm multiplies it by 100 before passing it on, and
     * dismiss resets it to 0.
     */
    private double preferentialMoney;
    /**
     * Adapter for the combinable grid, rebuilt on each new coupon list; unshareCouponListener uses
     * it to block or allow choosing combinable coupons.
     */
    private CouponsAdapter shareAdapter;
    private CouponsAdapter unShareAdapter;
    /**
     * Coupon data shown last, taken from setListInfo or from a successful lookup, and passed back
     * unchanged on confirm.
     */
    private CouponListInfo listInfo;
    private Context mContext;
    private String usedPhone;
    private boolean isHaveSpecialDish;
    private String orderId;
    /**
     * Combinable coupons; shareCouponListener scans the whole list on every tap instead of looking
     * only at the tapped item.
     */
    private List<PersonCouponInfo> shareCouponList;
    /**
     * Single-use coupons, read by position in unshareCouponListener.
     */
    private List<PersonCouponInfo> singleCouponList;
    private ChoosePersonCouponListener choosePersonCouponListener;
    private CommonListener<PersonCouponList> personCouponListener;
    private CommonListener<Integer> shareCouponListener;
    private CommonListener<Integer> unshareCouponListener;
    /**
     * Key codes injected by the keypad: indices 0 to 9 are the digits 0 to 9, index 10 is delete
     * and index 11 is the period.
     */
    private int[] keyNum = new int[]{KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_PERIOD};
    private boolean isPrivileges;
    private String couponName;
    private String activityId;
    private String consumeAmountLimit;
    private String couponDetail;
    private int couponType;
    /**
     * Set by the caller in setListInfo; show opens the coupon list when it is true and the keypad
     * when it is false.
     */
    private boolean isSelect;
    /**
     * Tag of the latest lookup, kept so that dismiss can cancel that request.
     */
    private String httpTag;
    private boolean specialIsShare;

    public ChooseCouponsDialog(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_dialog_choose_coupons);
        // Binding has to come after setContentView so the views exist; every BindView field is
        // null until this call.
        ButterKnife.bind(this);
        //禁止软键盘
        if (Build.VERSION.SDK_INT <= 10) {
            // On API 10 and below, TYPE_NULL stops the field from raising a soft keyboard.
            coupons_code_et.setInputType(InputType.TYPE_NULL);
        } else {
            // Newer versions keep the window's soft input hidden, and through reflection also turn
            // off showing it on focus, so the field keeps its input type while taking keys only
            // from the on-screen keypad.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(coupons_code_et, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mContext = context;
        // Listeners are built here, before any setListInfo call, because setListInfo hands
        // shareCouponListener and unshareCouponListener to the adapters it creates.
        initListener();
    }

    /**
     * Setters like this return the dialog so calls can be chained.
     */
    public ChooseCouponsDialog setComeinMoney(double comeinMoney) {
        this.comeinMoney = comeinMoney;
        return this;
    }

    public ChooseCouponsDialog setPreferentialMoney(double preferentialMoney) {
        this.preferentialMoney = preferentialMoney;
        return this;
    }

    /**
     * Fills both grids from couponListInfo and stores isSelect for show. Each non-empty group gets
     * a new adapter wired to its listener, and a null or empty group hides its label and grid. The
     * final check reads label visibility, so the no-data view appears only when both groups are
     * empty; for example, one combinable coupon and no single-use ones keeps the buttons visible.
     */
    public void setListInfo(CouponListInfo couponListInfo, boolean isSelect) {
        this.listInfo = couponListInfo;
        this.isSelect = isSelect;
        //没有数据
        if (couponListInfo == null) {
            no_data_layout.setVisibility(View.VISIBLE);
            btn_layout.setVisibility(View.GONE);
        } else {
            //多张可用的优惠券
            if (couponListInfo.getShareCoupons() != null && couponListInfo.getShareCoupons().size() > 0) {
                no_data_layout.setVisibility(View.GONE);
                btn_layout.setVisibility(View.VISIBLE);
                share_rv.setVisibility(View.VISIBLE);
                multiple_label_tv.setVisibility(View.VISIBLE);
                shareCouponList = couponListInfo.getShareCoupons();
                shareAdapter = new CouponsAdapter(mContext, shareCouponList);
                shareAdapter.setListener(shareCouponListener);
                share_rv.setAdapter(shareAdapter);
                // Two columns, with vertical scrolling switched off so the grid itself never
                // scrolls.
                share_rv.setLayoutManager(new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            } else {
                share_rv.setVisibility(View.GONE);
                multiple_label_tv.setVisibility(View.GONE);
            }
            //单张可用的优惠券
            if (couponListInfo.getUnShareCoupons() != null && couponListInfo.getUnShareCoupons().size() > 0) {
                no_data_layout.setVisibility(View.GONE);
                btn_layout.setVisibility(View.VISIBLE);
                single_label_tv.setVisibility(View.VISIBLE);
                unshare_rv.setVisibility(View.VISIBLE);
                singleCouponList = couponListInfo.getUnShareCoupons();

                unShareAdapter = new CouponsAdapter(mContext, singleCouponList);
                unShareAdapter.setListener(unshareCouponListener);
                unshare_rv.setAdapter(unShareAdapter);
                unshare_rv.setLayoutManager(new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            } else {
                single_label_tv.setVisibility(View.GONE);
                unshare_rv.setVisibility(View.GONE);
            }
            // This check also covers a non-null couponListInfo whose two lists are both null or
            // empty.
            if (single_label_tv.getVisibility() == View.GONE && multiple_label_tv.getVisibility() == View.GONE) {
                no_data_layout.setVisibility(View.VISIBLE);
                btn_layout.setVisibility(View.GONE);
            } else {
                no_data_layout.setVisibility(View.GONE);
                btn_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    public ChooseCouponsDialog setHaveSpecialDish(boolean haveSpecialDish) {
        this.isHaveSpecialDish = haveSpecialDish;
        return this;
    }

    public ChooseCouponsDialog setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @OnClick({R.id.entry_coupons_tv, R.id.num_one_tv, R.id.num_four_tv, R.id.num_seven_tv, R.id.dot_tv,
            R.id.num_two_tv, R.id.num_five_tv, R.id.num_eight_tv, R.id.num_zero_tv, R.id.num_three_tv,
            R.id.num_six_tv, R.id.num_nine_tv, R.id.delete_tv})
    public void onKeyBoardClick(View view) {
        KeyEvent event = null;
        switch (view.getId()) {
            case R.id.num_zero_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[0]);
                coupons_code_et.onKeyDown(keyNum[0], event);
                break;
            case R.id.num_one_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[1]);
                coupons_code_et.onKeyDown(keyNum[1], event);
                break;
            case R.id.num_two_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[2]);
                coupons_code_et.onKeyDown(keyNum[2], event);
                break;
            case R.id.num_three_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[3]);
                coupons_code_et.onKeyDown(keyNum[3], event);
                break;
            case R.id.num_four_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[4]);
                coupons_code_et.onKeyDown(keyNum[4], event);
                break;
            case R.id.num_five_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[5]);
                coupons_code_et.onKeyDown(keyNum[5], event);
                break;
            case R.id.num_six_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[6]);
                coupons_code_et.onKeyDown(keyNum[6], event);
                break;
            case R.id.num_seven_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[7]);
                coupons_code_et.onKeyDown(keyNum[7], event);
                break;
            case R.id.num_eight_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[8]);
                coupons_code_et.onKeyDown(keyNum[8], event);
                break;
            case R.id.num_nine_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[9]);
                coupons_code_et.onKeyDown(keyNum[9], event);
                break;
            case R.id.delete_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[10]);
                coupons_code_et.onKeyDown(keyNum[10], event);
                break;
            case R.id.dot_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[11]);
                coupons_code_et.onKeyDown(keyNum[11], event);
                break;
        }
    }

    /**
     * Called once from the constructor; it builds the lookup, grid and text listeners that later
     * calls depend on.
     */
    public void initListener() {
        //设置监听
        personCouponListener = new CommonListener<PersonCouponList>() {
            @Override
            public void response(PersonCouponList personCouponList) {
                show_warn_tv.setVisibility(View.GONE);
                usedPhone = coupons_code_et.getText().toString();
                if (personCouponList != null && "00".equals(personCouponList.getReturnCode())) {
                    CouponListInfo couponListInfo = personCouponList.getCoupons();
                    listInfo = couponListInfo;
                    //没有数据
                    if (couponListInfo == null) {
                        no_data_layout.setVisibility(View.VISIBLE);
                        btn_layout.setVisibility(View.GONE);
                    } else {
                        //多张可用的优惠券
                        if (couponListInfo.getShareCoupons() != null && couponListInfo.getShareCoupons().size() > 0) {
                            no_data_layout.setVisibility(View.GONE);
                            btn_layout.setVisibility(View.VISIBLE);
                            share_rv.setVisibility(View.VISIBLE);
                            multiple_label_tv.setVisibility(View.VISIBLE);
                            shareCouponList = couponListInfo.getShareCoupons();
                            shareAdapter = new CouponsAdapter(mContext, shareCouponList);
                            shareAdapter.setListener(shareCouponListener);
                            share_rv.setAdapter(shareAdapter);
                            share_rv.setLayoutManager(new GridLayoutManager(mContext, 2) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                        } else {
                            share_rv.setVisibility(View.GONE);
                            multiple_label_tv.setVisibility(View.GONE);
                        }
                        //单张可用的优惠券
                        if (couponListInfo.getUnShareCoupons() != null && couponListInfo.getUnShareCoupons().size() > 0) {
                            no_data_layout.setVisibility(View.GONE);
                            btn_layout.setVisibility(View.VISIBLE);
                            single_label_tv.setVisibility(View.VISIBLE);
                            unshare_rv.setVisibility(View.VISIBLE);
                            singleCouponList = couponListInfo.getUnShareCoupons();

                            unShareAdapter = new CouponsAdapter(mContext, singleCouponList);
                            unShareAdapter.setListener(unshareCouponListener);
                            unshare_rv.setAdapter(unShareAdapter);
                            unshare_rv.setLayoutManager(new GridLayoutManager(mContext, 2) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                        } else {
                            single_label_tv.setVisibility(View.GONE);
                            unshare_rv.setVisibility(View.GONE);
                        }
                        if (single_label_tv.getVisibility() == View.GONE && multiple_label_tv.getVisibility() == View.GONE) {
                            no_data_layout.setVisibility(View.VISIBLE);
                            btn_layout.setVisibility(View.GONE);
                        } else {
                            no_data_layout.setVisibility(View.GONE);
                            btn_layout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    no_data_layout.setVisibility(View.VISIBLE);
                    btn_layout.setVisibility(View.GONE);
                }
            }
        };
        // Rebuilds the whole combinable selection from each coupon's chosen flag on every tap.
        // Type 1 coupons are summed into tempReduce and type 2 coupons set tempPrice; a later
        // discount coupon overwrites tempPrice, so only the last chosen one counts. couponType and
        // consumeAmountLimit end up as those of the last chosen coupon in list order.
        shareCouponListener = new CommonListener<Integer>() {
            @Override
            public void response(Integer integer) {
                double tempPrice = 0;
                double tempReduce = 0;
                couponName = "";
                activityId = "";
                for (PersonCouponInfo couponInfo : shareCouponList) {
                    if (couponInfo.getCouponType() == 1 && couponInfo.isChoose()) {
                        // Each step truncates with intValue, so fractions are lost as values are
                        // added: 5.5 gives 5, then adding 3 gives 8.
                        tempReduce = new BigDecimal(tempReduce).add(new BigDecimal(Double.parseDouble(couponInfo.getCouponDetail()))).intValue();
                        // Each voucher value appears once in the name: two chosen 10-value
                        // vouchers add 20 to tempReduce but put 10元代金券 in the name only once.
                        if (!couponName.contains((int) Double.parseDouble(couponInfo.getCouponDetail()) + "元代金券、"))
                            couponName = couponName + (int) Double.parseDouble(couponInfo.getCouponDetail()) + "元代金券、";
                        couponType = couponInfo.getCouponType();
                        consumeAmountLimit = couponInfo.getConsumeAmountLimit() + "";
                        activityId = activityId + couponInfo.getId() + ",";
                    } else if (couponInfo.getCouponType() == 2 && couponInfo.isChoose()) {
                        // Each chosen type-2 coupon applies its discount to comeinMoney. The
                        // result is truncated to an integer, still in fen.
                        tempPrice = DoubleUtils.computeDiscount(comeinMoney, Double.valueOf(couponInfo.getCouponDetail())).intValue();
                        // A type-2 coupon appends to couponName like a voucher.
                        couponName = couponName + Double.parseDouble(couponInfo.getCouponDetail()) + "折扣券、";
                        activityId = activityId + couponInfo.getId() + ",";
                        couponType = couponInfo.getCouponType();
                        consumeAmountLimit = couponInfo.getConsumeAmountLimit() + "";
                    }
                    // couponDetail is set for each chosen coupon, so it ends as the last chosen
                    // coupon's detail.
                    if (couponInfo.isChoose())
                        couponDetail = couponInfo.getCouponDetail();
                }
                // While anything in the shared list is chosen, the single-use list is blocked, so
                // the two kinds never combine in one selection.
                if (unShareAdapter != null)
                    unShareAdapter.setCanChoose(TextUtils.isEmpty(activityId));
                // Ids are collected with a trailing comma, which is removed here: ids 7 and 9
                // build "7,9," and end as "7,9".
                if (!TextUtils.isEmpty(activityId)) {
                    activityId = activityId.substring(0, activityId.length() - 1);
                }
                // Removes the trailing 、 separator left after the last name.
                if (!TextUtils.isEmpty(couponName)) {
                    couponName = couponName.substring(0, couponName.length() - 1);
                }
                // A positive tempPrice means a discount coupon was chosen, and the saving is
                // comeinMoney minus it, divided by 100. Otherwise the summed voucher value is used.
                if (tempPrice > 0) {
                    // Example: comeinMoney 10000 and tempPrice 8000 give (10000 - 8000) / 100 =
                    // 20.0. When a discount coupon is chosen, any voucher sum in tempReduce is
                    // ignored.
                    preferentialMoney = DoubleUtils.divider(comeinMoney - tempPrice, 100d).doubleValue();
                } else {
                    preferentialMoney = tempReduce;
                }
                // The int cast truncates before the division by 1, so a saving of 20.75 shows as
                // -¥20.00.
                right_tv.setText("确定使用(-¥" + (int) preferentialMoney / 1 + ".00)");
            }
        };
        // Handles a tap on the single-use grid at position integer. The saving, name, id and
        // detail all come from that one coupon; nothing is summed.
        unshareCouponListener = new CommonListener<Integer>() {
            @Override
            public void response(Integer integer) {
                couponName = "";
                // While a single-use coupon is chosen, the shared list is blocked in turn.
                if (shareAdapter != null)
                    shareAdapter.setCanChoose(!singleCouponList.get(integer).isChoose());
                if (singleCouponList.get(integer).getCouponType() == 1) {
                    // A voucher's detail becomes the saving directly; a detail of 15 gives 15.0.
                    preferentialMoney = Double.parseDouble(singleCouponList.get(integer).getCouponDetail());
                    couponName = (int) Double.parseDouble(singleCouponList.get(integer).getCouponDetail()) + "元代金券";
                    couponType = singleCouponList.get(integer).getCouponType();
                    consumeAmountLimit = singleCouponList.get(integer).getConsumeAmountLimit() + "";
                } else if (singleCouponList.get(integer).getCouponType() == 2) {
                    // For a discount coupon, the saving is comeinMoney minus the truncated
                    // discounted amount, then divided by 100: comeinMoney 10000 with a discounted
                    // 8500 gives 1500, then 15.0.
                    preferentialMoney = comeinMoney - DoubleUtils.computeDiscount(comeinMoney, Double.valueOf(singleCouponList.get(integer).getCouponDetail())).intValue();
                    preferentialMoney = DoubleUtils.divider(preferentialMoney, 100d).doubleValue();
                    couponName = Double.parseDouble(singleCouponList.get(integer).getCouponDetail()) + "折折扣券";
                    couponType = singleCouponList.get(integer).getCouponType();
                    consumeAmountLimit = singleCouponList.get(integer).getConsumeAmountLimit() + "";
                }
                couponDetail = singleCouponList.get(integer).getCouponDetail();
                // A single id with no separator, so activityId needs no trimming on this path.
                activityId = singleCouponList.get(integer).getId();
                // The label shows preferentialMoney scaled by 100, which is the same value passed
                // on confirm.
                right_tv.setText("确定使用(-¥" + OrderHelpUtils.formatTotal(DoubleUtils.multiply(preferentialMoney, 100d).doubleValue()) + ")");
            }
        };

        coupons_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the delete icon's space, so the field does not
                // shift when text appears.
                if (TextUtils.isEmpty(s)) {
                    img_delete.setVisibility(View.INVISIBLE);
                } else {
                    img_delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.coupons_code_et, R.id.sure_tv, R.id.entry_coupons_tv, R.id.img_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.entry_coupons_tv:
                dismiss();
                break;
            case R.id.coupons_code_et:
            case R.id.img_delete:
                keyboard_layout.setVisibility(View.VISIBLE);
                btn_layout.setVisibility(View.GONE);
                no_data_layout.setVisibility(View.GONE);
                coupons_layout.setVisibility(View.GONE);
                coupons_code_et.setText("");
                right_tv.setText("确定使用");
                break;
            case R.id.left_tv:
                if (choosePersonCouponListener != null) {
                    // Cancel reports an empty selection (null list, zero saving, empty strings,
                    // type 0) so the caller can drop any earlier coupon.
                    choosePersonCouponListener.onChooseCoupon(null, 0.0d, "", "", 0, "", "", false);
                }
                dismiss();
                break;
            case R.id.right_tv:
                if (choosePersonCouponListener != null) {
                    // preferentialMoney is scaled by 100 here, and activityId and couponName
                    // arrive already trimmed by the grid listeners.
                    choosePersonCouponListener.onChooseCoupon(listInfo, DoubleUtils.multiply(preferentialMoney, 100d).doubleValue(),
                            activityId, couponName, couponType, consumeAmountLimit, couponDetail, isSelect);
                }
                dismiss();
                break;
            case R.id.sure_tv:
                String inputCode = coupons_code_et.getText().toString();
                // The network check comes first, so with no connection an empty field is never
                // reported.
                if (!NetUtils.isNetworkConnected()) {
                    UITools.Toast("网络异常");
                    return;
                }
                if (TextUtils.isEmpty(inputCode)) {
                    UITools.Toast("请输入电话号码或者券码");
                    return;
                } else {
                    // The warning depends on the lists loaded before this lookup;
                    // personCouponListener hides it when the response arrives.
                    if ((shareCouponList != null && shareCouponList.size() > 0) || (singleCouponList != null && singleCouponList.size() > 0)) {
                        show_warn_tv.setVisibility(View.GONE);
                    } else {
                        show_warn_tv.setVisibility(View.VISIBLE);
                    }
                }
                Map<String, String> params = new HashMap<>();
                params.put("orderId", orderId);
                params.put("userPhone", coupons_code_et.getText().toString());
                // The amount is truncated, so 1234.9 is sent as "1234".
                params.put("sumMoney", (int) comeinMoney + "");
                // Each lookup gets a new tag, stored so dismiss can cancel this request.
                httpTag = QNHttp.getHttpTag();
                OrderHttpRequest.queryPersonCoupon(params, personCouponListener, httpTag);

                // The view switches to the coupon list at once, before the response fills it.
                keyboard_layout.setVisibility(View.GONE);
                btn_layout.setVisibility(View.VISIBLE);
                coupons_layout.setVisibility(View.VISIBLE);
                no_data_layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void dismiss() {
        // Cancels the last tagged lookup before closing. The selection fields are then reset,
        // while listInfo, both coupon lists, couponDetail and isSelect stay for a later show.
        if (httpTag != null)
            QNHttp.cancelHttp(httpTag);
        super.dismiss();
        couponName = "";
        activityId = "";
        preferentialMoney = 0d;
        couponType = 0;
        consumeAmountLimit = "";
    }

    @Override
    public void show() {
        // With isSelect, the dialog reopens on the coupon list and labels the current
        // preferentialMoney; otherwise it starts on the keypad with an empty code and a plain
        // label.
        super.show();
        if (isSelect) {
            keyboard_layout.setVisibility(View.GONE);
            btn_layout.setVisibility(View.VISIBLE);
            no_data_layout.setVisibility(View.GONE);
            coupons_layout.setVisibility(View.VISIBLE);
            show_warn_tv.setVisibility(View.GONE);
            right_tv.setText("确定使用(-¥" + OrderHelpUtils.formatTotal(preferentialMoney) + ")");
        } else {
            keyboard_layout.setVisibility(View.VISIBLE);
            btn_layout.setVisibility(View.GONE);
            no_data_layout.setVisibility(View.GONE);
            coupons_layout.setVisibility(View.GONE);
            show_warn_tv.setVisibility(View.GONE);
            coupons_code_et.setText("");
            right_tv.setText("确定使用");
        }
    }

    /**
     * Receives the result of confirm and cancel; with no listener set, those buttons only close
     * the dialog.
     */
    public void setChoosePersonCouponListener(ChoosePersonCouponListener choosePersonCouponListener) {
        this.choosePersonCouponListener = choosePersonCouponListener;
    }

    /**
     * Stores the flag only; no other shown code reads isPrivileges.
     */
    public void setPrivileges(boolean isPrivileges) {
        this.isPrivileges = isPrivileges;
    }
}
