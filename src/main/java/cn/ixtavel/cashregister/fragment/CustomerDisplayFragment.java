/*
 * A settings screen with two linked customer-display toggles: one shows order info and one shows
 * dish prices. After binding, initView loads both flags from LoginValueUtils. Each change is saved
 * back there as "1" or "0" and also passed to ManufactureUtils. The dish-price row is visible only
 * while order info is on, and turning order info off also switches dish prices off. The back
 * button posts an EventBus message and leaves navigation to whoever subscribes to it.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import org.greenrobot.eventbus.EventBus;

public class CustomerDisplayFragment extends BaseFragment {
    @BindView(R.id.cb_show_order_info)
    CheckBox cbShowOrderInfo;
    @BindView(R.id.rl_show_dish_info)
    QNRelativeLayout rlShowDishInfo;
    @BindView(R.id.cb_show_dish_info)
    CheckBox cbShowDishInfo;
    private LoginValueUtils loginValueUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_pay_setting, null);
        ButterKnife.bind(this, view);
        // Must be created before initView, which reads both saved flags from it.
        loginValueUtils = new LoginValueUtils();
        initView();

        return view;
    }

    private void initView() {
        cbShowOrderInfo.setChecked(loginValueUtils.isShowOrderOnCustomer());
        cbShowDishInfo.setChecked(loginValueUtils.isShowDishPriceOnCustomer());

        // The dish row starts hidden when order info is off, which matches the rule the click
        // handlers keep.
        if (!cbShowOrderInfo.isChecked()){
            rlShowDishInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the row flips the checkbox in code, then reuses the checkbox handler so the same
     * saving and visibility logic runs.
     */
    @OnClick(R.id.rl_show_order_info)
    void clickRlShowOrderInfo() {
        cbShowOrderInfo.setChecked(!cbShowOrderInfo.isChecked());
        clickCbShowOrderInfo();
    }

    /**
     * A tap on the checkbox itself reaches this after the CheckBox has toggled, so isChecked()
     * already holds the new state.
     */
    @OnClick(R.id.cb_show_order_info)
    void clickCbShowOrderInfo() {
        loginValueUtils.setIsShowOrderOnCustomer(cbShowOrderInfo.isChecked() ? "1" : "0");
        ManufactureUtils.setIsShowOrderOnCustomer(cbShowOrderInfo.isChecked());
        if (!cbShowOrderInfo.isChecked()){
            rlShowDishInfo.setVisibility(View.GONE);
            // If dish prices were on, clickRlShowDishInfo flips them off and saves "0", so a
            // hidden option cannot stay enabled.
            if (cbShowDishInfo.isChecked()){
                clickRlShowDishInfo();
            }
        }else {
            rlShowDishInfo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rl_show_dish_info)
    void clickRlShowDishInfo() {
        cbShowDishInfo.setChecked(!cbShowDishInfo.isChecked());
        clickCbShowDishInfo();
    }

    @OnClick(R.id.cb_show_dish_info)
    void clickCbShowDishInfo() {
        loginValueUtils.setIsShowDishPriceOnCustomer(cbShowDishInfo.isChecked() ? "1" : "0");
        ManufactureUtils.setIsShowPriceOnCustomer(cbShowDishInfo.isChecked());
    }

    @OnClick(R.id.tv_back)
    public void back() {
        // This fragment does not pop itself; a subscriber to this event name handles going back.
        EventBusMsg eventBusMsg = new EventBusMsg("more_fragment_back_event");
        EventBus.getDefault().post(eventBusMsg);
    }
}
