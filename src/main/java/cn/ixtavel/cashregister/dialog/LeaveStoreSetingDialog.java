/*
 * Dialog for picking a leave-store setting from fixed steps 0, 5, 10, 15, 30, 45 and 60 with left
 * and right arrows, plus two checkboxes kept mutually exclusive by onCheckedChanged. The first
 * checkbox stands for "off", saved as -1; the second applies the selected step. The initial state
 * comes from the value held by LoginValueUtils. Saving writes a changed value to the exchange
 * settings and to LoginValueUtils, shows a toast, dismisses, then passes the value to the
 * listener. The constructor order matters: data is loaded, arrows are drawn, and only then are the
 * checkbox listeners attached.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.ArrayList;
import java.util.List;

public class LeaveStoreSetingDialog extends ShowInCenterDialog implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.imv_left)
    ImageView imvLeft;
    @BindView(R.id.imv_right)
    ImageView imvRight;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.checkbox_1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox_2)
    CheckBox checkbox2;

    /**
     * Ascending steps; index 0 is the smallest and the last index the largest, which the arrow
     * dimming relies on.
     */
    private List<Integer> mLists; //集合数据
    private int mSelectIndex; //集合当前位置
    private CommonListener<Integer> mListener; //回调监听

    public LeaveStoreSetingDialog(Context context, CommonListener<Integer> listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_dialog_leavestoreseting);
        ButterKnife.bind(this);
        mListener = listener;
        initdate();
        initView();
        initListener();
    }

    /**
     * 初始化数据
     */
    private void initdate() {
        mLists = new ArrayList<>();
        mLists.add(0);
        mLists.add(5);
        mLists.add(10);
        mLists.add(15);
        mLists.add(30);
        mLists.add(45);
        mLists.add(60);
        // A stored 15 gives index 3 and checks the second box; a stored value not in the list,
        // such as -1, gives -1, which is reset to index 0 with the first box checked.
        mSelectIndex = mLists.indexOf(new LoginValueUtils().getLeaveStoreTime());
        if (mSelectIndex < 0) {
            mSelectIndex = 0;
            // The checkbox listeners are not attached yet, so this does not trigger
            // onCheckedChanged.
            checkbox1.setChecked(true);
        } else {
            checkbox2.setChecked(true);
        }
    }


    /**
     * 初始化View
     */
    private void initView() {
        // Only dims an arrow when the index sits at an end; the bright images are restored in
        // onViewClicked when the index moves away from that end.
        if (mSelectIndex >= 0 && mSelectIndex < mLists.size()) {
            tvNum.setText(String.valueOf(mLists.get(mSelectIndex)));
        }

        if (mSelectIndex <= 0) {
            imvLeft.setImageResource(R.mipmap.leavestore_left_shallow);
        }

        if (mSelectIndex >= (mLists.size() - 1)) {
            imvRight.setImageResource(R.mipmap.leavestore_right_shallow);
        }
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        checkbox1.setOnCheckedChangeListener(this);
        checkbox2.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.imv_left, R.id.imv_right, R.id.right_tv, R.id.left_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_left:
                // At index 0 the index stays put and the right arrow is left unchanged.
                if (mSelectIndex > 0) {
                    mSelectIndex--;
                    imvRight.setImageResource(R.mipmap.leavestore_right_deep);
                }
                initView();
                break;
            case R.id.imv_right:
                if (mSelectIndex < mLists.size() - 1) {
                    mSelectIndex++;
                    imvLeft.setImageResource(R.mipmap.leavestore_left_deep);
                }
                initView();
                break;
            case R.id.right_tv:
                // -1 is what gets saved and reported when the second box is unchecked, whatever
                // step is shown.
                int time = -1;
                if (checkbox2.isChecked()) {
                    if (mSelectIndex >= 0 && mSelectIndex < mLists.size()) {
                        time = mLists.get(mSelectIndex);
                    }
                }
                // Storage is written only when the value differs from what LoginValueUtils already
                // holds; the toast appears either way.
                if (new LoginValueUtils().getLeaveStoreTime() != time) {
                    CommonUtils.saveExchangeSetting("leaveTime", time + "");
                    new LoginValueUtils().setLeaveStoreTime(time);
                }
                UITools.Toast("保存设置成功！");
                dismiss();
                // The listener runs after dismiss and receives either -1 or the chosen step value.
                if (mListener != null) {
                    mListener.response(time);
                }
                break;
            case R.id.left_tv:
                dismiss();
                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checking a box clears the other; unchecking one does not check the other, so both
        // can end up unchecked, which saving treats as -1.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.checkbox_1:
                    checkbox2.setChecked(false);
                    break;
                case R.id.checkbox_2:
                    checkbox1.setChecked(false);
                    break;
            }
        }
    }
}
