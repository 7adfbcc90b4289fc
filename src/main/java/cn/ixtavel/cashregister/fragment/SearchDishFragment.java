/*
 * A dish search page for ordering that filters the dish list from the fragment arguments. It uses
 * the same three-mode matching as the sold-out search and shows hits in a three-column grid whose
 * adapter can change the shopping cart. SearchTask is a static class that reaches the fragment
 * through a WeakReference, and the latest task is cancelled when the view is destroyed. When the
 * adapter reports a cart change, the cart detail fragment is refreshed. updateWhenEditDishCart
 * then recomputes counts from GlobalContext.shopping_cart_list and rebuilds the adapter
 * synchronously. dishCountMap and otherCoupons are set from outside and passed to each new
 * adapter.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.DishListSearchAdapter;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OtherCoupon;
import cn.ixtavel.cashregister.listener.SimpleTextChangeListener;
import cn.ixtavel.cashregister.utils.ChineseToPinYin;
import cn.ixtavel.cashregister.utils.CommonUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchDishFragment extends LazyFragment {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ed_search_content)
    EditText edSearchContent;
    @BindView(R.id.rc_search_dish)
    RecyclerView rcSearchDish;
    @BindView(R.id.no_data_layout)
    LinearLayout nodata_layout;
    private DishListSearchAdapter dishListSearchAdapter;
    Unbinder unbinder;

    /**
     * Built in initListener before initData, so every adapter created later receives it.
     */
    private DishListForOrderNewFragment.IupdateShoppingCart iupdateShoppingCart;
    private List<MenuDishBean> menuDishBeans = new ArrayList<>();

    /**
     * These two are only stored and forwarded; a value set after an adapter exists reaches only
     * the next adapter built.
     */
    private Map<String, Integer> dishCountMap;
    private List<OtherCoupon> otherCoupons;
    /**
     * Holds only the most recent task, so onDestroyView can cancel that one and no earlier one.
     */
    private SearchTask mSearchTask;

    public static SearchDishFragment getInstance(List<MenuDishBean> menuDishBeans) {
        SearchDishFragment searchDishFragment = new SearchDishFragment();
        Bundle args = new Bundle();
        // The cast succeeds only if the passed list is itself Serializable, as ArrayList is.
        args.putSerializable("menuDishBeans", (Serializable) menuDishBeans);
        searchDishFragment.setArguments(args);
        return searchDishFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_dish, container, false);
        unbinder = ButterKnife.bind(this, view);
        initListener();
        initData();
        return view;
    }


    private void initData() {

        // This replaces the empty list the field starts with.
        menuDishBeans = (List<MenuDishBean>) getArguments().getSerializable("menuDishBeans");

        // Every text change, including clearing through img_delete, toggles the icons and runs a
        // background search.
        edSearchContent.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s.toString())) {
                    imgDelete.setVisibility(View.GONE);
                    nodata_layout.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                    nodata_layout.setVisibility(View.VISIBLE);
                }
                search();
            }
        });
    }

    private void initListener() {

        iupdateShoppingCart = new DishListForOrderNewFragment.IupdateShoppingCart() {
            @Override
            public void update() {
                // The cart detail fragment is found by its simple class name as tag and is
                // refreshed only if it exists; the search grid is rebuilt either way.
                DishCartDetailFragment dishCartDetailFragment = (DishCartDetailFragment) getFragmentManager().findFragmentByTag(DishCartDetailFragment.class.getSimpleName());
                if (dishCartDetailFragment != null) {
                    dishCartDetailFragment.updateDishCart(false);
                }
                updateWhenEditDishCart();
            }
        };
    }

    public void setOtherCoupons(List<OtherCoupon> otherCoupons) {
        this.otherCoupons = otherCoupons;
    }

    public void setDishCountMap(Map<String, Integer> dishCountMap) {
        this.dishCountMap = dishCountMap;
    }

    /**
     * For each dish in the full list, sums the three counts over every cart entry with the same
     * id. For example, two entries with count_in_cart 2 and 1 give 3. It then searches on the
     * calling thread with the current text and builds a new adapter; getView() must not be null
     * here.
     */
    public void updateWhenEditDishCart() {
        for (MenuDishBean m : menuDishBeans) {
            int countInCart = 0;
            int countInView = 0;
            int countFreeInCart = 0;
            for (MenuDishBean menuDishBean : GlobalContext.shopping_cart_list) {
                if (m.getDishId().equals(menuDishBean.getDishId())) {
                    countInCart += menuDishBean.getCount_in_cart();
                    countInView += menuDishBean.getSpecial_count_in_view();
                    countFreeInCart += menuDishBean.getSpecial_count_in_cart();
                }
            }
            m.setCount_in_cart(countInCart);
            m.setSpecial_count_in_view(countInView);
            m.setSpecial_count_in_cart(countFreeInCart);
        }
        // This search runs on the calling thread, not in a SearchTask, and no layout manager is
        // set here, so the grid keeps the one from the last task.
        dishListSearchAdapter = new DishListSearchAdapter(getActivity(), search(edSearchContent.getText().toString()), iupdateShoppingCart, rcSearchDish,edSearchContent.getText().toString());
        dishListSearchAdapter.setPopWith(getView().getWidth());
        rcSearchDish.setAdapter(dishListSearchAdapter);
        // Runs after the new adapter is in place, because setSpecailData works on whichever
        // adapter the field holds.
        setSpecailData();
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSearchTask != null) {
            // With cancel(true), AsyncTask calls onCancelled instead of onPostExecute, so a
            // cancelled task never touches the unbound views.
            mSearchTask.cancel(true);
        }
        // After unbinding, ButterKnife sets the bound view fields to null, which the runOnUiThread
        // check in search(String) relies on.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_back, R.id.img_delete, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                CommonUtils.hideSoftInput((Activity) getContext(), edSearchContent);
                getFragmentManager().popBackStack();
                break;
            case R.id.img_delete:
                edSearchContent.setText("");
                break;
            case R.id.ll_search:
                CommonUtils.hideSoftInput((Activity) getContext(), edSearchContent);
                // An empty query is ignored here, because the text watcher has already handled
                // that case.
                if (TextUtils.isEmpty(edSearchContent.getText().toString())) {
                    return;
                }
                search();
                break;
            default:
                break;
        }
    }

    private void search() {
        // Each call replaces mSearchTask with a new task and does not cancel the previous one.
        mSearchTask = new SearchTask(this);
        String key = edSearchContent.getText().toString();
        mSearchTask.execute(key);
    }

    /**
     * Being static with a WeakReference, the task holds no strong reference to the fragment while
     * it runs.
     */
    private static class SearchTask extends AsyncTask<String, Void, List<MenuDishBean>> {
        private String searchStr;
        private WeakReference<SearchDishFragment> mTarget;

        private SearchTask(SearchDishFragment fragment) {
            this.mTarget = new WeakReference<>(fragment);
        }

        @Override
        protected List<MenuDishBean> doInBackground(String... params) {
            searchStr = params[0];
            // Runs the fragment's matching on the background thread with the captured query.
            return mTarget.get().search(searchStr);
        }

        @Override
        protected void onPostExecute(List<MenuDishBean> dishBeans) {

            // Any exception while updating the views is caught and ignored, and that result is
            // then dropped.
            try {
                // Drops stale results. If the fragment has already been collected, this line
                // throws before the null check below, and the catch absorbs it.
                if (searchStr != null && !searchStr.equals(mTarget.get().edSearchContent.getText().toString())) {
                    return;
                }
                if (mTarget.get() == null) {
                    return;
                }
                // A null result (empty query or no match) and an empty list both hide the grid.
                if (dishBeans == null || dishBeans.size() == 0) {
                    mTarget.get().rcSearchDish.setVisibility(View.GONE);
                } else {
                    mTarget.get().rcSearchDish.setVisibility(View.VISIBLE);
                }
                // A new adapter is built for each result, with the cart callback, the grid, the
                // current text and the root view's width as popup width.
                mTarget.get().dishListSearchAdapter = new DishListSearchAdapter(mTarget.get().getActivity(), dishBeans, mTarget.get().iupdateShoppingCart, mTarget.get().rcSearchDish, mTarget.get().edSearchContent.getText().toString());
                mTarget.get().dishListSearchAdapter.setPopWith(mTarget.get().getView().getWidth());
                mTarget.get().rcSearchDish.setAdapter(mTarget.get().dishListSearchAdapter);
                // Gives the new adapter the current dish counts and coupons.
                mTarget.get().setSpecailData();
                mTarget.get().rcSearchDish.setLayoutManager(new GridLayoutManager(mTarget.get().getActivity(), 3));
            } catch (Exception e) {

            }
        }
    }


    /**
     * Does nothing until an adapter has been built.
     */
    private void setSpecailData() {
        if (dishListSearchAdapter != null) {
            dishListSearchAdapter.setSpecialData(dishCountMap, otherCoupons);
        }
    }

    /**
     * Same matching as the sold-out search, but the result is not stored. It is called from
     * SearchTask's background thread and from updateWhenEditDishCart on the calling thread.
     */
    private List<MenuDishBean> search(String str) {
        List<MenuDishBean> reshInfos = new ArrayList<>();
        if (menuDishBeans != null && menuDishBeans.size() > 0) {

            for (MenuDishBean info : menuDishBeans) {
                if (str.matches("[0-9]+")) {//数字
                    if (info.getName().contains(str)) {
                        reshInfos.add(info);
                    }
                    continue;
                } else if (str.matches("[a-zA-Z]+")) {
                    if (TextUtils.isEmpty(info.getName())) {
                        continue;
                    }
                    ChineseToPinYin.getPingYin(str);
                    ChineseToPinYin.getPinYinHeadChar(str);
                    for (int i = 0; i < str.length(); i++) {

                        // Stops once the query is longer than the pinyin string, so substring
                        // never goes past its end.
                        if (i != ChineseToPinYin.getPingYin(info.getName()).length()) {
                            // 逐个比较两个字符是否相等
                            String a = ChineseToPinYin.getPingYin(info.getName()).toLowerCase(Locale.CHINESE).substring(i, i + 1);
                            String b = String.valueOf(str.charAt(i)).toLowerCase(Locale.CHINESE);
                            if (a.equals(b)) {
                                // 相等，进行下一个字符的比较
                                if (i == str.length() - 1 && !reshInfos.contains(info)) {
                                    reshInfos.add(info);
                                }
                                continue;
                            } else {
                                // 不等，跳出循环
                                break;
                            }
                        } else {
                            break;
                        }
                    }

                    // Same prefix test against the head chars, so either form of the name can
                    // match.
                    for (int i = 0; i < str.length(); i++) {

                        if (i != ChineseToPinYin.getPinYinHeadChar(info.getName()).length()) {
                            // 逐个比较两个字符是否相等
                            String a = ChineseToPinYin.getPinYinHeadChar(info.getName()).toLowerCase(Locale.CHINESE).substring(i, i + 1);
                            String b = String.valueOf(str.charAt(i)).toLowerCase(Locale.CHINESE);
                            if (a.equals(b)) {
                                // 相等，进行下一个字符的比较
                                if (i == str.length() - 1 && !reshInfos.contains(info)) {
                                    reshInfos.add(info);
                                }
                                continue;
                            } else {
                                // 不等，跳出循环
                                break;
                            }
                        } else {
                            break;
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(info.getName())) {
                        if (info.getName().contains(str) && !reshInfos.contains(info)) {
                            reshInfos.add(info);
                        }
                    } else {
                        // This runs in SearchTask's background too, and views change on the main
                        // thread only; the page may be closed by then.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (rcSearchDish != null) {
                                    rcSearchDish.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }
            }
        }
        // 搜索条件为空字符时返回null
        if (str.equals("")) {
            // An empty query gives null rather than the list of every named dish that contains("")
            // produced.
            return null;
        } else {
            // 搜索不到时返回null
            if (reshInfos.size() == 0) {
                // Callers get null for no match, never an empty list.
                reshInfos = null;
            }
            return reshInfos;
        }
    }

}
