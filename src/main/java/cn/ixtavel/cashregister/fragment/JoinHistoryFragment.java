/*
 * Shows a shift-handover history screen. onCreateView inflates and binds the layout, then gives
 * the vertical list an adapter that reports row clicks back to this fragment. A caller later
 * pushes data through updateView, which switches between an empty-state panel and the list panel
 * based on the handover count. The Unbinder returned by bind holds the view references until
 * onDestroyView releases them.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.JoinHistoryRecycleAdapter;
import cn.ixtavel.cashregister.bean.JoinInfo;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class JoinHistoryFragment extends BaseFragment implements JoinHistoryRecycleAdapter.ItemClickedListener{
    @BindView(R.id.tv_join_times)
    TextView tvJoinTimes;
    @BindView(R.id.recycle_join_history)
    RecyclerView joinHistoryRecycle;
    Unbinder unbinder;
    @BindView(R.id.ll_loading)
    LinearLayout loadingView;

    @BindView(R.id.ll_no_data)
    QNLinearLayout llNoData;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.ll_root)
    QNLinearLayout llRoot;
    JoinHistoryRecycleAdapter joinHistoryRecycleAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout_ attributes are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_join_history,null);
        // Binding must come before initVariable, because initVariable dereferences
        // joinHistoryRecycle.
        unbinder = ButterKnife.bind(this,view);
        initVariable();
        return view;
    }

    private void initVariable() {
        // The adapter starts with null data, so no rows appear until updateView passes a history
        // with a non-zero count.
        joinHistoryRecycleAdapter = new JoinHistoryRecycleAdapter(getActivity(),this,null);
        joinHistoryRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        joinHistoryRecycle.setAdapter(joinHistoryRecycleAdapter);
    }

    /**
     * Must run after onCreateView, since it uses the bound views and the adapter. A null history
     * is ignored and leaves the screen unchanged. For example, a count of 0 shows llNoData and
     * hides llRoot without touching the adapter, so any earlier rows stay in it. A count of 3 sets
     * "共3次交班" ("3 handovers in total") and loads the rows.
     */
    public void updateView(JoinInfo.JoinHistory joinHistory){
        if (joinHistory != null){
            tvJoinTimes.setText("共"+joinHistory.getJoinTimes()+"次交班");
            if (joinHistory.getJoinTimes() == 0){
                llNoData.setVisibility(View.VISIBLE);
                llRoot.setVisibility(View.GONE);
            }else{
                llNoData.setVisibility(View.GONE);
                llRoot.setVisibility(View.VISIBLE);
                joinHistoryRecycleAdapter.setData(joinHistory.getJoinInfoBeans());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields. A second call throws IllegalStateException, so this must
        // run once per bind.
        unbinder.unbind();
    }

    @Override
    public void itemClicked(int type) {
        if (type == 0){
            UITools.Toast("打印");
        }else{
            UITools.Toast("查看详情");
        }
    }
}
