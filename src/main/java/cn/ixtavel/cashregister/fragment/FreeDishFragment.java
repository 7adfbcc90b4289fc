/*
 * Lists an order's dishes in a three-column grid, lets staff pick which ones to give free, and
 * submits that pick through OrderService.doFreeDish. The order arrives as a Parcelable argument
 * and is read in initView; initData turns it into a merged display list for the adapter and resets
 * the selection list. Row taps and the plus and minus buttons all go through subOrAdd, which
 * changes the row's count and the selection together, then rewrites the right button's label with
 * totals. The adapter's rows and its getCheckeds() entries are looked up by the same position, so
 * both must stay the same length and order.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.FreeDishAdapter;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.recyclerview.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 赠菜
 * Fragment
 */
public class FreeDishFragment extends BaseFragment {

    /**
     * Bundle key shared by getInstance, which stores the order, and initView, which reads it back.
     */
    public static final String ORDER = "order";
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbind;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Created in initView; initData fills it and both listeners read from it, so it must exist
     * before either runs.
     */
    private FreeDishAdapter mAdapter = null;
    /**
     * Display list after merging: combo dishes each get their own row, and matching plain dishes
     * are summed into one row.
     */
    private List<OrderDetailDishList> dishList = null;
    private CancelListener mCancelListener = null;
    private OrderInfo mOrder;
    /**
     * The selection being built; it only exists after initData has run on an order with a non-null
     * dish list, and subOrAdd and the submit button read it.
     */
    private List<OrderDetailDishList> freeDishList;

    /**
     * Fragments built any other way have no arguments, so the getArguments() call in initView
     * would fail.
     */
    public static FreeDishFragment getInstance(OrderInfo orderInfo) {
        FreeDishFragment freeDishFragment = new FreeDishFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ORDER, orderInfo);
        freeDishFragment.setArguments(bundle);
        return freeDishFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come first because initView uses the bound RecyclerView, and initView must
        // create the adapter before initData fills it and initListener attaches to it.
        View rootView = inflater.inflate(R.layout.fragment_free_dish, container, false);
        unbind = ButterKnife.bind(this, rootView);
        initView();
        initData();
        initListener();
        return rootView;
    }

    /**
     * A null listener makes the cancel button and the failed-submit path do nothing beyond their
     * toast.
     */
    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    private void initView() {
        mOrder = getArguments().getParcelable(ORDER);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 2, 10, mActivity.getResources().getColor(R.color.bg_desk_status)));
        // Starts with no data; initData supplies the rows through setNewData.
        mAdapter = new FreeDishAdapter(R.layout.item_free_dish, null);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 刷新数据
     *
     * @param order
     */
    protected void refreshData(OrderInfo order) {
        // Rebuilding also replaces freeDishList with an empty list, so any current selection is
        // dropped.
        mOrder = order;
        initData();
    }

    private void initData() {
        // With a null order or dish list nothing is built, and freeDishList keeps its previous
        // value.
        if (mOrder != null && mOrder.getDishList() != null) {
            dishList = new ArrayList<OrderDetailDishList>();
            //全部的菜品列表
            List<OrderDetailDishList> tempList = new ArrayList<>();
            for (OrderDetailDishList orderDetailDishList : mOrder.getDishList()) {
                // Entries with privilage type 4 are left out. Non-weighed dishes (weighable 0) are
                // always kept, weighed ones (1) only when their weight is above zero, and any
                // other weighable value is skipped.
                if (orderDetailDishList.getPrivilageType() != 4) {
                    if (orderDetailDishList.getWeighable() == 0) {
                        OrderDetailDishList temp = orderDetailDishList.clone();
                        temp.setCurrentNum(temp.getNum());
                        tempList.add(temp);
                    } else if (orderDetailDishList.getWeighable() == 1) {
                        //称重数量大于0才显示
                        if (orderDetailDishList.getWeight() > 0) {
                            OrderDetailDishList temp = orderDetailDishList.clone();
                            temp.setCurrentNum(temp.getNum());
                            tempList.add(temp);
                        }
                    }
                }
            }
            // Sub-order dishes skip the weight check and are only filtered for type 4 in the merge
            // loop below; getSubOrderList() must not return null here.
            for (OrderInfo subOrder : mOrder.getSubOrderList()) {
                for (OrderDetailDishList dish : subOrder.getDishList()) {
                    OrderDetailDishList temp = dish.clone();
                    temp.setCurrentNum(temp.getNum());
                    tempList.add(temp);
                }
            }
            // Plain dishes are merged into an earlier plain row with the same name, the same
            // privilage type and equal attrCombo. Example: rows "A" with num 2 and "A" with num 1,
            // both without attributes, become one row with num 3. That row's currentNum stays 2,
            // because it was set before the merge and only num changes.
            for (OrderDetailDishList orderdish : tempList) {
                if (orderdish.getPrivilageType() != 4) {
                    orderdish.setCurrentNum(orderdish.getNum());
                    //套餐的子菜品只需要显示一条数据。不合并
                    if (orderdish.getSubDishList() != null && orderdish.getSubDishList().size() > 0) {
                        //需要添加目前的套餐
                        dishList.add(orderdish);
                    } else {
                        boolean ishas = false;
                        for (OrderDetailDishList orderDish1 : dishList) {
                            //合并同名、无配菜、优惠类型相同的菜品
                            if (orderdish.getDishName().equals(orderDish1.getDishName()) && (orderDish1.getSubDishList() == null || orderDish1.getSubDishList().size() == 0)) {
                                if (orderdish.getPrivilageType() == orderDish1.getPrivilageType()) {
                                    //菜品属性
                                    if (TextUtils.isEmpty(orderDish1.getAttrCombo()) && TextUtils.isEmpty(orderdish.getAttrCombo())) {
                                        ishas = true;
                                        orderDish1.setNum(orderDish1.getNum() + orderdish.getNum());
                                        break;
                                    } else {
                                        if (TextUtils.equals(orderDish1.getAttrCombo(), orderdish.getAttrCombo())) {
                                            ishas = true;
                                            orderDish1.setNum(orderDish1.getNum() + orderdish.getNum());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (!ishas) {
                            //不含有的话，需要直接添加数据进去
                            dishList.add(orderdish);
                        }
                    }
                }
            }
            //刷新数据
            mAdapter.setNewData(dishList);
            // A fresh selection list each time, so it never holds entries from an earlier dish
            // list.
            freeDishList = new ArrayList<OrderDetailDishList>();
        }
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_add:
                        // The plus button raises a row only while its count is below the num of
                        // the getCheckeds() entry at that position, which acts as the cap.
                        if (mAdapter.getItem(position).getNum() < mAdapter.getCheckeds().get(position).getNum()) {
                            subOrAdd(position, true, 1, false);
                        }
                        break;
                    case R.id.img_sub:
                        // The minus button stops at zero; subOrAdd may then drop the selection
                        // entry and uncheck the row.
                        if (mAdapter.getItem(position).getNum() > 0) {
                            subOrAdd(position, false, 1, false);
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap flips the checked state and passes that entry's full num, so selecting
                // takes the whole quantity and deselecting takes it all back.
                boolean isAdd = !mAdapter.getCheckeds().get(position).isChecked();
                int num = mAdapter.getCheckeds().get(position).getNum();
                mAdapter.getCheckeds().get(position).setChecked(isAdd);
                mAdapter.notifyItemChanged(position);
                subOrAdd(position, isAdd, num, true);
            }
        });
    }

    /**
     * 选中取消的时候处理数据,isSelect=true加数,false,减数
     *
     * @param position
     * @param isSelect
     * @param num
     * @param isFromClick 是否从条目点击 true 从条目点击;false 从 加减号点击
     */
    private void subOrAdd(int position, boolean isSelect, int num, boolean isFromClick) {
        // The clone holds the row's values from before this change; it becomes the new selection
        // entry, with its num set again below.
        OrderDetailDishList orderDetailDish = mAdapter.getItem(position).clone();
        OrderDetailDishList orderDishInList = mAdapter.getItem(position);
        // A row tap sets the row count to the full amount or to zero. The plus and minus buttons
        // change it by one and redraw the row.
        if (isFromClick) {
            //从条目点击的处理
            if (isSelect) {
                orderDishInList.setNum(num);
            } else {
                orderDishInList.setNum(0);
            }
        } else {
            //从加减号处理
            if (isSelect) {
                orderDishInList.setNum(orderDishInList.getNum() + 1);
                mAdapter.notifyItemChanged(position);
            } else {
                orderDishInList.setNum(orderDishInList.getNum() - 1);
                mAdapter.notifyItemChanged(position);
            }
        }
        // Plain dishes: the selection is searched from the end for a plain entry with the same
        // name and matching attrCombo. Privilage type is not compared here.
        if (orderDishInList.getSubDishList() == null || orderDishInList.getSubDishList().size() <= 0) {
            boolean isHas = false;
            //普通菜
            for (int i = freeDishList.size() - 1; i >= 0; i--) {
                OrderDetailDishList dish = freeDishList.get(i);
                if (dish.getSubDishList() == null || dish.getSubDishList().size() < 1) {
                    if (orderDishInList.getDishName().equals(dish.getDishName())) {
                        //菜名相同
                        if (TextUtils.isEmpty(orderDishInList.getAttrCombo())) {
                            //属性为空才可以操作
                            if (TextUtils.isEmpty(dish.getAttrCombo())) {
                                isHas = true;
                                if (isSelect) {
                                    //是加数
                                    dish.setNum(dish.getNum() + num);
                                } else {
                                    //是减数
                                    dish.setNum(dish.getNum() - num);
                                    // Once an entry drops below one it is removed, and the row is
                                    // unchecked and zeroed. Example: select a row of 3 by tapping
                                    // it (entry num 3), then press minus three times; the entry
                                    // goes 2, 1, 0 and is removed on the third press.
                                    if (dish.getNum() < 1) {
                                        freeDishList.remove(i);
                                        mAdapter.getCheckeds().get(position).setChecked(false);
                                        orderDishInList.setNum(0);
                                        mAdapter.notifyItemChanged(position);
                                    }
                                }
                                break;
                            }
                        } else {
                            if (orderDishInList.getAttrCombo().equals(dish.getAttrCombo())) {
                                isHas = true;
                                if (isSelect) {
                                    //是加数
                                    dish.setNum(dish.getNum() + num);
                                } else {
                                    //是减数
                                    dish.setNum(dish.getNum() - num);
                                    if (dish.getNum() < 1) {
                                        freeDishList.remove(i);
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
            }
            //加数且列表中没有该菜时，新增一条
            if (!isHas && isSelect) {
                orderDetailDish.setNum(num);
                freeDishList.add(orderDetailDish);
            }
        } else {
            //赠的是套菜。
            //如果是true，就是加数
            if (isSelect) {
                // Each selection of a combo adds a separate entry with num 1, whatever amount was
                // passed in.
                orderDetailDish.setNum(1);
                freeDishList.add(orderDetailDish);
            } else {
                // Deselecting a combo removes only the last matching entry: same name, matching
                // attrCombo, and a combo with the same number of sub-dishes as the row.
                for (int i = freeDishList.size() - 1; i >= 0; i--) {
                    OrderDetailDishList reFundDish = freeDishList.get(i);
                    boolean isSame = false;
                    if (TextUtils.isEmpty(orderDetailDish.getAttrCombo())) {
                        //属性为空，属性肯定要是相同的了。
                        if (TextUtils.isEmpty(reFundDish.getAttrCombo())) {
                            isSame = true;
                        }
                    } else {
                        //属性不为空，那肯定要属性相同。在判断是否有子菜
                        if (orderDetailDish.getAttrCombo().equals(reFundDish.getAttrCombo())) {
                            isSame = true;
                        }
                    }
                    if (isSame && reFundDish.getDishName().equals(orderDetailDish.getDishName())) {
                        if (reFundDish.getSubDishList() != null && reFundDish.getSubDishList().size() > 0) {
                            //是套餐才可以进行以下判断
                            //子菜的个数相等，是同一条数据
                            if (reFundDish.getSubDishList().size() == orderDishInList.getSubDishList().size()) {
                                int size = orderDishInList.getSubDishList().size();
                                int flag = size;
                                //判断子菜是都是相同
                                List<String> relists = new ArrayList<>();
                                for (int j = 0; j < size; j++) {
                                    relists.add(orderDishInList.getSubDishList().get(j).getDishName());
                                }
                                // flag starts at the sub-dish count and drops by one for each of
                                // the entry's sub-dish names found in the row's names. Zero means
                                // a match, so order doesn't count: row [X, Y] matches entry [Y,
                                // X].
                                for (int j = 0; j < size; j++) {
                                    if (relists.contains(reFundDish.getSubDishList().get(j).getDishName())) {
                                        flag--;
                                    }
                                }
                                //子菜名全部匹配，说明是相同。
                                if (flag == 0) {
                                    //是同个套菜
                                    freeDishList.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        //记录赠菜菜品的数量,多少单菜和多少个配菜
        int dishNum = 0;
        int garDishNum = 0;
        for (OrderDetailDishList orderDetailDishList : freeDishList) {
            orderDetailDishList.setCancellNum(orderDetailDishList.getNum());
            dishNum += orderDetailDishList.getNum();
            if (orderDetailDishList.getSubDishList() != null) {
                for (OrderDetailDishList subDish : orderDetailDishList.getSubDishList()) {
                    subDish.setCancellNum(subDish.getNum());
                    garDishNum += subDish.getNum();
                }
            }
        }
        // When no sub-dishes are selected, the label shows only the dish total.
        if (garDishNum == 0) {
            tvRight.setText("赠菜(" + dishNum + ")");
        } else {
            tvRight.setText("赠菜(菜品" + dishNum + "配菜" + garDishNum + ")");
        }
    }

    /**
     * The left button cancels through the listener. The right button submits the selection, or
     * shows a toast when nothing is selected.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                //取消
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
                break;
            case R.id.tv_right:
                //赠菜
                if (freeDishList != null && freeDishList.size() > 0) {
                    OrderService.doFreeDish(mOrder, freeDishList, getHoldingActivity(), new CommonListener<BaseInfo>() {
                        @Override
                        public void response(BaseInfo baseInfo) {
                            // Only return code "00" counts as success; any other code shows the
                            // failure toast and calls the cancel listener.
                            if ("00".equals(baseInfo.getReturnCode())) {
                                UITools.Toast("赠菜成功");
                                try {
                                    // Returning to the previous screen is wrapped in a try block;
                                    // a NullPointerException, for example when there is no
                                    // FragmentManager, is logged and the two EventBus posts below
                                    // still run.
                                    getFragmentManager().popBackStack();
                                } catch (NullPointerException e) {
                                    LogUtils.e("popBackStack()", e.getMessage());
                                }
                                // Two events are sent in order: a list refresh, then an
                                // order-detail refresh that carries this order's id.
                                EventBus.getDefault().post(new EventBusMsg("updateList"));
                                //通知刷新订单信息
                                EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(mOrder.getOrderId()));
                            } else {
                                UITools.Toast("赠菜失败");
                                if (mCancelListener != null) {
                                    mCancelListener.onCancel();
                                }
                            }
                        }
                    });
                } else {
                    UITools.Toast("请选择退菜");
                }
                break;
        }
    }

    /**
     * Callback that the host sets through setCancelListener. It is called when the left button is
     * pressed and after a failed submission.
     */
    public interface CancelListener {
        void onCancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings after the base class has torn down the view; the bound views
        // must not be used after this.
        unbind.unbind();
    }
}
