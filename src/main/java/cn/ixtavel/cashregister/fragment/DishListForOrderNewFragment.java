/*
 * Shows the ordering screen's dish menu as a vertical pager with one grid page per dish group,
 * next to a group list that stays in step with the pager. The menu is fetched through
 * DishServiceTemp.queryEntDishMenus with the onGetDish callback. On success that callback builds
 * one RecyclerView per group, links the pager and group list, then calls setData to merge the
 * shared GlobalContext.shopping_cart_list into the dish beans so each grid shows cart counts. Cart
 * edits come back through iupdateShoppingCart, which refreshes the cart detail fragment if present
 * and recomputes counts in updateWhenEditDishCart. onCreate must run before onCreateView, because
 * the callback, column count and top margin are prepared there.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.DishGroupAdapter;
import cn.ixtavel.cashregister.adapter.DishListAdapter;
import cn.ixtavel.cashregister.adapter.TabPageIndicatorAdapter;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.MenuGroupBean;
import cn.ixtavel.cashregister.bean.OtherCoupon;
import cn.ixtavel.cashregister.db.service.dish.DishServiceTemp;
import cn.ixtavel.cashregister.listener.OnGetDish;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.ScreenUtils;
import cn.ixtavel.cashregister.view.VerticalViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 点单页的菜品列表页面
 */
public class DishListForOrderNewFragment extends BaseFragment{
    /**
     * The three view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * the binding's unbind.
     */
    @BindView(R.id.rv_dish_group)
    RecyclerView rvDishGroup;
    @BindView(R.id.vp_dishes)
    VerticalViewPager pagerDishes;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    /**
     * Each pass of the group loop in the menu callback overwrites this, so it ends up holding only
     * the adapter of the last group built.
     */
    private DishListAdapter dishListAdapter;
    /**
     * Index i of groupList matches index i of recyclerViewList and page i of the pager.
     */
    private List<MenuGroupBean> groupList;
    private List<OtherCoupon> otherCoupons;
    /**
     * The flat dish list from the menu result; setData and updateWhenEditDishCart write cart
     * counts onto these beans.
     */
    private List<MenuDishBean> dishList;
    private DishGroupAdapter dishGroupAdapter;
    /**
     * Index of the selected group and page; setData restores the pager to it.
     */
    private int currentPosition = 0;
    /**
     * Scratch reference reused while building each group's page.
     */
    private RecyclerView recyclerView;
    private List<RecyclerView> recyclerViewList;
    private TabPageIndicatorAdapter pagerAdapter;
    private IupdateShoppingCart iupdateShoppingCart;
    private ItoSearchPage itoSearchPage;
    private OnGetDish onGetDish;
    /**
     * Handed to each DishListAdapter when it is built and to SearchDishFragment when search opens.
     */
    private Map<String, Integer> dishCountMap;
    private boolean isSpecialGroup;
    /**
     * spanCount and dimen are chosen in onCreate: cashier_mode "1" gives 2 columns and a 60dp
     * first-row top margin; any other value gives 3 columns and 30dp.
     */
    private int spanCount;
    private int dimen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before the menu callback clears and refills it.
        recyclerViewList = new ArrayList<>();
        // Runs before onCreateView, so onGetDish is already set when the menu query is issued
        // there.
        initListener();
        if (PreferenceUtils.getInstance(getContext()).get("cashier_mode").equals("1")) {
            dimen = 60; spanCount = 2;
        } else {
            dimen = 30; spanCount = 3;
        }

    }

    /**
     * Reloads the menu; the result goes through onGetDish, which rebuilds every page.
     */
    public void getDish(){
        DishServiceTemp.queryEntDishMenus(getHoldingActivity(),onGetDish);
    }

    public void setOtherCoupons(List<OtherCoupon> otherCoupons) {
        this.otherCoupons = otherCoupons;
    }

    public void setDishCountMap(Map<String, Integer> dishCountMap) {
        this.dishCountMap = dishCountMap;
    }

    private void initListener(){
        onGetDish = new OnGetDish() {
            @Override
            public void onGet(boolean flag, MenuBean result) {
                // When flag is false nothing changes, and any pages from an earlier load stay as
                // they are.
                if(flag){
                    LogUtils.e("TAG", "获取菜品成功");
                    groupList = result.getGroupList();
                    dishList = result.getDishList();
                    // Cleared so that a repeated load replaces the pages instead of appending to
                    // them.
                    recyclerViewList.clear();
                    for (final MenuGroupBean menuGroupBean : groupList){
                        LinearLayout.LayoutParams params_vp = new LinearLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
                        // Only a group named "特价菜" is passed to its adapter as the special group.
                        if (menuGroupBean.getName().equals("特价菜")) {
                            isSpecialGroup = true;
                        } else {
                            isSpecialGroup = false;
                        }
                        recyclerView = new RecyclerView(mActivity);
                        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, spanCount));
                        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                // position / spanCount == 0 picks the first row: with 3 columns,
                                // positions 0 to 2 get the dimen top margin (30dp) and position 3
                                // onward gets 12dp.
                                if (parent.getChildLayoutPosition(view) / spanCount == 0) {
                                    if (PreferenceUtils.getInstance(getContext()).get("cashier_mode").equals("1")) {
                                        outRect.top = ScreenUtils.dip2px(mActivity, dimen);
                                    } else {
                                        outRect.top = ScreenUtils.dip2px(mActivity, dimen);
                                    }
                                } else {
                                    outRect.top = ScreenUtils.dip2px(mActivity, 12);
                                }
                                // Horizontal offsets are raw pixels, not dp. With 3 columns:
                                // column 0 gets left 12 and right 12, while columns 1 and 2 get
                                // right 12. With 2 columns: column 0 gets left 32 and right 20,
                                // and column 1 gets right 32.
                                if (spanCount == 3) {
                                    if (parent.getChildLayoutPosition(view) % spanCount == 0 || parent.getChildLayoutPosition(view) % spanCount == 1) {
                                        outRect.right = 12;
                                    }

                                    if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                                        outRect.left = 12;
                                    } else if (parent.getChildLayoutPosition(view) % spanCount == 2) {
                                        outRect.right = 12;
                                    }
                                } else if (spanCount == 2) {
                                    if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                                        outRect.right = 20;
                                        outRect.left = 32;
                                    } else {
                                        outRect.right = 32;
                                    }
                                }

                            }
                        });
                        // iupdateShoppingCart is assigned later in initListener. This callback
                        // only runs after a query that starts once initListener has returned, so
                        // the field is set by then.
                        dishListAdapter = new DishListAdapter(mActivity, menuGroupBean.getDishList(), iupdateShoppingCart, isSpecialGroup, DishListForOrderNewFragment.this);
                        dishListAdapter.setSpecialData(dishCountMap, otherCoupons);
                        recyclerView.setLayoutParams(params_vp);
                        recyclerView.setAdapter(dishListAdapter);
                        recyclerViewList.add(recyclerView);
                    }
                    // One pager page per group, using the views built above in the same order.
                    pagerAdapter = new TabPageIndicatorAdapter(mActivity, groupList, recyclerViewList);
                    pagerDishes.setAdapter(pagerAdapter);
                    dishGroupAdapter = new DishGroupAdapter(mActivity, groupList);
                    // Tapping a group highlights it and moves the pager to that group's page.
                    dishGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            currentPosition = position;
                            dishGroupAdapter.setCurrentPosition(currentPosition);
                            pagerDishes.setCurrentItem(position);
                        }
                    });
                    // Swiping the pager highlights the matching group and scrolls the group list
                    // to it. Together with the click listener, this keeps both views in step in
                    // either direction.
                    pagerDishes.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            currentPosition = position;
                            dishGroupAdapter.setCurrentPosition(currentPosition);
                            rvDishGroup.scrollToPosition(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    rvDishGroup.setLayoutManager(new LinearLayoutManager(mActivity));

                    rvDishGroup.setAdapter(dishGroupAdapter);
                    // Fills cart counts onto the freshly loaded beans and restores the saved page.
                    setData();

                }
            }
        };
        iupdateShoppingCart = new IupdateShoppingCart() {
            @Override
            public void update() {
                // Finds the cart detail fragment by its class simple name tag and refreshes it
                // only if it is present.
                DishCartDetailFragment dishCartDetailFragment = (DishCartDetailFragment) getFragmentManager().findFragmentByTag(DishCartDetailFragment.class.getSimpleName());
                if (dishCartDetailFragment != null)
                    dishCartDetailFragment.updateDishCartWhenOrder();
                updateWhenEditDishCart();
            }
        };
        itoSearchPage = new ItoSearchPage() {
            @Override
            public void go() {
                openSearchDish();
            }
        };
    }

    /**
     * Needs dishList loaded. One dish can have several cart entries, so for each dish the three
     * counts are summed over every cart entry with the same dish id; for example, entries of 2 and
     * 1 for one dish give a total of 3.
     */
    public void updateWhenEditDishCart(){
        for (MenuDishBean menuDishBean : dishList) {
            int total = 0;
            int specailViewTotal = 0;
            int specailTotal = 0;
            for (MenuDishBean bean : GlobalContext.shopping_cart_list) {
                if (menuDishBean.getDishId().equals(bean.getDishId())) {
                    total += bean.getCount_in_cart();
                    specailViewTotal += bean.getSpecial_count_in_view();
                    specailTotal += bean.getSpecial_count_in_cart();
                }
            }
            // Counts are overwritten, so a dish with no cart entries goes back to 0.
            menuDishBean.setCount_in_cart(total);
            menuDishBean.setSpecial_count_in_view(specailViewTotal);
            menuDishBean.setSpecial_count_in_cart(specailTotal);
        }
        updateAll();
    }

    private void updateAll() {
        // Returns early if the menu has not loaded or the views are not bound.
        if (pagerAdapter == null || dishGroupAdapter == null || pagerDishes == null || recyclerViewList == null) {
            return;
        }

        for (int i = 0; i < recyclerViewList.size(); i++) {
            if (groupList == null || groupList.size() <= 0) {
                continue;
            }
            // A page without an adapter gets a new one, flagged as special from its group name; a
            // page that has one is just redrawn.
            if (recyclerViewList.get(i).getAdapter() == null) {
                DishListAdapter dishListAdapter = new DishListAdapter(getHoldingActivity(), groupList.get(i).getDishList(),
                        iupdateShoppingCart, groupList.get(i).getName().equals("特价菜"), this);
                dishListAdapter.setSpecialData(dishCountMap, otherCoupons);
                recyclerViewList.get(i).setAdapter(dishListAdapter);
            } else {
                ((DishListAdapter) recyclerViewList.get(i).getAdapter()).notifyDataSetChanged();
            }
        }
        // Group badges are refreshed after the pages so they reflect the new counts.
        dishGroupAdapter.updateBadgeView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs with a cart that may have changed while the fragment was away; does nothing
        // until the menu has loaded.
        setData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dish_list_for_order_new,container,false);
        ButterKnife.bind(this,view);
        // The menu is queried on every view creation; the callback then uses the views bound on
        // the line above.
        DishServiceTemp.queryEntDishMenus(getHoldingActivity(),onGetDish);
        return view;
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {
        // ll_search is the only id bound to this handler.
        switch (view.getId()){
            case R.id.ll_search:
                openSearchDish();
                break;
        }
    }

    /**
     * Works in three passes: merge cart entries by dish id, refresh matching cart entries from the
     * menu beans, then write the merged counts onto the menu beans.
     */
    private void setData(){
        int count = 0;
        if (dishList == null || dishList.size() == 0) {
            return;
        }
        // tmpList holds copies, so merging leaves the cart untouched; for example, a cart of [A×2,
        // B×1, A×3] merges to [A×5, B×1].
        List<MenuDishBean> tmpList = new ArrayList<>();
        if (GlobalContext.shopping_cart_list.size() != 0 && GlobalContext.shopping_cart_list != null) {
            // The first entry seeds the merged list, so the loop below starts at index 1.
            tmpList.add(GlobalContext.shopping_cart_list.get(0).copyBean());
            for (int i = 1; i < GlobalContext.shopping_cart_list.size(); i++) {
                boolean hasSameDish = false;
                for (MenuDishBean tmp : tmpList) {
                    if (tmp.getDishId().equals(GlobalContext.shopping_cart_list.get(i).getDishId())) {
                        tmp.setCount_in_cart(tmp.getCount_in_cart() + GlobalContext.shopping_cart_list.get(i).getCount_in_cart());
                        hasSameDish = true;
                        break;
                    }
                }
                // tmpList keeps one entry per dish id, so this adds the special counts to that
                // single match, including an entry added on an earlier pass.
                for (MenuDishBean tmp : tmpList) {
                    if (tmp.getDishId().equals(GlobalContext.shopping_cart_list.get(i).getDishId())) {
                        tmp.setSpecial_count_in_view(tmp.getSpecial_count_in_view() + GlobalContext.shopping_cart_list.get(i).getSpecial_count_in_view());
                        tmp.setSpecial_count_in_cart(tmp.getSpecial_count_in_cart() + GlobalContext.shopping_cart_list.get(i).getSpecial_count_in_cart());
                    }
                }
                if (!hasSameDish) {
                    tmpList.add(GlobalContext.shopping_cart_list.get(i).copyBean());
                }
            }

            for (MenuDishBean dishBean : GlobalContext.shopping_cart_list) {
                count += dishBean.getCount_in_cart();
            }
        }
        // Each cart entry whose dish is on the menu is replaced with a copy of the menu bean
        // carrying the entry's counts, attribute combos, price and original price; only
        // lowestPrice comes from the menu bean.
        for (MenuDishBean dishBean : dishList) {
            for (int i = 0; i < GlobalContext.shopping_cart_list.size(); i++){
                if (dishBean.getDishId().equals(GlobalContext.shopping_cart_list.get(i).getDishId())){
                    MenuDishBean bean = GlobalContext.shopping_cart_list.get(i);
                    MenuDishBean newBean = dishBean.copyBean();
                    newBean.setCount_in_cart(bean.getCount_in_cart()); // 购物车中的数量
                    newBean.setSpecial_count_in_cart(bean.getSpecial_count_in_cart());
                    newBean.setSpecial_count_in_view(bean.getSpecial_count_in_view());
                    newBean.setAttrCombo(bean.getAttrCombo());
                    newBean.setExtraAttrCombo(bean.getExtraAttrCombo());
                    newBean.setLowestPrice(dishBean.getLowestPrice());
                    newBean.setPrice(bean.getPrice());
                    newBean.setOriginalPrice(bean.getOriginalPrice());
                    // The garnish list comes from the menu copy; counts are carried over only for
                    // garnish ids found in both lists.
                    if (bean.getGarnish() != null && bean.getGarnish().size() > 0) {
                        for (MenuDishBean garnish : bean.getGarnish()) {
                            for (MenuDishBean newGarnish : newBean.getGarnish()) {
                                if (garnish.getDishId().equals(newGarnish.getDishId())) {
                                    newGarnish.setCount_in_cart(garnish.getCount_in_cart());
                                }
                            }
                        }
                    }

                    // The replacement goes at the same index, so the index loop keeps its place.
                    GlobalContext.shopping_cart_list.set(i, newBean);
                }
            }
        }

        // Every dish is reset first, so dishes missing from tmpList show 0.
        for (MenuDishBean dishBean : dishList) {
            dishBean.setCount_in_cart(0);
            dishBean.setSpecial_count_in_cart(0);
            dishBean.setSpecial_count_in_view(0);

            for (MenuDishBean menuDishBean : tmpList) {
                if (menuDishBean.getDishId().equals(dishBean.getDishId())) {
                    dishBean.setCount_in_cart(menuDishBean.getCount_in_cart());
                    dishBean.setSpecial_count_in_view(menuDishBean.getSpecial_count_in_view());
                    dishBean.setSpecial_count_in_cart(menuDishBean.getSpecial_count_in_cart());
                }
            }
        }

        // Every page must already have an adapter; the menu callback sets one on each page before
        // it calls setData.
        for (int i = 0; i < recyclerViewList.size(); i++) {
            ((DishListAdapter) recyclerViewList.get(i).getAdapter()).notifyDataSetChanged();
        }
        if (dishGroupAdapter != null) {
            dishGroupAdapter.updateBadgeView();
        }
        pagerDishes.setCurrentItem(currentPosition);

    }

    private void setSpecialData() {
        if (dishListAdapter != null) {
            dishListAdapter.setSpecialData(dishCountMap, otherCoupons);
        }
    }

    private void openSearchDish(){
        // The search fragment gets the full dish list and is added over fl_right with a
        // slide-from-top animation. It goes on the back stack, so Back removes it.
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved.
        SearchDishFragment searchDishFragment = SearchDishFragment.getInstance(dishList);
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.fragment_slide_in_from_up, R.anim.fragment_slide_out_to_up)
                .add(R.id.fl_right, searchDishFragment).addToBackStack(SearchDishFragment.class.getSimpleName()).commitAllowingStateLoss();
        // A commit runs later on the main thread, so these setters finish before the search
        // fragment is attached.
        searchDishFragment.setDishCountMap(dishCountMap);
        searchDishFragment.setOtherCoupons(otherCoupons);
    }

    /**
     * 当前页面视图的宽度
     */
    public int getViewWidth(){
        // Valid only while the view exists, since getView returns null otherwise; the width is 0
        // until layout has run.
        return getView().getWidth();
    }

    /**
     * Called by the dish adapters after they change the cart.
     */
    public interface IupdateShoppingCart{
        void update();
    }

    public interface IselectedGroupListener{
        void onSelected(int position);
    }

    /**
     * The implementation built in initListener opens the search page.
     */
    public interface ItoSearchPage{
        void go();
    }
}
