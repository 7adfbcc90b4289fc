/*
 * Shows a BookDetailFragment for the id in the "book_id" extra inside the fl_book_detail
 * container; the back icon closes the screen.
 */
package cn.ixtavel.cashregister.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.fragment.BookDetailFragment;

public class EditBookActivity extends BaseActivity {

	@BindView(R.id.ll_all)
	LinearLayout llAll;
	@BindView(R.id.fl_book_detail)
	FrameLayout flBookDetail;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_detail);
		ButterKnife.bind(this);
		// The extra is passed as read; a missing "book_id" reaches newInstant as null.
		replaceFragment(R.id.fl_book_detail, BookDetailFragment.newInstant(getIntent().getStringExtra("book_id")));
	}

	/**
	 * Closing the activity is the only back action; the fragment is not popped separately.
	 */
	@OnClick(R.id.iv_back)
    void back(){
        finish();
    }
}
