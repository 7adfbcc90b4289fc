/*
 * Searches delivery orders by the phone number typed into the box and lists them newest first. It
 * keeps a detail fragment, found by its class-name tag, and an arrow indicator lined up with the
 * chosen row. Each text change goes through doCheckAndSearch to doSearch, which cancels the
 * previous request by its tag and drops any response whose query no longer matches the box. Taking
 * an order from a row shows the result, prints on success, re-runs the current search and posts an
 * update event. onCreateView binds views and builds the listeners before initView hands them to
 * the adapter, so that order must hold.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.DeliveryListAdapter;
import cn.ixtavel.cashregister.bean.DeliveryOrderInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.GetDeliveryFromHttp;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.http.httpRequest.DeliveryHttpRequest;
import cn.ixtavel.cashregister.listener.ArrowMoveListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.ListOnItemClickListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SearchDeliveryOrderFragment extends BaseFragment{
	
	
	/**
	 * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView, after
	 * which the bound view fields are cleared.
	 */
	Unbinder unbinder;
	
	@BindView(R.id.ed_search_content)
    EditText edSearchContent;
	
	@BindView(R.id.img_delete)
	ImageView imgDelete;
	
	@BindView(R.id.rc_search_dish)
    ListView order_list_lv;
	
	@BindView(R.id.no_data_layout)
    QNLinearLayout noDataLayout;
	
    /**
     * Shared with the adapter by reference, so it is always cleared and refilled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<DeliveryOrderInfo> orderList;
    private DeliveryListAdapter orderListAdapter;
    /**
     * Supplied from outside through setSignListener and may stay null, so every use checks it
     * first.
     */
    private ArrowMoveListener arrowmovelistener;
    private ListOnItemClickListener itemClickListener;
    private DeliveryListAdapter.TakeOrderInListListener takeOrderInListListener;
    private CommonListener<String> countDownListener;
    
    /**
     * Tag of the latest search request, kept so the next search can cancel it before starting its
     * own.
     */
    private String oldTagForSearch;
    
    private Dialog loadDialog;
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_delivery, null);
        unbinder = ButterKnife.bind(this, view);
        // initListener must run before initView, because initView passes these listener fields to
        // the adapter and they would still be null otherwise.
        initListener();
        initView();
        return view;
    }
    
    private void initListener(){
    	itemClickListener = new ListOnItemClickListener() {
			
			// Hides the keyboard, pushes the tapped order into the detail fragment if one is
			// attached, then moves the arrow to the row's vertical centre in the parent's
			// coordinates. Example: a row at y 120 with height 80 in a list whose top is 40 gives
			// 120 + 40 + 40 = 200.
			@Override
			public void onclick(int position, View v) {
				CommonUtils.hideSoftInput((Activity)getContext(), edSearchContent);
				if(getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())!=null){
					((DeliveryDetailFragment)getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())).changeData(orderList.get(position));
			    }
				if(arrowmovelistener != null){
                    float y = v.getY()+(v.getHeight()/2)+order_list_lv.getTop();
                    arrowmovelistener.move(y,0);
        	    }
			}
		};
		
		takeOrderInListListener = new DeliveryListAdapter.TakeOrderInListListener() {
			@Override
			public void takeOrder(String orderId,final int position) {
				// Read by position before the request, since the list may be refilled by another
				// search before the response arrives.
				final DeliveryOrderInfo takenOrder = orderList.get(position);
				DeliveryHttpRequest.takenOrder(getHoldingActivity(), orderId, new CommonListener<String>() {
					
					@Override
					public void response(String data) {
						
						// "00" means taken, "11" means the order timed out, and anything else is a
						// failure; in every case the search is refreshed and an event carrying the
						// order id is posted.
						if("00".equals(data)){
							UITools.Toast("接单成功");
							// The order was captured when it was taken, so later list changes do
							// not affect which order is printed.
							ControlPrintUtils.autoPrintTakeoutOrder(takenOrder);
						}else if("11".equals(data)){
							UITools.Toast("接单失败，订单已超时");
						}else{
							UITools.Toast("接单失败");
						}
						// The response can arrive after the view is unbound, when this field is
						// null, so it is checked before refreshing.
						if(edSearchContent!=null){
							doCheckAndSearch(edSearchContent.getText().toString());
						}
						EventBus.getDefault().post(new EventBusMsg("update_delivery_list_and_detail",orderId));
					}
				});
			}
		};
		
		countDownListener = new CommonListener<String>() {
			@Override
			public void response(String orderId) {
			}
		};
    }
    
    public void initView(){
    	// The dialog cannot be cancelled by the user; the search button shows it and a response
    	// that still matches the box dismisses it.
    	loadDialog = UITools.createLoadingDialog(getContext(), "正在加载...", false);
    	orderList = new ArrayList<>();
    	orderListAdapter = new DeliveryListAdapter(getContext(), orderList);
    	orderListAdapter.setItemClickListener(itemClickListener);
    	orderListAdapter.setTakeOrderListener(takeOrderInListListener);
    	orderListAdapter.setCountDownListener(countDownListener);
    	
    	order_list_lv.setAdapter(orderListAdapter);
    	
    	order_list_lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Finds the visible row whose order id matches the one in the detail fragment and
            // keeps the arrow on its centre. If that row is scrolled out of view or no detail
            // fragment exists, the arrow is hidden with View.GONE. With an empty list nothing is
            // moved.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            	if (arrowmovelistener != null) {
                    if (orderList != null && orderList.size() > 0) {
                        ListView orderListView = (ListView) view;
                        int index = -1;
                        for (int i = 0; i < visibleItemCount; i++) {
                            // n is the adapter position of the i-th visible child, while index
                            // keeps the child offset so getChildAt can look the row up.
                            int n = firstVisibleItem + i;
                            if (n < orderList.size() && getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())!=null && orderList.get(n).getOrderId().equals(((DeliveryDetailFragment)getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())).getOrderId())){
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            if (orderListView != null && orderListView.getChildAt(index) != null) {
                                float y = orderListView.getChildAt(index).getY() + (orderListView.getChildAt(index).getHeight() / 2) + order_list_lv.getTop();
                                arrowmovelistener.move(y, 0);
                            } else {
                                arrowmovelistener.move(0, View.GONE);
                            }
                        } else {
                            arrowmovelistener.move(0, View.GONE);
                        }
                    }
                }

            }
        });
    	
        edSearchContent.setHint("请输入手机号");
        
        edSearchContent.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Every edit searches straight away. An emptied box hides the results instead of
				// sending a request.
				doCheckAndSearch(s.toString());
			}
		});
    }
    
    private void doSearch(String searchStr){
    	// A fresh tag is taken for every search, so this request can in turn be cancelled by the
    	// next one.
    	String tempOldTagForSearch = getTagCanCancelRequest();
    	if(!TextUtils.isEmpty(oldTagForSearch)){
    		QNHttp.cancelHttp(oldTagForSearch);
    	}
    	this.oldTagForSearch = tempOldTagForSearch;
    	DeliveryHttpRequest.queryDeliveryListByPhone(tempOldTagForSearch, searchStr, new CommonListener<GetDeliveryFromHttp>() {
			@Override
			public void response(GetDeliveryFromHttp infoFromHttp) {
				//异步请求返回时若输入框内容已与本次搜索内容不同，则不更新数据
				if(searchStr!=null && !searchStr.equals(edSearchContent.getText().toString())){
					return;
				}
				if(loadDialog!=null && loadDialog.isShowing()){
					loadDialog.dismiss();
				}
				// A non-empty result refills and sorts the list, selects the first row, sends it
				// to the detail fragment and moves the arrow there. A null or empty result hides
				// the list, shows the no-data view, clears the detail fragment with null and hides
				// the arrow.
				if(infoFromHttp!=null && infoFromHttp.getOrderList()!=null && infoFromHttp.getOrderList().size()>0){
					order_list_lv.setVisibility(View.VISIBLE);
					orderList.clear();
					noDataLayout.setVisibility(View.GONE);
					orderList.addAll(infoFromHttp.getOrderList());
					ListSortByCreatTime(orderList);
					orderListAdapter.setChooseItem(0);
					orderListAdapter.notifyDataSetChanged();
					order_list_lv.setSelection(0);
					if(getFragmentManager()!=null && getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())!=null){
						((DeliveryDetailFragment)getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())).changeData(orderList.get(0));
					}
					if(arrowmovelistener!=null){
    	    			float y = 0;
    	    			// Row 0 may not be laid out yet right after notifyDataSetChanged; the
    	    			// arrow is then sent to y 0 but still made visible.
    	    			if(order_list_lv.getChildAt(0)!=null){
                            y = order_list_lv.getChildAt(0).getY() + (order_list_lv.getChildAt(0).getHeight() / 2) + order_list_lv.getTop();
    	    			}
                        arrowmovelistener.move(y, 0);
        	    	}
				}else{
					order_list_lv.setVisibility(View.GONE);
					noDataLayout.setVisibility(View.VISIBLE);
					if(getFragmentManager()!=null && getFragmentManager()!=null && getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())!=null){
						((DeliveryDetailFragment)getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())).changeData(null);
					}
					if(arrowmovelistener!=null){
    	    			arrowmovelistener.move(0, View.GONE);
        	    	}
				}
			}
		});
    }
    
    @OnClick({ R.id.btn_back,R.id.ll_search,R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            	CommonUtils.hideSoftInput((Activity)getContext(), edSearchContent);
              	getFragmentManager().popBackStack();
            	// Posted after popping this fragment, so listeners know detail updates may go on.
            	EventBus.getDefault().post(new EventBusMsg("change_update_detail_lable_true","",new Boolean("true")));
                break;
            case R.id.ll_search:
            	CommonUtils.hideSoftInput((Activity)getContext(), edSearchContent);
                // An empty box sends nothing, and the dialog is shown only when not already
                // showing, so repeated taps do not stack it.
                if(TextUtils.isEmpty(edSearchContent.getText().toString())){
            		return ;
            	}
            	if(loadDialog!=null && !loadDialog.isShowing()){
            		loadDialog.show();
            	}
            	doSearch(edSearchContent.getText().toString());
                break;
            case R.id.img_delete:
            	// Clearing the text fires afterTextChanged with an empty string, which hides the
            	// list, the delete icon and the no-data view; the list data is then emptied as
            	// well.
            	edSearchContent.setText("");
            	orderList.clear();
    	    	orderListAdapter.notifyDataSetChanged();
                break;
        }
    }
    
	public void setSignListener(ArrowMoveListener l) {
	    this.arrowmovelistener = l;
	}
	
	@Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
	
	/**
	 * Public so other code can re-run the search for the current text; null or empty input only
	 * hides the result views and the delete icon.
	 */
	public void doCheckAndSearch(String searchStr){
		if(TextUtils.isEmpty(searchStr)){
			order_list_lv.setVisibility(View.GONE);
			imgDelete.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.GONE);
		}else{
			doSearch(searchStr);
			imgDelete.setVisibility(View.VISIBLE);
		}
	}
	//根据时间对订单列表进行排序
    private void ListSortByCreatTime(List<DeliveryOrderInfo> list) {
        // Sorts newest first because the comparison takes date1 before date0. Example: times of
        // 10:00 and 09:00 give a negative result, so 10:00 comes first. If either time is null or
        // not in "yyyy-MM-dd HH:mm:ss" form, the exception is caught and the pair compares equal.
        // A new formatter is built for each comparison.
        Collections.sort(list, new Comparator<DeliveryOrderInfo>() {
            @Override
            public int compare(DeliveryOrderInfo arg0, DeliveryOrderInfo arg1) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                Date date0;
                Date date1;
                try {
                    date0 = sdf.parse(arg0.getCreateTime());
                    date1 = sdf.parse(arg1.getCreateTime());
                    return Long.compare(date1.getTime(), date0.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }
}
