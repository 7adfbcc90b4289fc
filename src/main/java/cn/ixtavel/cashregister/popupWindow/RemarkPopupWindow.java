/*
 * Lets the user build a dish remark from tag chips and free text. initView binds the views and
 * requests the tag list; a non-empty response fills a three-column grid whose adapter tracks a
 * selected flag for each tag. On confirm, the selected tags in list order and the typed text are
 * joined into one string and passed to the listener set by setListener, and the window closes.
 * With nothing selected or typed, a toast is shown and the window stays open. Close dismisses
 * without reporting.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.List;

/**
 * description:菜品备注
 */

public class RemarkPopupWindow extends BasePopupWindow {

    @BindView(R.id.remark_label_rv)
    RecyclerView remark_label_rv;
    @BindView(R.id.other_remark_et)
    EditText other_remark_et;

    private Context context;
    /**
     * Same list the adapter holds, so indexes in the adapter's selection array map straight to
     * these strings.
     */
    private List<String> tags;
    private TagAdapter adapter;
    private CommonListener<String> listener;
    /**
     * Rebuilt on each confirm, so an earlier confirm leaves nothing behind.
     */
    private StringBuffer remark;

    public RemarkPopupWindow(Context context, int style) {
        super(context, style);
        this.context = context;
        setBackgroundDrawable(new BitmapDrawable());
        // Focusable lets the remark field take keyboard input. The pan mode moves the window so
        // the focused field stays visible above the keyboard.
        setFocusable(true);
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getContentId() {
        return R.layout.popup_remark;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before the request, whose callback writes to remark_label_rv.
        ButterKnife.bind(this, view);
        BookingHttpRequest.getRemarkTag(new CommonListener<List<String>>() {
            @Override
            public void response(List<String> list) {
                // On a null or empty list no adapter is made, so the grid stays empty and confirm
                // can use only typed text.
                if (list != null && list.size() > 0) {
                    tags = list;
                    adapter = new TagAdapter(list, context);
                    // setTags sizes the selection array to the list and starts every entry
                    // unselected.
                    adapter.setTags(list);
                    remark_label_rv.setAdapter(adapter);
                    remark_label_rv.setLayoutManager(new GridLayoutManager(context, 3));
                }
            }
        }, getTagCanCancelRequest());
    }

    @Override
    public void showPopupWindow(View v) {
        if (!isShowing()) {
            showAtLocation(v, Gravity.LEFT, 0, 0);
            // Focus moves to the remark field after showing so typing can start at once.
            other_remark_et.requestFocus();
        }
    }

    public void setListener(CommonListener<String> listener) {
        this.listener = listener;
    }

    @OnClick({R.id.img_close, R.id.sure_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                // Close reports nothing and falls through to the dismiss below.
                break;
            case R.id.sure_tv:
                // no adapter when the tag request failed or returned nothing
                Boolean[] selectTags = adapter == null ? null : adapter.getSelecTags();
                remark = new StringBuffer();
                // Each selected tag is appended with a trailing "、" in list order; for example,
                // tags A, B, C with A and C selected give "A、C、".
                if (selectTags != null && tags != null) {
                    for (int i = 0; i < selectTags.length; i++) {
                        if (selectTags[i]) {
                            remark.append(tags.get(i) + "、");
                        }
                    }
                }
                if (!TextUtils.isEmpty(other_remark_et.getText().toString()) || !TextUtils.isEmpty(remark)) {
                    String tempRemark;
                    // With only tags chosen, the trailing separator is cut, so "A、C、" becomes
                    // "A、C".
                    if (TextUtils.isEmpty(other_remark_et.getText().toString())) {
                        tempRemark = remark.substring(0, remark.length() - 1);
                    } else if (TextUtils.isEmpty(remark)) {
                        tempRemark = other_remark_et.getText().toString();
                    } else {
                        // With both tags and text, the trailing separator joins the tags to the
                        // text, so "A、C、" plus "x" gives "A、C、x".
                        remark.append(other_remark_et.getText().toString());
                        tempRemark = remark.toString();
                    }
                    // With no listener, the remark is dropped but the window still closes.
                    if (listener != null) {
                        listener.response(tempRemark);
                    }
                } else {
                    UITools.Toast("请选择或输入备注");
                    // Returns before dismiss so the user can still pick a tag or type.
                    return;
                }
                break;
        }
        dismiss();
    }

    class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> {
        private List<String> tags;
        private Context context;
        /**
         * One flag per tag, all false after setTags. Taps toggle the flags and confirm reads them.
         */
        private Boolean[] selecTags;

        public TagAdapter(List<String> tags, Context context) {
            this.tags = tags;
            this.context = context;
        }

        public void setTags(List<String> list) {
            this.tags = list;
            selecTags = new Boolean[list.size()];
            for (int i = 0; i < selecTags.length; i++) {
                selecTags[i] = false;
            }
        }

        public Boolean[] getSelecTags() {
            return selecTags;
        }

        @Override
        public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false);
            TagHolder holder = new TagHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final TagHolder holder, final int position) {
            final String s = tags.get(position);
            holder.tag_tv.setText(s);
            // Colors are applied only when the array covers this position; otherwise the item
            // keeps its look from the layout.
            if (selecTags != null && selecTags.length >= position + 1) {
                if (selecTags[position]) {
                    holder.tag_tv.setBackgroundColor(Color.parseColor("#29b26a"));
                    holder.tag_tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.tag_tv.setTextColor(context.getResources().getColor(R.color.bg_86));
                    holder.tag_tv.setBackgroundResource(R.drawable.bg_frame_1dp);
                }
            }
            // The listener captures the bind-time position, toggles that flag and recolors the
            // chip at once without notifying the adapter.
            holder.tag_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selecTags[position] = !selecTags[position];
                    if (selecTags[position]) {
                        holder.tag_tv.setBackgroundColor(Color.parseColor("#29b26a"));
                        holder.tag_tv.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        holder.tag_tv.setTextColor(context.getResources().getColor(R.color.bg_86));
                        holder.tag_tv.setBackgroundResource(R.drawable.bg_frame_1dp);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows no items.
            return tags == null ? 0 : tags.size();
        }

        //  ViewHolder
        class TagHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tag_tv)
            TextView tag_tv;

            public TagHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
