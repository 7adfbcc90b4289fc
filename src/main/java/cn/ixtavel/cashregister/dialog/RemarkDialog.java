/*
 * Edits a dish or order remark made of an optional serving label, taboo tags, free text and a
 * packing flag. The constructor first splits the existing remark into singleChoose and remarkList
 * with decomposition. initView then builds the tag groups from the locally stored remark
 * configuration, pre-selects the matching tags and removes matched pieces from remarkList. On
 * confirm, onClick rebuilds a remark string in the format decomposition reads. It either returns
 * that string through the callback or saves it to the order with DishOrderService.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.RemarkInfo;
import cn.ixtavel.cashregister.db.service.DishOrderService;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.listener.RemarkCallBackListener;
import cn.ixtavel.cashregister.utils.EntInfomationPreferenceUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.TagGroup;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RemarkDialog extends ShowInCenterDialog {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.cancel_dialog_iv)
    ImageView cancel_dialog_iv;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.btn_layout)
    LinearLayout bottom_layout;
    private TagGroup tagGroupServing;
    private TagGroup tagGrouptaboos;
    private TextView labelTv;
    private LinearLayout linear_note; //备注信息
    private EditText otherRemarkEt;
    private LinearLayout llProps;
    private TextView txtPackage;
    /**
     * Packing toggle. It is flipped by txtPackage clicks and starts as true when the existing
     * remark contains "打包".
     */
    private boolean isPackage = false;
    /**
     * Serving labels with their ids. onClick uses these to turn the selected label text back into
     * a servingId.
     */
    private List<RemarkInfo.RemarkLabelInfo> servingInfos = new ArrayList<>();
    /**
     * Pieces of the existing remark split on "|" or "、". initView removes each piece it maps to a
     * taboo tag or the packing flag, and a single leftover piece becomes the free-text note.
     */
    private List<String> remarkList = new ArrayList<>();
    private Context mContext;
    private String from;
    private RemarkCallBackListener returnRemarkListener;
    private String orderId;
    private String singleChoose;
    private List<String> taboos;
    private TextView sureTv;

    private List<String> httpTagList; //当前对话框弹出后，产生的所有请求的tag集合

    /**
     * @param from "1" 时显示上菜和忌口标签
     * @param orderId 为空时只回调备注，否则保存到订单
     * @param remark 已有备注
     */
    public RemarkDialog(Context context, String from,String orderId,  String remark, RemarkCallBackListener mRemarkListener) {
        // The steps run in a fixed order. The window feature is requested before setContentView,
        // ButterKnife binds after the layout exists, initBaseView uses the bound views, and
        // decomposition fills singleChoose and remarkList before initView reads them.
        super(context);
        this.mContext = context;
        this.from = from;
        this.orderId = orderId;
        this.returnRemarkListener = mRemarkListener;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_remark);
        ButterKnife.bind(this);
        initBaseView();

        decomposition(remark);
        initView();
    }

    private void initView() {
        linear_note = (LinearLayout) this.findViewById(R.id.linear_note);
        llProps = (LinearLayout) this.findViewById(R.id.ll_props);
        txtPackage = (TextView) this.findViewById(R.id.txt_package);
        txtPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPackage = !isPackage;

                if (isPackage) {
                    txtPackage.setBackgroundColor(Color.parseColor("#32b16c"));
                    txtPackage.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    txtPackage.setBackground(mContext.getResources().getDrawable(R.drawable.bg_frame_1dp));
                    txtPackage.setTextColor(Color.parseColor("#1f1f1f"));
                }
            }
        });
        otherRemarkEt = (EditText) this.findViewById(R.id.other_remark_et);

        // Clears the props container so the serving and taboo groups are added only once.
        llProps.removeAllViews();
        if ("1".equals(from)) {
            // The stored JSON supplies both the serving labels and the "|"-separated abstinence
            // string that is shown as taboo tags.
            String json = EntInfomationPreferenceUtils.getOrderRemarkfromLocal("order_remark");
            Gson gson = new Gson();
            //上菜信息
            RemarkInfo remarkInfo = gson.fromJson(json, RemarkInfo.class);
            List<RemarkInfo.RemarkLabelInfo> infos = remarkInfo.getServingList();

            List<String> serings = new ArrayList<>();
            // The serving group is built only when there are labels. With none, tagGroupServing
            // stays null and onClick sends an empty serving and an empty servingId.
            if (infos.size() > 0) {
                servingInfos = infos;
                for (RemarkInfo.RemarkLabelInfo info : infos) {
                    serings.add(info.getServingInfo());
                }

                View propsView = LayoutInflater.from(mContext).inflate(R.layout.props_layout_remark, null);
                ((TextView) propsView.findViewById(R.id.tag_parent)).setText("上菜");
                tagGroupServing = (TagGroup) propsView.findViewById(R.id.tag_children);
                tagGroupServing.setTags(serings);
                // The serving group is single-select and cancelable, so at most one serving label
                // goes into the remark.
                tagGroupServing.setMultiselect(false);
                tagGroupServing.setIsCancelable(true);
                tagGroupServing.setTag("上菜");
                // Pre-selects the label found before the first space of the existing remark, by
                // its position in the label list.
                if (!TextUtils.isEmpty(singleChoose)) {
                    tagGroupServing.setCheckTag(serings.indexOf(singleChoose));
                }

                llProps.addView(propsView);

            }

            //忌口信息
            taboos = new ArrayList<>();
            // The abstinence string is trimmed and split on "|". Each part becomes a multi-select
            // taboo tag.
            if (!TextUtils.isEmpty(remarkInfo.getAbstinence())) {


                for (String item : remarkInfo.getAbstinence().trim().split("\\|")) {

                    taboos.add(item);
                }

                View propsView = LayoutInflater.from(mContext).inflate(R.layout.props_layout_remark, null);
                ((TextView) propsView.findViewById(R.id.tag_parent)).setText("忌口");
                tagGrouptaboos = (TagGroup) propsView.findViewById(R.id.tag_children);
                tagGrouptaboos.setTags(taboos);
                tagGrouptaboos.setIsCancelable(true);
                tagGrouptaboos.setMultiselect(true);
                // Each taboo already present in the remark is checked and removed from remarkList,
                // so only unmatched pieces are left for the note and packing checks below.
                for (String taboo : taboos) {
                    if (remarkList.contains(taboo)) {
                        tagGrouptaboos.setMultiSelectCheckTag(taboo);
                        remarkList.remove(taboo);

                    }
                }
                tagGrouptaboos.setTag("忌口");

                llProps.addView(propsView);
                // The note is filled only when exactly one piece remains and it is not "无" or
                // "打包". For example, "辣、打包" with 辣 as a taboo leaves ["打包"], so the note stays
                // empty and the packing block below turns the toggle on.
                if (remarkList.size() == 1 && !remarkList.get(0).equals("无") && !remarkList.get(0).equals("打包")) { //多选时候
                    otherRemarkEt.setText(remarkList.get(0));
                }

            }

            linear_note.setVisibility(View.VISIBLE);

        } else {

            linear_note.setVisibility(View.VISIBLE);
        }

        // Runs for both values of from. It sets the packing look from the flag or the parsed
        // remark, then drops "打包" so it is not treated as note text.
        if (isPackage || remarkList.contains("打包")) {
            isPackage = true;
            txtPackage.setBackgroundColor(Color.parseColor("#32b16c"));
            txtPackage.setTextColor(Color.parseColor("#ffffff"));
            remarkList.remove("打包");
        } else {
            txtPackage.setBackground(mContext.getResources().getDrawable(R.drawable.bg_frame_1dp));
            txtPackage.setTextColor(Color.parseColor("#1f1f1f"));
        }
    }



    @OnClick({R.id.right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // Each part stays empty unless its group exists and has a selection, so missing
                // groups simply drop out of the remark.
                String serving = "";
                if (tagGroupServing != null){
                    if (!TextUtils.isEmpty(tagGroupServing.getCheckedTagsStr())){
                        serving = tagGroupServing.getCheckedTagsStr();
                    }
                }
                String taboos = "";
                if (tagGrouptaboos != null){
                    if (!TextUtils.isEmpty(tagGrouptaboos.getCheckedTagsStr())) {
                        taboos = tagGrouptaboos.getCheckedTagsStr();
                    }
                }
                String note = otherRemarkEt.getText().toString().trim();
                String note1 = "";
                String pack = isPackage ? "打包" : "";
                String servingId="";
                // Maps the selected serving text back to its id by exact match. If several labels
                // are equal, the last one wins. If nothing matches, servingId stays empty.
                for(RemarkInfo.RemarkLabelInfo info:servingInfos){
                    if(info.getServingInfo().equals(serving)){
                        servingId=info.getId();
                    }
                }
                // Separators are added only when a later part follows. Trace: serving "先上", taboo
                // "辣", note "少盐" and packing give "先上 辣、少盐、打包", which decomposition splits back at
                // the space and at each "、".
                if(!TextUtils.isEmpty(serving)) {
                    if(!TextUtils.isEmpty(taboos)||!TextUtils.isEmpty(note)||!TextUtils.isEmpty(pack))
                        serving += " ";
                }
                if(!TextUtils.isEmpty(taboos)) {
                    if(!TextUtils.isEmpty(note)||!TextUtils.isEmpty(pack))
                        taboos += "、";
                }
                // The note gets a trailing "、" only when packing follows it. Taboos already
                // received their separator above whenever a note or packing exists.
                if(!TextUtils.isEmpty(pack)) {
                    if(!TextUtils.isEmpty(note))
                        note1 = note + "、";
                }
                if(!TextUtils.isEmpty(note1))
                    note=note1;

                // With no orderId, the caller receives the full remark, the servingId and the
                // remark without the serving part, and the dialog closes at once.
                if(TextUtils.isEmpty(orderId)){
                    returnRemarkListener.callbackRemark(serving + taboos + note + pack,servingId,taboos+note+pack);
                    dismiss();
                }else {

                    if(TextUtils.isEmpty(orderId)){
                        UITools.Toast("当前单号已失效,保存失败！");
                        return;
                    }
                    // The saved remark leaves out the serving text, because the serving is sent
                    // separately as servingId.
                    final String remark= taboos+note+pack;
                    DishOrderService.SetValue(orderId, remark, servingId,new OnRequestListener() {
                        @Override
                        public void onRequest(boolean isRequestOk) {
                            if(isRequestOk) {
                                UITools.Toast("保存备注信息成功！");
                                // On success the callback gets three empty strings. The dialog
                                // closes whether the save succeeds or fails.
                                returnRemarkListener.callbackRemark("","","");
                            }else{
                                UITools.Toast("保存备注信息失败！");
                            }
                            dismiss();
                        }
                    });
                }

                break;
        }
    }

    public void initBaseView() {
        title_tv.setText("备注");
        left_tv.setVisibility(View.GONE);
        right_tv.setText("确定");
    }
    /**
     * Splits the remark recursively. Text before the first space becomes singleChoose, and the
     * rest is cut at "|" if present, otherwise at "、". For example, "先上 辣|咸" gives singleChoose
     * "先上" and remarkList ["辣","咸"]. An empty remark adds one empty piece.
     */
    public void decomposition(String remark){
        // With several spaces, each recursion overwrites singleChoose, so the text before the last
        // space is kept.
        if(remark.contains(" ")){
            singleChoose = remark.substring(0,remark.indexOf(" "));
            decomposition(remark.substring(remark.indexOf(" ")+1,remark.length()));
        }else{
            String temp;
            // "|" is checked before "、", so in "a、b|c" the piece "a、b" is added whole before "c".
            if(remark.contains("|")){
                temp=remark.substring(0,remark.indexOf("|"));
                remarkList.add(temp);
                decomposition(remark.substring(remark.indexOf("|")+1,remark.length()));
            }else if(remark.contains("、")){
                temp=remark.substring(0,remark.indexOf("、"));
                remarkList.add(temp);
                decomposition(remark.substring(remark.indexOf("、")+1,remark.length()));
            }else{
                temp=remark;
                remarkList.add(temp);
            }
        }
    }

    /**
     * Gets a new request tag from QNHttp, records it in httpTagList, which is created on first
     * use, and returns it for the caller to attach to a request.
     */
    public String getTagCanCancelRequest() {

        String tag = QNHttp.getHttpTag();
        if (httpTagList == null) {
            httpTagList = new ArrayList<>();
        }

        httpTagList.add(tag);
        return tag;
    }
}
