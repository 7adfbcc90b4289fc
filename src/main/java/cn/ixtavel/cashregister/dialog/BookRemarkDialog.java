/*
 * Lets the user pick remark tags from a three-column grid, type free text, or both, then passes
 * the combined remark to a listener. The constructor sets the layout, binds views and starts a
 * remark-tag request. The request's response builds the TagAdapter, and onClick later reads the
 * adapter's per-tag selection flags by index against the same tags list. Until a non-null response
 * arrives, httpTag stays set so dismiss can cancel the pending request. Confirming with nothing
 * chosen or typed shows a toast and keeps the dialog open.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.ArrayList;
import java.util.List;

public class BookRemarkDialog extends ShowInCenterDialog {

    @BindView(R.id.remark_label_rv)
    RecyclerView remark_label_rv;
    @BindView(R.id.other_remark_et)
    EditText other_remark_et;
    private CommonListener<String> listener;
    private TagAdapter adapter;
    private List<String> tags;
    private StringBuffer remark;
    private Context context;
    /**
     * Request tag for the remark-tag call. It is cleared once a response with a list arrives, so
     * dismiss only cancels a request that is still outstanding.
     */
    private String httpTag = QNHttp.getHttpTag();

    public BookRemarkDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_book_remark);
        this.context = context;
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        BookingHttpRequest.getRemarkTag(new CommonListener<List<String>>() {
            @Override
            public void response(List<String> strings) {
                // A null list leaves the grid empty and httpTag set. An empty list falls back to
                // two fixed default tags.
                if (strings != null) {
                    httpTag = null;
                    if (strings != null && strings.size() > 0) {
                        tags = strings;
                    } else {
                        tags = new ArrayList<>();
                        tags.add("老人");
                        tags.add("小孩");
                    }

                    adapter = new TagAdapter(tags, context);
                    // setTags, not the constructor, allocates the selection flags, one false entry
                    // per tag, so it must run before the adapter is used.
                    adapter.setTags(tags);
                    remark_label_rv.setAdapter(adapter);
                    remark_label_rv.setLayoutManager(new GridLayoutManager(context, 3));
                }

            }
        }, httpTag);
    }

    public void setListener(CommonListener<String> listener) {
        this.listener = listener;
    }

    @OnClick({R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_tv:
                // tags may not have loaded yet
                Boolean[] select = adapter == null ? null : adapter.getSelecTags();
                // Each selected tag is appended followed by a one-character separator, so tags [A,
                // B, C] with B and C selected give B, separator, C, separator.
                remark = new StringBuffer();
                if (select != null && tags != null) {
                    for (int i = 0; i < select.length; i++) {
                        if (select[i]) {
                            remark.append(tags.get(i) + "、");
                        }
                    }
                }
                if (!TextUtils.isEmpty(other_remark_et.getText().toString()) || !TextUtils.isEmpty(remark)) {
                    String tempRemark;
                    // With no typed text, the last character, the trailing separator, is cut off.
                    // With both present, the typed text is appended straight after it, so that
                    // separator joins the tags to the note.
                    if (TextUtils.isEmpty(other_remark_et.getText().toString())) {
                        tempRemark = remark.substring(0, remark.length() - 1);
                    } else if (TextUtils.isEmpty(remark)) {
                        tempRemark = other_remark_et.getText().toString();
                    } else {
                        remark.append(other_remark_et.getText().toString());
                        tempRemark = remark.toString();
                    }

                    if (listener != null) {
                        listener.response(tempRemark);
                    }
                } else {
                    // Returning here skips the dismiss below, leaving the dialog open for another
                    // try.
                    UITools.Toast("请选择或输入备注");
                    return;
                }
                break;
        }
        // Dismissing also cancels the tag request if it is still pending.
        dismiss();
    }

    @Override
    public void dismiss() {
        // A null httpTag means a list response already arrived, so there is nothing to cancel.
        if (httpTag != null) {
            QNHttp.cancelHttp(httpTag);
        }
        super.dismiss();

    }

    /**
     * Grid adapter showing one toggleable label per tag. selecTags[i] records whether tags.get(i)
     * is chosen, and the dialog reads that array directly.
     */
    class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> {

        private List<String> tags;
        private Context context;
        private Boolean[] selecTags;

        public TagAdapter(List<String> tags, Context context) {
            this.tags = tags;
            this.context = context;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
            selecTags = new Boolean[tags.size()];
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
            return new TagHolder(view);
        }

        @Override
        public void onBindViewHolder(final TagHolder holder, final int position) {
            String tag = tags.get(position);
            holder.tag_tv.setText(tag);
            // The length check keeps a position beyond the flags array from being styled, so such
            // a view keeps whatever look it had before.
            if (selecTags != null && selecTags.length >= (position + 1)) {
                if (selecTags[position]) {
                    holder.tag_tv.setBackgroundResource(R.drawable.bg_choose_remark_green);
                    holder.tag_tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.tag_tv.setTextColor(context.getResources().getColor(R.color.bg_86));
                    holder.tag_tv.setBackgroundResource(R.drawable.bg_frame_1dp);
                }
            }

            // The listener toggles the flag for the position captured at bind time and restyles
            // the view at once, without notifying the adapter.
            holder.tag_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selecTags[position] = !selecTags[position];
                    if (selecTags[position]) {
                        holder.tag_tv.setBackgroundResource(R.drawable.bg_choose_remark_green);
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
            // Reports zero rows while tags is unset.
            return tags == null ? 0 : tags.size();
        }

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
