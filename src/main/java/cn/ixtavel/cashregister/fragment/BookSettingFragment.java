/*
 * Shows the booking settings panel: a checkbox that stores an on/off preference and broadcasts the
 * change, and rows that push SMS or time settings panes into right_layout as child fragments.
 * CareSMSInfo values reported by the SMS settings pane come back through changeFragmentListener,
 * which opens the matching editor. Editors return through backFragmentListener, and onBackPressed
 * pops one pane at a time. Both back controls post the same EventBus message instead of popping
 * anything here. initListener must run before initData, because initData hands
 * changeFragmentListener to the SMS settings pane.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.bean.CareSMSInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.Constant;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

public class BookSettingFragment extends BaseFragment implements BackHandlerHelper.FragmentBackListener {

    @BindView(R.id.left_arrow_iv01)
    ImageView left_arrow_iv01;
    @BindView(R.id.book_sms_tv)
    TextView book_sms_tv;
    @BindView(R.id.line_view01)
    View line_view01;
    @BindView(R.id.left_arrow_iv02)
    ImageView left_arrow_iv02;
    @BindView(R.id.book_time_tv)
    TextView book_time_tv;
    @BindView(R.id.line_view02)
    View line_view02;
    @BindView(R.id.right_layout)
    FrameLayout right_layout;
    @BindView(R.id.open_book_layout)
    RelativeLayout open_book_layout;
    @BindView(R.id.book_sms_layout)
    LinearLayout book_sms_layout;
    @BindView(R.id.book_time_layout)
    LinearLayout book_time_layout;
    @BindView(R.id.cb_auto_print_custom)
    CheckBox cb_auto_print_custom;

    private BookSmsSettingFragment bookSmsSettingFragment;
    private EditBookTimeFragment editBookTimeFragment;
    private EditArriveSmsFragment editArriveSmsFragment;
    private EditSuccessSmsFragment editSuccessSmsFragment;
    private EditWelcomeSmsFragment editWelcomeSmsFragment;
    /**
     * Receives a CareSMSInfo from the SMS settings pane and opens the editor matching its subtype.
     */
    private CommonListener<CareSMSInfo> changeFragmentListener;
    /**
     * Passed to each editor; code 0 pops the top child pane.
     */
    private CommonListener<Integer> backFragmentListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_setting, null);
        ButterKnife.bind(this, view);
        // The checked-in view binding wires no click for open_book_layout, so it is wired here.
        open_book_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookSettingFragment.this.onClick(v);
            }
        });
        initListener();
        initData();
        return view;
    }

    public void initListener() {
        changeFragmentListener = new CommonListener<CareSMSInfo>() {
            @Override
            public void response(CareSMSInfo sms) {
                // The subtype picks the editor: 602, 601 and 603 each map to their own editor
                // class. Any other subtype, including null, opens nothing. A new editor is built
                // for every request.
                if ("602".equals(sms.getSubType())) {
                    editArriveSmsFragment = EditArriveSmsFragment.newInstance(sms);
                    editArriveSmsFragment.setBackFragmentListener(backFragmentListener);
                    addFragmentInStackByChildManager(R.id.right_layout, editArriveSmsFragment);
                } else if ("601".equals(sms.getSubType())) {
                    editSuccessSmsFragment = EditSuccessSmsFragment.newInstance(sms);
                    editSuccessSmsFragment.setBackFragmentListener(backFragmentListener);
                    addFragmentInStackByChildManager(R.id.right_layout, editSuccessSmsFragment);
                } else if ("603".equals(sms.getSubType())) {
                    editWelcomeSmsFragment = EditWelcomeSmsFragment.newInstance(sms);
                    editWelcomeSmsFragment.setBackFragmentListener(backFragmentListener);
                    addFragmentInStackByChildManager(R.id.right_layout, editWelcomeSmsFragment);
                }
            }
        };
        backFragmentListener = new CommonListener<Integer>() {
            @Override
            public void response(Integer integer) {
                // Any code other than 0 is ignored.
                if (integer == 0) {
                    getChildFragmentManager().popBackStack();
                }
            }
        };
    }

    public void initData() {
        // The checked state is set before the change listener is attached, so loading the stored
        // value neither saves it again nor sends a broadcast.
        cb_auto_print_custom.setChecked(Constant.isOpenBook());
        // Both panes are rebuilt on each view creation, so they start fresh whenever the settings
        // view is created.
        editBookTimeFragment = new EditBookTimeFragment();
        bookSmsSettingFragment = new BookSmsSettingFragment();
        bookSmsSettingFragment.setChangeFragmentListener(changeFragmentListener);
        cb_auto_print_custom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as the string 1 or 0 under is_open_book, then announced with an Intent
                // whose action is is_open_book_fun.
                PreferenceUtils.getInstance(getContext()).save("is_open_book",
                        isChecked ? "1" : "0");
                getContext().sendBroadcast(new Intent("is_open_book_fun"));
            }
        });
    }

    @OnClick({R.id.open_book_layout, R.id.book_sms_layout, R.id.book_time_layout, R.id.back_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                // Leaving is left to EventBus subscribers of more_fragment_back_event; nothing is
                // popped here.
                EventBus.getDefault().post(new EventBusMsg("more_fragment_back_event"));
                break;
            case R.id.open_book_layout:
                // Tapping the row toggles the checkbox, then stores and broadcasts the new state
                // in the same form the checkbox listener uses.
                cb_auto_print_custom.setChecked(!cb_auto_print_custom.isChecked());
                PreferenceUtils.getInstance(getContext()).save("is_open_book",
                        cb_auto_print_custom.isChecked() ? "1" : "0");
                getContext().sendBroadcast(new Intent("is_open_book_fun"));
                break;
            case R.id.book_sms_layout:
                addFragmentInStackByChildManager(R.id.right_layout, bookSmsSettingFragment);
                break;
            case R.id.book_time_layout:
                addFragmentInStackByChildManager(R.id.right_layout, editBookTimeFragment);
                break;
        }
    }

    /**
     * type 0 highlights the SMS row and shows its divider and arrow; any other value highlights
     * the time row instead. Each branch sets both rows, so no earlier highlight is left over.
     */
    public void setLeftLayout(int type) {
        if (type == 0) {
            book_sms_layout.setBackgroundColor(getResources().getColor(R.color.order_list_tab_select));
            book_sms_tv.setTextColor(getResources().getColor(R.color.white));
            line_view01.setVisibility(View.VISIBLE);
            left_arrow_iv01.setVisibility(View.VISIBLE);
            book_time_layout.setBackgroundColor(getResources().getColor(R.color.black_1));
            book_time_tv.setTextColor(getResources().getColor(R.color.list_divider_bg));
            line_view02.setVisibility(View.GONE);
            left_arrow_iv02.setVisibility(View.GONE);
        } else {
            book_sms_layout.setBackgroundColor(getResources().getColor(R.color.black_1));
            book_sms_tv.setTextColor(getResources().getColor(R.color.list_divider_bg));
            line_view01.setVisibility(View.GONE);
            left_arrow_iv01.setVisibility(View.GONE);
            book_time_layout.setBackgroundColor(getResources().getColor(R.color.order_list_tab_select));
            book_time_tv.setTextColor(getResources().getColor(R.color.white));
            line_view02.setVisibility(View.VISIBLE);
            left_arrow_iv02.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_back)
    public void back() {
        EventBus.getDefault().post(new EventBusMsg("more_fragment_back_event"));
    }

    @Override
    public boolean onBackPressed() {
        // Checked in order: an open SMS editor, then the SMS settings pane, then the time pane.
        // Each match pops one entry and returns true to mark the press as handled; false lets the
        // caller handle it.
        if (getChildFragmentManager().findFragmentByTag(EditArriveSmsFragment.class.getSimpleName()) != null ||
                getChildFragmentManager().findFragmentByTag(EditSuccessSmsFragment.class.getSimpleName()) != null
                || getChildFragmentManager().findFragmentByTag(EditWelcomeSmsFragment.class.getSimpleName()) != null) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        if (getChildFragmentManager().findFragmentByTag(BookSmsSettingFragment.class.getSimpleName()) != null) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        if (getChildFragmentManager().findFragmentByTag(EditBookTimeFragment.class.getSimpleName()) != null) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
