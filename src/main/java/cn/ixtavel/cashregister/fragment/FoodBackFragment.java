/*
 * Shows an order's dishes in a three-column grid so the user can pick dishes to return, then sends
 * the return with reasons, plus a cash refund when money is still owed back. initView and initData
 * build a display list by cloning the dishes of the order and its sub-orders and merging matching
 * plain dishes. Taps change per-item counts through subOrAdd, which keeps refundDishList in step
 * with the grid and updates the confirm label. The confirm button asks for reasons first, then
 * either calls the reduce-dishes service directly or opens a refund dialog with a computed amount.
 * On success it posts EventBus refresh messages and pops the back stack.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.FoodBackAdapter;
import cn.ixtavel.cashregister.bean.DishInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.GetRefundResultResponse;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.db.service.OrderServiceTemp;
import cn.ixtavel.cashregister.dialog.RefundCashDialog;
import cn.ixtavel.cashregister.dialog.RefundDishReasonDialog;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.CommonUpdateListener;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.listener.OnGetRefundResultListener;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.EntInfomationPreferenceUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.recyclerview.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FoodBackFragment extends BaseFragment  {

    /**
     * Argument keys used by getInstance; initView reads the same keys back, the "from" one as a
     * literal string.
     */
    public static final String FROM = "from";
    public static final String ORDER = "order";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Adapter for the grid; besides the display list it holds per-position checked state, read
     * through getCheckeds().
     */
    private FoodBackAdapter mAdapter = null;
    /**
     * Dishes chosen for return, rebuilt by subOrAdd on every tap. Entries are clones of grid
     * items, so changing their counts does not change the grid. Reset to empty by initData.
     */
    private List<OrderDetailDishList> refundDishList;
    /**
     * Display list built by initData from clones of the order dishes, with matching plain dishes
     * merged into one entry.
     */
    private List<OrderDetailDishList> dishList = null;
    private CancelListener mCancelListener = null;
    private String from;
    private OrderInfo mOrder;
    Unbinder unbind;

    /**
     * Creates the fragment with the order as a Parcelable and the source tag as a String, so both
     * come back through getArguments() after a restore.
     */
    public static FoodBackFragment getInstance(OrderInfo order, String from) {
        FoodBackFragment foodBackFragment = new FoodBackFragment();
        Bundle arg = new Bundle();
        arg.putParcelable(ORDER, order);
        arg.putString(FROM, from);
        foodBackFragment.setArguments(arg);
        return foodBackFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binding must happen before initView, because initView uses mRecyclerView and
        // initListener uses the adapter that initView creates.
        View view = inflater.inflate(R.layout.fragment_foodback, container, false);
        unbind = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    /**
     * Called by the host; onViewClicked fires this listener when the left button is pressed, and
     * does nothing if none was set.
     */
    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }


    private void initView() {
        from = getArguments().getString("from");
        mOrder = getArguments().getParcelable(ORDER);
        // The callback only swaps in the fetched order when it has order info. It does not rebuild
        // the grid, so the list reflects whichever mOrder initData sees when it runs.
        OrderService.getOrderDetailById(null, mOrder.getOrderId(), new OnGetOrderDetailListener() {
            @Override
            public void onGet(boolean isSuccess, GetOrderDetailResult result) {
                if(result != null && result.getOrderInfo() != null){
                    mOrder = result.getOrderInfo();
                }
            }
        }, null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,3));
        // Adds spacing dividers between grid cells, colored with the bg_desk_status resource.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 2, 10, mActivity.getResources().getColor(R.color.bg_desk_status)));
        // The adapter starts with no data; initData supplies the list later through setNewData.
        mAdapter = new FoodBackAdapter(R.layout.item_foodback,null);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Lets the host reuse the fragment for another order; the grid and the refund selection are
     * rebuilt by initData.
     */
    protected void refreshData(OrderInfo order, String from) {
        this.from = from;
        this.mOrder = order;
        initData();
    }

    private void initData() {
        // Without an order or dish list nothing changes, so the previous grid and refundDishList
        // stay as they were.
        if (mOrder != null && mOrder.getDishList() != null) {
            dishList = new ArrayList<>();
            List<OrderDetailDishList> tempList = new ArrayList<>();

            // Clones keep count edits in this screen away from the order's own dish objects.
            // currentNum records the original count of each clone.
            for (OrderDetailDishList orderDetailDishList :mOrder.getDishList()) {
                OrderDetailDishList temp = orderDetailDishList.clone();
                temp.setCurrentNum(temp.getNum());
                tempList.add(temp);
            }
            // Sub-order dishes are flattened into the same list, so dishes added in later rounds
            // appear beside the main order's dishes.
            for (OrderInfo subOrder : mOrder.getSubOrderList()) {
                for (OrderDetailDishList dish : subOrder.getDishList()) {
                    OrderDetailDishList temp = dish.clone();
                    temp.setCurrentNum(temp.getNum());
                    tempList.add(temp);
                }
            }
            for (OrderDetailDishList orderdish : tempList) {
                orderdish.setCurrentNum(orderdish.getNum());
                // Combo dishes, those with sub-dishes, are never merged, so each one keeps its own
                // grid cell.
                if (null != orderdish.getSubDishList() && orderdish.getSubDishList().size() > 0) {
                    dishList.add(orderdish);
                } else {
                    boolean ishas = false;
                    for (OrderDetailDishList orderDish1 : dishList) {
                        // Plain dishes merge when the name and privilege type match and the
                        // attribute combo is either empty on both or equal. For example, two
                        // clones of one dish with counts 2 and 1 become one cell showing 3. The
                        // merged entry keeps the currentNum of the first clone.
                        if (orderdish.getDishName().equals(orderDish1.getDishName())
                                && (orderDish1.getSubDishList() == null || orderDish1.getSubDishList().size() == 0)
                                && orderdish.getPrivilageType() == orderDish1.getPrivilageType()) {
                            if (TextUtils.isEmpty(orderdish.getAttrCombo()) && TextUtils.isEmpty(orderDish1.getAttrCombo())) {
                                ishas = true;
                                orderDish1.setNum(orderDish1.getNum() + orderdish.getNum());
                                break;
                            } else if (orderdish.getAttrCombo() != null && orderdish.getAttrCombo().equals(orderDish1.getAttrCombo())) {
                                ishas = true;
                                orderDish1.setNum(orderDish1.getNum() + orderdish.getNum());
                                break;
                            }
                        }
                    }
                    if (!ishas) {
                        dishList.add(orderdish);
                    }
                }
            }

            mAdapter.setNewData(dishList);
            // Returning to this method always clears earlier selections, because the new grid
            // items are fresh clones.
            refundDishList = new ArrayList<>();
        }
    }


    /**
     * Child clicks step the count by one; a click on the cell itself toggles the whole dish in or
     * out of the refund list.
     */
    private void initListener() {
        //退菜数量选择
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //减
                    case R.id.img_sub:
                        OrderDetailDishList orderDetailDishList =  (OrderDetailDishList) mAdapter.getItem(position);
                        // Minus works only while the cell count is above zero, so the count never
                        // goes negative here.
                        if(orderDetailDishList.getNum()>0){
                            subOrAdd(position, false, 1, false);
                        }
                        break;
                    //加
                    case R.id.img_add:
                        OrderDetailDishList orderDetailDishList1 =  (OrderDetailDishList) mAdapter.getItem(position);
                        // Plus is capped by the count stored in the adapter's checked entry for
                        // that position.
                        if(orderDetailDishList1.getNum() < mAdapter.getCheckeds().get(position).getNum()){
                            subOrAdd(position, true, 1, false);
                        }
                        break;
                }
            }
        });

        //菜品选择
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The count to apply comes from the checked entry, not from the cell, so checking
                // a dish always selects that full stored count.
                boolean isChecked = mAdapter.getCheckeds().get(position).isChecked();
                int num = mAdapter.getCheckeds().get(position).getNum();
                mAdapter.getCheckeds().get(position).setChecked(!isChecked);
                mAdapter.notifyItemChanged(position);
                // reset=true makes subOrAdd set the count outright, either to num or to 0, instead
                // of stepping it.
                subOrAdd(position, !isChecked, num, true);
            }
        });
    }

    /**
     * Updates both the grid cell and refundDishList for one tap, then recounts the label. With
     * reset, the cell count is set to num or 0; otherwise it moves by one. refundDishList is then
     * searched for the matching entry.
     */
    private void subOrAdd(int position, boolean isAdd, int num, boolean reset) {
        // The clone is taken before the cell count changes; it is the entry appended to
        // refundDishList when no match exists.
        OrderDetailDishList orderDetailDish = mAdapter.getItem(position).clone();
        OrderDetailDishList orderDishInList = mAdapter.getItem(position);
        if (reset) {
            if (isAdd) {
                orderDishInList.setNum(num);
            } else {
                orderDishInList.setNum(0);
            }
        } else {
            if (isAdd) {
                orderDishInList.setNum(orderDishInList.getNum() + 1);
                mAdapter.notifyItemChanged(position);
            } else {
                orderDishInList.setNum(orderDishInList.getNum() - 1);
                mAdapter.notifyItemChanged(position);
            }
        }

        // Plain dish path: search refundDishList from the end for an entry with the same name,
        // privilege type and attribute combo, and skip combo entries.
        if (orderDishInList.getSubDishList() == null || orderDishInList.getSubDishList().size() <= 0) {//非套餐处理
            boolean isHas = false;
            for (int i = refundDishList.size() - 1; i >= 0; i--) {
                OrderDetailDishList dish = refundDishList.get(i);
                if (dish.getSubDishList() != null && dish.getSubDishList().size() >= 1) {//跳过退菜列表中的套餐
                    continue;
                }
                if (orderDishInList.getDishName().equals(dish.getDishName())//判断退菜中的单品是否存在
                        && orderDishInList.getPrivilageType() == dish.getPrivilageType()) {
                    if (TextUtils.isEmpty(orderDishInList.getAttrCombo())) {//不带属性
                        if (TextUtils.isEmpty(dish.getAttrCombo())) {
                            isHas = true;
                            if (isAdd) {
                                // Worked case: the dish is checked with stored count 3, so the
                                // entry becomes 3. Each minus then subtracts 1 from both the cell
                                // and the entry.
                                dish.setNum(reset ? num : dish.getNum() + num);
                            } else {
                                dish.setNum((dish.getNum() - num));
                                // When the entry drops below 1 it is removed, and the cell is
                                // unchecked and zeroed so the grid matches the list. Removal by
                                // index is safe because the loop runs backwards and breaks at
                                // once.
                                if (dish.getNum() < 1) {
                                    refundDishList.remove(i);
                                    mAdapter.getCheckeds().get(position).setChecked(false);
                                    orderDishInList.setNum(0);
                                    mAdapter.notifyItemChanged(position);
                                }
                            }
                            break;
                        }
                    } else {//带属性
                        if (orderDishInList.getAttrCombo().equals(dish.getAttrCombo())) {
                            isHas = true;
                            if (isAdd) {
                                dish.setNum(reset ? num : dish.getNum() + num);
                            } else {
                                dish.setNum(dish.getNum() - num);
                                if (dish.getNum() < 1) {
                                    refundDishList.remove(i);
                                    mAdapter.getCheckeds().get(position).setChecked(false);
                                    orderDishInList.setNum(0);
                                    mAdapter.notifyItemChanged(position);
                                }
                            }
                            break;
                        }
                    }
                }
            }
            // A removal with no matching entry changes nothing in the list; only an add creates a
            // new entry.
            if (!isHas && isAdd) {//不存在
                orderDetailDish.setNum(num);
                refundDishList.add(orderDetailDish);
            }
        } else {//套餐处理

            // Each combo add appends its own entry with count 1, so repeated adds give separate
            // entries instead of one growing count.
            if (isAdd) {
                orderDetailDish.setNum(1);
                refundDishList.add(orderDetailDish);
            } else {
                for (int i = refundDishList.size() - 1; i >= 0; i--) {
                    OrderDetailDishList reFundDish = refundDishList.get(i);
                    boolean isSame = false;
                    if (TextUtils.isEmpty(orderDetailDish.getAttrCombo())) {
                        if (TextUtils.isEmpty(reFundDish.getAttrCombo())) {
                            isSame = true;
                        }
                    } else {
                        if (orderDetailDish.getAttrCombo().equals(reFundDish.getAttrCombo())) {
                            isSame = true;
                        }
                    }
                    // A combo entry matches on the attribute combo, the name and the number of
                    // sub-dishes. The sub-dish name check below must then pass too.
                    if (isSame && reFundDish.getDishName().equals(orderDetailDish.getDishName())
                            && reFundDish.getSubDishList() != null
                            && reFundDish.getSubDishList().size() > 0
                            && reFundDish.getSubDishList().size() == orderDishInList.getSubDishList().size()) {
                        // flag starts at the sub-dish count and drops once for each sub-dish name
                        // of the entry found among this cell's sub-dish names. It reaches zero
                        // only when every name is found, and then the last such entry is removed.
                        int size = orderDishInList.getSubDishList().size();
                        int flag = size;
                        List<String> relists = new ArrayList<>();
                        for (int j = 0; j < size; j++) {
                            relists.add(orderDishInList.getSubDishList().get(j).getDishName());
                        }
                        for (int j = 0; j < size; j++) {
                            if (relists.contains(reFundDish.getSubDishList().get(j).getDishName())) {
                                flag--;
                            }
                        }
                        if (flag == 0) {
                            refundDishList.remove(i);
                            break;
                        }
                    }

                }
            }
        }
        // cancellNum is set equal to num on every entry; httpForCancelDish later prices the refund
        // from cancellNum.
        int dishNum = 0;
        int garDishNum = 0;
        for (OrderDetailDishList orderDetailDishList :refundDishList) {
            orderDetailDishList.setCancellNum(orderDetailDishList.getNum());
            dishNum += orderDetailDishList.getNum();
            if (null != orderDetailDishList.getSubDishList()) {
                for (OrderDetailDishList subDish :orderDetailDishList.getSubDishList()) {
                    subDish.setCancellNum(subDish.getNum());
                    garDishNum += subDish.getNum();
                }
            }
        }
        // Sub-dish counts are shown only when non-zero. Example: a plain dish ×2 plus a combo ×1
        // with two sub-dishes of 1 each gives "退菜(菜品3配菜2)".
        if (garDishNum == 0) {
            tvRight.setText("退菜(" + dishNum + ")");
        } else {
            tvRight.setText("退菜(菜品" + dishNum + "配菜" + garDishNum + ")");
        }

    }

    /**
     * Left button closes through the host listener; right button starts the return, but only if at
     * least one dish is selected.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
                break;
            case R.id.tv_right:
                if (refundDishList != null && refundDishList.size() > 0) {
                    requestCancelDishReason();
                } else {
                    UITools.Toast("请选择退菜");
                }
                break;
        }
    }

    //退菜原因
    public void requestCancelDishReason() {
        // Saved reasons come from local preferences, and the free-text option is appended as the
        // last choice.
        List<String> list = EntInfomationPreferenceUtils.getReasonsFromLocal("refund_dish_reasons");
        list.add("其他原因");
        //弹出选择退菜原因dialog
        final RefundDishReasonDialog dialog = new RefundDishReasonDialog(getActivity(), list);
        dialog.show();
        dialog.setChooseReasonListener(new CommonListener<Object>() {
            @Override
            public void response(Object object) {
                List<String> lists = (List<String>) object;
                if (lists == null || lists.size() == 0) {
                    Toast.makeText(getActivity(), "请选择退菜原因", Toast.LENGTH_SHORT).show();
                } else {
                    //判断是否选择的其他原因
                    if (TextUtils.isEmpty(lists.get(lists.size() - 1))) {
                        Toast.makeText(getActivity(), "请输入其它原因", Toast.LENGTH_SHORT).show();
                    } else {
                        //拼接退菜原因并请求退菜
                        String reduceReason = "";
                        // Reasons are joined with "&&"; for example ["A","B"] becomes "A&&B".
                        for (int i = 0; i < lists.size(); i++) {
                            String temp = lists.get(i);
                            if (i == lists.size() - 1) {
                                reduceReason += temp;
                            } else {
                                reduceReason += (temp + "&&");
                            }
                        }
                        // The dialog is dismissed only after the request has been started, so an
                        // invalid choice keeps it open for another try.
                        httpForCancelDish(reduceReason);
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * 退菜
     *
     * @param reduceReason 退菜原因
     */
    public void httpForCancelDish(String reduceReason) {
        //支付金额为0或已全部退款时直接退菜
        if (mOrder.getPayAmount() == 0 || mOrder.getPayAmount() - mOrder.getRefundAmount() <= 0) {
            // When nothing was paid, or the refunds already equal or exceed the payment, the
            // dishes are returned without a cash refund.
            merchantReduceDishes(reduceReason);
        } else {//退菜并退款
            // The refund dialog gets the order with the selected dishes attached, plus the
            // computed count and amount.
            mOrder.setReduceDishList(refundDishList);
            // refundTotal adds up per-unit prices from getDishPriceByFen; refundNum counts every
            // selected unit, even those left out of the amount.
            int refundTotal = 0;
            int refundNum = 0;
            for (OrderDetailDishList reduceDish : refundDishList) {
                reduceDish.setReduceReason(reduceReason);
                refundNum += reduceDish.getNum();
                // Dishes with privilege type 4 add their units to refundNum but nothing to
                // refundTotal.
                if (reduceDish.getPrivilageType() != 4) {

                    // A combo is priced through getMainAndCurrentSubPrice, which covers the main
                    // dish and its current sub-dishes.
                    if (reduceDish.getSubDishList() != null && reduceDish.getSubDishList().size() > 0) {//套餐
                        refundTotal += reduceDish.getMainAndCurrentSubPrice();
                    } else {
                        // For special-price dishes the returned units are charged at normal price
                        // first. Normal-price units are totalNum minus specialNum, capped by
                        // cancellNum; all remaining units use the special price.
                        if (reduceDish.getIsSpecial() == 1) {//特价菜

                            int normalCancelNum;//普通价数量
                            if (reduceDish.getTotalNum()<= reduceDish.getSpecialNum()) {
                                normalCancelNum = 0;
                            } else {
                                int allNormal = reduceDish.getTotalNum() - reduceDish.getSpecialNum();//普通价总数量
                                if (allNormal >= reduceDish.getCancellNum()) {
                                    normalCancelNum = reduceDish.getCancellNum();
                                } else {
                                    //普通价数量不足，其余按特价计算
                                    normalCancelNum = allNormal;
                                }
                            }

                            // Example: totalNum 5, specialNum 2, cancellNum 4, price 1000,
                            // discount "600". That gives 3 normal units (3000) and 1 special unit
                            // at 1000 - 600/2 = 700, so the total is 3700.
                            if (normalCancelNum > 0) {
                                refundTotal += reduceDish.getDishPriceByFen() * normalCancelNum;//正常相加
                            }
                            //特价
                            int specialCancelNum = reduceDish.getCancellNum() - normalCancelNum;
                            // With an empty discount string the special unit price stays 0, so
                            // special units add nothing to the total.
                            int specialPerPrice = 0;
                            String discount = reduceDish.getDiscount();
                            if (!TextUtils.isEmpty(discount)) {
                                specialPerPrice = (int) (reduceDish.getDishPriceByFen() - (Integer.valueOf(discount) / reduceDish.getSpecialNum()));
                            }
                            refundTotal += specialPerPrice * specialCancelNum;


                        } else {
                            refundTotal += reduceDish.getDishPriceByFen() * reduceDish.getCancellNum();
                        }
                    }
                }
            }

            // The refund dialog makes its own request. This fragment only reacts afterwards,
            // through the update and print callbacks.
            RefundCashDialog dialog = new RefundCashDialog(getHoldingActivity(), mOrder, refundNum, refundTotal, reduceReason, new CommonUpdateListener() {
                @Override
                public void update() {
                    // The back-stack pop happens only while visible; the refresh events are posted
                    // either way so other screens reload the order.
                    if (isVisible()) {
                        getFragmentManager().popBackStack();
                    }
                    EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(mOrder.getOrderId()));
                    EventBus.getDefault().post(new EventBusMsg("updateList"));
                }
            }, null, new CommonListener() {
                @Override
                public void response(Object o) {
                    // The dialog passes a Boolean; when true, a return slip is printed for the
                    // selected dishes.
                    boolean isAllPrint = (Boolean) o;
                    if(isAllPrint){
                        ControlPrintUtils.printReduceDishPaper(refundDishList,mOrder);
                    }

                }
            });
            dialog.show();
        }
    }


    /**
     * 商户退菜
     *
     * @param reduceReason 退菜原因
     */
    private void merchantReduceDishes(String reduceReason) {
        // Direct return with no money back, used only when httpForCancelDish finds nothing left to
        // refund.
        Map<String, String> params = new HashMap<String, String>();
        //退菜信息
        Gson gson = new Gson();
        List<DishInfo> dishInfos = new ArrayList<DishInfo>();
        for (OrderDetailDishList orderDetailDishList : refundDishList) {
            orderDetailDishList.setReduceReason(reduceReason);
            DishInfo dishInfo = new DishInfo();
            dishInfo.setReduceNum(orderDetailDishList.getNum());
            // The price getter's value is cast to int, dropping any fraction.
            dishInfo.setPrice((int) orderDetailDishList.getDishPriceByFen());
            dishInfo.setDishName(orderDetailDishList.getDishName());
            dishInfo.setGroupType(orderDetailDishList.getGroupType());
            dishInfo.setDishType(orderDetailDishList.getDishType());
            // Null attribute combo and null order-dish id are sent as empty strings, so each JSON
            // field always has a string.
            dishInfo.setAttrCombo(orderDetailDishList.getAttrCombo() == null ? "" : orderDetailDishList.getAttrCombo());
            dishInfo.setDishListId(orderDetailDishList.getDishListId());
            dishInfo.setOrderDishListId(orderDetailDishList.getOrderDishListId() == null ? "" : orderDetailDishList.getOrderDishListId());
            dishInfo.setSpecialNum(orderDetailDishList.getSpecialNum());
            dishInfos.add(dishInfo);
        }

        // dishData carries the order id and the per-dish return list as one JSON object,
        // serialized by Gson.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", mOrder.getOrderId());
        map.put("reduceInfo", dishInfos);
        params.put("dishData", gson.toJson(map));
        // The money field is fixed at "0" because this path refunds no cash.
        params.put("money", "0");
        params.put("orderStatus", String.valueOf(mOrder.getOrderStatus()));
        params.put("reduceReason", reduceReason);
        params.put("ggsjClientType", "1");

        LogUtils.e("setReduceNum", "<>" + gson.toJson(map));
        OrderServiceTemp.reduceDishes(params, refundDishList,new OnGetRefundResultListener<GetRefundResultResponse>() {
            @Override
            public void onRequest(boolean isSuccess, String msg, GetRefundResultResponse getRefundResultResponse) {
                // On success a return slip is printed for the same refundDishList that was sent.
                if (isSuccess) {
                    StringBuffer s = new StringBuffer();
                    s.append("退菜成功");
                    ControlPrintUtils.printReduceDishPaper(refundDishList,mOrder);
                    // Any returned coupons are listed as count and amount, and joined with "、"
                    // except after the last one.
                    if(getRefundResultResponse.getBackCoupons() != null && getRefundResultResponse.getBackCoupons().size() > 0){
                        s.append("，顾客领取的");
                        for(int i = 0; i < getRefundResultResponse.getBackCoupons().size();i++){
                            s.append(getRefundResultResponse.getBackCoupons().get(i).getNum()+"张"+getRefundResultResponse.getBackCoupons().get(i).getAmount()+"元代金券");
                            if(i != getRefundResultResponse.getBackCoupons().size()-1){
                                s.append("、");
                            }
                        }
                        s.append("已失效");
                    }
                    // getFragmentManager() can return null once the fragment is detached; the
                    // NullPointerException is caught so the refresh events below are still posted.
                    try{
                        getFragmentManager().popBackStack();
                    }catch (NullPointerException e){
                        LogUtils.e("FoodBackFragment#getFragmentManager().popBackStack()",e.getMessage());
                    }

                    EventBus.getDefault().post(new EventBusMsg("updateList"));
                    EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(mOrder.getOrderId()));
                } else if("03".equals(msg)){
                    UITools.Toast("退菜失败，订单状态已失效");

                }else{
                    UITools.Toast("退菜失败");
                }
            }
        });


    }




    @Override
    public void onDestroyView() {
        // The ButterKnife binding from onCreateView is released here, so view fields must not be
        // used after this point.
        super.onDestroyView();
        unbind.unbind();
    }


    /**
     * Implemented by the host to close this screen when the left button is pressed.
     */
    public interface CancelListener {

        void onCancel();

    }


}
