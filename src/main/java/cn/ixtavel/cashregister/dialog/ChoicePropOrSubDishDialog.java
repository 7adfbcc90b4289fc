/*
 * Shows a dialog anchored to the right edge where a dish's attribute values and side items
 * (garnish) are picked, with the running price on the confirm button, and then adds the result to
 * the shared cart or passes it to an edit listener. The constructor splits the dish's attribute
 * groups into price-affecting main groups and extra groups and builds one TagGroup row for each
 * group. For special-price groups it also turns every priced combination into a rule map that
 * later controls which tags stay enabled. Each tag tap updates mainOptions or extraOptions, may
 * recompute the disabled tags, and reruns calculatePrice. When the bottom bar is hidden, a tap
 * commits as soon as every row has a value. A commit goes through buildPropComboStr and then
 * submit, which builds a new MenuDishBean, merges it into GlobalContext.shopping_cart_list or adds
 * it, and dismisses the dialog.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.ChoiceSubDishAdapter;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.MenuAttrPriceBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OtherCoupon;
import cn.ixtavel.cashregister.bean.PropsBean;
import cn.ixtavel.cashregister.listener.CommonUpdateListener;
import cn.ixtavel.cashregister.listener.OnEditDishListener;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.NoScrollListView;
import cn.ixtavel.cashregister.view.TagGroup;

import com.google.gson.Gson;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The constructor, the tag listeners, the garnish adapter callback and submit all read and write
 * the same option maps and combo buffers, so the order in which the constructor fills them
 * matters.
 */
public class ChoicePropOrSubDishDialog extends Dialog {

    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_prop)
    TextView txtProp;
    @BindView(R.id.line_top)
    View lineTop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_props)
    LinearLayout llProps;
    @BindView(R.id.sub_dish_list)
    NoScrollListView subDishList;
    @BindView(R.id.sub_dish_ll)
    LinearLayout subDishLl;
    @BindView(R.id.line_divider)
    View lineDivider;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.line_buttom)
    View lineButtom;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.sc_content)
    ScrollView scContent;
    /**
     * Rebuilt from scratch on each submit; this is the object that goes into the cart or to the
     * edit listener.
     */
    private MenuDishBean info;
    private boolean isSpecialDish;
    /**
     * Main combo key that calculatePrice rebuilds on every call and then looks up in attrPriceMap;
     * it starts with the auto-selected main values.
     */
    StringBuffer sb = new StringBuffer();//组合
    /**
     * Extra combo that calculatePrice rebuilds; submit reads it, with any trailing pipe removed,
     * as the extra combo.
     */
    StringBuffer extraSb = new StringBuffer();//附加组合
    /**
     * Holds the auto-selected main values set by the constructor; calculatePrice puts them in
     * front of sb each time it runs.
     */
    StringBuffer main = new StringBuffer();//主属性组合
    StringBuffer extra = new StringBuffer();//附加组合
    /**
     * Garnish subtotal, price times count for each garnish, computed in the same integer units as
     * the price strings; it is reset at the start of each calculatePrice.
     */
    int totalPrice = 0;
    private String[] dealDishType = null;
    /**
     * Main combo that submit uses as its price key; in a special group only the constructor fills
     * it, otherwise buildPropComboStr rebuilds it.
     */
    private StringBuffer mainSb = new StringBuffer();
    /**
     * Maps a group name to its single-select TagGroup; findNeedDisableTags enables or disables
     * tags only through this map.
     */
    private Map<String, TagGroup> mAttachViews = new HashMap<>();
    /**
     * One map per special-price combination, from group name to the set of values that combination
     * allows; multi-select groups are left out.
     */
    private List<Map<String, Set<String>>> mExistDiscountDishs = new ArrayList<Map<String, Set<String>>>();
    /**
     * Maps a main group name to its chosen value; when a saved JSON combo exists it is filled from
     * that JSON before any row is built.
     */
    private Map<String, String> mainOptions = new HashMap<String, String>();// 备选框选项的值
    /**
     * Maps an extra group name to its chosen value; for multi-select groups the value is whatever
     * string the TagGroup passes to its click listener.
     */
    private Map<String, String> extraOptions = new HashMap<String, String>();// 不影响价格的备选框选项
    /**
     * Counts per dish passed to OrderHelpUtils.isOverMaxNumAndCanUsed; submit passes null instead
     * when this map is null or empty.
     */
    private Map<String, Integer> dishCountMap = new HashMap<>();
    private List<OtherCoupon> otherCoupons = new ArrayList<>();//优惠券
    /**
     * When true, calculatePrice skips the special-dish price branch and submit skips the
     * sale-limit check.
     */
    private boolean isAddSuit = false;
    private int from = 0;// 从点击添加菜品按钮进来
    /**
     * Price of the dish without garnish, chosen by calculatePrice from the present price,
     * attrPriceMap, the lowest price or the plain price.
     */
    private int basePrice = 0;//基础价格
    /**
     * Set when a saved combo JSON is found; while it is true, taps on extra tags do not recompute
     * disabled tags.
     */
    private boolean isEdit = false;
    private Context mContext;
    private MenuDishBean menuDishBean;
    private CommonUpdateListener iupdateDishNumListener;
    /**
     * True when a new dish is being added to the cart, false when an existing entry is being
     * edited; it selects the merge path or the listener path in submit.
     */
    private boolean newChoiceDish;
    private boolean isSpecialGroup;//是否是特价组
    /**
     * Smallest price in sAttrPriceMap, filled only in the constructor.
     */
    private int lowestSpecialPrice = 0;
    /**
     * Snapshot of the current non-empty single-select choices, rebuilt by buildSelectPropValueMap
     * before each disabling pass.
     */
    private Map<String, String> mSelectPropValue = new HashMap<>();
    /**
     * Group name to the values to grey out, derived from mNeedAbleMap on each pass.
     */
    private Map<String, Set<String>> mNeedDisableMap = new HashMap<>();
    /**
     * Group name to the values the rules still allow, collected by findAbleRestTags and
     * findAbleSelectedTags.
     */
    private Map<String, Set<String>> mNeedAbleMap = new HashMap<>();
    /**
     * Names of the groups that got a tag row; commitDishByTag compares its size with the number of
     * chosen values.
     */
    private List<String> groups;
    /**
     * Overwritten for each row that is inflated, so after construction it refers to the last row.
     */
    private TextView propName;
    private TextView propHintTv;
    /** 对话框宽度 */
    private int mWith;
    /** 主属性组列表（影响价格） */
    private List<String> mainGroups;
    // 所有非主属组列表
    private List<String> extraGroups;
    // 单选组
    private List<String> singleSelectGroups;
    // 多选组
    private List<String> multiSelectGroups;
    // 标签列表
    private List<String> children;
    /**
     * Groups that are turned into rows: the special attributes in a special group, otherwise the
     * normal ones.
     */
    private Map<String, PropsBean> attributes;//特价组为特殊属性，普通组为普通属性
    /**
     * Maps a main combo string such as "L|Hot" to a price string.
     */
    private Map<String, String> attrPriceMap;
    String attrCombo;
    String extraAttrCombo;
    /**
     * Normal attributes; the rule building and the disabling pass read their multiSelect flag even
     * in a special group.
     */
    private Map<String, PropsBean> mAttributes;
    private Map<String, PropsBean> mSAttributes;
    private Map<String, MenuAttrPriceBean> mSAttrPriceMap;
    /**
     * The same list object as menuDishBean's garnish, so count changes made by the adapter are
     * seen by calculatePrice and submit.
     */
    private List<MenuDishBean> garnish;
    private ChoiceSubDishAdapter choiceSubDishAdapter;

    /**
     * Builds all views and state at once; with no attributes and no garnish, only the name and the
     * base price are shown.
     */
    public ChoicePropOrSubDishDialog(Context context, int with,
                                     MenuDishBean menuDishBean,
                                     CommonUpdateListener iupdateDishNumListener,
                                     boolean newChoiceDish,
                                     Map<String, Integer> dishCountMap,
                                     List<OtherCoupon> otherCoupons,
                                     boolean isSpecialGroup) {
        // setContentView has to run before ButterKnife.bind, or the bound views would not be
        // found.
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_choice_dish);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        this.mContext = context;
        this.menuDishBean = menuDishBean;
        this.iupdateDishNumListener = iupdateDishNumListener;
        this.newChoiceDish = newChoiceDish;
        this.dishCountMap = dishCountMap;
        this.otherCoupons = otherCoupons;
        this.isSpecialGroup = isSpecialGroup;
        groups = new ArrayList<String>();
        this.newChoiceDish = newChoiceDish;
        this.mWith = with;

        // 新添加菜品，则清空加料的数量
        if (newChoiceDish && menuDishBean.getGarnish() != null
                && menuDishBean.getGarnish().size() > 0) {
            // Garnish objects belong to the menu dish and keep their counts, so a new selection
            // starts every garnish at zero; an edit keeps the earlier counts.
            for (MenuDishBean menuDishBean1 : menuDishBean.getGarnish()) {
                menuDishBean1.setCount_in_cart(0);
            }
        }

        //动态设置小料的高度
        ViewGroup.LayoutParams layoutParams = rlRoot.getLayoutParams();
        // The height is given in AutoUtils design units; the taller size leaves room for the
        // garnish list.
        if (menuDishBean.getGarnish() != null && menuDishBean.getGarnish().size() > 0) {
            layoutParams.height = AutoUtils.getPercentHeightSizeBigger(576);
        } else {
            layoutParams.height = AutoUtils.getPercentHeightSizeBigger(407);
        }

        mainGroups = new ArrayList<String>();
        extraGroups = new ArrayList<String>();
        singleSelectGroups = new ArrayList<String>();
        multiSelectGroups = new ArrayList<String>();
        children = new ArrayList<>();
        //如果当前是普通组 && 有属性组  && 加了属性值 && 不是多选规则(k=V|)
        //|| 是特价组 && 有特殊属性组
        if (((menuDishBean.getAttributes() != null &&
                menuDishBean.getAttributes().size() != 0 &&
                !OrderHelpUtils.isAllPropNotValue(menuDishBean.getAttributes())) &&
                OrderHelpUtils.isMultiSelect(menuDishBean.getsAttributes(), isSpecialGroup))) {
            // Reached only when the dish has normal attributes, OrderHelpUtils.isAllPropNotValue
            // is false for them, and OrderHelpUtils.isMultiSelect accepts the special attributes
            // for this group type.
            if (isSpecialGroup) {
                //特价组走特殊属性
                attributes = menuDishBean.getsAttributes();
            } else {
                //普通组走普通属性
                attributes = menuDishBean.getAttributes();
            }
            attrPriceMap = menuDishBean.getAttrPriceMap();
            Map<String, MenuAttrPriceBean> map = menuDishBean.getsAttrPriceMap();
            // Finds the minimum special price; 0 means unset, so with prices "1800", "1500" and
            // "2000" the value goes 1800, then 1500, and stays 1500.
            if (map != null && map.size() > 0) {
                for (String s : map.keySet()) {
                    if (lowestSpecialPrice == 0) {
                        lowestSpecialPrice = Integer.parseInt(map.get(s).getPrice());
                    } else {
                        if (lowestSpecialPrice > Integer.parseInt(map.get(s).getPrice())) {
                            lowestSpecialPrice = Integer.parseInt(map.get(s).getPrice());
                        }
                    }
                }
            }
            attrCombo = menuDishBean.getAttrCombo();
            extraAttrCombo = menuDishBean.getExtraAttrCombo();
            String attrComboMapStr = menuDishBean.getAttrComboMap();
            String extraAttrComboMapStr = menuDishBean.getExtraAttrComboMap();
            // A saved main combo map means the dish is being edited, so the earlier choices are
            // restored before the rows are built.
            if (!TextUtils.isEmpty(attrComboMapStr)) {
                isEdit = true;
                mainOptions = new Gson().fromJson(attrComboMapStr, mainOptions.getClass());
            }
            if (!TextUtils.isEmpty(extraAttrComboMapStr)) {
                isEdit = true;
                extraOptions = new Gson().fromJson(extraAttrComboMapStr, extraOptions.getClass());
            }

            mAttributes = menuDishBean.getAttributes();
            mSAttributes = menuDishBean.getsAttributes();
            if (isSpecialGroup) {
                mSAttrPriceMap = menuDishBean.getsAttrPriceMap();
                // Turns each priced combination into a rule; an sAttributeMap {Size: "L|XL",
                // Spice: "Mild"} becomes {Size: {L, XL}, Spice: {Mild}}.
                if (mSAttrPriceMap != null && !mSAttrPriceMap.isEmpty()) {
                    Set<String> keySet = mSAttrPriceMap.keySet();
                    for (String key : keySet) {
                        MenuAttrPriceBean bean = mSAttrPriceMap.get(key);
                        Map<String, String> map1 = bean.getsAttributeMap();
                        Map<String, Set<String>> ruleValuePair = new HashMap<String, Set<String>>();
                        Set<String> keySet2 = map1.keySet();
                        for (String j : keySet2) {//对应的属性/属性块
                            //多选
                            if (mAttributes.get(j).getMultiSelect() == 1) {
                                continue;
                            }
                            Set<String> set = new HashSet<String>();
                            String options = map1.get(j);//value值
                            // split takes a regex, so the pipe has to be escaped; "L|XL" gives
                            // ["L", "XL"].
                            String[] values = options.split("\\|");
                            for (int i = 0; i < values.length; i++) {
                                set.add(values[i]);//所有值
                            }
                            ruleValuePair.put(j, set);//(属性名/属性块名称，备选值)
                        }
                        mExistDiscountDishs.add(ruleValuePair);
                    }
                }
            }
            if (attributes != null && attributes.size() > 0) {
                Iterator<String> it = attributes.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    PropsBean prop = (PropsBean) attributes.get(key);//单个组
                    if (prop == null) {
                        continue;
                    }
                    // A group with no checked values gets no row and is not counted in groups.
                    boolean hasCheckedValues = !(prop.getCheckedProps() == null || prop.getCheckedProps().size() == 0);
                    if (!hasCheckedValues) {
                        continue;
                    }
                    //特价组只有一个值的单选属性自动选中
                    if (prop.getCheckedProps().size() == 1 && prop.getMultiSelect() == 0 && isSpecialGroup) {
                        if (1 == prop.getInfluencePrice()) {// 主属性组，影响价格
                            mainSb.append(attributes.get(key).getCheckedProps().get(0)).append("|");
                            main.append(attributes.get(key).getCheckedProps().get(0)).append("|");
                        } else {// 角属性组，不影响价格
                            extraSb.append(attributes.get(key).getCheckedProps().get(0)).append("|");
                            extra.append(attributes.get(key).getCheckedProps().get(0)).append("|");
                        }
                    } else {//算价
                        // An influencePrice other than 0 or 1 puts the group in neither list but
                        // still in groups; multiSelect is handled the same way.
                        if (1 == prop.getInfluencePrice()) {// 主属性组，影响价格
                            mainGroups.add(key);
                        } else if (prop.getInfluencePrice() == 0) {// 角属性组，不影响价格
                            extraGroups.add(key);
                        }
                        if (1 == prop.getMultiSelect()) {// 多选
                            multiSelectGroups.add(key);
                        } else if (prop.getMultiSelect() == 0) {// 单选
                            singleSelectGroups.add(key);
                        }
                        groups.add(key);
                    }
                }

                // The confirm bar appears only when there is a multi-select group or garnish to
                // pick; without it, tag taps commit on their own.
                if (multiSelectGroups.isEmpty() && (menuDishBean.getGarnish() == null ||
                        menuDishBean.getGarnish().size() == 0)) {
                    llButtom.setVisibility(View.GONE);
                } else {
                    llButtom.setVisibility(View.VISIBLE);
                }

                // Main rows are added before extra rows, so main groups are listed first in
                // llProps.
                addMainTagView();
                addExtraTagView();
            }
            StringBuffer m = new StringBuffer();
            StringBuffer e = new StringBuffer();
            // m and e now refer to main and extra themselves, so the trims below change those
            // buffers, and calculatePrice later puts the trimmed values in front of its combos.
            m = main;
            e = extra;
            if (m.toString().startsWith("|")) {
                m.delete(0, 1);
            }
            if (m.toString().endsWith("|")) {
                m.delete(m.length() - 1, m.length());
            }
            if (e.toString().endsWith("|")) {
                e.delete(e.length() - 1, e.length());
            }
            // With main "L|" and extra "Mild|", the trims give "L" and "Mild", name becomes
            // "L|Mild", and in a special group the label shows "(L Mild)".
            String name = m.toString() + "|" + e.toString();
            if (!TextUtils.isEmpty(m.toString()) && isSpecialGroup) {
                //需要手动构造成普通组的样式
                name = "(" + name.replace("|", " ") + ")";
                txtProp.setText(name);
            }
        } else if (menuDishBean.getsAttributes() != null && menuDishBean.getsAttributes().size() > 0 && isSpecialGroup) {
            // Special attributes without selectable rows: the first checked value of each group is
            // taken as fixed, and no row is built.
            for (String s : menuDishBean.getsAttributes().keySet()) {
                if (1 == menuDishBean.getsAttributes().get(s).getInfluencePrice()) {// 主属性组，影响价格
                    main.append(menuDishBean.getsAttributes().get(s).getCheckedProps().get(0)).append("|");
                } else if (menuDishBean.getsAttributes().get(s).getInfluencePrice() == 0) {// 角属性组，不影响价格
                    extra.append(menuDishBean.getsAttributes().get(s).getCheckedProps().get(0)).append("|");
                }
            }
            String mainStr = main.toString();
            if (!TextUtils.isEmpty(main.toString())) {
                // Drops the trailing separator, so "L|Big|" becomes "L|Big".
                mainStr = main.toString().substring(0, main.toString().length() - 1);
            }
            String extraStr = extra.toString();
            if (!TextUtils.isEmpty(extra.toString())) {
                extraStr = extra.toString().substring(0, extra.toString().length() - 1);
            }
            // Writes the fixed combos to the bean; calculatePrice rewrites them from sb and
            // extraSb at the end of the constructor.
            menuDishBean.setAttrCombo(mainStr);
            menuDishBean.setExtraAttrCombo(extraStr);
        }

        txtName.setText(menuDishBean.getName());//接着创建dialog

        //① 有自定义加小料
        garnish = new ArrayList<>();
        // Replaces the empty list with the dish's own list, which may be null.
        garnish = menuDishBean.getGarnish();
        if (garnish != null && garnish.size() > 0) {
            //有属性
            if (attributes != null && attributes.size() > 0) {
                // The divider is shown only when both attribute rows and the garnish list are
                // present.
                lineDivider.setVisibility(View.VISIBLE);
            } else {
                lineDivider.setVisibility(View.GONE);
            }
            subDishLl.setVisibility(View.VISIBLE);
            //把是否选中的逻辑放到itemView中去处理
            choiceSubDishAdapter = new ChoiceSubDishAdapter(mContext,
                    garnish, new IupdateCalcTotalPrice() {
                @Override
                public void calcTotalPrice() {
                    calculatePrice();
                }
            }, newChoiceDish);

            subDishList.setAdapter(choiceSubDishAdapter);
        } else {//② 没有小料
            lineDivider.setVisibility(View.GONE);
            subDishLl.setVisibility(View.GONE);
        }
        // Puts the starting price on the confirm button before the dialog is shown.
        calculatePrice();//计算价格
    }

    @Override
    public void show() {
        // Window attributes are set after super.show: full height, the width given to the
        // constructor, no decor padding, centred vertically on the right edge.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lay = window.getAttributes();
        lay.width = mWith;// 宽度
        lay.height = WindowManager.LayoutParams.MATCH_PARENT;// 高度
        window.getDecorView().setPadding(0, 0, 0, 0);// 设置边距为0

        window.setAttributes(lay);
        window.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    }

    @OnClick ({ R.id.dialog_root, R.id.txt_sure })
    public void onViewClicked(View view) {
        // A tap on the root area closes the dialog without committing; the confirm button checks
        // the required groups and then commits.
        switch (view.getId()) {
            case R.id.dialog_root://关闭对话框
                this.dismiss();
                break;
            case R.id.txt_sure://确定
                commitDishByBtn();
                break;
        }
    }

    /**
     * 有一组主属性和若干副属性组成
     */
    private void addExtraTagView() {
        // Builds one row for each extra group, restores any earlier choice, and wires a listener
        // that keeps extraOptions up to date.
        for (int j = 0; j < extraGroups.size(); j++) {
            String key = extraGroups.get(j);
            // Reads from attributes, which in a special group are the special attributes, while
            // the multi-select flag below comes from the normal attributes.
            children = attributes.get(key).getCheckedProps();
            View propsView = (LayoutInflater.from(mContext)).inflate(R.layout.props_layout, null);
            propName = (TextView) propsView.findViewById(R.id.tag_parent);
            propHintTv = (TextView) propsView.findViewById(R.id.tag_hint_tv);
            propName.setText(key);
            TagGroup tagGroup = (TagGroup) propsView.findViewById(R.id.tag_children);
            tagGroup.setTags(children);
            tagGroup.setTag(key);
            final boolean isMultiSelect = 1 == menuDishBean.getAttributes().get(key).getMultiSelect();
            if (isMultiSelect) {
                propHintTv.setVisibility(View.VISIBLE);
                tagGroup.setMultiselect(true);
                tagGroup.setIsCancelable(true);
            } else {
                propHintTv.setVisibility(View.GONE);
                tagGroup.setMultiselect(false);
                tagGroup.setIsCancelable(true);
                // Only single-select extra rows are registered, so the disabling pass never
                // touches multi-select rows.
                mAttachViews.put(key, tagGroup);//如果是多选的话，不会走这个方法
            }
            //设置属性
            if (extraOptions != null && extraOptions.size() != 0 && isMultiSelect) {
                tagGroup.setMultiSelectCheckTag(extraOptions.get(key));
            } else if (extraOptions != null && extraOptions.size() != 0 && !isMultiSelect) {//设置标签被选中
                String value = extraOptions.get(key);
                int index = -1;
                // The last equal entry wins; when nothing matches, the index stays -1 and that is
                // what setCheckTag receives.
                for (int i = 0; i < children.size(); i++) {
                    if (children.get(i).equals(value)) {
                        index = i;
                    }
                }
                tagGroup.setCheckTag(index);
            } else if (from == 0 && extraOptions.size() == 0 && !isMultiSelect) {//第一次打开
            }
            tagGroup.getCheckedTagsStr();
            //编辑菜品，选择属性
            if (!newChoiceDish && llButtom.getVisibility() == View.VISIBLE) {
                try {
                    String mainattr = menuDishBean.getExtraAttrCombo();
                    if (mainattr != null) {
                        String[] attrs = mainattr.split("\\|");
                        if (j < attrs.length) {
                            int position = children.indexOf(attrs[j]);
                            if (position >= 0) {
                                tagGroup.setCheckTag(position);
                                extraOptions.put((String) tagGroup.getTag(),
                                        children.get(position));
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure during the restore is only logged; the row keeps whatever was
                    // selected before.
                    LogUtils.e("编辑菜品设置选择属性", e.getMessage());
                }

            }
            tagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(TagGroup view, String tag) {
                    String propName = (String) view.getTag();//属性组名
                    if (isMultiSelect) {
                        // Both key and propName are the group name, because the row's tag was set
                        // to key; an empty tag string clears the group's entry.
                        if (TextUtils.isEmpty(tag) && extraOptions.containsKey(key)) {
                            extraOptions.remove(key);
                        } else {
                            extraOptions.put(propName, tag);
                        }
                    } else {
                        // With a cancelable single-select row, tapping the selected tag again
                        // sends an empty string, which removes the choice.
                        if (view.isCancelable()) {// 是否能撤销
                            if (TextUtils.isEmpty(tag)) {
                                extraOptions.remove(propName);
                            } else {
                                extraOptions.put(propName, tag);
                            }
                        } else {
                            extraOptions.put(propName, tag);
                        }
                    }
                    // Tags are disabled only in special groups with more than one single-select
                    // group, and only when no earlier combo is being edited.
                    if (isSpecialGroup && !view.isMultiselect() && singleSelectGroups.size() > 1 && !isEdit) {
                        findNeedDisableTags();
                    }
                    calculatePrice();
                    //如果没有第二级属性或者加料点菜,直接购物车
                    if (llButtom.getVisibility() == View.GONE) {
                        commitDishByTag();
                    }
                }

            });
            llProps.addView(propsView);
        }
    }

    private void commitDishByTag() {
        // Submits only when there are no multi-select groups and the number of chosen values
        // equals the number of rows; with 2 main and 1 extra row, the third pick gives 2 + 1 = 3
        // and submits.
        buildPropComboStr();// 构造属性组合
        Map<String, String> map = menuDishBean.getAttrPriceMap();
        // The price lookup here is only logged; submit does its own lookup.
        if (map != null && map.size() != 0 && map.containsKey(mainSb.toString())) {
            LogUtils.e("zdebug", "commitDishByTag-->dish price(from map):" + map.get(mainSb.toString()));
        }

        if (multiSelectGroups.isEmpty() && (groups.size() == ((mainOptions.size() + extraOptions.size())))) {
            submit();
        }
    }

    /**
     * 有一组主属性和若干副属性组成
     */
    private void addMainTagView() {
        // Main groups always get single-select, cancelable rows, and each one is registered for
        // the disabling pass.
        for (int j = 0; j < mainGroups.size(); j++) {
            String key = mainGroups.get(j);// 属性组名
            children = attributes.get(key).getCheckedProps();//属性名称
            // Picks up an earlier choice restored from the saved JSON; it is null for a new
            // selection.
            String value = mainOptions.get(key);//属性值
            int index = -1;
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).equals(value)) {
                    index = i;
                }
            }
            View propsView = (LayoutInflater.from(mContext)).inflate(R.layout.props_layout, null);
            propName = (TextView) propsView.findViewById(R.id.tag_parent);
            propHintTv = (TextView) propsView.findViewById(R.id.tag_hint_tv);
            propHintTv.setVisibility(View.GONE);
            propName.setText(key);
            TagGroup tagGroup = (TagGroup) propsView.findViewById(R.id.tag_children);
            mAttachViews.put(key, tagGroup);
            tagGroup.setMultiselect(false);// false表示单选
            tagGroup.setIsCancelable(true);
            tagGroup.setTags(children);
            tagGroup.setTag(key);
            //设置属性
            tagGroup.setCheckTag(index);
            // Records the restored choice so the first price calculation already uses it.
            if (index >= 0) {
                mainOptions.put((String) tagGroup.getTag(),
                        children.get(index));
            }
            //编辑菜品，选择属性
            if (!newChoiceDish && llButtom.getVisibility() == View.VISIBLE) {
                try {
                    String mainattr = menuDishBean.getAttrCombo();
                    if (mainattr != null) {
                        String[] attrs = mainattr.split("\\|");
                        if (j < attrs.length) {
                            int position = children.indexOf(attrs[j]);
                            if (position >= 0) {
                                tagGroup.setCheckTag(position);
                                mainOptions.put((String) tagGroup.getTag(),
                                        children.get(position));
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("编辑菜品设置选择属性", e.getMessage());
                }
            }

            tagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(TagGroup view, String tag) {
                    String propName = (String) view.getTag();
                    if (view.isCancelable()) {// 是否能撤销
                        if (TextUtils.isEmpty(tag)) {
                            mainOptions.remove(propName);
                        } else {
                            mainOptions.put(propName, tag);
                        }
                    } else {
                        mainOptions.put(propName, tag);
                    }
                    // Unlike the extra rows, main rows do not check isEdit before recomputing
                    // disabled tags.
                    if (isSpecialGroup && !view.isMultiselect() && singleSelectGroups.size() > 1) {
                        findNeedDisableTags();
                    }

                    // Until every main group has a value, the price is not recalculated; with two
                    // main groups, the first tap gives 1 < 2 and returns.
                    if (mainOptions.size() < mainGroups.size()) {
                        return;
                    }
                    calculatePrice();
                    //如果没有第二级属性或者加料点菜,直接购物车
                    if (llButtom.getVisibility() == View.GONE) {
                        commitDishByTag();
                    }
                }

            });

            llProps.addView(propsView);
        }
    }

    /**
     * With nothing selected, every registered row is fully enabled again. Otherwise the enabled
     * values come from rules that match the current selections, and each single-select row with
     * allowed values gets its other checked values disabled. Rows with no allowed values are left
     * as they were.
     */
    private void findNeedDisableTags() {
        buildSelectPropValueMap();
        if (mSelectPropValue.isEmpty()) {
            Set<String> keySet = mAttachViews.keySet();
            for (String key : keySet) {
                TagGroup tag = mAttachViews.get(key);
                tag.disableTags(null);
            }
        } else {
            mNeedAbleMap.clear();
            mNeedDisableMap.clear();
            //查找当前选择的属性值需要enable的属性
            findAbleRestTags();
            // For each selected group, the rules are checked against the other selections, so
            // changing that group is limited to values still compatible with them.
            if (mSelectPropValue.size() > 1) {//至少选中了两个属性，查看选择的属性是否需要enable
                Set<String> keys = mSelectPropValue.keySet();
                for (String prop : keys) {
                    findAbleSelectedTags(prop);
                }
            }
            Set<String> keys = mNeedAbleMap.keySet();
            for (String name : keys) {
                Set<String> values = mNeedAbleMap.get(name);//当前tag需要可以选的值
                Set<String> disableValues = new HashSet<>();
                // The checked values come from the special attributes, because the rules were
                // built from special combinations.
                PropsBean bean = mSAttributes.get(name);
                for (String value : bean.getCheckedProps()) {
                    if (!values.contains(value)) {
                        disableValues.add(value);
                    }
                }
                mNeedDisableMap.put(name, disableValues);
            }

            keys = mNeedDisableMap.keySet();
            for (String i : keys) {
                TagGroup tagGroup = mAttachViews.get(i);
                Set<String> disAbles = mNeedDisableMap.get(i);
                // A group in the disable map may have no registered row, so a missing view is
                // skipped.
                if (tagGroup != null) {
                    tagGroup.disableTags(disAbles);
                }
            }
            //只选中一个属性时，该属性组的值全部可选
            if (mSelectPropValue.size() == 1) {
                keys = mSelectPropValue.keySet();
                for (String temp : keys) {
                    TagGroup tagGroup = mAttachViews.get(temp);
                    tagGroup.disableTags(null);
                }
            }
        }
    }

    private void findAbleSelectedTags(String currentProp) {
        // Works on a copy without currentProp, so the shared selection map is left unchanged.
        Map<String, String> tempSelectPropValue = new HashMap<>();
        tempSelectPropValue.putAll(mSelectPropValue);
        tempSelectPropValue.remove(currentProp);
        for (Map<String, Set<String>> rule : mExistDiscountDishs) {
            // The count increases only while every selection checked so far is allowed by the
            // rule; the first mismatch leaves the rule.
            int matchPropNum = 0;
            Set<String> keys = tempSelectPropValue.keySet();
            for (String name : keys) {
                String nowValue = tempSelectPropValue.get(name);
                Set<String> valuesInRule = rule.get(name);
                if (valuesInRule.contains(nowValue)) {
                    matchPropNum++;
                } else {
                    break;
                }

                // The count reaches the size only after the last selection matches, so only rules
                // that match every other selection add their values for currentProp.
                if (matchPropNum == tempSelectPropValue.size()) {
                    Set<String> values = mNeedAbleMap.get(currentProp);
                    if (values == null) {
                        values = new HashSet<>();
                    }
                    Set<String> existValue = rule.get(currentProp);
                    if (existValue != null) {
                        values.addAll(existValue);
                        mNeedAbleMap.put(currentProp, values);
                    }
                }
            }
        }
    }

    private void findAbleRestTags() {
        // Collects, for each unselected single-select group, the union of the values allowed by
        // rules that accept every current selection.
        for (Map<String, Set<String>> rule : mExistDiscountDishs) {
            int matchPropNum = 0;
            Set<String> keys = mSelectPropValue.keySet();
            for (String name : keys) {
                String nowValue = mSelectPropValue.get(name);
                Set<String> valuesInRule = rule.get(name);
                if (valuesInRule.contains(nowValue)) {
                    matchPropNum++;
                } else {
                    break;
                }
                // With selections {Size: L} and a rule {Size: {L, XL}, Spice: {Mild}}, the count
                // reaches 1 = size and Mild is added to the allowed values for Spice.
                if (matchPropNum == mSelectPropValue.size()) {
                    for (String key : singleSelectGroups) {
                        if (mSelectPropValue.containsKey(key)) {
                            continue;
                        }
                        Set<String> values = mNeedAbleMap.get(key);
                        if (values == null) {
                            values = new HashSet<>();
                        }
                        Set<String> existValue = rule.get(key);
                        if (existValue != null) {
                            values.addAll(existValue);
                            mNeedAbleMap.put(key, values);
                        }
                    }
                }
            }
        }
    }

    private void buildSelectPropValueMap() {
        // Rebuilt on each call so that cleared choices drop out: the non-empty main choices in
        // mainGroups order, then the non-empty extra choices.
        mSelectPropValue.clear();
        for (int i = 0; i < mainGroups.size(); i++) {
            String value = mainOptions.get(mainGroups.get(i));// 属性名
            if (!TextUtils.isEmpty(value)) {//不为空
                mSelectPropValue.put(mainGroups.get(i), value);
            }
        }

        Set<String> keys = extraOptions.keySet();
        for (String key : keys) {
            // Multi-select extra values are skipped because they are not covered by the
            // single-value rules.
            if (menuDishBean.getAttributes().get(key).getMultiSelect() == 1) {//多选
                continue;
            }
            String value = extraOptions.get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            mSelectPropValue.put(key, value);
        }
    }

    /**
     * 价格计算（小料原价&属性变价&默认原价&加套餐（套餐里无属性变价））
     */
    private void calculatePrice() {
        // Starts from zero each time, so the total is always recomputed from the current garnish
        // counts and choices rather than adjusted step by step.
        totalPrice = 0;
        //1.小料价钱计算 *******************************************************************
        if (garnish != null && garnish.size() > 0) {
            for (MenuDishBean bean : garnish) {
                if (bean.getCount_in_cart() > 0) {
                    // Price strings are parsed as integers; a garnish at "200" with count 2 adds
                    // 400.
                    totalPrice += Integer.parseInt(bean.getPrice()) * bean.getCount_in_cart();
                }
            }
        }
        sb.delete(0, sb.length());
        // 主属性
        if (!TextUtils.isEmpty(main.toString())) {
            // The fixed main values come first, followed by the chosen ones.
            sb.append(main.toString()).append("|");
        }
        for (int i = 0; i < mainGroups.size(); i++) {
            String value = mainOptions.get(mainGroups.get(i));// 属性名
            if (!TextUtils.isEmpty(value)) {
                sb.append(value);
                // A separator follows each filled value except in the last group; with groups
                // [Size, Temp] and only Size=L this gives "L|", and the trim below makes it "L".
                if (i < mainGroups.size() - 1) {
                    sb.append("|");
                }
            }
        }

        //副属性
        extraSb.delete(0, extraSb.length());
        if (!TextUtils.isEmpty(extra.toString())) {
            extraSb.append(extra.toString()).append("|");
        }
        for (int i = 0; i < extraGroups.size(); i++) {
            String value = extraOptions.get(extraGroups.get(i));// 属性名
            if (!TextUtils.isEmpty(value)) {
                extraSb.append(value);
                if (i < extraGroups.size() - 1) {
                    extraSb.append("|");
                }
            }
        }

        if (sb.toString().endsWith("|")) {
            sb.delete(sb.length() - 1, sb.length());
        }
        if (extraSb.toString().endsWith("|")) {
            extraSb.delete(extraSb.length() - 1, extraSb.length());
        }

        // The stored combos are put in order by OrderHelpUtils, but the price lookup below still
        // uses sb in its built order.
        menuDishBean.setAttrCombo(OrderHelpUtils.sortAttrComboToString(menuDishBean, sb.toString()));
        menuDishBean.setExtraAttrCombo(OrderHelpUtils.sortAttrComboToString(menuDishBean, extraSb.toString()));
        if (menuDishBean.getAttributes() != null && menuDishBean.getMainOption() != null) {
            OrderHelpUtils.sortAttrCombo(menuDishBean);
        }

        // 2.算主 套餐价
        if (OrderHelpUtils.isSpecialDish(menuDishBean) && !isAddSuit) {
            basePrice = menuDishBean.getPresentPrice();
            txtSure.setText("确定(\uffe5" + OrderHelpUtils.formatTotal(basePrice + totalPrice) + ")");
        } else {
            if (attrPriceMap != null && attrPriceMap.containsKey(sb.toString())) {
                basePrice = Integer.parseInt(attrPriceMap.get(sb.toString()));
                // The matched combo price is written back into the menu bean as its current price.
                menuDishBean.setPrice("" + basePrice);
                if (isAddSuit && menuDishBean.getOriginalPrice() != 0) {
                    menuDishBean.setOriginalPrice(basePrice);
                }
                // The label shows the base plus garnish; base 1500 and garnish 400 give
                // formatTotal(1900), after a fullwidth yen sign.
                txtSure.setText("确定(\uffe5" + OrderHelpUtils.formatTotal(basePrice + totalPrice) + ")");
            } else if (!TextUtils.isEmpty(menuDishBean.getLowestPrice())) {
                basePrice = Integer.parseInt(menuDishBean.getLowestPrice());
                txtSure.setText("确定(\uffe5" + OrderHelpUtils.formatTotal(basePrice + totalPrice) + ")");
            } else {
                basePrice = Integer.parseInt(menuDishBean.getPrice());
                txtSure.setText("确定(\uffe5" + OrderHelpUtils.formatTotal(basePrice + totalPrice) + ")");
            }
        }
    }

    /**
     * In edit mode, submit passes the rebuilt dish to this listener instead of changing the cart.
     */
    public void setOnEditDishListener(
            OnEditDishListener mOnEditDishListener) {
        this.mOnEditDishListener = mOnEditDishListener;
    }

    private OnEditDishListener mOnEditDishListener;

    @SuppressWarnings ("unused")
    private void deleteDishFromShopCart() {
        // Removes the first cart line with the same dish id and equal combos; for lines with
        // garnish, each garnish present in both lists must have the same count. Then the dialog is
        // closed and the listener is told.
        Iterator<MenuDishBean> iterator = GlobalContext.shopping_cart_list.iterator();
        while (iterator.hasNext()) {
            MenuDishBean dishBean = iterator.next();
            if (menuDishBean.getDishId() != null
                    && menuDishBean.getDishId().equals(dishBean.getDishId())
                    && compareAttrCombo(menuDishBean.getAttrCombo(), dishBean.getAttrCombo())
                    && compareAttrCombo(menuDishBean.getExtraAttrCombo(),
                    dishBean.getExtraAttrCombo())) {
                if (dishBean.getGarnish() != null && dishBean.getGarnish().size() > 0) {
                    boolean isSameDish = true;
                    for (MenuDishBean dish : dishBean.getGarnish()) {
                        for (MenuDishBean dish1 : menuDishBean.getGarnish()) {
                            if (dish.getDishId().equals(dish1.getDishId())) {
                                if (dish.getCount_in_cart() != dish1.getCount_in_cart()) {
                                    isSameDish = false;
                                    break;
                                }
                            }
                        }
                        if (!isSameDish) {
                            break;
                        }
                    }
                    if (isSameDish) {
                        iterator.remove();
                        break;
                    }
                } else {
                    iterator.remove();
                    break;
                }
            }
        }
        this.dismiss();
        iupdateDishNumListener.update();
    }

    /**
     * 确定购物车(按钮方式)
     */
    private void commitDishByBtn() {
        // Every single-select group needs a value in either map, and the toast names the first
        // group without one; multi-select groups may stay empty.
        for (String key : singleSelectGroups) {
            if (!mainOptions.containsKey(key) && !extraOptions.containsKey(key)) {
                UITools.makeToast(key + "未选择", mContext);
                return;
            }
        }
        buildPropComboStr();// 构造属性组合
        submit();
    }

    private void submit() {
        //普通组和特价组都走同一个逻辑 =======>
        //包括小料和属性

        //加入购物车
        info = new MenuDishBean();
        // Each confirmation adds a single unit; any merging with an existing cart line happens
        // further down.
        info.setCount_in_cart(1);
        info.setDishId(this.menuDishBean.getDishId());
        String main = mainSb.toString();
        String extra = extraSb.toString();
        // Removes the trailing separator that buildPropComboStr leaves when the last main group is
        // empty, so "L|" becomes "L" before the price lookup.
        if (mainSb.toString().endsWith("|")) {
            main = mainSb.substring(0, mainSb.length() - 1);
        }
        if (extraSb.toString().endsWith("|")) {
            extra = extraSb.substring(0, extraSb.length() - 1);
        }
        if (this.menuDishBean.getAttrPriceMap() != null &&
                this.menuDishBean.getAttrPriceMap().size() != 0 &&
                this.menuDishBean.getAttrPriceMap().containsKey(main)) {
            // The combo price is used as both price and original price; without a match, both are
            // copied from the menu dish.
            info.setPrice(this.menuDishBean.getAttrPriceMap().get(main));
            info.setOriginalPrice(Integer.parseInt(this.menuDishBean.getAttrPriceMap().get(main)));
        } else {
            info.setPrice(this.menuDishBean.getPrice());
            info.setOriginalPrice(this.menuDishBean.getOriginalPrice());
        }
        info.setName(this.menuDishBean.getName());
        info.setAttrCombo(this.menuDishBean.getAttrCombo());
        info.setExtraAttrCombo(this.menuDishBean.getExtraAttrCombo());

        if (this.menuDishBean.getGarnish() != null && this.menuDishBean.getGarnish().size() > 0) {
            List<MenuDishBean> garDishes = new ArrayList<>();
            for (MenuDishBean bean : this.menuDishBean.getGarnish()) {
                MenuDishBean garDish = null;
                // Each garnish entry is cloned through MenuDishBean.clone; an entry whose clone
                // throws is left out of the cart copy.
                try {
                    garDish = (MenuDishBean) bean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                if (garDish != null) {
                    garDishes.add(garDish);
                }
            }
            info.setGarnish(garDishes);
        }
        info.setType(this.menuDishBean.getType());
        info.setUnit(this.menuDishBean.getUnit());
        info.setAttributes(this.menuDishBean.getAttributes());
        info.setAttrPriceMap(this.menuDishBean.getAttrPriceMap());
        // The option maps are the dialog's own map objects.
        info.setMainOption(mainOptions);
        info.setExtraOptions(extraOptions);
        info.setSpecialDishes(this.menuDishBean.getSpecialDishes());
        info.setPresentPrice(this.menuDishBean.getPresentPrice());
        info.setIsShare(this.menuDishBean.getIsShare());
        info.setSpecialAttrCombos(this.menuDishBean.getSpecialAttrCombos());

        info.setTimeType(menuDishBean.getTimeType());
        info.setStartTime(menuDishBean.getStartTime());
        info.setEndTime(menuDishBean.getEndTime());
        info.setIsHolidayUse(menuDishBean.getIsHolidayUse());
        info.setIsWeekendUse(menuDishBean.getIsWeekendUse());
        info.setMaxSalesNum(menuDishBean.getMaxSalesNum());
        info.setIsCurrentUsable(menuDishBean.getIsCurrentUsable());
        info.setIsSpecialPriceDish(menuDishBean.isSpecialPriceDish());
        info.setSpecialId(menuDishBean.getSpecialId());
        info.setsAttributes(this.menuDishBean.getsAttributes());
        info.setsAttrPriceMap(this.menuDishBean.getsAttrPriceMap());

        info.setIsFree(this.menuDishBean.getIsFree());
        info.setIsPackaged(this.menuDishBean.getIsPackaged());
        info.setUnavailableType(this.menuDishBean.getUnavailableType());
        info.setClassificationName(this.menuDishBean.getClassificationName());//菜品类别
        info.setClassificationId(this.menuDishBean.getClassificationId());
        info.setDishGroupName(menuDishBean.getDishGroupName());
        // 称重字段
        info.setWeighable(menuDishBean.getWeighable());
        boolean isOverMaxNum = false;
        // The sale-limit check is skipped when isAddSuit is set; an empty count map is passed as
        // null.
        if (!isAddSuit) {//选择套餐的时候无需判断是否超过限量特价
            if (dishCountMap == null || dishCountMap.size() == 0) {
                isOverMaxNum = OrderHelpUtils.isOverMaxNumAndCanUsed(info, null, otherCoupons);
            } else {
                isOverMaxNum = OrderHelpUtils.isOverMaxNumAndCanUsed(info, dishCountMap, otherCoupons);
            }
        }
        if (OrderHelpUtils.isSpecialDish(info)) {
            // A special dish past its limit goes back to its original price and is not counted as
            // a special sale.
            if (isOverMaxNum) {//限量后恢复原价
                info.setPrice("" + info.getOriginalPrice());
            }
            info.setSpecial_count_in_view(1);
            if (!isOverMaxNum) {
                info.setSpecial_count_in_cart(1);
            } else {
                info.setSpecial_count_in_cart(0);
            }
        }

        if (newChoiceDish) {//新加菜品
            // The menu dish keeps the last confirmed combos and price and its cart count grows by
            // one, so the menu reflects what was added.
            this.menuDishBean.setAttrCombo(main);
            this.menuDishBean.setExtraAttrCombo(extra);
            if (this.menuDishBean.getAttrPriceMap() != null &&
                    this.menuDishBean.getAttrPriceMap().size() != 0 &&
                    this.menuDishBean.getAttrPriceMap().containsKey(main)) {
                this.menuDishBean.setPrice(this.menuDishBean.getAttrPriceMap().get(main));
                this.menuDishBean.setOriginalPrice(
                        Integer.parseInt(this.menuDishBean.getAttrPriceMap().get(main)));
            }

            this.menuDishBean.setCount_in_cart(this.menuDishBean.getCount_in_cart() + 1);
            if (OrderHelpUtils.isSpecialDish(info)) {
                this.menuDishBean
                        .setSpecial_count_in_view(this.menuDishBean.getSpecial_count_in_view() + 1);
            }

            boolean isAddNewDish = true;
            if (this.menuDishBean.getGarnish() != null &&
                    this.menuDishBean.getGarnish().size() > 0) {
                // A dish with any garnish picked always becomes a new cart line, so lines with
                // different garnish are never merged.
                boolean chooseSideDishes = false;//选择了小料
                for (MenuDishBean dishBean : this.menuDishBean.getGarnish()) {
                    if (dishBean.getCount_in_cart() > 0) {
                        chooseSideDishes = true;
                        break;
                    }
                }
                if (!chooseSideDishes) {//没有选择小料
                    // With no garnish picked, the dish joins the first line with the same id, the
                    // same combos, the same free and packaged flags, and no garnish picked either.
                    for (int i = 0; i < GlobalContext.shopping_cart_list.size(); i++) {
                        MenuDishBean menuDishBean = GlobalContext.shopping_cart_list.get(i);
                        if (menuDishBean != null && menuDishBean.getDishId() != null &&
                                menuDishBean.getDishId().equals(info.getDishId()) &&
                                compareAttrCombo(menuDishBean.getAttrCombo(), info.getAttrCombo()) &&
                                compareAttrCombo(menuDishBean.getExtraAttrCombo(),
                                        info.getExtraAttrCombo()) &&
                                menuDishBean.getIsFree() == info.getIsFree() &&
                                menuDishBean.getIsPackaged() == info.getIsPackaged()) {
                            boolean isChooseSideDishes = false;
                            for (MenuDishBean dishBean : menuDishBean.getGarnish()) {
                                if (dishBean.getCount_in_cart() > 0) {
                                    isChooseSideDishes = true;
                                    break;
                                }
                            }
                            if (!isChooseSideDishes) {
                                GlobalContext.shopping_cart_list.get(i).setCount_in_cart(
                                        GlobalContext.shopping_cart_list.get(i).getCount_in_cart() +
                                                1);
                                //特价点单数量等于选择点单钱的数量，只限量特价的时候才更新创建的特价点单的数量
                                if (OrderHelpUtils.isSpecialDish(info)) {
                                    GlobalContext.shopping_cart_list.get(i)
                                            .setSpecial_count_in_view(
                                                    GlobalContext.shopping_cart_list.get(i)
                                                            .getSpecial_count_in_view() + 1);
                                    // The special count in view always grows, but the special cart
                                    // count grows only while the limit has not been reached.
                                    if (!isOverMaxNum) {
                                        GlobalContext.shopping_cart_list.get(i)
                                                .setSpecial_count_in_cart(
                                                        GlobalContext.shopping_cart_list.get(i)
                                                                .getSpecial_count_in_cart() + 1);
                                    }
                                }
                                isAddNewDish = false;
                                break;
                            }
                        }
                    }
                }
            } else {
                // A dish without a garnish list joins only lines that also have no garnish,
                // matched on id, combos, and free and packaged flags.
                for (int i = 0; i < GlobalContext.shopping_cart_list.size(); i++) {
                    MenuDishBean menuDishBean = GlobalContext.shopping_cart_list.get(i);
                    if (menuDishBean == null || menuDishBean.getDishId() == null ||
                            !menuDishBean.getDishId().equals(info.getDishId()) ||
                            !compareAttrCombo(menuDishBean.getAttrCombo(), info.getAttrCombo()) ||
                            !compareAttrCombo(menuDishBean.getExtraAttrCombo(),
                                    info.getExtraAttrCombo()) ||
                            menuDishBean.getIsFree() != info.getIsFree() ||
                            menuDishBean.getIsPackaged() != info.getIsPackaged() ||
                            (menuDishBean.getGarnish() != null &&
                                    menuDishBean.getGarnish().size() != 0)) {
                        continue;
                    }
                    GlobalContext.shopping_cart_list.get(i).setCount_in_cart(
                            GlobalContext.shopping_cart_list.get(i).getCount_in_cart() + 1);
                    if (OrderHelpUtils.isSpecialDish(info)) {
                        GlobalContext.shopping_cart_list.get(i).setSpecial_count_in_view(
                                GlobalContext.shopping_cart_list.get(i).getSpecial_count_in_view() +
                                        1);
                        if (!isOverMaxNum) {
                            GlobalContext.shopping_cart_list.get(i).setSpecial_count_in_cart(
                                    GlobalContext.shopping_cart_list.get(i).getSpecial_count_in_cart()
                                            + 1);
                        }
                    }
                    isAddNewDish = false;
                    break;
                }
            }
            // No matching line was found, so the new bean is added to the cart as its own line.
            if (isAddNewDish) {
                GlobalContext.shopping_cart_list.add(info);
            }
            // The listener is told after the cart change so that counts shown elsewhere can
            // refresh.
            iupdateDishNumListener.update();
        } else {//编辑菜
            // An edit does not touch the cart here; the listener gets the rebuilt dish, and
            // nothing happens if none is set.
            if (mOnEditDishListener != null) {
                mOnEditDishListener.onSucceed(info);
            }
        }
        // The dialog closes after each submit, in both the add and the edit path.
        this.dismiss();
    }

    /**
     * 构造属性组合
     */
    private void buildPropComboStr() {
        // Rebuilds mainSb from the current main choices on every call. In
        // a special group, mainSb holds only the auto-selected values from the constructor.
        if (!isSpecialGroup) {
            mainSb.setLength(0);
            // 属性名
            for (int i = 0; i < mainGroups.size(); i++) {
                if (!TextUtils.isEmpty(mainOptions.get(mainGroups.get(i)))) {
                    mainSb.append(mainOptions.get(mainGroups.get(i)));
                    // With groups [Size, Temp], {Size: L, Temp: Hot} gives "L|Hot", while {Size:
                    // L} alone gives "L|", which submit trims.
                    if (i < mainGroups.size() - 1) {
                        mainSb.append("|");
                    }
                }
            }
        }
    }

    /**
     * 比较属性组合和附属性组合
     */
    private boolean compareAttrCombo(String arg1, String arg2) {
        // Null and empty strings count as equal; otherwise the strings must match exactly, so "L"
        // and "L|" differ.
        return TextUtils.isEmpty(arg1) && TextUtils.isEmpty(arg2)
                || (arg1 != null && arg1.equals(arg2));
    }

    /**
     * Callback given to ChoiceSubDishAdapter so that garnish count changes trigger calculatePrice.
     */
    public interface IupdateCalcTotalPrice {
        void calcTotalPrice();
    }

    /**
     * 判断触点是否在某一个view区域内
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        // Uses screen coordinates and includes the edges; a view at (100, 200) sized 50 by 40
        // covers x from 100 to 150 and y from 200 to 240.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }
}
