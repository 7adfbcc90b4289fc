/*
 * Shows a reservation's details and swaps the detail, edit and desk-choice fragments in answer to
 * codes the fragments send back through CommonListener callbacks. initListener builds both
 * listeners first, so that initData can hand changeFragmentListener to the detail fragment it
 * creates from the book_id extra. Choosing a desk slides the detail container right and then shows
 * the desk fragment in the left panel. The desk listener then either passes the chosen desks to
 * the edit fragment or slides back to it.
 */
package cn.ixtavel.cashregister.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.fragment.AddNewBookFragment;
import cn.ixtavel.cashregister.fragment.BookDetailFragment;
import cn.ixtavel.cashregister.fragment.ChangeDeskFragment;
import cn.ixtavel.cashregister.listener.CommonListener;

import java.util.List;

public class BookDetailActivity extends BaseActivity {

    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.fl_book_detail)
    FrameLayout flBookDetail;

    /**
     * Kept in fields so that the listeners can show the same detail fragment again and reach the
     * current edit fragment.
     */
    private BookDetailFragment bookDetailFragment;
    private AddNewBookFragment addNewBookFragment;
    private ChangeDeskFragment deskFragment;

    /**
     * Codes passed to changeFragmentListener. Any other string falls to the default branch, which
     * returns to the detail view with a slide-in animation.
     */
    public static final String SHOW_DETAIL = "0";
    public static final String SHOW_EDIT = "1";
    public static final String SHOW_CHOOSE_DESK = "2";

    private CommonListener<String> changeFragmentListener;
    private CommonListener<List<DeskInfo>> chooseDeskListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);
        ButterKnife.bind(this);
        // Must run before initData; otherwise setChangeFragmentListener would receive null.
        initListener();
        initData();
    }

    public void initData() {
        bookDetailFragment = BookDetailFragment.newInstant(getIntent().getStringExtra("book_id"));
        bookDetailFragment.setChangeFragmentListener(changeFragmentListener);
        replaceFragment(R.id.fl_book_detail, bookDetailFragment);
        // The left panel only holds the desk list, so it stays hidden while the detail is shown.
        left_layout.setVisibility(View.GONE);
    }

    public void initListener() {
        changeFragmentListener = new CommonListener<String>() {
            @Override
            public void response(String fragmentType) {
                switch (fragmentType) {
                    case SHOW_DETAIL:
                        replaceFragment(R.id.fl_book_detail, bookDetailFragment);
                        left_layout.setVisibility(View.GONE);
                        break;
                    case SHOW_EDIT:
                        // Editing needs the loaded order info. If it is not there yet, the request
                        // is ignored and the detail stays on screen.
                        if (bookDetailFragment.getBookOrderInfo() != null) {
                            // A new edit fragment is built on each request, and it gets the same
                            // listener so that it can send codes back when it finishes.
                            addNewBookFragment = AddNewBookFragment.newInstance(bookDetailFragment.getBookOrderInfo(), "0");
                            addNewBookFragment.setFinishListener(changeFragmentListener);
                            replaceFragment(R.id.fl_book_detail, addNewBookFragment);
                            left_layout.setVisibility(View.GONE);
                        }
                        break;
                    case SHOW_CHOOSE_DESK:
                        deskFragment = ChangeDeskFragment.newInstance("2");
                        deskFragment.setChangeDeskListener(chooseDeskListener);
                        Animation bookDetailOutAnim = AnimationUtils.loadAnimation(BookDetailActivity.this, R.anim.move_to_right);
                        bookDetailOutAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The desk list goes into R.id.fl_layout only once the slide-out
                                // has ended, so the left panel appears after the detail has moved
                                // aside.
                                left_layout.setVisibility(View.VISIBLE);
                                replaceFragment(R.id.fl_layout, deskFragment);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        flBookDetail.startAnimation(bookDetailOutAnim);
                        break;
                    default:
                        replaceFragment(R.id.fl_book_detail, bookDetailFragment);
                        left_layout.setVisibility(View.GONE);
                        Animation bookDetailIn = AnimationUtils.loadAnimation(
                                BookDetailActivity.this, R.anim.slide_right_in);
                        flBookDetail.startAnimation(bookDetailIn);
                        break;
                }
            }
        };

        // Both branches act on addNewBookFragment, which is assigned only in the SHOW_EDIT branch.
        chooseDeskListener = new CommonListener() {
            @Override
            public void response(Object object) {
                if (object != null) {
                    // A non-null result is the chosen desk list, which is handed to the edit
                    // fragment; the left panel is hidden without animation.
                    List<DeskInfo> desks = (List<DeskInfo>) object;
                    addNewBookFragment.setDeskInfo(desks);
                    left_layout.setVisibility(View.GONE);
                } else {
                    // Null means no desk was chosen. The panel becomes INVISIBLE, keeping its
                    // space during the slide-left, and the edit fragment is put back once the
                    // slide ends.
                    left_layout.setVisibility(View.INVISIBLE);
                    Animation bookIn = AnimationUtils.loadAnimation(
                            BookDetailActivity.this, R.anim.move_to_left);
                    bookIn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            replaceFragment(R.id.fl_book_detail, addNewBookFragment);
                            left_layout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    flBookDetail.startAnimation(bookIn);
                }
            }
        };
    }

    @OnClick(R.id.txt_back)
    void back() {
        // Closes the whole screen, whichever fragment is showing.
        finish();
    }
}
