/*
 * Lets the cashier choose or type a discount on a 0–10 scale and report it. Presets in a
 * three-column grid fill the input field. Tapping the field swaps the grid and its buttons for a
 * number pad that sends key events into the field. A text watcher trims the text to one decimal
 * and drops input above 10. Confirming parses the field, passes the double to the listener and
 * saves it in preferences under "privilege_discount" before dismissing. Each show() returns the
 * dialog to grid mode.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.iterface.TextWatcher;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.MoneyEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择折扣dialog  <br/>
 */
public class DiscountDialog extends ShowInCenterDialog {

	/**
	 * Receives the parsed discount on confirm; if it stays null, the value is only saved.
	 */
	private CommonListener<Double> onDiscountListener;
	/**
	 * Built by initListener and handed to the adapter; it turns a tapped preset such as 95 into
	 * the field text "9.5".
	 */
	private CommonListener<Integer> onItemClickListener;
	private Context context;
	@BindView(R.id.discount_rv)
	RecyclerView discount_rv;
    @BindView(R.id.input_discount_et)
    MoneyEditText discount_et;
    /**
     * Last confirmed value, set only in onClick just before it is reported and saved.
     */
    private double discount;

	/**
	 * Presets are held as ten times the shown value, so 88 is displayed as 8.8.
	 */
	private List<Integer> discountList;


	@BindView(R.id.keyboard_layout)
	LinearLayout keyboard_layout;
	@BindView(R.id.btn_layout)
	LinearLayout btn_layout;
	/**
	 * Key codes sent to the field by the number pad: indexes 0–9 are the digits, 10 is delete and
	 * 11 is the decimal point, and onClickKeyBoard picks by these indexes.
	 */
	private int[] keyNum = {KeyEvent.KEYCODE_0,
			KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2,
			KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4,
			KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6,
			KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8,
			KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_DEL,
			KeyEvent.KEYCODE_PERIOD};

    /**
     * A currentDiscout of 0 means no discount was chosen; any other value pre-fills the field with
     * its double text, so 8.5 gives "8.5".
     */
    public DiscountDialog(@NonNull Context context,double currentDiscout) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.item_dialog_discount);
		// Binding must come first, because every later step touches the bound views.
		ButterKnife.bind(this);
		// This must run before initView, because the adapter copies onItemClickListener when it is
		// built. Swapped, the adapter would hold null and preset taps would do nothing.
		initListener();

		//当选择过折扣了弹出窗时会自动默认选择
        if(currentDiscout!=0){
            // This text is set before initView attaches the watcher, so it is neither trimmed nor
            // capped.
            discount_et.setText("" + currentDiscout);
            discount_et.setSelection(discount_et.getText().length());
        }

        initView();

        // Up to API 10 the field takes no typed input. Later versions hide the soft keyboard and
        // call setShowSoftInputOnFocus(false) through reflection so focus does not raise it,
        // leaving the number pad as the input; any reflection failure is only printed.
        if (Build.VERSION.SDK_INT <= 10) {
			discount_et.setInputType(InputType.TYPE_NULL);
		}else {
			this.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			try {
				Class<EditText> cls = EditText.class;
				Method setShowSoftInputOnFocus;
				setShowSoftInputOnFocus = cls.getMethod(
						"setShowSoftInputOnFocus", boolean.class);
				setShowSoftInputOnFocus.setAccessible(true);
				setShowSoftInputOnFocus.invoke(discount_et, false);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}


	public void initListener() {
		onItemClickListener = new CommonListener<Integer>() {
			@Override
			public void response(Integer s) {
				// Divides by 10.0, so 85 becomes "8.5"; integer division would give 8.
				discount_et.setText("" + (s/10.0));
			}
		};
	}

	public void initView() {
		discountList = new ArrayList<>();
		discountList.add(98);
		discountList.add(95);
		discountList.add(90);
		discountList.add(88);
		discountList.add(85);
		discountList.add(80);
		discountList.add(70);
		discountList.add(60);
		discountList.add(50);
		DiscountAdapter discountAdapter = new DiscountAdapter(discountList, context, onItemClickListener);
		discount_rv.setAdapter(discountAdapter);
		// With 3 columns, the nine presets fill three rows.
		discount_rv.setLayoutManager(new GridLayoutManager(context,3));
		discount_rv.addItemDecoration(new RvItemSpace());

		discount_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Keeps one digit after the point. For "9.55" the point is at index 1 and 4-1-1=2
				// > 1, so the text becomes "9.5". setText fires this watcher again, which then
				// finds nothing to trim.
				if (s.toString().contains(".")&&(s.length() - 1 - s.toString().indexOf(".") )>1 && !s.toString().contains("-")) {
					s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
					discount_et.setText(s);
					discount_et.setSelection(discount_et.getText().length());
				}
				// A lone "." is skipped because it cannot be parsed. Text above 10 loses its last
				// character: "12" becomes "1" and "10.5" becomes "10.", while "10" stays.
				if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString()) && Double.parseDouble(s.toString()) > 10) {
					discount_et.setText(s.subSequence(0, s.toString().length() - 1));
					discount_et.setSelection(discount_et.getText().length());
				}
			}
		});

	}

    public DiscountDialog setOnDiscountListener(CommonListener<Double> onDiscountListener) {
        this.onDiscountListener = onDiscountListener;
        return this;
    }

    /**
     * Handles the grid-mode buttons, the field tap and the keypad confirm; the binding also sends
     * sure_tv to onClickKeyBoard after this.
     */
    @OnClick({R.id.left_tv, R.id.right_tv,R.id.sure_tv,R.id.input_discount_et,R.id.img_delete})
    public void onClick(View view) {
        switch (view.getId()) {
			case R.id.img_delete:
				discount_et.setText("");
				break;
			// Tapping the field switches to keypad mode: the buttons and grid hide and the number
			// pad shows.
			case R.id.input_discount_et:
				btn_layout.setVisibility(View.GONE);
				keyboard_layout.setVisibility(View.VISIBLE);
				discount_rv.setVisibility(View.GONE);
				break;
            case R.id.left_tv:
                this.dismiss();
                break;
            case R.id.right_tv:
                // The grid confirm rejects only empty text, unlike sure_tv, which also rejects a
                // lone ".".
                if (TextUtils.isEmpty(discount_et.getText().toString())) {
                    UITools.Toast("请选择折扣");
                    return;
                }
                discount = Double.parseDouble(discount_et.getText().toString());
                if (onDiscountListener != null) {
                    onDiscountListener.response(discount);
                }
                // Saved as the double's string, for example "9.5", after the listener has run.
                PreferenceUtils.getInstance(context).save("privilege_discount", "" + discount);
                this.dismiss();
                break;
			case R.id.sure_tv:
				// The keypad confirm also rejects ".", which Double.parseDouble would refuse.
				if (TextUtils.isEmpty(discount_et.getText().toString()) || ".".equals(discount_et.getText().toString())) {
					UITools.Toast("请输入折扣");
					return;
				}
				discount = Double.parseDouble(discount_et.getText().toString());
				if (onDiscountListener != null) {
					onDiscountListener.response(discount);
				}
				PreferenceUtils.getInstance(context).save("privilege_discount", "" + discount);
				this.dismiss();
				break;
        }
    }

	/**
	 * Every show resets to grid mode, so a dialog reopened after keypad use starts from the
	 * presets.
	 */
	@Override
	public void show() {
		super.show();
		btn_layout.setVisibility(View.VISIBLE);
		keyboard_layout.setVisibility(View.GONE);
		discount_rv.setVisibility(View.VISIBLE);

	}

    /**
     * Shows each preset divided by 10 and reports the raw integer to the listener on tap.
     */
    class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountHolder> {

		private List<Integer> discountList;
		private Context context;
		private CommonListener<Integer> listener;

		public DiscountAdapter(List<Integer> discountList, Context context, CommonListener<Integer> listener) {
			this.discountList = discountList;
			this.context = context;
			this.listener = listener;
		}

		public void setDiscountList(List<Integer> discountList) {
			this.discountList = discountList;
		}

		public void setContext(Context context) {
			this.context = context;
		}

		public void setListener(CommonListener<Integer> listener) {
			this.listener = listener;
		}

		@Override
		public DiscountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_discount, parent, false);

			return new DiscountHolder(view);
		}

		@Override
		public void onBindViewHolder(DiscountHolder holder, final int position) {
			// position is captured as final at bind time, and the click reports the list entry at
			// that index.
			holder.discount_count_tv.setText(""+ (discountList.get(position)/10.0));
			holder.view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.response(discountList.get(position));
					}
				}
			});
		}

		@Override
		public int getItemCount() {
			// A null list counts as empty instead of failing.
			return discountList == null ? 0 : discountList.size();
		}

		class DiscountHolder extends RecyclerView.ViewHolder {
			View view;
			@BindView(R.id.discount_count_tv)
			TextView discount_count_tv;

			public DiscountHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
				view = itemView;
			}
		}
	}


	/**
	 * Turns pad taps into key-down events sent straight to the field, so the text watcher sees
	 * them as typed input.
	 */
	@OnClick({R.id.num_one_tv, R.id.num_four_tv, R.id.num_seven_tv, R.id.dot_tv, R.id.num_two_tv,
			R.id.num_five_tv, R.id.num_eight_tv, R.id.num_zero_tv, R.id.num_three_tv, R.id.num_six_tv, R.id.num_nine_tv,
			R.id.delete_tv,R.id.sure_tv})
	public void onClickKeyBoard(View view) {

		KeyEvent event;
		switch (view.getId()) {
			case R.id.num_zero_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[0]);
				discount_et.onKeyDown(keyNum[0],event);
				break;
			case R.id.num_one_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[1]);
				discount_et.onKeyDown(keyNum[1],event);
				break;
			case R.id.num_two_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[2]);
				discount_et.onKeyDown(keyNum[2],event);
				break;
			case R.id.num_three_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[3]);
				discount_et.onKeyDown(keyNum[3],event);
				break;
			case R.id.num_four_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[4]);
				discount_et.onKeyDown(keyNum[4],event);
				break;
			case R.id.num_five_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[5]);
				discount_et.onKeyDown(keyNum[5],event);
				break;
			case R.id.num_six_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[6]);
				discount_et.onKeyDown(keyNum[6],event);
				break;
			case R.id.num_seven_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[7]);
				discount_et.onKeyDown(keyNum[7],event);
				break;
			case R.id.num_eight_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[8]);
				discount_et.onKeyDown(keyNum[8],event);
				break;
			case R.id.num_nine_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[9]);
				discount_et.onKeyDown(keyNum[9],event);
				break;
			case R.id.dot_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[11]);
				discount_et.onKeyDown(keyNum[11],event);
				break;
			case R.id.delete_tv:
				event = new KeyEvent(KeyEvent.ACTION_DOWN,keyNum[10]);
				discount_et.onKeyDown(keyNum[10],event);
				break;
			case R.id.entry_coupons_tv:
				break;
		}
	}

	/**
	 * Adds 12 px below and 10 px to the right of every grid cell; these are raw pixels, not
	 * density-scaled.
	 */
	public class RvItemSpace extends RecyclerView.ItemDecoration {

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			super.getItemOffsets(outRect, view, parent, state);
			outRect.bottom = 12;
			outRect.right = 10;
		}
	}

}
