/*
 * Shows and edits two new-message settings: the ringtone mode label and whether to be reminded
 * when a new order arrives. onCreateView binds the views and fills them from stored values through
 * initView. Click handlers then write the reminder flag back through LoginValueUtils. Before the
 * flag can be turned on, the float-window permission must be granted.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.permission.FloatWindowManager;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class NewMessageSettingFragment extends BaseFragment {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.txt_ringtong)
    TextView txtRingtong;
    @BindView(R.id.rl_ringtong)
    QNRelativeLayout rlRingtong;
    @BindView(R.id.cb_new_msg)
    CheckBox cbNewMsg;
    @BindView(R.id.rl_new_msg)
    QNRelativeLayout rlNewMsg;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_msg_setting, null);
        unbinder = ButterKnife.bind(this, view);

        // Must run after ButterKnife.bind, because initView writes to the bound views.
        initView();
        return view;
    }

    private void initView() {

        //提示音
        PreferenceUtils preferenceUtils = new PreferenceUtils(getActivity());
        // A stored value of "1" shows the custom-voice label; any other value shows the
        // follow-system label.
        if (preferenceUtils.get("ringtone").equals("1")) {
            txtRingtong.setText("定制语音");
        } else {
            txtRingtong.setText("跟随系统");
        }

        //新订单提醒
        cbNewMsg.setChecked(new LoginValueUtils().getIsRemindMeNewOrderArrive());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_back, R.id.cb_new_msg, R.id.rl_new_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Assumes this fragment is hosted as a child of GeneralSettingFragment; any other
            // parent makes the cast throw ClassCastException.
            case R.id.tv_back:
                //返回通用设置页面
                GeneralSettingFragment parent = (GeneralSettingFragment) getParentFragment();
                parent.update();
                break;
            case R.id.cb_new_msg:
                // By the time the click listener runs, the checkbox has already toggled, so
                // isChecked() is the state the user asked for.
                if (cbNewMsg.isChecked()) {
                    //开启时需要检查权限
                    boolean permission = FloatWindowManager.getInstance().checkPermission(getContext());

                    if (permission) {
                        Map<String, String> params = new HashMap<>();
                        // This branch is only reached while checked, so the value stored here is
                        // always "1".
                        params.put("is_remind_me_new_order_arrive", cbNewMsg.isChecked() ? "1" : "0");
                        new LoginValueUtils().saveInfosByMap(params);
                    } else {
                        // setChecked does not fire the click listener, so nothing is saved and the
                        // stored flag keeps its earlier value until permission is granted and the
                        // box is ticked again.
                        cbNewMsg.setChecked(false);
                        FloatWindowManager.getInstance().applyOrShowFloatWindow(getContext());
                    }

                } else {
                    Map<String, String> params = new HashMap<>();
                    // Reached only when unchecked, so "0" is stored here with no permission check.
                    params.put("is_remind_me_new_order_arrive", cbNewMsg.isChecked() ? "1" : "0");
                    new LoginValueUtils().saveInfosByMap(params);
                }
                break;
            case R.id.rl_new_msg:

                break;
        }
    }
}
