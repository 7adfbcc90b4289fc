/*
 * Lets the cashier pick one or more reasons for refunding a dish. Each reason string passed to the
 * constructor becomes a selectable Reason item in a three-column grid. The adapter reports through
 * isChooseOtherListener whether the free-text option is selected, and that shows or hides the text
 * input. On confirm, onClick gathers the selected items, uses the typed text in place of the last
 * item's name, and passes the list to chooseReasonListener.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.RefundDishAdapter;
import cn.ixtavel.cashregister.bean.Reason;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.view.RvItemSpace;

import java.util.ArrayList;
import java.util.List;

public class RefundDishReasonDialog extends BaseDialog {
    private RecyclerView reasons_rv;
    /**
     * Reason names supplied by the caller. Each one becomes a Reason in reasonList, in the same
     * order, so the last name here is the free-text slot.
     */
    private List<String> reasons;

    private RefundDishAdapter adapter;
    private CommonListener<Object> chooseReasonListener;
    private CommonListener<Boolean> isChooseOtherListener;
    private EditText input_reason;
    private List<Reason> reasonList;
    /**
     * The same list instance is cleared and refilled on every confirm, so a listener that keeps
     * the reference sees it change on the next confirm.
     */
    private List<String> chooseReason = new ArrayList<>();
    private FrameLayout mFra_search = null;
    private TextView mTv_limit = null;

    /**
     * setContentLayout runs before initView because initView looks up the grid, input and counter
     * views inside that content.
     */
    public RefundDishReasonDialog(Context context, List<String> reasons) {
        super(context);
        setContentLayout(R.layout.item_dialog_cancel_dish);
        this.reasons = reasons;
        initView();
    }

    public void setChooseReasonListener(CommonListener<Object> chooseReasonListener) {
        this.chooseReasonListener = chooseReasonListener;
    }

    public void initView() {
        reasonList=new ArrayList<>();
        reasons_rv= (RecyclerView) view.findViewById(R.id.reasons_rv);
        input_reason = (EditText) view.findViewById(R.id.input_reason_et);
        mFra_search = (FrameLayout) view.findViewById(R.id.fra_search);
        mTv_limit = (TextView) view.findViewById(R.id.tv_limit);

        // The reasons list must not be null. An empty list gives an empty grid, and confirm then
        // delivers an empty list.
        for(String reasonName:reasons){
            Reason reason=new Reason(reasonName);
            reasonList.add(reason);
        }
        adapter = new RefundDishAdapter(reasonList, context, false);
        reasons_rv.setLayoutManager(new GridLayoutManager(context,3));
        reasons_rv.addItemDecoration(new RvItemSpace());
        // The adapter calls this with true when the "other" entry is selected and false when it is
        // not, which shows or hides the free-text frame.
        isChooseOtherListener = new CommonListener<Boolean>() {
            @Override
            public void response(Boolean aBoolean) {
                if (aBoolean)
                    mFra_search.setVisibility(View.VISIBLE);
                else
                    mFra_search.setVisibility(View.GONE);
            }
        };
        adapter.setIsChooseOtherListener(isChooseOtherListener);
        input_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current input length against 15, for example "7/15" after seven
                // characters. The counter only displays the length and does not restrict input.
                mTv_limit.setText(s.length() + "/15");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        reasons_rv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:

                chooseReason.clear();
                for(int i=0;i<reasonList.size();i++){
                    Reason reason =reasonList.get(i);
                    Log.i("TAG",reason.getReason()+"="+reason.isChoose());
                    if(reason.isChoose()) {
                        // The last position is the free-text reason, so its trimmed input replaces
                        // the label. For example, with reasons ["A","B","Other"], choosing B and
                        // Other and typing " cold " sends ["B","cold"].
                        if (i == reasonList.size() - 1){
                            chooseReason.add(input_reason.getText().toString().trim());
                        }else {
                            chooseReason.add(reason.getReason());
                        }
                    }
                }
                // setChooseReasonListener must be called before the confirm button is pressed,
                // because the listener is called here without a null check.
                chooseReasonListener.response(chooseReason);
                break;

        }
    }

    @Override
    public void initBaseView() {
        // Fills the shared BaseDialog title and buttons. left_tv cancels and right_tv confirms, as
        // dispatched in onClick.
        title_tv.setText("请选择退菜原因");
        left_tv.setText("取消");

        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
        right_tv.setText("确定");
        right_tv.setTextColor(Color.parseColor("#ffffff"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector));

    }

}
