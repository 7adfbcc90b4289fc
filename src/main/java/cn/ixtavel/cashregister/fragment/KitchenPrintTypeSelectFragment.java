/*
 * Lets the user choose which dish types go to the kitchen printer. A config list arrives through
 * newInstant's argument bundle; if that list is null, loadData falls back to the list stored by
 * QNPrinterDB. The select-all button flips every item's selected flag along with its own label,
 * and that label is also the state that decides the next toggle. Going back passes the list to the
 * registered CommonListener and pops this fragment off the back stack.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.adapter.KitchenPrintDishTypeAdapter;
import cn.ixtavel.cashregister.print.bean.DishTypePrintConfig;
import cn.ixtavel.cashregister.print.bean.DishTypePrintConfigResult;
import cn.ixtavel.cashregister.print.db.QNPrinterDB;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.ArrayList;

public class KitchenPrintTypeSelectFragment extends BaseFragment{

    Unbinder unbinder;
    private KitchenPrintDishTypeAdapter dishTypeAdapter = null;
    private ArrayList<DishTypePrintConfig> mDishTypePrintConfigs;

    /**
     * The list is stored under "data". A null list reads back as null and sends loadData to the
     * database fallback.
     */
    public static KitchenPrintTypeSelectFragment newInstant(ArrayList<DishTypePrintConfig> mDishTypePrintConfigs) {
        Bundle bundle = new Bundle();
        KitchenPrintTypeSelectFragment mFragment = new KitchenPrintTypeSelectFragment();
        bundle.putParcelableArrayList("data", mDishTypePrintConfigs);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @BindView(R.id.tv_back)
    TextView tvBack;
    @OnClick(R.id.tv_back)
    public void back(){
        if(listener != null){
            listener.response(mDishTypePrintConfigs);
        }
        getFragmentManager().popBackStack();
    }

    @BindView(R.id.rv_dish_type)
    RecyclerView dishTypeRv;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kitchen_print_type_select, null);
        unbinder = ButterKnife.bind(this,view);
        // This must be read before initView, because isAllSelect there checks this list to choose
        // the button label.
        mDishTypePrintConfigs = getArguments().getParcelableArrayList("data");
        initView();
        loadData();
        return view;
    }

    private void initView() {
        // When the list came from the arguments, this sets the final label. When it is null, the
        // label starts as "全选" (select all) and loadData corrects it after reading the database.
        if (isAllSelect()){
            tvSelect.setText("全不选");
        }else{
            tvSelect.setText("全选");
        }
        dishTypeAdapter = new KitchenPrintDishTypeAdapter(getActivity());
        dishTypeRv.setAdapter(dishTypeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        dishTypeRv.setLayoutManager(linearLayoutManager);
    }

    /**
     * A null or empty list counts as not all selected, so the button offers select all. For
     * example, three items with one unselected return false at that item.
     */
    private boolean isAllSelect(){
        if (mDishTypePrintConfigs == null || mDishTypePrintConfigs.size() == 0){
            return false;
        }
        for (DishTypePrintConfig dishTypePrintConfig:mDishTypePrintConfigs){
            if (!dishTypePrintConfig.isSelected()){
                 return false;
            }
        }
        return true;
    }

    private void loadData() {
        if(mDishTypePrintConfigs != null){
            dishTypeAdapter.setData(mDishTypePrintConfigs);
        }else{
            DishTypePrintConfigResult dishTypePrintConfigResult = QNPrinterDB.getPrintDishSettingInfo();
            if (dishTypePrintConfigResult!=null){
                mDishTypePrintConfigs = dishTypePrintConfigResult.getDishTypePrintConfig();
                dishTypeAdapter.setData(mDishTypePrintConfigs);
                if (isAllSelect()){
                    tvSelect.setText("全不选");
                }else{
                    tvSelect.setText("全选");
                }
            }else{
                // On a null result the list stays null and a dish-info error toast is shown;
                // select-all clicks then return early.
                UITools.Toast("菜品信息异常");
            }
        }

    }

    /**
     * The branch is picked by comparing the label text, not by re-checking the items, so every
     * path that changes the flags also sets the label. For example, with the label "全选" and 2 of 5
     * items selected, all 5 become selected and the label becomes "全不选" (deselect all).
     */
    @OnClick(R.id.tv_select) void onSelectAllCkicked(){
        if (mDishTypePrintConfigs==null || mDishTypePrintConfigs.size() == 0){
            return;
        }
        if (tvSelect.getText().toString().equals("全选")){
            for (DishTypePrintConfig dishTypePrintConfig:mDishTypePrintConfigs){
                dishTypePrintConfig.setSelected(true);
            }
            tvSelect.setText("全不选");
        }else{
            for (DishTypePrintConfig dishTypePrintConfig:mDishTypePrintConfigs){
                dishTypePrintConfig.setSelected(false);
            }
            tvSelect.setText("全选");
        }
        // Passing the list again makes the adapter show the new flags.
        dishTypeAdapter.setData(mDishTypePrintConfigs);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private CommonListener listener;
    public void setOnCallBack(CommonListener listener){
        this.listener = listener;
    }
}
