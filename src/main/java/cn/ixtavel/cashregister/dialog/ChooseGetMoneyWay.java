/*
 * Dialog that offers two ways of collecting payment, stored as "0" and "1". It marks the current
 * choice with selected and unselected icons. On a tap it saves the choice, sends a push, passes
 * the same string to the listener and closes.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.server.constant.PushUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 选择收款方式 B 扫 C or C 扫 B
 */
public class ChooseGetMoneyWay extends ShowInCenterDialog{

    @BindView(R.id.ll_b_c) QNLinearLayout llBC;
    @BindView(R.id.ll_c_b) QNLinearLayout llCB;
    @BindView(R.id.iv_b_c) ImageView ivBC;
    @BindView(R.id.iv_c_b) ImageView ivCB;
    private CommonListener mListener;

    /**
     * requestWindowFeature has to come before setContentView, and Android throws otherwise.
     * ButterKnife.bind must follow setContentView so the views exist. initView must follow bind
     * because it uses ivBC and ivCB.
     */
    public ChooseGetMoneyWay(@NonNull Context context,CommonListener listener) {
        super(context);
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_get_money_way);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Only the stored value "0" marks the ll_b_c option. Any other result, null included,
        // shows ll_c_b as selected.
        if ("0".equals(new LoginValueUtils().getMoneyWay())) {
            ivBC.setImageResource(R.mipmap.icon_scan_b_c_select);
            ivCB.setImageResource(R.mipmap.icon_scan_c_b_not_select);
        }else {
            ivBC.setImageResource(R.mipmap.icon_scan_b_c_not_select);
            ivCB.setImageResource(R.mipmap.icon_scan_c_b_select);
        }
    }

    /**
     * Both click handlers run the same steps in the same order: set the icons, save get_money_way,
     * send the fixed push code, pass the same string to mListener if it is non-null, then dismiss.
     * The icon change happens just before the dialog closes.
     */
    @OnClick(R.id.ll_b_c) public void bc() {
        ivBC.setImageResource(R.mipmap.icon_scan_b_c_select);
        ivCB.setImageResource(R.mipmap.icon_scan_c_b_not_select);
        Map<String, String> map = new HashMap<>();
        map.put("get_money_way","0");
        new LoginValueUtils().saveInfosByMap(map);
        PushUtils.sendPush(12290);
        if (mListener != null) mListener.response("0");
        dismiss();
    }

    @OnClick(R.id.ll_c_b) public void cb() {
        ivBC.setImageResource(R.mipmap.icon_scan_b_c_not_select);
        ivCB.setImageResource(R.mipmap.icon_scan_c_b_select);
        Map<String, String> map = new HashMap<>();
        map.put("get_money_way","1");
        new LoginValueUtils().saveInfosByMap(map);
        PushUtils.sendPush(12290);
        if (mListener != null) mListener.response("1");
        dismiss();
    }
}
