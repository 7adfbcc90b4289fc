/*
 * Shows the menu so staff can pick dishes to mark sold out: a vertical list of dish groups beside
 * a vertical pager holding one three-column grid per group. Loading goes through
 * DishServiceTemp.queryEntDishMenus, whose callback rebuilds every grid, the pager adapter and the
 * group adapter, then refreshes the confirm button label. Picks are kept in the shared
 * GlobalContext.prepare_soldout_list; each dish bean's prepare flag is copied from it, and the
 * confirm button shows its size. Confirming submits that list through
 * DishOrderService.soldOutDishs, then clears it, starts a sync, reloads the menu and refreshes
 * SoldoutListFragment. The isActive flag makes callbacks that arrive after onDestroyView return
 * without touching views.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import cn.ixtavel.cashregister.adapter.DishGroupAdapter;
import cn.ixtavel.cashregister.adapter.DishlistAdapterForSoldout;
import cn.ixtavel.cashregister.adapter.TabPageIndicatorAdapter;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.MenuGroupBean;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.db.service.DishOrderService;
import cn.ixtavel.cashregister.db.service.dish.DishServiceTemp;
import cn.ixtavel.cashregister.listener.OnGetDish;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.sync.task.DishSoldOutSyncDataTask;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.ScreenUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.VerticalViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品沽清
 */
public class DishListForSoldoutFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The four bound views are assigned by the binding class during onCreateView and set back to
     * null by unbind in onDestroyView, so they are only usable while the view exists.
     */
    @BindView(R.id.iv_soldout_search_dish)
    ImageView ivSoldoutSearchDish;
    @BindView(R.id.tv_soldout_sure)
    TextView sureSoldout;
    @BindView(R.id.vp_soldout_dishes)
    VerticalViewPager vpSoldoutDishes;
    @BindView(R.id.rv_soldout_dish_group)
    RecyclerView rvSoldoutDishGroup;
    /**
     * Overwritten for every group while the grids are built, so after a load it refers to the
     * adapter of the last group.
     */
    private DishlistAdapterForSoldout dishListAdapter;
    /**
     * Given to every group adapter so it can ask this fragment to copy prepare flags from the
     * shared list and redraw.
     */
    private UpdateSoldoutList updatasoldoutListener;
    private RecyclerView recyclerView;
    private DishGroupAdapter dishGroupAdapter;
    private TabPageIndicatorAdapter pagerAdapter;

    /**
     * One grid per menu group, built in the same loop and order as groupList, so index i here is
     * page i of the pager and row i of the group list.
     */
    private List<RecyclerView> recyclerViewList;
    private List<MenuGroupBean> groupList;
    private List<MenuDishBean> dishList;
    Unbinder unbinder;
    List<DishSoldOut> dishSoldoutList;
    /**
     * Recomputed for each group just before that group's adapter is built; it is true only for the
     * group named exactly "特价菜".
     */
    private boolean isSpecialGroup;

    /**
     * Index of the group currently shown, updated both by group clicks and by pager swipes.
     */
    private int currentPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any callback can run, because both menu callbacks clear and refill it.
        recyclerViewList = new ArrayList<>();
        // onCreate comes before onCreateView in the lifecycle, so onGetDish already exists when
        // onCreateView starts the first menu query.
        initListener();
        isActive = true;
    }

    private OnGetDish onGetDish;
    private OnGetDish onGetDishAfterRecover;
    private boolean isActive;
    private void initListener() {
        // Menu callback used after recovery; unlike onGetDish it marks dishes found in the shared
        // prepare list and pushes the new dish list into an open search fragment.
        onGetDishAfterRecover = new OnGetDish() {

            @Override
            public void onGet(boolean flag, MenuBean result) {
                if (flag) {
                    // Without this check a late callback would call getView().getWidth() and use
                    // unbound views after the view is gone.
                    if (!isActive) {
                        return;
                    }
                    LogUtils.e("TAG", "获取菜品成功");
                    groupList = result.getGroupList();
                    dishList = result.getDishList();
                    // Cleared so the pager ends up with exactly one page per group of this result,
                    // not pages left over from an earlier load.
                    recyclerViewList.clear();
                    for (MenuGroupBean data : groupList) {
                        LinearLayout.LayoutParams params = new LinearLayout.
                                LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        // Only sets the flag to true for dishes whose id is in the shared list; a
                        // dish not in the list keeps whatever flag its bean already has.
                        for (MenuDishBean menuDishBeanTemp: GlobalContext.prepare_soldout_list) {
                            for (MenuDishBean menuDishBean : data.getDishList()) {
                                if (menuDishBeanTemp.getDishId().equals(menuDishBean.getDishId())) {
                                    menuDishBean.setPrepareToSoldout(true);
                                }
                            }
                        }
                        if (data.getName().equals("特价菜")) {
                            isSpecialGroup = true;
                        }else {
                            isSpecialGroup = false;
                        }
                        // This lookup sits inside the group loop, so an open search fragment gets
                        // the full dish list and re-runs its search once per group.
                        SearchDishForSoldoutFragment searchDishForSoldoutFragment = (SearchDishForSoldoutFragment) getFragmentManager().findFragmentByTag(SearchDishForSoldoutFragment.class.getSimpleName());
                        if (searchDishForSoldoutFragment != null) {
                            searchDishForSoldoutFragment.setData(dishList);
                            searchDishForSoldoutFragment.search();
                        }
                        recyclerView = new RecyclerView(mActivity);
                        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
                        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                            @Override
                            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                // Three columns means the row is position / 3; for example
                                // positions 0 to 2 are row 0 and get a 30dp top gap, while
                                // position 4 is row 1 and gets 12dp.
                                int itemPosition = parent.getChildLayoutPosition(view);
                                int line = itemPosition / 3;
                                if (line == 0) {
                                    outRect.top = ScreenUtils.dip2px(mActivity, 30);
                                } else {
                                    outRect.top = ScreenUtils.dip2px(mActivity, 12f);
                                }
                            }
                        });
                        dishListAdapter = new DishlistAdapterForSoldout(mActivity, data.getDishList(), updatasoldoutListener, vpSoldoutDishes, isSpecialGroup);
                        // The popup width comes from the fragment's root view, which is why the
                        // isActive guard above has to run first.
                        dishListAdapter.setPopWith(getView().getWidth());
                        recyclerView.setLayoutParams(params);
                        recyclerView.setAdapter(dishListAdapter);
                        recyclerViewList.add(recyclerView);
                    }
                    // The pager pairs groupList with recyclerViewList by position, so both lists
                    // must stay the same length and order.
                    pagerAdapter = new TabPageIndicatorAdapter(mActivity, groupList, recyclerViewList);
                    vpSoldoutDishes.setAdapter(pagerAdapter);

                    dishGroupAdapter = new DishGroupAdapter(mActivity, groupList);
                    // Tapping a group stores its index, highlights it and moves the pager to the
                    // matching page.
                    dishGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            currentPosition = position;
                            dishGroupAdapter.setCurrentPosition(currentPosition);
                            vpSoldoutDishes.setCurrentItem(position);
                        }
                    });
                    // A swipe on the pager highlights the matching group and scrolls the group
                    // list so that row stays on screen.
                    vpSoldoutDishes.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            currentPosition = position;
                            dishGroupAdapter.setCurrentPosition(currentPosition);
                            rvSoldoutDishGroup.scrollToPosition(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    rvSoldoutDishGroup.setLayoutManager(new LinearLayoutManager(mActivity));
                    rvSoldoutDishGroup.setAdapter(dishGroupAdapter);
                    // The label is set again so the count matches the shared list after the
                    // rebuild.
                    setData();
                }
            }

        };

        // For each loaded dish whose id matches an entry in the shared list, copies that entry's
        // flag, true or false, onto the bean, then redraws every grid and the label.
        updatasoldoutListener = new UpdateSoldoutList() {
            @Override
            public void updata() {
                for (MenuDishBean menuDishBeanTemp : dishList) {
                    for (MenuDishBean menuDishBean : GlobalContext.prepare_soldout_list) {
                        if (menuDishBeanTemp.getDishId().equals(menuDishBean.getDishId())) {
                            menuDishBeanTemp.setPrepareToSoldout(menuDishBean.isPrepareToSoldout());
                        }
                    }
                }
                updateAllView();
            }
        };

        // Menu callback for the first load and for reloads; it builds the same views as the
        // recovery callback but does not apply prepare flags from the shared list or touch the
        // search fragment.
        onGetDish = new OnGetDish() {

            @Override
            public void onGet(boolean flag, MenuBean result) {
                if (flag) {
                    if (!isActive) {
                        return;
                    }
                    LogUtils.e("TAG", "获取菜品成功");
                    groupList = result.getGroupList();
                    dishList = result.getDishList();
                    recyclerViewList.clear();
                    for (MenuGroupBean data : groupList) {
                        LinearLayout.LayoutParams params = new LinearLayout.
                                LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        if (data.getName().equals("特价菜")) {
                            isSpecialGroup = true;
                        }else {
                            isSpecialGroup = false;
                        }
                        recyclerView = new RecyclerView(getHoldingActivity());
                        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
                        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                            @Override
                            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                int itemPosition = parent.getChildLayoutPosition(view);
                                int line = itemPosition / 3;
                                if (line == 0) {
                                    outRect.top = ScreenUtils.dip2px(mActivity, 30);
                                } else {
                                    outRect.top = ScreenUtils.dip2px(mActivity, 12f);
                                }
                            }
                        });
                        dishListAdapter = new DishlistAdapterForSoldout(mActivity, data.getDishList(), updatasoldoutListener, vpSoldoutDishes, isSpecialGroup);
                        dishListAdapter.setPopWith(getView().getWidth());
                        recyclerView.setLayoutParams(params);
                        recyclerView.setAdapter(dishListAdapter);
                        recyclerViewList.add(recyclerView);
                    }
                    pagerAdapter = new TabPageIndicatorAdapter(mActivity, groupList, recyclerViewList);
                    vpSoldoutDishes.setAdapter(pagerAdapter);

                    dishGroupAdapter = new DishGroupAdapter(mActivity, groupList);
                    dishGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            currentPosition = position;
                            dishGroupAdapter.setCurrentPosition(currentPosition);
                            vpSoldoutDishes.setCurrentItem(position);
                        }
                    });
                    vpSoldoutDishes.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            currentPosition = position;
                            dishGroupAdapter.setCurrentPosition(currentPosition);
                            rvSoldoutDishGroup.scrollToPosition(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    rvSoldoutDishGroup.setLayoutManager(new LinearLayoutManager(mActivity));
                    rvSoldoutDishGroup.setAdapter(dishGroupAdapter);
                    setData();
                }
            }

        };

        // This assignment runs after the one above, and adapters are only built later inside the
        // menu callbacks, so every adapter receives this instance.
        updatasoldoutListener = new UpdateSoldoutList() {
            @Override
            public void updata() {
                for (MenuDishBean menuDishBeanTemp : dishList) {
                    for (MenuDishBean menuDishBean : GlobalContext.prepare_soldout_list) {
                        if (menuDishBeanTemp.getDishId().equals(menuDishBean.getDishId())) {
                            menuDishBeanTemp.setPrepareToSoldout(menuDishBean.isPrepareToSoldout());
                        }
                    }
                }
                updateAllView();
            }
        };

    }

    /**
     * Keeps the given list in dishSoldoutList and reloads the menu with the recovery callback,
     * which marks the dishes waiting in the shared prepare list.
     */
    public void upDateViewWhenRecovery(List<DishSoldOut> dishSoldOutList) {
        if (!isActive) {
            return;
        }
        dishSoldoutList = dishSoldOutList;
        DishServiceTemp.queryEntDishMenus(getHoldingActivity(), onGetDishAfterRecover);
    }

    /**
     * Called from the search screen after a dish is toggled: it copies flags from the shared list,
     * redraws the grids and label, and, when dishId is not empty, jumps to the group holding that
     * dish. dishList and groupList are read here, so a menu must already have loaded.
     */
    public void upDateViewWhenClickInSearchFragment(String dishId) {
        for (MenuDishBean menuDishBeanTemp : dishList) {
            for (MenuDishBean menuDishBean : GlobalContext.prepare_soldout_list) {
                if (menuDishBeanTemp.getDishId().equals(menuDishBean.getDishId())) {
                    menuDishBeanTemp.setPrepareToSoldout(menuDishBean.isPrepareToSoldout());
                }
            }
        }
        // Redraws grids only once a load has built the adapters; before that only the label and
        // the jump run.
        if (pagerAdapter != null && dishGroupAdapter != null && vpSoldoutDishes != null && recyclerViewList != null) {
            // Grids and groups share indices because one loop built both, and each grid that has
            // an adapter is told to rebind so the new flags show.
            for (int i = 0; i < recyclerViewList.size(); i++) {
                if (groupList != null && groupList.size() > 0) {
                    if (recyclerViewList.get(i).getAdapter() == null) {
                        DishlistAdapterForSoldout dishlistAdapterForSoldout = new DishlistAdapterForSoldout(getHoldingActivity(), groupList.get(i).getDishList(), updatasoldoutListener, vpSoldoutDishes, groupList.get(i).getName() . equals("特价菜"));
                        dishlistAdapterForSoldout.setPopWith(getView().getWidth());
                        recyclerViewList.get(i).setAdapter(dishListAdapter);
                    } else {
                        ((DishlistAdapterForSoldout) recyclerViewList.get(i).getAdapter()).notifyDataSetChanged();
                    }
                }
            }

        }
        // Label with a count in brackets, for example two picks gives "确认沽清(2)"; a null or empty
        // list gives the plain label.
        if (GlobalContext.prepare_soldout_list != null && GlobalContext.prepare_soldout_list.size() > 0) {
            sureSoldout.setText("确认沽清" + "(" + GlobalContext.prepare_soldout_list.size() + ")");
        } else {
            sureSoldout.setText("确认沽清");
        }
        // Groups are checked in order and the first one whose dish list contains the id wins; for
        // example a dish listed in groups 1 and 3 selects group 1. Null groups and groups with no
        // dishes are skipped.
        if (!TextUtils.isEmpty(dishId)) {
            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i) != null && groupList.get(i).getDishList().size() > 0) {
                    List<MenuDishBean> dishListTemp = groupList.get(i).getDishList();
                    for (MenuDishBean dishTemp : dishListTemp
                         ) {
                        if (dishId.equals(dishTemp.getDishId())) {
                            dishGroupAdapter.setCurrentPosition(i);
                            rvSoldoutDishGroup.scrollToPosition(i);
                            vpSoldoutDishes.setCurrentItem(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same grid redraw as the search path, but the count is written with spaces, as in "确认沽清( 2
     * )".
     */
    private void updateAllView() {
        if (pagerAdapter != null && dishGroupAdapter != null && vpSoldoutDishes != null && recyclerViewList != null) {
            for (int i = 0; i < recyclerViewList.size(); i++) {
                if (groupList != null && groupList.size() > 0) {
                    if (recyclerViewList.get(i).getAdapter() == null) {
                        DishlistAdapterForSoldout dishlistAdapterForSoldout = new DishlistAdapterForSoldout(getHoldingActivity(), groupList.get(i).getDishList(), updatasoldoutListener, vpSoldoutDishes, groupList.get(i).getName() . equals("特价菜"));
                        dishlistAdapterForSoldout.setPopWith(getView().getWidth());
                        recyclerViewList.get(i).setAdapter(dishListAdapter);
                    } else {
                        ((DishlistAdapterForSoldout) recyclerViewList.get(i).getAdapter()).notifyDataSetChanged();
                    }
                }
            }

        }
        if (GlobalContext.prepare_soldout_list != null && GlobalContext.prepare_soldout_list.size() > 0) {
            sureSoldout.setText("确认沽清" + "( " + GlobalContext.prepare_soldout_list.size() + " )");
        } else {
            sureSoldout.setText("确认沽清");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_dishlist_for_soldout, null);
        unbinder = ButterKnife.bind(this, view);
        isActive = true;
        // A menu query starts every time the view is created; its result arrives through
        // onGetDish.
        DishServiceTemp.queryEntDishMenus(getHoldingActivity(), onGetDish);
        sureSoldout.setOnClickListener(this);
        ivSoldoutSearchDish.setOnClickListener(this);
        return view;
    }
    
    /**
     * Reloads through onGetDish, so the prepare flags from the shared list are not applied to the
     * new beans.
     */
    public void getData() {
        DishServiceTemp.queryEntDishMenus(getHoldingActivity(), onGetDish);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Set after unbinding so that menu callbacks still pending return without using the
        // now-null views.
        isActive = false;
    }
    /**
     * Refreshes only the confirm button label from the size of the shared prepare list.
     */
    private void setData() {
        if (GlobalContext.prepare_soldout_list != null && GlobalContext.prepare_soldout_list.size() > 0) {
            sureSoldout.setText("确认沽清" + "( " + GlobalContext.prepare_soldout_list.size() + " )");
        } else {
            sureSoldout.setText("确认沽清");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_soldout_search_dish:
                // The search screen receives the current dishList and is added over the right-hand
                // container with its class name as tag; the recovery callback finds it by that
                // same tag, and the back-stack entry lets Back remove it.
                SearchDishForSoldoutFragment searchDishFragment = SearchDishForSoldoutFragment.getInstance(dishList);
                getFragmentManager().beginTransaction() .setCustomAnimations(R.anim.fragment_slide_in_from_up, R.anim.fragment_slide_out_to_up).
                        add(R.id.fl_soldout_right, searchDishFragment, SearchDishForSoldoutFragment.class.getSimpleName()).
                        addToBackStack(SearchDishForSoldoutFragment.class.getSimpleName()).commitAllowingStateLoss();
                break;
            case R.id.tv_soldout_sure:
                // An empty shared list shows a prompt and sends nothing.
                if (GlobalContext.prepare_soldout_list != null && GlobalContext.prepare_soldout_list.size() <= 0) {
                    UITools.Toast("请选择菜品");
                    return;
                }
                // The whole shared prepare list is sent in one request, and the listener reports
                // whether it succeeded.
                DishOrderService.soldOutDishs(GlobalContext.prepare_soldout_list, new OnRequestListener() {

                    @Override
                    public void onRequest(boolean isRequestOk) {
                        if (isRequestOk) {
                            UITools.Toast("菜品沽清成功");
                            // On success this starts a sync and clears the shared list, then
                            // reloads the menu, which rebuilds the grids and resets the label;
                            // SoldoutListFragment is refreshed only if it is attached under its
                            // class-name tag.
                            new DishSoldOutSyncDataTask(false).startSync();
                            GlobalContext.prepare_soldout_list.clear();
                            DishServiceTemp.queryEntDishMenus(getHoldingActivity(), onGetDish);
                            SoldoutListFragment fragment = (SoldoutListFragment) getFragmentManager().findFragmentByTag(SoldoutListFragment.class.getSimpleName());
                            if (fragment != null) {
                                fragment.showView();
                            }
                        } else {
                            UITools.Toast("沽清失败");
                        }
                    }

                });
                break;
        }
    }

    /**
     * Callback that dish adapters use to ask the fragment to resync prepare flags and redraw.
     */
    public interface UpdateSoldoutList {
        void updata();
    }
}
