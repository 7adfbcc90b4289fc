/*
 * Loads the lunch and dinner booking time windows from the server into four TextViews, lets the
 * user change any of them through one shared SelectTimeDialog, and on confirm saves only the
 * window whose start or end text differs from what was loaded. onCreateView binds the views, then
 * calls initListener before initData, because initData's network callback passes
 * getBookTimeListener to the fetch. The fetch response fills the old* fields, and these are the
 * baseline for change detection. Records with id "1" are treated as lunch and id "2" as dinner;
 * the save step sends the same ids back.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookTime;
import cn.ixtavel.cashregister.dialog.SelectTimeDialog;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.NetUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditBookTimeFragment extends BaseFragment{

    @BindView(R.id.lunch_start_time_tv)
    TextView lunch_start_time_tv;
    @BindView(R.id.lunch_end_time_tv)
    TextView lunch_end_time_tv;
    @BindView(R.id.dinner_start_time_tv)
    TextView dinner_start_time_tv;
    @BindView(R.id.dinner_end_time_tv)
    TextView dinner_end_time_tv;

    /**
     * Default lunch entry (id "1", 00:00 to 23:45) built in initData; it is placed in bookTimes
     * until a non-empty server list replaces it.
     */
    private BookTime bookTime;
    private BookTime bookTimeDinner;
    /**
     * Starts as the two default entries and is swapped for the server list when the fetch returns
     * at least one record.
     */
    private List<BookTime> bookTimes;
    private CommonListener<List<BookTime>> getBookTimeListener;
    /**
     * Loading dialog created once in initData and reused for every save; it is shown on confirm
     * and dismissed by a save callback or by showNotice.
     */
    private Dialog submitDialog;


    /**
     * One dialog serves all four fields; each click replaces its listener, so the picked time goes
     * to the field that opened it most recently.
     */
    private SelectTimeDialog dialog;
    /**
     * Baselines from the last loaded record; they stay empty until a record with the matching id
     * arrives.
     */
    private String oldLunchStartTime = "";
    private String oldLunchEndTime = "";
    private String oldDinnerStartTime = "";
    private String oldDinnerEndTime = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_book_time, null);
        ButterKnife.bind(this, view);

        // initListener must run first: initData's network callback hands getBookTimeListener to
        // the fetch, and it would still be null otherwise.
        initListener();
        initData();
        return view;
    }

    public void initListener() {
        getBookTimeListener = new CommonListener<List<BookTime>>() {

            @Override
            public void response(List<BookTime> bookTimes) {
                // A null or empty response leaves the displayed text and the baselines as they
                // were.
                if(bookTimes != null && bookTimes.size() > 0) {
                    EditBookTimeFragment.this.bookTimes = bookTimes;
                    for (BookTime bt : EditBookTimeFragment.this.bookTimes) {
                        // Ids other than "1" and "2" are skipped; if an id repeats, the last
                        // record in the list wins for both the text and the baseline.
                        if ("1".equals(bt.getId())) {
                            lunch_start_time_tv.setText(bt.getBeginTime());
                            lunch_end_time_tv.setText(bt.getEndTime());
                            // The loaded values become the baseline that sure_tv compares against,
                            // so only edits made after loading count as changes.
                            oldLunchStartTime = bt.getBeginTime();
                            oldLunchEndTime = bt.getEndTime();
                        } else if("2".equals(bt.getId())) {
                            dinner_end_time_tv.setText(bt.getEndTime());
                            dinner_start_time_tv.setText(bt.getBeginTime());
                            oldDinnerStartTime = bt.getBeginTime();
                            oldDinnerEndTime = bt.getEndTime();
                        }
                    }
                }
            }
        };
    }

    public void initData() {
        submitDialog = UITools.createLoadingDialog(getContext(), "正在保存数据，请稍候...", false);
        // When the network check fails, only a toast is shown: no fetch is made and the baselines
        // stay empty.
        NetUtils.isNetSuccess(new CommonListener<Boolean>() {
            @Override
            public void response(Boolean isValid) {
                if (isValid) {
                    BookingHttpRequest.getAllTimeBucket(getBookTimeListener,getTagCanCancelRequest());
                } else {
                    UITools.Toast("网络异常");
                }
            }
        });

        bookTimes = new ArrayList<>();

        bookTime = new BookTime();
        bookTime.setId("1");
        bookTime.setBeginTime("00:00");
        bookTime.setEndTime("23:45");

        bookTimeDinner = new BookTime();
        bookTimeDinner.setId("2");
        bookTimeDinner.setBeginTime("00:00");
        bookTimeDinner.setEndTime("23:45");

        bookTimes.add(bookTime);
        bookTimes.add(bookTimeDinner);
        dialog = new SelectTimeDialog(getContext());
    }

    /**
     * Each icon and its TextView share a case, so tapping either one opens the picker for the same
     * field.
     */
    @OnClick({R.id.dinner_end_time_iv,R.id.dinner_end_time_tv,R.id.dinner_start_time_iv,R.id.dinner_start_time_tv,R.id.lunch_end_time_iv,R.id.lunch_end_time_tv,R.id.lunch_start_time_iv,R.id.lunch_start_time_tv,R.id.tv_back,R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lunch_start_time_iv:
            case R.id.lunch_start_time_tv:
                // A field with empty text never opens the picker, so a window that was not loaded
                // cannot be edited here.
                if(!TextUtils.isEmpty(lunch_start_time_tv.getText().toString())) {
                    // Seeds the dialog with the field's current value; setListener returns the
                    // dialog, which lets show() be chained.
                    dialog.setBookTimes(lunch_start_time_tv.getText().toString());
                    dialog.setListener(new CommonListener<String>() {

                                @Override
                                public void response(String s) {
                                    lunch_start_time_tv.setText(s);
                                }
                            }).show();
                }
                break;
            case R.id.lunch_end_time_iv:
            case R.id.lunch_end_time_tv:
                if(!TextUtils.isEmpty(lunch_end_time_tv.getText().toString())) {
                    dialog.setBookTimes(lunch_end_time_tv.getText().toString());
                    dialog.setListener(new CommonListener<String>() {
                                @Override
                                public void response(String s) {
                                    lunch_end_time_tv.setText(s);
                                }
                            }).show();
                }
                break;
            case R.id.dinner_start_time_iv:
            case R.id.dinner_start_time_tv:
                if(!TextUtils.isEmpty(dinner_start_time_tv.getText().toString())) {
                    dialog.setBookTimes(dinner_start_time_tv.getText().toString());
                    dialog.setListener(new CommonListener<String>() {
                                @Override
                                public void response(String s) {
                                    dinner_start_time_tv.setText(s);
                                }
                            }).show();
                }
                break;
            case R.id.dinner_end_time_iv:
            case R.id.dinner_end_time_tv:
                if(!TextUtils.isEmpty(dinner_end_time_tv.getText().toString())) {
                    dialog.setBookTimes(dinner_end_time_tv.getText().toString());
                    dialog.setListener(new CommonListener<String>() {
                                @Override
                                public void response(String s) {
                                    dinner_end_time_tv.setText(s);
                                }
                            }).show();
                }
                break;
            case R.id.tv_back:
                // Leaves without saving; any picked but unsaved times are discarded.
                getFragmentManager().popBackStack();
                break;

            case R.id.sure_tv:
                boolean isModify = false;
                // The loading dialog opens before the code knows whether anything changed;
                // showNotice closes it again when nothing did.
                if(submitDialog != null && !submitDialog.isShowing()) {
                    submitDialog.show();
                }

                // Both maps are always built, but each one is sent only if its own window changed.
                Map<String, String> mapDinner = new HashMap<String, String>();
                mapDinner.put("id", "2");
                mapDinner.put("name", "晚餐");
                mapDinner.put("beginTime", dinner_start_time_tv.getText().toString());
                mapDinner.put("endTime", dinner_end_time_tv.getText().toString());
                Map<String, String> mapLunch = new HashMap<String, String>();
                mapLunch.put("id", "1");
                mapLunch.put("name", "午餐");
                mapLunch.put("beginTime", lunch_start_time_tv.getText().toString());
                mapLunch.put("endTime", lunch_end_time_tv.getText().toString());
                // Lunch is sent when either end differs from the baseline, and both times go in
                // the map. Example: baseline 11:00–14:00, end changed to 14:30, so the map carries
                // beginTime 11:00 and endTime 14:30.
                if(!oldLunchEndTime.equals(lunch_end_time_tv.getText().toString()) || !oldLunchStartTime.equals(lunch_start_time_tv.getText().toString())) {
                    isModify = true;
                    // The baselines are not updated in the callback, so pressing confirm again
                    // with the same text sends the request again.
                    BookingHttpRequest.saveBookTime(mapLunch, new CommonListener<String>() {
                        @Override
                        public void response(String s) {
                            // Both callbacks dismiss the same dialog; when lunch and dinner are
                            // both sent, whichever response is handled first closes it.
                            if(submitDialog != null && submitDialog.isShowing()) {
                                submitDialog.dismiss();
                            }
                            // "00" is the success code; any other string is shown to the user as
                            // the error text.
                            if (!"00".equals(s)) {//提交失败
                                UITools.Toast(s);
                            } else {
                                UITools.Toast("午餐预订时间设置成功");
                            }
                        }
                    },getTagCanCancelRequest());
                }
                if(!oldDinnerStartTime.equals(dinner_start_time_tv.getText().toString()) || !oldDinnerEndTime.equals(dinner_end_time_tv.getText().toString())) {
                    isModify = true;
                    BookingHttpRequest.saveBookTime(mapDinner, new CommonListener<String>() {
                        @Override
                        public void response(String s) {
                            if(submitDialog != null && submitDialog.isShowing()) {
                                submitDialog.dismiss();
                            }
                            if (!"00".equals(s)) {//提交失败
                                UITools.Toast(s);
                            } else {
                                UITools.Toast("晚餐预订时间设置成功");
                            }
                        }
                    },getTagCanCancelRequest());
                }
                // Runs right after the requests are issued; it acts only when neither window
                // differed.
                showNotice(isModify);
                break;
        }
    }

    /**
     * When nothing differed from the baseline, closes the loading dialog and tells the user there
     * was nothing to save.
     */
    private void showNotice(boolean isModify) {
        if(!isModify && submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        }
        if(!isModify) {
            UITools.Toast("没有修改，不需要保存");
        }
    }
}
