/*
 * Lets the user pick the checkout mode, stored through LoginValueUtils as check_out_mode "1" for
 * the ll_eat_first option or "0" for the ll_pay_first option, and marks the current one by
 * swapping selected and unselected icons. Picking "1" saves at once, reports "1" and leaves the
 * dialog open. Picking "0" first asks CommonUtils.isHaveWeightableDish. If there are weighable
 * dishes, a notice dialog is shown and nothing is saved; otherwise "0" is saved and reported. Both
 * outcomes close the dialog. Every save also writes the same value as the "payMode" exchange
 * setting.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择收银模式对话框
 *
 */
public class ChooseCashRegisterModeDialog extends ShowInCenterDialog {

    @BindView(R.id.iv_eat_first)
    ImageView ivEatFirst;
    @BindView(R.id.ll_eat_first)
    QNLinearLayout llEatFirst;
    @BindView(R.id.iv_pay_first)
    ImageView ivPayFirst;
    @BindView(R.id.ll_pay_first)
    QNLinearLayout llPayFirst;

    private CommonListener mListener;
    public ChooseCashRegisterModeDialog(@NonNull Context context,CommonListener commonListener) {
        super(context);
        mListener = commonListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_cash_register_mode);
        // Binding must follow setContentView because it looks the views up in the window, and
        // initView needs the bound image fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String checkOutMode = new LoginValueUtils().getCheckOutMode();
        // Any value other than "1", including an unset or null mode, shows the ll_pay_first option
        // as current.
        if("1".equals(checkOutMode)){
            ivEatFirst.setImageResource(R.mipmap.icon_eat_first_select);
            ivPayFirst.setImageResource(R.mipmap.icon_pay_first_unselect);
        }else {
            ivEatFirst.setImageResource(R.mipmap.icon_eat_first_unselect);
            ivPayFirst.setImageResource(R.mipmap.icon_pay_first_select);
        }
    }

    @OnClick(R.id.ll_eat_first)
    public void bc() {
        ivEatFirst.setImageResource(R.mipmap.icon_eat_first_select);
        ivPayFirst.setImageResource(R.mipmap.icon_pay_first_unselect);
        String checkOutMode = new LoginValueUtils().getCheckOutMode();
        // TextUtils.equals accepts null, and storage is written only when the mode actually
        // changes.
        if(!TextUtils.equals(checkOutMode,"1")){
            Map<String,String> map = new HashMap<>();
            map.put("check_out_mode", "1");
            new LoginValueUtils().saveInfosByMap(map);
            CommonUtils.saveExchangeSetting("payMode", "1");
        }

        // The listener is told even when the mode was already "1", and this path does not dismiss
        // the dialog.
        if (mListener != null){
            mListener.response("1");
        }
    }


    @OnClick(R.id.ll_pay_first)
    public void cb() {
        ivEatFirst.setImageResource(R.mipmap.icon_eat_first_unselect);
        ivPayFirst.setImageResource(R.mipmap.icon_pay_first_select);
        // All later work, including dismiss, happens inside this callback rather than after the
        // call.
        CommonUtils.isHaveWeightableDish(new CommonListener<Boolean>() {
            @Override
            public void response(Boolean isWeightable) {
                // A null result is treated the same as no weighable dishes, so the switch to "0"
                // goes ahead.
                if(isWeightable!= null && isWeightable){
                    //有称重菜品结束
                    SmallerCommonDialog dialog = new SmallerCommonDialog(getContext(), null,
                    "提示", "您的菜单中包含称重菜品，仅支持餐后结账模式，需要下架称重菜品后才能切换模式"
                    , "知道了", Color.WHITE,
                    getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector));
                    dialog.show();
                }else {
                    String checkOutMode = new LoginValueUtils().getCheckOutMode();
                    if(!TextUtils.equals(checkOutMode,"0")){
                        Map<String,String> map = new HashMap<>();
                        map.put("check_out_mode", "0");
                        new LoginValueUtils().saveInfosByMap(map);
                        CommonUtils.saveExchangeSetting("payMode", "0");
                    }
                    //没有称重菜品可以进行餐前结账模式设置
                    if (mListener != null){
                        mListener.response("0");
                    }
                }
                // Runs on both branches, so this dialog closes whether or not the mode changed;
                // the notice is a separate dialog and stays up.
                dismiss();
            }
        });

    }

}
