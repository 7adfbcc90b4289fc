/*
 * Fills a ListView with booking orders. Each row shows the contact, the expected arrival time, the
 * party size, the arranged tables, and a status icon and label worked out from the order's
 * reserved status and the current time. The list goes through CommonUtils.sortBookList whenever it
 * is set. getView reuses recycled rows through a BookOrderHolder kept as the row's tag, resets the
 * visibility an earlier order may have changed, then fills every field. Clicks on the row and on
 * the cancel and arrive buttons go to three optional listeners, and setMarkAndKey turns on red
 * highlighting of a search keyword in the name and phone.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookDeskInfo;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.ListOnItemClickListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.view.MyTextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BookingOrderAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The orders behind the rows. It may be null, in which case getCount reports an empty list.
     */
    private List<BookOrderInfo> booList;
    private ListOnItemClickListener onItemOnClickListener;
    /**
     * Receives the order id when the cancel button of a row is tapped.
     */
    private CommonListener<String> cancelOrderListener;
    /**
     * Receives the row position, not the order, when the arrive button is tapped.
     */
    private CommonListener<Integer> arriveShopListener;

    /**
     * Replaces the data, hands it to CommonUtils.sortBookList, then redraws the list.
     */
    public void setBooList(List<BookOrderInfo>booList){
        this.booList = booList;
        CommonUtils.sortBookList(this.booList);
        notifyDataSetChanged();
    }


    /**
     * Keyword highlighting applies only while mIsMark is true and mKeyWord is not empty.
     */
    private String mKeyWord;
    private boolean mIsMark;
    /**
     * Does not redraw the list by itself. The new values take effect the next time rows are bound,
     * so callers must refresh afterwards.
     */
    public void setMarkAndKey(boolean mark,String keyWord){
        mIsMark = mark;
        mKeyWord = keyWord;
    }

    /**
     * Sets only the marking flag. With no keyword yet, nothing is highlighted until setMarkAndKey
     * supplies one.
     */
    public BookingOrderAdapter(Context context,List<BookOrderInfo>booList,boolean marked){
        this(context,booList);
        mIsMark = marked;
    }

    /**
     * Sorts the initial list the same way setBooList does, but does not call notifyDataSetChanged.
     */
    public BookingOrderAdapter(Context context,List<BookOrderInfo>booList){
        mContext = context;
        this.booList = booList;
        CommonUtils.sortBookList(this.booList);
    }

    public void setOnItemOnClickListener(ListOnItemClickListener onItemOnClickListener){
       this.onItemOnClickListener = onItemOnClickListener;
    }
    public void setCancelOrderListener(CommonListener<String> cancelOrderListener){
        this.cancelOrderListener = cancelOrderListener;
    }
    public void setArriveShopListener(CommonListener<Integer> arriveShopListener){
        this.arriveShopListener = arriveShopListener;
    }

    @Override
    public int getCount() {
        return booList == null ? 0 : booList.size();
    }

    @Override
    public Object getItem(int i) {
        return booList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position also serves as the item id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final BookOrderInfo bookInfo = booList.get(position);
        BookOrderHolder holder;
        // On first use a row is inflated, its holder is bound and stored as the tag, and the row
        // is scaled with AutoUtils. A recycled row just reads its holder back from the tag.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_book_order,viewGroup,false);
            holder = new BookOrderHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        }else{
            holder = (BookOrderHolder) convertView.getTag();
        }

        // A recycled row may keep the visibility left by a previous order, so the buttons start
        // hidden and the status label visible. Only a status 0 order still inside its grace period
        // shows the buttons again.
        holder.action_layout.setVisibility(View.INVISIBLE);
        holder.booking_status_tv.setVisibility(View.VISIBLE);

        // Without a contact name, the phone number takes the name field and the phone field is
        // hidden. With neither a name nor a phone, both fields are hidden.
        if(TextUtils.isEmpty(bookInfo.getLinkmanName())){
            holder.consumer_name_tv.setVisibility(View.VISIBLE);
            holder.consumer_tel_tv.setVisibility(View.GONE);
            if(TextUtils.isEmpty(bookInfo.getLinkmanTel())){
                holder.consumer_name_tv.setVisibility(View.GONE);
            }else{
                holder.consumer_name_tv.setVisibility(View.VISIBLE);
              if(mIsMark && !TextUtils.isEmpty(mKeyWord)){
                  holder.consumer_name_tv.setSpecifiedTextsColor(bookInfo.getLinkmanTel(),mKeyWord, Color.parseColor("#FF0000"));
              }else{
                  holder.consumer_name_tv.setText(bookInfo.getLinkmanTel());
              }

            }
        }else{
            holder.consumer_name_tv.setVisibility(View.VISIBLE);
            // Gender 0 appends 女士 and gender 1 appends 先生 to the name. Any other value shows the
            // name alone.
            if(bookInfo.getGender() == 0){
                if(mIsMark && !TextUtils.isEmpty(mKeyWord)){
                    holder.consumer_name_tv.setSpecifiedTextsColor(bookInfo.getLinkmanName()+"女士",mKeyWord,Color.parseColor("#FF0000"));
                }else{
                    holder.consumer_name_tv.setText(bookInfo.getLinkmanName()+"女士");
                }

            }else if(bookInfo.getGender() == 1){
                if(mIsMark && !TextUtils.isEmpty(mKeyWord)){
                    holder.consumer_name_tv.setSpecifiedTextsColor(bookInfo.getLinkmanName()+"先生",mKeyWord,Color.parseColor("#FF0000"));
                }else{
                    holder.consumer_name_tv.setText(bookInfo.getLinkmanName()+"先生");
                }
            }else{
                if(mIsMark && !TextUtils.isEmpty(mKeyWord)){
                    holder.consumer_name_tv.setSpecifiedTextsColor(bookInfo.getLinkmanName()+"",mKeyWord,Color.parseColor("#FF0000"));
                }else{
                    holder.consumer_name_tv.setText(bookInfo.getLinkmanName()+"");
                }
            }
            if(TextUtils.isEmpty(bookInfo.getLinkmanTel())){
                holder.consumer_tel_tv.setVisibility(View.GONE);
            }else{
                holder.consumer_tel_tv.setVisibility(View.VISIBLE);
                if(mIsMark  && !TextUtils.isEmpty(mKeyWord)){
                    holder.consumer_tel_tv.setSpecifiedTextsColor(bookInfo.getLinkmanTel(),mKeyWord,Color.parseColor("#FF0000"));
                }else{
                    holder.consumer_tel_tv.setText(bookInfo.getLinkmanTel());
                }
            }
        }
        // The time label is reset to grey here, and may be turned red below for a late status 0
        // order.
        holder.booking_time_tv.setText(DateUtils.getMealTime(bookInfo.getExpectedArriveTime()));
        holder.booking_time_tv.setTextColor(Color.parseColor("#969696"));
        // The party size is written only when it is zero or more; for example, 4 shows as 4位.
        if(bookInfo.getCount() >= 0){
            holder.consumer_num_tv.setText( bookInfo.getCount()+"位" );
        }

        // Table information appears only when the LoginValueUtils setting for telling tables apart
        // is on. With several arranged tables, only the first one is named and a suffix marks that
        // there are more.
        if(new LoginValueUtils().getIsDistinguishTable()){
            holder.booking_desk_tv.setVisibility(View.VISIBLE);
            if(bookInfo.getResources()!=null&&bookInfo.getResources().size()>0){
                BookDeskInfo deskInfo = bookInfo.getResources().get(0);
                String deskMsg = null;
                if(bookInfo.getResources().size()>1){
                    deskMsg = OrderHelpUtils.getDesk(deskInfo.getCategoryId(),deskInfo.getResourceNo())+"...等几桌";
                }else{
                    deskMsg = OrderHelpUtils.getDesk(deskInfo.getCategoryId(),deskInfo.getResourceNo());
                }

                holder.booking_desk_tv.setText("已安排桌位:"+deskMsg);
            }else
                holder.booking_desk_tv.setText("未安排桌位");
        }else{
            holder.booking_desk_tv.setVisibility(View.GONE);
        }


        // For status 0, once more than 30 minutes (30*60*1000 = 1,800,000 ms) have passed after
        // the expected arrival, the order is shown as overdue with no buttons. Before that it
        // shows as not arrived, with the cancel and arrive buttons. For an 18:00 booking, at 18:10
        // the buttons show and the time turns red; at 18:31 the order is overdue.
        if("0".equals(bookInfo.getReservedStatus())){ //预约单状态（0:预约成功未到餐厅，1:已到店，2:预约取消）5逾期未到
            holder.booking_status_tv.setTextColor(Color.parseColor("#FF4E38"));
            long curTime = System.currentTimeMillis();

            if(curTime>(DateUtils.getLongTime(bookInfo.getExpectedArriveTime())+30*60*1000)){
                holder.booking_status_tv.setText("逾期未到");
                holder.book_order_iv.setImageResource(R.mipmap.ico_book_not_to_time);
            }else{
                holder.action_layout.setVisibility(View.VISIBLE);
                holder.booking_status_tv.setText("未到店");
                holder.book_order_iv.setImageResource(R.mipmap.ico_book_not_arrived);
                // Once the expected time has passed, but still inside the 30-minute window, the
                // arrival time turns red.
                if(System.currentTimeMillis()>DateUtils.getLongTime(bookInfo.getExpectedArriveTime())){
                    holder.booking_time_tv.setTextColor(Color.parseColor("#FF4E38"));
                }
            }

        }else if("1".equals(bookInfo.getReservedStatus())){ //预约单状态（0:预约成功未到餐厅，1:已到店，2:预约取消）5逾期未到
            holder.book_order_iv.setImageResource(R.mipmap.ico_book_arrived);
            holder.booking_status_tv.setTextColor(Color.parseColor("#969696"));
            // An arrived order shows its actual start time. If there is none, the label becomes
            // INVISIBLE, so it still keeps its space in the row.
            if(TextUtils.isEmpty(bookInfo.getStartTime())){
                holder.booking_status_tv.setVisibility(View.INVISIBLE);
            }else{
                holder.booking_status_tv.setText(DateUtils.getMealTime(bookInfo.getStartTime())+"到店");
            }
        }else if("2".equals(bookInfo.getReservedStatus())){ //预约单状态（0:预约成功未到餐厅，1:已到店，2:预约取消）5逾期未到
            holder.book_order_iv.setImageResource(R.mipmap.ico_book_cancel);
            holder.booking_status_tv.setTextColor(Color.parseColor("#969696"));
            holder.booking_status_tv.setText("已取消");
        }else if("5".equals(bookInfo.getReservedStatus())){
            holder.booking_status_tv.setTextColor(Color.parseColor("#FF4E38"));
            holder.booking_status_tv.setText("逾期未到");
            holder.book_order_iv.setImageResource(R.mipmap.ico_book_not_to_time);
        }

        // The listeners are attached again on every bind, so they capture this row's position and
        // order rather than those of the row the view was recycled from.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if(onItemOnClickListener != null)
                  onItemOnClickListener.onclick(position,view);
            }
        });


        holder.cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cancelOrderListener != null)
                    cancelOrderListener.response(bookInfo.getOrderId());
            }
        });
        holder.arrive_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(arriveShopListener != null)
                    arriveShopListener.response(position);
            }
        });

        return convertView;
    }




    /**
     * Holds one row's views, which ButterKnife fills through the BookOrderHolder view binding.
     */
    public class BookOrderHolder{

        @BindView(R.id.book_order_iv)
        ImageView book_order_iv;
        @BindView(R.id.consumer_name_tv)
        MyTextView consumer_name_tv;
        @BindView(R.id.consumer_tel_tv)
        MyTextView consumer_tel_tv;
        @BindView(R.id.booking_time_tv)
        TextView booking_time_tv;
        @BindView(R.id.consumer_num_tv)
        TextView consumer_num_tv;
        @BindView(R.id.booking_desk_tv)
        TextView booking_desk_tv; //预约桌位
        @BindView(R.id.booking_status_tv)
        TextView booking_status_tv;
        @BindView(R.id.action_layout)
        LinearLayout action_layout;
        @BindView(R.id.cancel_tv)
        TextView cancel_tv;
        @BindView(R.id.arrive_tv)
        TextView arrive_tv;
        @BindView(R.id.item_layout)
        LinearLayout item_layout;


        /**
         * Binding must run on the freshly inflated row before getView touches any field.
         */
        public BookOrderHolder(View itemView){
            ButterKnife.bind(this,itemView);
        }
    }

}
