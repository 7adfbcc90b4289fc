/*
 * Gives the app's activities shared behaviour: switching fragments inside a container, a waiting
 * dialog, network request tags that can be cancelled, and hiding the on-screen navigation keys.
 * onCreate registers the activity with ActivityUtils and installs a layout listener. onDestroy
 * cancels every tag handed out by getTagCanCancelRequest, unregisters the activity and drops the
 * dialog. switchFragment keeps currentFragment in step with what is visible, while replaceFragment
 * and removeFragment leave it untouched.
 */
package cn.ixtavel.cashregister.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.dialog.BaseWaitingDialog;
import cn.ixtavel.cashregister.fragment.BaseFragment;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.onInputLayoutChangeListener;
import cn.ixtavel.cashregister.utils.ActivityUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements BaseDialogCallback {
    /**
     * Created on the first showBaseDialog call and reused after that; onDestroy dismisses it and
     * sets it back to null.
     */
    private BaseWaitingDialog baseDialog;
    //当前显示的fragment
    public BaseFragment currentFragment;
    //用来记录利用qnhttp发起网络请求的时候生成的tag，onDestroy方法中利用这些tag值取消掉Activity中的所有网络请求。
    private List<String> httpTagList;
    /**
     * Set by the layout listener when the input area's top has moved down since the last layout,
     * and cleared again by hideNavigation.
     */
    private boolean isShowBottomBar;
    /**
     * Top reported by the previous layout callback; it starts at 0, so the first callback with a
     * positive top counts as a downward move.
     */
    private int beforeHeight = 0;
    private int navigationBarHeight;


    /**
     * 切换Fragment(隐藏当前的fragment，目标fragment未添加时添加它，否则直接显示它)
     *
     * @param resourceId 容器ID
     * @param fragment   目标Fragment
     */
    public void switchFragment(int resourceId, BaseFragment fragment) {
        // Passing the fragment already shown, or null, does nothing, so repeated taps cause no
        // transaction.
        if (currentFragment != fragment) {
            if (fragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                if (currentFragment == null) {
                    transaction.add(resourceId, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
                } else {
                    // A fragment that was added earlier is only shown again, which keeps its views
                    // and state, instead of being added twice.
                    if (!fragment.isAdded()) {
                        transaction.hide(currentFragment)//切换页面时隐藏上一个fragment
                                .add(resourceId, fragment, fragment.getClass().getSimpleName())
                                .commitAllowingStateLoss();
                    } else {
                        transaction.hide(currentFragment).show(fragment)
                                .commitAllowingStateLoss();
                    }
                }
                // Updated only after a commit, so currentFragment names the fragment that this
                // method last made visible.
                currentFragment = fragment;
            }
        }
    }


    /**
     * 替换Activity对应的总的容器资源(直接执行replace动作)
     *
     * @param resourceId 容器ID
     * @param fragment   目标Fragment
     */
    public void replaceFragment(int resourceId, BaseFragment fragment) {
        // Unlike switchFragment, this destroys what was in the container and leaves
        // currentFragment unchanged.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(resourceId, fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 移除Fragment
     *
     * @param fragment 目标Fragment
     */
    public void removeFragment(BaseFragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 移除Fragment
     */
    public void removeFragment() {
        // With two or more entries, popping still leaves a fragment to show. With one or none, the
        // activity is finished instead of leaving an empty screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {//back stack中保存至少两个fragment
            getSupportFragmentManager().popBackStack();
        } else {//back stack中保存一个fragment，移除后为空，此时需要销毁Activity。
            finish();
        }
    }

    //从QNHttp获取到一个HttpTag，这个tag可以被cancel。
    public String getTagCanCancelRequest() {
        // Each call stores a new tag so that onDestroy can cancel the request using it; the list
        // is created on first use and only grows.
        String tag = QNHttp.getHttpTag();
        if (httpTagList == null) {
            httpTagList = new ArrayList<>();
        }
        httpTagList.add(tag);
        return tag;
    }

    @Override
    public void showBaseDialog(String message) {
        if (baseDialog == null) {
            baseDialog = new BaseWaitingDialog(this, R.style.loading_dialog);
        }
        baseDialog.show(message);
    }

    @Override
    public void dismissBaseDialog() {
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // Requests are cancelled before super.onDestroy so that no response arrives for an
        // activity being torn down.
        if (httpTagList != null && httpTagList.size() > 0) {
            for (String string : httpTagList) {
                QNHttp.cancelHttp(string);
            }
        }
        super.onDestroy();
        //当前activity销毁时，应该将相应的activity注销掉
        ActivityUtils.getInstance().removeActivity(this);
        if (baseDialog != null) {
            if (baseDialog.isShowing()) {
                baseDialog.dismiss();
            }
            baseDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //当前activity启动时，应该将相应的activity注册到activity集合中
        ActivityUtils.getInstance().addActivity(this);
        isShowBottomBar = false;
        navigationBarHeight = CommonUtils.getNavigationBarHeight(this);
        //设置布局监听
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new onInputLayoutChangeListener(getWindow().getDecorView()) {
                    @Override
                    public void onLayoutChange(int inputTop, int windowHeight) {
                        // Example: beforeHeight 0, inputTop 1200, windowHeight 1280 and
                        // navigationBarHeight 80 give a downward move and a gap of 80, so
                        // hideNavigation runs. A second callback with inputTop still 1200 is not a
                        // move, so nothing happens.
                        if (beforeHeight < inputTop) {
                            isShowBottomBar = true;
                        } else {
                            isShowBottomBar = false;
                        }
                        beforeHeight = inputTop;
                        //隐藏底部虚拟按键
                        if (windowHeight - inputTop == navigationBarHeight && isShowBottomBar) {
                            hideNavigation();
                        }
                    }
                });
    }

    private void hideNavigation() {
        // IMMERSIVE_STICKY lets a swipe show the bars only for a while. The LAYOUT flags lay out
        // the content as if the bars were absent, so it does not shift when they come and go.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏虚拟按键
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        // Reset so that the next layout callback must again see a downward move before hiding the
        // keys.
        isShowBottomBar = false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system may show the bars while another window has focus, so they are hidden again on
        // return. IMMERSIVE_STICKY needs API level 19.
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
            hideNavigation();
        }
    }

    //判断设备是否有虚拟navigation bar。
    public boolean checkDeviceHasNavigationBar(Context context) {//判断是否有虚拟按键栏
        boolean haveNavigation = false;
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // Reports a navigation bar only when the device has neither a permanent menu key nor a
        // hardware back key; context is used only for ViewConfiguration.
        if (!hasMenuKey && !hasBackKey) {
            // 没有实体菜单键和返回键，这个设备有一个导航栏
            haveNavigation = true;
        }
        return haveNavigation;
    }
}
