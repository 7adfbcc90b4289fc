/*
 * Lists companies by short name so the user can pick one, and marks the current choice with an
 * icon. The constructor marks each entry whose entId equals the one from LoginValueUtils. A tap
 * reports the position to MyOnItemClickListener, then moves the mark to every entry sharing the
 * tapped entId and redraws.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BossCompanyInfo;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import java.util.List;

public class ChooseEntAdapter extends BaseAdapter {

    private Context context;
    private List<BossCompanyInfo> userList;
    private MyOnItemClickListener onItemClickListener;
    private LoginValueUtils loginValueUtils;

    public ChooseEntAdapter(Context context, List<BossCompanyInfo> userList, MyOnItemClickListener onItemClickListener) {
        this.context = context;
        this.userList = userList;
        this.onItemClickListener = onItemClickListener;
        loginValueUtils = new LoginValueUtils();
        // Each entry's entId must be non-null because equals is called on it; entries that match
        // get the mark and all others lose it.
        if (userList != null && userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).getEntId().equals(loginValueUtils.getEntId())) {
                    userList.get(i).setIsBefore(true);
                } else {
                    userList.get(i).setIsBefore(false);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return userList == null ? 0 : userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Views are looked up once and kept in the holder, stored as the tag, so recycled rows
            // skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.ent_info_item, null);
            holder = new ViewHolder();
            holder.background = (QNRelativeLayout) convertView.findViewById(R.id.list_item);
            holder.userName = (TextView) convertView.findViewById(R.id.ent_name);
            holder.beforeChosenEnt = (ImageView) convertView.findViewById(R.id.before_ent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set visibility because a recycled row may still show the icon of another
        // entry.
        if (userList.get(position).isBefore()) {
            holder.beforeChosenEnt.setVisibility(View.VISIBLE);
        } else {
            holder.beforeChosenEnt.setVisibility(View.GONE);
        }
        holder.userName.setText(userList.get(position).getShortName());
        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the marks move, so at that moment the list still marks
                // the previous choice.
                onItemClickListener.onItemClick(position);
                // Marking by entId instead of by index marks every entry with that id; if rows 1
                // and 3 share an id, tapping row 1 marks both.
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).getEntId().equals(userList.get(position).getEntId())) {
                        userList.get(i).setIsBefore(true);
                    } else {
                        userList.get(i).setIsBefore(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Receives the tapped row position, not the BossCompanyInfo itself.
     */
    public static interface MyOnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder {
        QNRelativeLayout background;
        ImageView beforeChosenEnt;
        TextView userName;
    }

}
