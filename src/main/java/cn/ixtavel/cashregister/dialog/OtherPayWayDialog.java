/*
 * Shows a centered, untitled dialog that lists payment method names in a vertical RecyclerView and
 * reports the chosen name to a caller-supplied listener. The constructor creates empty name and
 * icon lists, hands them to the adapter and then appends the names from the array. A row click
 * arrives as an index through the internal listener, which dismisses the dialog and turns the
 * index back into a name. setChooseOtherPayWayListener must be called before any row is clicked.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.OtherPayWayAdapter;
import cn.ixtavel.cashregister.listener.CommonListener;

import java.util.ArrayList;
import java.util.List;

public class OtherPayWayDialog extends ShowInCenterDialog{
    @BindView(R.id.other_pay_way_rv)
    RecyclerView other_pay_way_rv;
    private OtherPayWayAdapter adapter;
    private List<String> payWayList;//支付方式名称
    private List<Integer> icoList;//支付方式图标
    private CommonListener<Integer> onItemClickListener;
    private CommonListener<String> chooseOtherPayWayListener;


    public OtherPayWayDialog(Context context,String[] pawWays) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_other_pay_way);
        ButterKnife.bind(this);

       adapter=new OtherPayWayAdapter(context);
        payWayList=new ArrayList<>();
        icoList=new ArrayList<>();

        // This must run before the adapter is configured, because onItemClickListener is null
        // until initListener assigns it.
        initListener();
        adapter.setPayWayList(payWayList).setIcoList(icoList).setChooseOtherPayWayListener(onItemClickListener);

        other_pay_way_rv.setAdapter(adapter);
        other_pay_way_rv.setLayoutManager(new LinearLayoutManager(context));

        for (String temp:pawWays){
            payWayList.add(temp);
        }

    }
    public void initListener(){
        onItemClickListener=new CommonListener<Integer>() {
            @Override
            public void response(Integer integer) {
                dismiss();
                // The index is a position in payWayList, so with names {"A","B"} a click on index
                // 1 sends "B".
                chooseOtherPayWayListener.response(payWayList.get(integer));
            }
        };
    }

    public OtherPayWayDialog setChooseOtherPayWayListener(CommonListener<String> chooseOtherPayWayListener) {
        this.chooseOtherPayWayListener = chooseOtherPayWayListener;

        return this;
    }
}
