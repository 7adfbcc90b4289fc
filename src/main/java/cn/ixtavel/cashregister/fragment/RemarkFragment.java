/*
 * Shows an editor for the remark on an order or dish and returns the result either through a
 * callback or by saving it against an order. initData splits the incoming remark string into one
 * serving choice and a list of other pieces. When the screen is opened with "1", it builds a
 * single-select serving tag group and a multi-select tag group from JSON stored on the device,
 * then checks the tags that match the parsed pieces. Pieces that remain can fill the free-text
 * note. The packing chip toggles the isPackage flag. On confirm, sure() joins serving, taboos,
 * note and packing into one string and passes it to the RemarkCallBackListener when there is no
 * order id, or sends it to DishOrderService.SetValue when there is one. Hosts set the listeners
 * after getInstance and before the user confirms.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.RemarkInfo;
import cn.ixtavel.cashregister.db.service.DishOrderService;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.listener.RemarkCallBackListener;
import cn.ixtavel.cashregister.utils.EntInfomationPreferenceUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.TagGroup;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RemarkFragment extends BaseFragment {
    /**
     * getInstance writes the literal keys "order_id", "from" and "remark", which match these
     * constants; initData reads them back through the constants.
     */
    public static final String ORDER_ID = "order_id";
    public static final String FROM = "from";
    public static final String REMARK = "remark";
    @BindView(R.id.ll_props)
    QNLinearLayout llProps;
    @BindView(R.id.txt_package)
    TextView txtPackage;
    @BindView(R.id.other_remark_et)
    EditText otherRemarkEt;
    @BindView(R.id.linear_note)
    QNLinearLayout linear_note;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbind;
    private String orderId;
    private String from;
    /**
     * Filled by decomposition; initData removes each piece it shows as a tag or chip, so only
     * unmatched text is left.
     */
    private List<String> remarkList = new ArrayList<>();
    private boolean isPackage = false;
    private List<String> taboos;
    private TagGroup tagGroupServing;
    private TagGroup tagGrouptaboos;
    /**
     * Holds the text before the first space of the incoming remark, or the whole last piece when
     * there is no space; it is matched against the serving labels.
     */
    private String singleChoose;
    /**
     * Starts empty, so the lookup loop in sure() simply finds no serving id when no serving list
     * was loaded.
     */
    private List<RemarkInfo.RemarkLabelInfo> servingInfos = new ArrayList<>();

    public static RemarkFragment getInstance(String from, String orderid, String remark) {
        RemarkFragment fragment = new RemarkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("order_id", orderid);
        bundle.putString("remark", remark);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initData runs, because it writes to llProps, txtPackage,
        // otherRemarkEt and linear_note.
        View view = inflater.inflate(R.layout.fragment_remark, container, false);
        unbind = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    public void setRemarkListener(RemarkCallBackListener remarkListener) {
        this.returnRemarkListener = remarkListener;
    }

    private RemarkCallBackListener returnRemarkListener;

    private void initView() {

    }

    /**
     * Requires arguments from getInstance, with a non-null remark, because decomposition calls
     * contains on it directly.
     */
    private void initData() {
        orderId = getArguments().getString(ORDER_ID);
        from = getArguments().getString(FROM);
        decomposition(getArguments().getString(REMARK));
        llProps.removeAllViews();

        // isPackage is still false here, so this test depends only on whether the parsed remark
        // held the packing token "打包".
        if (!isPackage && !remarkList.contains("打包")) {

            txtPackage.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_frame_1dp));
            txtPackage.setTextColor(Color.parseColor("#1f1f1f"));
        } else {
            isPackage = true;
            txtPackage.setBackgroundColor(Color.parseColor("#32b16c"));
            txtPackage.setTextColor(Color.parseColor("#ffffff"));
            // Removes one occurrence of the token, so it is not treated as leftover text for the
            // note field.
            remarkList.remove("打包");
        }

        // Only when the screen was opened with "1" are the tag groups built; with no stored
        // "order_remark" JSON the method returns early, and linear_note keeps its visibility from
        // the layout.
        if ("1".equals(from)) {
            String json = EntInfomationPreferenceUtils.getOrderRemarkfromLocal("order_remark");
            if (TextUtils.isEmpty(json)) return;
            Gson gson = new Gson();
            RemarkInfo remarkInfo = gson.fromJson(json, RemarkInfo.class);
            List<RemarkInfo.RemarkLabelInfo> infos = remarkInfo.getServingList();
            List<String> serings = new ArrayList<>();

            if (infos.size() > 0) {
                // Kept so sure() can turn the chosen serving label back into its id.
                servingInfos = infos;
                for (RemarkInfo.RemarkLabelInfo info : infos) {
                    serings.add(info.getServingInfo());
                }

                View propsView = LayoutInflater.from(mActivity).inflate(R.layout.props_layout_remark, null);
                TextView tagParent = propsView.findViewById(R.id.tag_parent);
                tagParent.setText("上菜");
                tagGroupServing = propsView.findViewById(R.id.tag_children);
                tagGroupServing.setTags(serings);
                tagGroupServing.setTag("上菜");
                tagGroupServing.setIsCancelable(true);
                tagGroupServing.setMultiselect(false);//单选
                // The stored choice is checked only if it is one of the serving labels; it is then
                // removed from remarkList, so it cannot also land in the note field.
                if (!TextUtils.isEmpty(singleChoose) && serings.contains(singleChoose)) {
                    tagGroupServing.setCheckTag(serings.indexOf(singleChoose));
                    remarkList.remove(singleChoose);
                }

                llProps.addView(propsView);
            }


            taboos = new ArrayList<>();
            if (!TextUtils.isEmpty(remarkInfo.getAbstinence())) {
                // Only the whole abstinence string is trimmed, and pieces are split on "|", so
                // "a|b" gives the tags [a, b] and spaces inside a piece stay.
                for (String str : remarkInfo.getAbstinence().trim().split("\\|")) {
                    taboos.add(str);
                }
                View propsView = LayoutInflater.from(mActivity).inflate(R.layout.props_layout_remark, null);
                TextView tagParent = propsView.findViewById(R.id.tag_parent);
                tagParent.setText("忌口");
                tagGrouptaboos = propsView.findViewById(R.id.tag_children);
                tagGrouptaboos.setTags(taboos);
                tagGrouptaboos.setIsCancelable(true);
                tagGrouptaboos.setMultiselect(true);//多选

                // Each taboo found among the parsed pieces is checked in the group and removed
                // from remarkList.
                for (String taboo : taboos) {

                    if (remarkList.contains(taboo)) {
                        tagGrouptaboos.setMultiSelectCheckTag(taboo);
                        remarkList.remove(taboo);
                    }
                }
                tagGrouptaboos.setTag("忌口");

                llProps.addView(propsView);

                // A leftover piece fills the note field only when exactly one remains and it is
                // not "无". For example, "S A|note", where A is a taboo, parses to [A, note];
                // removing A leaves [note].
                if (remarkList.size() == 1&&!remarkList.get(0).equals("无")) {
                    otherRemarkEt.setText(remarkList.get(0));
                }
            }
            linear_note.setVisibility(View.VISIBLE);
        }else {
            linear_note.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {

    }


    @OnClick({R.id.tv_left, R.id.tv_right, R.id.txt_package})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
                break;
            case R.id.tv_right:
                sure();
                break;
            case R.id.txt_package:
                // Uses the same styling as initData, so the chip's look always matches isPackage.
                isPackage = !isPackage;
                if (isPackage) {
                    txtPackage.setBackgroundColor(Color.parseColor("#32b16c"));
                    txtPackage.setTextColor(Color.parseColor("#ffffff"));
                } else {

                    txtPackage.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_frame_1dp));
                    txtPackage.setTextColor(Color.parseColor("#1f1f1f"));
                }
                break;
        }
    }

    /**
     * With serving "S", taboos T, note "n" and packing on, the display string becomes "S T、n、打包",
     * and the third callback argument drops the serving part: "T、n、打包".
     */
    private void sure() {
        String serving = "";
        if (tagGroupServing != null) {
            serving = !TextUtils.isEmpty(tagGroupServing.getCheckedTagsStr()) ? tagGroupServing.getCheckedTagsStr() : "";
        }
        String taboos = "";
        if (tagGrouptaboos != null) {
            taboos = !TextUtils.isEmpty(tagGrouptaboos.getCheckedTagsStr()) ? tagGrouptaboos.getCheckedTagsStr() : "";
        }
        String note = otherRemarkEt.getText().toString().trim();
        String pack = isPackage ? "打包" : "";
        String servingId = "";
        // The label is compared before a space is added to serving, so the raw label matches; if
        // several entries share a label, the last one sets the id.
        for (RemarkInfo.RemarkLabelInfo info : servingInfos) {
            if (info.getServingInfo().equals(serving)) {
                servingId = info.getId();
            }
        }

        // Separators are added only when some later part is non-empty, so no trailing space or "、"
        // remains.
        if (!TextUtils.isEmpty(serving) && (!TextUtils.isEmpty(taboos)||!TextUtils.isEmpty(note)||!TextUtils.isEmpty(pack))) {
            serving = serving + " ";
        }

        if (!TextUtils.isEmpty(taboos) && (!TextUtils.isEmpty(note)||!TextUtils.isEmpty(pack))) {
            taboos = taboos + "、";
        }
        if (!TextUtils.isEmpty(pack) && !TextUtils.isEmpty(note)) {
            note = note + "、";
        }

        // Without an order id nothing is saved here; the caller receives the display text, the
        // serving id and the remark without serving.
        if (TextUtils.isEmpty(orderId)) {
            if (returnRemarkListener != null) {
                returnRemarkListener.callbackRemark(serving + taboos +note+ pack, servingId, taboos +note +pack);
            }
        } else {
            if (TextUtils.isEmpty(orderId)) {
                UITools.Toast("当前单号已失效,保存失败！");
                return;
            }
            // The saved note excludes the serving label, which is sent separately as servingId.
            String noteAll = taboos + note + pack;
            DishOrderService.SetValue(orderId, noteAll, servingId, new OnRequestListener() {
                @Override
                public void onRequest(boolean isRequestOk) {
                    if (isRequestOk) {
                        UITools.Toast("保存备注信息成功！");
                        if (returnRemarkListener != null) {
                            // On success the callback gets three empty strings, which tells the
                            // host the remark was saved on the order, not returned.
                            returnRemarkListener.callbackRemark("", "", "");
                        }
                    } else {
                        UITools.Toast("保存备注信息失败！");
                    }
                }
            });

        }

    }

    /**
     * Splits on a space first, then "|", then "、", each time searching the whole remaining text.
     * Text before the first space becomes singleChoose, unless a "|" or "、" comes before that
     * space; later spaces stay in the text. For "A B|C、D", singleChoose is "A" and remarkList
     * is [B, C, D]. With no space at all, the last piece also becomes singleChoose: "X" gives
     * singleChoose "X" and the list [X].
     */
    private void decomposition(String remark) {
        // Each call consumes text up to one separator and recurses on the rest; the space branch
        // runs only while singleChoose is empty, so it applies at most once.
        if (TextUtils.isEmpty(singleChoose) && remark.contains(" ")
                && !remark.substring(0, remark.indexOf(" ")).contains("|")
                && !remark.substring(0, remark.indexOf(" ")).contains("、")) {
            singleChoose = remark.substring(0, remark.indexOf(" "));
            decomposition(remark.substring(remark.indexOf(" ") + 1, remark.length()));
        } else if (remark.contains("|")) {
            String temp = remark.substring(0, remark.indexOf("|"));
            remarkList.add(temp);
            decomposition(remark.substring(remark.indexOf("|") + 1, remark.length()));
        } else if (remark.contains("、")) {
            String temp = remark.substring(0, remark.indexOf("、"));
            remarkList.add(temp);
            decomposition(remark.substring(remark.indexOf("、") + 1, remark.length()));
        } else {
            if (TextUtils.isEmpty(singleChoose)) singleChoose = remark;
            remarkList.add(remark);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown; calling unbind a second time would throw.
        unbind.unbind();
    }

    /**
     * Reuses FoodBackFragment's listener type; tv_left calls it only when it has been set.
     */
    private FoodBackFragment.CancelListener mCancelListener = null;

    public void setCancelListener(FoodBackFragment.CancelListener listener) {
        mCancelListener = listener;
    }
}
