/*
 * Lets the user manage a list of customer payment method names. onCreateView reads a
 * comma-separated string from PreferenceUtils under "customer_pay_way", splits it into payWayList,
 * and shows the list through CustomerPayWayAdapter. That adapter is given deleteListener to call
 * with a row position. Adding and deleting each open a CommonDialog, check the input and call
 * DishOrderService. payWayList is changed, and the adapter refreshed, only when that call reports
 * a non-null result. payWayList is shared by the adapter and both dialogs. The back button
 * notifies the listener passed to setListener, if one was set.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.CustomerPayWayAdapter;
import cn.ixtavel.cashregister.db.service.DishOrderService;
import cn.ixtavel.cashregister.dialog.CommonDialog;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerPayWayFragment extends BaseFragment{
    @BindView(R.id.rv_pay_way)
    RecyclerView rvPayWay;
    /**
     * Kept from bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    private LayoutInflater layoutInflater;
    private String payWay;
    /**
     * The adapter shows this list, and the add and delete callbacks change it in place and then
     * notify the adapter.
     */
    private List<String> payWayList = new ArrayList<>();
    private CommonListener listener;
    private CommonListener deleteListener;
    private CustomerPayWayAdapter customerPayWayAdapter;

    /**
     * Builds an instance with the given string stored in its arguments under the key "payWay".
     */
    public static CustomerPayWayFragment newIntent(String payWay){
        CustomerPayWayFragment c = new CustomerPayWayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("payWay", payWay);
        c.setArguments(bundle);
        return c;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_pay_way, null);
        unbinder = ButterKnife.bind(this, view);
        layoutInflater = LayoutInflater.from(getActivity());
        payWay = PreferenceUtils.getInstance(getActivity()).get("customer_pay_way");
        // Cleared first because the field outlives a single view. Without this, each re-created
        // view would append the saved entries again.
        payWayList.clear();
        // A null or empty preference leaves the list empty. Otherwise a value such as "cash,card"
        // yields two entries, "cash" and "card".
        if (!TextUtils.isEmpty(payWay)) {
            payWayList.addAll(Arrays.asList(payWay.split(",")));
        }
        // Must run before the adapter is built, because the adapter takes deleteListener and would
        // otherwise receive null.
        initListener();
        customerPayWayAdapter = new CustomerPayWayAdapter(deleteListener, payWayList);
        rvPayWay.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPayWay.setAdapter(customerPayWayAdapter);
        return view;
    }

    private void initListener() {
        deleteListener = new CommonListener() {
            @Override
            public void response(Object data) {
                // The adapter passes the row index as an Integer. Index and name are captured as
                // finals so the nested callbacks act on the entry the user confirmed.
                final int position = (Integer) data;
                final String payWay = payWayList.get(position);
                TextView textView = new TextView(getActivity());
                textView.setText("确定要删除[" + payWay + "]的支付方式吗？");
                textView.setTextColor(0xff1f1f1f);
                textView.setTextSize(AutoUtils.getPercentHeightSize(24));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER);
                final CommonDialog dialog = new CommonDialog(getActivity(), "提示", "删除", -1, getActivity()
                        .getResources().getDrawable(R.drawable.button_rect_red_selector), "我再想想", 0xff444444,
                        getActivity().getResources().getDrawable(R.drawable.selector_btn_white), textView);
                dialog.setClickListener(new CommonListener() {
                    @Override
                    public void response(Object data) {
                        String flag = (String) data;
                        // In this dialog the left button deletes and the right one only dismisses.
                        if ("LEFT".equals(flag)) {
                            DishOrderService.deletePayWay(payWay, new CommonListener() {
                                @Override
                                public void response(Object modelStatus) {
                                    // A null status counts as failure: the list is left as it was
                                    // and the dialog stays open, so the user can try again or
                                    // cancel.
                                    if (modelStatus != null) {
                                        UITools.Toast("删除成功");
                                        // Removes by the captured index, which assumes the list
                                        // has the same order it had when the dialog opened.
                                        payWayList.remove(position);
                                        customerPayWayAdapter.notifyDataSetChanged();
                                        dialog.dismiss();
                                    } else {
                                        UITools.Toast("删除失败");
                                    }
                                }
                            });
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        };
    }

    @OnClick(R.id.btn_add_pay_way)
    public void addPayWay() {
        // Reuses a layout that has a label and an EditText; the label is retitled so the field
        // takes the new name.
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.dialog_add_desk_area, null);
        TextView tvName = (TextView) layout.findViewById(R.id.tv_name);
        tvName.setText("名称");
        final EditText tvDeskAreaName = (EditText) layout.findViewById(R.id.tv_desk_area_name);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(AutoUtils.getPercentWidthSizeBigger(24), AutoUtils.getPercentHeightSizeBigger(74),
                AutoUtils.getPercentWidthSizeBigger(24), 0);
        layout.setLayoutParams(params);
        final CommonDialog addPayWayDialog = new CommonDialog(getActivity(), "添加支付方式", "取消", 0xff444444, getActivity()
                .getResources().getDrawable(R.drawable.selector_btn_white), "确定", 0xffffffff, getActivity()
                .getResources().getDrawable(R.drawable.button_rect_blue_selector), layout);
        addPayWayDialog.setClickListener(new CommonListener() {
            @Override
            public void response(Object data) {
                String flag = (String) data;
                // Here the right button confirms and the left dismisses, the opposite of the
                // delete dialog.
                if ("RIGHT".equals(flag)) {
                    final String addName = tvDeskAreaName.getText().toString();
                    // An empty name is rejected with a toast and the dialog stays open.
                    if (TextUtils.isEmpty(addName)) {
                        UITools.Toast("请输入支付方式");
                        return;
                    }
                    // The duplicate check is an exact, case-sensitive match. With "cash" listed,
                    // "cash" is rejected but "Cash" passes.
                    for (String name : payWayList) {
                        if (addName.equals(name)) {
                            UITools.Toast("该支付方式已存在");
                            return;
                        }
                    }
                    DishOrderService.addPayWay(addName, new CommonListener() {
                        @Override
                        public void response(Object modelStatus) {
                            if (modelStatus != null) {
                                UITools.Toast("添加成功");
                                // The name is appended only after the service reports success, so
                                // the list holds only additions the service accepted.
                                payWayList.add(addName);
                                customerPayWayAdapter.notifyDataSetChanged();
                                addPayWayDialog.dismiss();
                            } else {
                                UITools.Toast("添加失败");
                            }
                        }
                    });
                } else {
                    addPayWayDialog.dismiss();
                }
            }
        });
        addPayWayDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the superclass has torn down.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_back)
    public void back(){
        // Does nothing when no listener has been set.
        if (listener != null){
            listener.response(null);
        }
    }

    public void setListener(CommonListener listener){
        this.listener = listener;
    }
}
