/*
 * Shows a grid of cancel reasons for an order and, when the confirm button is pressed, joins the
 * chosen reasons into one string for the caller. Each reason string is wrapped in a Reason object
 * kept in reasonList, which feeds a three-column adapter. The adapter reports through a Boolean
 * listener whether the "other" entry is chosen, and that shows or hides the free-text box, under
 * which a text watcher keeps a character count. The result reaches the caller only through the
 * listener given to setChooseReasonListener, which is called without a null check, so it must be
 * set before confirm is pressed.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.CancelOrderAdapter;
import cn.ixtavel.cashregister.bean.Reason;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.iterface.TextWatcher;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.RvItemSpace;

import java.util.ArrayList;
import java.util.List;

/**
 * 撤销订单时候选择原因的对话框
 *
 */
public class CancelOrderDialog extends BaseDialog {

    private RecyclerView reasons_rv;
    private List<String> reasons;
    private List<Reason> reasonList;
    private CancelOrderAdapter adapter;
    private CommonListener<String> chooseReasonListener;
    /**
     * Rebuilt on every confirm press, so a retry after a warning toast starts from an empty
     * string.
     */
    private StringBuffer chooseReasonBuffer;
    private CommonListener<Boolean> isChooseOtherListener;
    private EditText input_reason;
    private FrameLayout mFra_search = null;
    private TextView mTv_limit = null;

    /**
     * The layout is set before initView, which finds its widgets in view, and initView runs before
     * initListener, which uses the input_reason field that initView assigns.
     */
    public CancelOrderDialog(Context context, List<String> reasons) {
        super(context);
        setContentLayout(R.layout.item_dialog_cancel_order);
        this.reasons = reasons;
        initView();
        initListener();
    }

    private void initListener() {
        input_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only displays the current length against 15; for "abc" it shows "3/15" and
                // nothing here stops longer input.
                mTv_limit.setText(s.length() + "/15");
            }
        });
    }

    public void setChooseReasonListener(CommonListener<String> chooseReasonListener) {
        this.chooseReasonListener = chooseReasonListener;
    }

    public void initView() {
        reasonList = new ArrayList<>();
        reasons_rv = (RecyclerView) view.findViewById(R.id.reasons_rv);
        input_reason = (EditText) view.findViewById(R.id.input_reason_et);
        mFra_search = (FrameLayout) view.findViewById(R.id.fra_search);
        mTv_limit = (TextView) view.findViewById(R.id.tv_limit);
        // A null reasons list throws here; an empty one gives an empty grid, and confirm then
        // always shows the "choose a reason" toast.
        for (String reasonText : reasons) {
            Reason reason = new Reason(reasonText);
            reasonList.add(reason);
        }
        // onClick reads the selection from the Reason objects in reasonList through isChoose(),
        // not from the adapter.
        adapter = new CancelOrderAdapter(reasonList, context, true);
        reasons_rv.setLayoutManager(new GridLayoutManager(context, 3));
        reasons_rv.addItemDecoration(new RvItemSpace());
        isChooseOtherListener = new CommonListener<Boolean>() {
            @Override
            public void response(Boolean isChooseOther) {
                // GONE hides the free-text box and also frees its layout space.
                if (isChooseOther) {
                    mFra_search.setVisibility(View.VISIBLE);

                } else {
                    mFra_search.setVisibility(View.GONE);
                }
            }
        };

        adapter.setIsChooseOtherListener(isChooseOtherListener);
        reasons_rv.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv://取消订单
                chooseReasonBuffer = new StringBuffer();
                for (Reason reason : reasonList) {
                    if (reason.isChoose()) {
                        // The entry whose text is exactly 其他原因 is replaced by the typed text; if
                        // that box is empty the whole action stops with a toast and nothing is
                        // sent.
                        if ("其他原因".equals(reason.getReason())) {
                            // The check is on the untrimmed text, so input of only spaces passes
                            // and appends an empty string after trim.
                            if (TextUtils.isEmpty(input_reason.getText().toString())) {
                                UITools.Toast("请输入其它原因");
                                return;
                            }
                            chooseReasonBuffer.append(input_reason.getText().toString().trim());
                        } else {
                            // Chosen reasons are appended in list order with no separator, so
                            // choosing "A" and "B" yields "AB".
                            chooseReasonBuffer.append(reason.getReason());
                        }
                    }
                }
                // Nothing chosen, or only an all-space other reason, leaves the buffer empty; a
                // toast is shown and the dialog stays open.
                if (TextUtils.isEmpty(chooseReasonBuffer.toString())) {
                    UITools.Toast("请选择撤销原因");
                    return;
                }
                // The dialog is not dismissed here; closing after a successful choice is left to
                // the caller.
                chooseReasonListener.response(chooseReasonBuffer.toString());
                break;
            case R.id.right_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void initBaseView() {
        title_tv.setText("请选择撤销原因");
        left_tv.setText("立即取消");
        left_tv.setTextColor(Color.parseColor("#ffffff"));
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_red_selector));
        right_tv.setText("考虑一下");
        right_tv.setTextColor(Color.parseColor("#444444"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
    }
}
