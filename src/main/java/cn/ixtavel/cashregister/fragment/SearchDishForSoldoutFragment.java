/*
 * A search page that filters a dish list for marking dishes to be sold out. The list comes from
 * the fragment arguments. Each change to the search text starts a SearchTask, which matches dishes
 * off the main thread and then rebuilds the adapter in a three-column grid. haveSearchList keeps
 * the last result of a non-empty search, so upDateViewWhenRecovery can re-flag those beans from
 * GlobalContext.prepare_soldout_list and a given sold-out list. When the adapter calls
 * updateSoldoutList, the DishListForSoldoutFragment is told the dish id and this page is popped
 * off the back stack.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Activity;
import android.graphics.Rect;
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
import cn.ixtavel.cashregister.adapter.DishListSearchForSoldoutAdapter;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.listener.SimpleTextChangeListener;
import cn.ixtavel.cashregister.utils.ChineseToPinYin;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchDishForSoldoutFragment extends LazyFragment {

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
    private DishListSearchForSoldoutAdapter dishListSearchAdapter;
    Unbinder unbinder;

    /**
     * The full list that search() filters; initData replaces it with the list from the arguments,
     * so a list given to setData before the view is created is overwritten.
     */
    private List<MenuDishBean> menuDishBeans = new ArrayList<>();
    /**
     * Result of the last search for a non-empty query, or null when nothing matched; it is written
     * on SearchTask's background thread.
     */
    private List<MenuDishBean> haveSearchList;

    private UpdateSoldoutList updateSoldoutList;

    public static SearchDishForSoldoutFragment getInstance(List<MenuDishBean> menuDishBeans) {
        SearchDishForSoldoutFragment searchDishFragment = new SearchDishForSoldoutFragment();
        Bundle args = new Bundle();
        // The cast succeeds only if the passed list is itself Serializable, as ArrayList is.
        args.putSerializable("menuDishBeans", (Serializable) menuDishBeans);
        searchDishFragment.setArguments(args);
        return searchDishFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_dish_for_sold_out, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initListener runs before initData so updateSoldoutList already exists when the first
        // search result builds an adapter with it.
        initListener();
        initData();
        return view;
    }

    public void setData(List<MenuDishBean> menuDishBeans) {
        this.menuDishBeans = menuDishBeans;

    }


    private void initData() {

        // The grid has three columns, so dividing the layout position by 3 gives the row:
        // positions 0 to 2 get a 26dp top gap, and position 4 (row 1) gets 12dp.
        rcSearchDish.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view) / 3;
                if (position == 0) {
                    outRect.top = ScreenUtils.dip2px(getActivity(), 26);
                } else {
                    outRect.top = ScreenUtils.dip2px(getActivity(), 12);
                }
            }
        });
        menuDishBeans = (List<MenuDishBean>) getArguments().getSerializable("menuDishBeans");

        // Every text change runs a search, including clearing the box through img_delete; the
        // visibility of the grid itself is set later from the task result.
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


    /**
     * Resets the prepare flag on every bean of the full list, then reruns the search with the
     * current text so a new adapter shows the reset beans.
     */
    public void clearChoosedItem() {
        if (menuDishBeans != null && menuDishBeans.size() > 0) {
            for (MenuDishBean menuDishBean : menuDishBeans) {
                menuDishBean.setPrepareToSoldout(false);
            }
        }
        search();
    }

    /**
     * Acts only when the last search found something: sets the prepare flag on found dishes whose
     * id is in GlobalContext.prepare_soldout_list, sets isSoldOut to "0" for those whose id is in
     * list, then hands the same beans to the current adapter. Flags are only set here, never
     * cleared.
     */
    public void upDateViewWhenRecovery(List<DishSoldOut> list) {

        if (haveSearchList != null && haveSearchList.size() > 0) {
            for (MenuDishBean menuDishBean : haveSearchList) {
                for (MenuDishBean m : GlobalContext.prepare_soldout_list) {
                    if (menuDishBean.getDishId().equals(m.getDishId())) {
                        menuDishBean.setPrepareToSoldout(true);
                    }
                }
            }
            for (MenuDishBean m : haveSearchList) {
                for (DishSoldOut d : list) {
                    if (m.getDishId().equals(d.getDishId())) {
                        m.setIsSoldOut("0");
                    }
                }
            }
            dishListSearchAdapter.setData(haveSearchList);
        }
    }

    private void initListener() {

        updateSoldoutList = new UpdateSoldoutList() {
            @Override
            public void updata(MenuDishBean dishBean) {
                // The list fragment is looked up by its simple class name as tag; if it is not
                // found, nothing is notified but the page still closes.
                DishListForSoldoutFragment dishListForSoldoutFragment = (DishListForSoldoutFragment) getFragmentManager().findFragmentByTag(DishListForSoldoutFragment.class.getSimpleName());
                if (dishListForSoldoutFragment != null) {
                    dishListForSoldoutFragment.upDateViewWhenClickInSearchFragment(dishBean.getDishId());
                }
                getFragmentManager().popBackStack();
            }
        };
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, ButterKnife sets the bound view fields to null, which the runOnUiThread
        // check in search(String) relies on.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_back, R.id.img_delete, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                CommonUtils.hideSoftInput((Activity) getContext(),edSearchContent);
                getFragmentManager().popBackStack();
                break;
            case R.id.img_delete:
                // Setting empty text fires the text watcher, which hides the delete icon and the
                // no-data layout and runs a search with "".
                edSearchContent.setText("");
                break;
            case R.id.ll_search:
                CommonUtils.hideSoftInput((Activity) getContext(),edSearchContent);
                // An empty query is ignored here, because the text watcher has already handled
                // that case.
                if (TextUtils.isEmpty(edSearchContent.getText().toString())){
                    return;
                }
                search();
                break;
            default:
                break;
        }
    }

    public void search() {
        // Each call starts a new task, and earlier tasks are not cancelled; onPostExecute drops
        // any result whose query no longer equals the box text.
        new SearchTask().execute(edSearchContent.getText().toString());
    }

    private class SearchTask extends AsyncTask<String, Void, List<MenuDishBean>> {
        private String searchStr;

        @Override
        protected List<MenuDishBean> doInBackground(String... params) {
            // The query is kept so onPostExecute can compare it with the text shown now.
            searchStr = params[0];
            return search(searchStr);
        }

        @Override
        protected void onPostExecute(List<MenuDishBean> dishBeans) {

            // The page may have been closed while the search ran: its views are unbound then.
            if (getView() == null) {
                return;
            }
            // For example, if the text is "ab" when the task for "a" finishes, that stale result
            // is discarded.
            if (searchStr != null && !searchStr.equals(edSearchContent.getText().toString())) {
                return;
            }
            // search returns null both for an empty query and for no match, and either way the
            // grid is hidden.
            if (dishBeans == null || dishBeans.size() == 0) {
                rcSearchDish.setVisibility(View.GONE);
            } else {
                rcSearchDish.setVisibility(View.VISIBLE);
            }
            // A new adapter is built for each result, with the current text and the root view's
            // width as popup width.
            dishListSearchAdapter = new DishListSearchForSoldoutAdapter(mActivity, dishBeans, updateSoldoutList, edSearchContent.getText().toString());
            dishListSearchAdapter.setPopWith(getView().getWidth());
            rcSearchDish.setAdapter(dishListSearchAdapter);
            // Three columns here match the divide-by-3 row test in the item decoration.
            rcSearchDish.setLayoutManager(new GridLayoutManager(mActivity, 3));
        }
    }

    /**
     * The shape of the query picks the match: digits only means a name substring, letters only
     * means a prefix of the name's pinyin or of its head chars, and anything else means a name
     * substring. The result list is never empty: it is null or has hits.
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

                        // Stops the loop once the query runs past the end of the pinyin string, so
                        // substring stays in range and such a dish is not added by this pass.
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

                    // Same prefix test against the head chars, so a dish matches on either its
                    // full pinyin or its head chars.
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
                    // For an empty query, contains("") holds for every named dish, but that list
                    // is thrown away below, where "" returns null.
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
            return null;
        } else {
            // 搜索不到时返回null
            if (reshInfos.size() == 0) {
                // No match leaves haveSearchList null too, so upDateViewWhenRecovery then does
                // nothing.
                reshInfos = null;
            }
            haveSearchList = reshInfos;
            return reshInfos;
        }
    }

    /**
     * Callback handed to the adapter; it receives the chosen dish bean.
     */
    public interface UpdateSoldoutList {
        void updata(MenuDishBean dishBean);
    }

}
