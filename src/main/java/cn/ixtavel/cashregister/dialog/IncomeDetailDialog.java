/*
 * Shows a list of income-detail entries in a three-column grid inside a centered dialog, closed by
 * its close icon. The constructor wires the layout, binds the views and hands the given list to an
 * adapter, so the list must be complete before the dialog is built.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.CurrentJoinAdapter;
import cn.ixtavel.cashregister.bean.IncomeDetialBean;

import java.util.List;

public class IncomeDetailDialog extends ShowInCenterDialog {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rc_pay_detail)
    RecyclerView rcPayDetail;
    private Context context;
    private List<IncomeDetialBean> incomeDetialBeans;

    public IncomeDetailDialog(@NonNull Context context, List<IncomeDetialBean> incomeDetialBeans) {
        super(context);
        this.incomeDetialBeans = incomeDetialBeans;
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_detail);
        // Binding runs after setContentView so the annotated ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        CurrentJoinAdapter currentJoinAdapter = new CurrentJoinAdapter(context, incomeDetialBeans);
        rcPayDetail.setAdapter(currentJoinAdapter);
        // Three columns per row; entries fill left to right, then wrap.
        rcPayDetail.setLayoutManager(new GridLayoutManager(context, 3));

    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }
}
