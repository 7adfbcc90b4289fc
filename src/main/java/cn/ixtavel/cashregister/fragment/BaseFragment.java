/*
 * Base for support fragments that records the host BaseActivity, ties QNHttp requests to the
 * view's lifetime, and wraps child-fragment transactions. Tags handed out by
 * getTagCanCancelRequest are remembered, and onDestroyView cancels each one. The child helpers do
 * nothing unless this fragment is added, and each commits with commitAllowingStateLoss.
 * switchFragmentByChildManager keeps one visible child for a single container id, hiding and
 * showing instead of replacing.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import cn.ixtavel.cashregister.activity.BaseActivity;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends Fragment {
    protected BaseActivity mActivity;
    //用以存放以及使用的接口tag
    private List<String> httpTagList;

    private int currentSwitchLayoutId = -1;
    public BaseFragment currentChildFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host is not a BaseActivity.
        mActivity = (BaseActivity) context;
    }

    /**
     * Gets a new tag from QNHttp and records it, creating the list on first use, so a request
     * using it gets cancelled in onDestroyView.
     */
    public String getTagCanCancelRequest() {
        String tag = QNHttp.getHttpTag();
        if (httpTagList == null) {
            httpTagList = new ArrayList<>();
        }
        httpTagList.add(tag);
        return tag;
    }

    @Override
    public void onDestroyView() {
        if (httpTagList != null && httpTagList.size() > 0) {
            for (String tag : httpTagList) {
                QNHttp.cancelHttp(tag);
            }
        }
        // Nulled after cancelling, so tags issued later start a new list.
        httpTagList = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public BaseActivity getHoldingActivity() {
        return mActivity;
    }

    protected void removeFragmentByChildManager(BaseFragment fragment) {
        if (!isAdded()) {
            return;
        }
        // commitAllowingStateLoss lets the change go through even after state has been saved, but
        // it is then not restored with that state.
        getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /**
     * 替换Fragment
     */
    public void replaceFragmentByChildManager(int id, BaseFragment fragment) {
        if (!isAdded()) {
            return;
        }
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(id, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    /**
     * 将Fragment添加在返回堆栈，不带动画切换
     */
    public void addFragmentInStackByChildManager(int id, BaseFragment fragment) {
        if (!isAdded()) {
            return;
        }
        // The class simple name serves as both tag and back-stack entry name, so two instances of
        // one class share them.
        getChildFragmentManager().beginTransaction().add(id, fragment, fragment.getClass().getSimpleName()).addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * 将Fragment添加在返回堆栈，带动画切换
     */
    public void addFragmentInStackByChildManager(int id, BaseFragment fragment, int enterAnim, int exitAnim) {
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager().beginTransaction().setCustomAnimations(enterAnim, exitAnim).add(id, fragment, fragment.getClass().getSimpleName()).addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * fragment切换
     */
    public void switchFragmentByChildManager(int id, BaseFragment to) {
        if (!isAdded()) {
            return;
        }
        // -1 means no container chosen yet; the first call fixes the id, and later calls with
        // another id are logged and ignored.
        if (currentSwitchLayoutId == -1) {
            currentSwitchLayoutId = id;
        } else {
            if (currentSwitchLayoutId != id) {
                LogUtils.e("BaseFragment", "切换的时候只能针对同一个布局id");
                return;//必须是同一个布局id
            }
        }

        // Example: with A shown, switching to B hides A and adds B if B was never added, or shows
        // B if it was; switching to B again returns here.
        if (currentChildFragment == to) {
            return;
        }
        if (to == null) {
            return;//优先判断null,防止后面出现问题
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentChildFragment == null) {//表示当前没有显示的fragment，这种情况下，直接添加。
            transaction.add(id, to, to.getClass().getSimpleName()).commitAllowingStateLoss();
        } else {
            if (!to.isAdded()) {//未add过，隐藏当前的并添加
                transaction.hide(currentChildFragment).add(id, to, to.getClass().getSimpleName()).commitAllowingStateLoss();
            } else {//表示切换回之前添加过的Fragment
                transaction.hide(currentChildFragment).show(to).commitAllowingStateLoss();
            }
        }
        currentChildFragment = to;
    }


    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean backToHomeWhenChangeTable() {
        return true;
    }

    public void homeStatus() {

    }

}
