/*
 * Collects a remark for a dish or order from tag groups, a packaging toggle and a free-text field.
 * It then either hands the assembled text back through a RemarkCallBackListener or saves it
 * against an order through DishOrderService. When from is "1", the constructor builds a serving
 * tag group from RemarkInfo JSON held in local preferences, and setView always adds the taboo tag
 * group after it. Clicks on the packaging toggle and the confirm button both arrive at
 * onViewClicked, which reads the shared isPackage flag and the checked tags of the groups.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.RemarkInfo;
import cn.ixtavel.cashregister.db.service.DishOrderService;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.listener.RemarkCallBackListener;
import cn.ixtavel.cashregister.utils.EntInfomationPreferenceUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.TagGroup;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DishRemarkPopup extends BasePopupWindow {

    @BindView(R.id.label_tv)
    TextView labelTv;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.txt_package)
    TextView txtPackage;
    @BindView(R.id.other_remark_et)
    EditText otherRemarkEt;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.line_buttom)
    View lineButtom;
    @BindView(R.id.ll_props)
    LinearLayout llProps;
    /*是否打包*/
    private boolean isPackage = false;
    private Context mContext;
    private String from;
    /**
     * Stays null unless from is "1" and the stored serving list is non-empty, so every read must
     * check for null.
     */
    private TagGroup tagGroupServing;
    /**
     * Created in setView, which the constructor always calls, so it is non-null once construction
     * finishes.
     */
    private TagGroup tagGrouptaboos;
    /**
     * Fixed labels for the taboo tag group; unlike the serving labels, they are not loaded from
     * preferences.
     */
    private String[] taboos = {"免葱", "免香菜", "免辣", "免蒜"};
    private RemarkCallBackListener returnRemarkListener;

    /**
     * Copy of the stored serving entries, used on confirm to map the checked serving text back to
     * its id.
     */
    private List<RemarkInfo.RemarkLabelInfo> servingInfos = new ArrayList<>();
    /**
     * Empty or null means the remark goes back through the callback; any other value means it is
     * saved to this order.
     */
    private String orderId;

    public DishRemarkPopup(Context context, int styleId, String from, String orderId,RemarkCallBackListener returnRemarkListener) {
        super(context, 0);
        this.mContext = context;
        this.from = from;
        this.orderId = orderId;
        this.returnRemarkListener = returnRemarkListener;
        // Uses the bound llProps, so the binding in initView has to have happened before this
        // line; clearing it leaves only the groups built below.
        llProps.removeAllViews();
        if ("1".equals(from)) {
            String orderRemark = EntInfomationPreferenceUtils.getOrderRemarkfromLocal("order_remark");
            Gson gson = new Gson();
            // Parses the locally stored JSON; the serving list taken from it is iterated directly.
            RemarkInfo remarkInfo = gson.fromJson(orderRemark, RemarkInfo.class);
            List<RemarkInfo.RemarkLabelInfo> infos = remarkInfo.getServingList();
            List<String> serings = new ArrayList<>();
            // An empty serving list adds no serving group and leaves tagGroupServing null.
            if (infos.size() > 0) {
                for (RemarkInfo.RemarkLabelInfo info : infos) {
                    serings.add(info.getServingInfo());
                }
                servingInfos.addAll(infos);
                View viewServing = LayoutInflater.from(mContext).inflate(R.layout.props_layout_remark, null);
                ((TextView) viewServing.findViewById(R.id.tag_parent)).setText("上菜");
                tagGroupServing = (TagGroup) viewServing.findViewById(R.id.tag_children);
                tagGroupServing.setTags(serings);
                // The view tag of the group is set to the same heading text shown above it.
                tagGroupServing.setTag("上菜");
                llProps.addView(viewServing);
            }
        }
        // Runs after the serving group is added, so the taboo group appears below it in llProps.
        setView();
    }

    @Override
    public int getContentId() {
        return R.layout.popup_dish_remark;
    }

    /**
     * Paints the packaging toggle to match isPackage and appends the taboo group; the toggle
     * branch of onViewClicked applies the same colours, so both places must change together.
     */
    private void setView() {
        if (isPackage) {
            txtPackage.setBackgroundColor(Color.parseColor("#32b16c"));
            txtPackage.setTextColor(Color.parseColor("#ffffff"));
        } else {
            txtPackage.setBackground(mContext.getResources().getDrawable(R.drawable.bg_frame_1dp));
            txtPackage.setTextColor(Color.parseColor("#1f1f1f"));
        }
        //口味 忌口参数
        View viewTaboos = LayoutInflater.from(mContext).inflate(R.layout.props_layout_remark, null);
        ((TextView) viewTaboos.findViewById(R.id.tag_parent)).setText("忌口");
        tagGrouptaboos = (TagGroup) viewTaboos.findViewById(R.id.tag_children);
        tagGrouptaboos.setTags(taboos);
        tagGrouptaboos.setTag("忌口");
        llProps.addView(viewTaboos);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this, view);
    }

    @Override
    public void showPopupWindow(View v) {
        if (!isShowing()) {
            showAtLocation(v, Gravity.RIGHT, 0, 0);
        }
    }

    @OnClick({R.id.txt_package, R.id.sure_tv})
    public void onViewClicked(View view) {
        String labelRemark = "";
        switch (view.getId()) {
            case R.id.txt_package:
                // Flips packaging and repaints at once; the flag is read again only on confirm.
                isPackage = !isPackage;
                if (isPackage) {
                    txtPackage.setBackgroundColor(Color.parseColor("#32b16c"));
                    txtPackage.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    txtPackage.setBackground(mContext.getResources().getDrawable(R.drawable.bg_frame_1dp));
                    txtPackage.setTextColor(Color.parseColor("#1f1f1f"));
                }
                break;
            case R.id.sure_tv:
                /*确定按钮*/
                String serving = "";
                // Checked serving tags count only when the serving group exists.
                if (tagGroupServing != null && !TextUtils.isEmpty(tagGroupServing.getCheckedTagsStr())) {
                    serving = tagGroupServing.getCheckedTagsStr();
                }
                String taboos = "";
                if (!TextUtils.isEmpty(tagGrouptaboos.getCheckedTagsStr())) {
                    taboos = tagGrouptaboos.getCheckedTagsStr();
                }
                // The note is trimmed and always travels as the third callback argument.
                String labelRemark1 = otherRemarkEt.getText().toString().trim();
                String labelRemark3 = "";
                String labelRemark2 = "";
                if (isPackage) {
                    // 是否包装
                    labelRemark2 = "打包";
                }
                //获取servingInfoId
                String servingInfoId = "";
                // Finds the id whose serving text equals the checked serving string exactly; with
                // no match the id stays empty, and if several entries share the text the last one
                // wins.
                for (RemarkInfo.RemarkLabelInfo info : servingInfos) {
                    if (info.getServingInfo().equals(serving)) {
                        servingInfoId = info.getId();
                    }
                }
                // Separators are added only when something follows. Example: serving S, taboo T,
                // note N, packaging on gives "S ", then "T、", then labelRemark3 "N、", so the
                // result is "S T、N、" followed by the packaging label.
                if (!TextUtils.isEmpty(serving) && (!TextUtils.isEmpty(taboos) || !TextUtils.isEmpty(labelRemark1) || !TextUtils.isEmpty(labelRemark2))) {
                    serving += " ";
                }
                if (!TextUtils.isEmpty(taboos) && (!TextUtils.isEmpty(labelRemark1) || !TextUtils.isEmpty(labelRemark2))) {
                    taboos += "、";
                }
                // The note enters labelRemark only here, when packaging is on; with packaging off
                // it reaches the caller only through the separate note argument.
                if (!TextUtils.isEmpty(labelRemark2) && !TextUtils.isEmpty(labelRemark1)) {
                    labelRemark3 = labelRemark1 + "、";
                }
                labelRemark = serving + taboos + labelRemark3 + labelRemark2;
                String not= labelRemark1;
                // Without an order id, the display text, serving id and note go to the caller
                // without any save.
                if (TextUtils.isEmpty(orderId)) {
                    returnRemarkListener.callbackRemark(labelRemark, servingInfoId, not);
                } else {
                    if (TextUtils.isEmpty(orderId)) {
                        UITools.Toast("当前单号已失效,保存失败！");
                        return;
                    }
                    // The saved text leaves out the serving text, which is sent as servingInfoId
                    // instead, and includes the note even when packaging is off.
                    String finalLabelRemark = taboos + (TextUtils.isEmpty(labelRemark3) ? not : labelRemark3) + labelRemark2;
                    DishOrderService.SetValue(orderId, finalLabelRemark, servingInfoId, new OnRequestListener() {
                        @Override
                        public void onRequest(boolean isRequestOk) {
                            if (isRequestOk) {
                                UITools.Toast("保存备注信息成功！");
                                // After a successful save the caller receives empty values rather
                                // than the saved remark.
                                returnRemarkListener.callbackRemark("", "", "");
                            } else {
                                UITools.Toast("保存备注信息失败！");
                            }
                        }

                    });
                }
                // Dismisses at once in both paths; the save result arrives later through the
                // listener as a toast and, on success, a callback.
                this.dismiss();
                break;
        }
    }
}
