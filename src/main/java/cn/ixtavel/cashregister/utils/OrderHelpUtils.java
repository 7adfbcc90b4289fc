/*
 * Turns server menu and order JSON into menu, dish and special-offer beans, and answers pricing
 * and display questions about dishes and orders for the cash register. parseMenu calls
 * getAllDishFromJson, which first folds special-offer entries by dish id and then builds each
 * regular dish, copying the folded special fields and every matching SpecialDish onto it. Later,
 * isSpecialDish and getSpecailInfoForDish match a dish's chosen attribute combo against the
 * special price keys built here. isOverMaxNumAndCanUsed combines that with
 * GlobalContext.shopping_cart_list and a per-order count map to decide whether one more unit gets
 * the special price. The static sold-out list set through setmDishSoldOuts is read during parsing,
 * so it must be set before parseMenu for its statuses to apply; the remaining helpers format cent
 * amounts, desk and customer labels, dish counts and order status codes.
 */
package cn.ixtavel.cashregister.utils;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.MenuAttrPriceBean;
import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.MenuGroupBean;
import cn.ixtavel.cashregister.bean.OrderBlock;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OtherCoupon;
import cn.ixtavel.cashregister.bean.PropsBean;
import cn.ixtavel.cashregister.bean.SpecialDish;
import cn.ixtavel.cashregister.bean.SpecialDishInOrder;
import cn.ixtavel.cashregister.bean.SpecialDishInOrderInfo;
import cn.ixtavel.cashregister.comparator.OrderDetailDishListComparator;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHelpUtils {
    /**
     * Group type codes compared with MenuDishBean.getType() in sortDishByGroupType;
     * SPECIAL_DISHES_TYPE has no branch there, so dishes of that type stay with ordinary dishes at
     * the front.
     */
    public static final int DISH_TYPE = 0;
    public static final int STAPLE_FOOD_TYPE = 1;
    public static final int TABLE_TYPE = 2;
    public static final int SPECIAL_DISHES_TYPE = 3;
    public static final int TABLE_WARE_TYPE = 4;
    /**
     * Block names matched against OrderBlock.getBlockName() in getShowDishNumStr; DISH and
     * SPECIAL_DISHES blocks both feed the dish count, while TABLE and TABLE_WARE feed the seat and
     * tableware counts.
     */
    public static final String DISH = "菜品";
    public static final String STAPLE_FOOD = "主食";
    public static final String TABLE = "餐位";
    public static final String SPECIAL_DISHES = "特色菜";
    public static final String TABLE_WARE = "餐具";

    /**
     * Results of getOrderCheckOutStatus; NEED_CHECK_OUT_ORDER is also what it returns for a null
     * result or a result without order info.
     */
    public static final int CLEARED_OR_CANCEL_ORDER = 1;  // 该订单可以清台和撤单
    public static final int NEED_CHECK_OUT_ORDER = 2;     // 该订单需要买单
    public static final int STILL_CHECK_OUT_ORDER = 3;   // 该订单可以再次结算;


    /**
     * Builds the whole menu: a flat dish map keyed by dish id, the groups in server order, and, in
     * order mode, a leading "特价菜" group. With isOrderMenu false the regular dishes ignore
     * specialOfferDishes, but sold-out dishes are still parsed together with the specials. Missing
     * arrays give an empty dish map or no groups rather than an error.
     */
    public static MenuBean parseMenu(JSONObject response, boolean isOrderMenu) {
        MenuBean menu = new MenuBean();
        // Keeps the group list non-null so the add calls below need no check.
        if (menu.getGroupList() == null) {
            menu.setGroupList(new ArrayList<MenuGroupBean>());
        }

        // optString gives "" for a missing key, so the code and message are never null.
        menu.setReturnCode(response.optString("returnCode"));
        menu.setReturnMsg(response.optString("returnMsg"));

        JSONArray allDishJa = response.optJSONArray("allDishJa");
        JSONArray soldOutDishes = response.optJSONArray("soldOutDishes");
        JSONArray specialOfferDishes = response.optJSONArray("specialOfferDishes");

        Map<String, MenuDishBean> allDishBean;
        if (isOrderMenu) {
            allDishBean = getAllDishFromJson(allDishJa, specialOfferDishes);
        } else {
            allDishBean = getAllDishFromJson(allDishJa, null);
        }
        // 加上售罄菜品
        if (soldOutDishes != null) {
            // Sold-out dishes are merged after the regular ones, so an entry with the same dish id
            // replaces the regular bean in the map.
            allDishBean.putAll(getAllDishFromJson(soldOutDishes, specialOfferDishes));
        }
        menu.setDishList(allDishBean);

        MenuGroupBean menuGroupBean;
        List<MenuDishBean> tmp;
        JSONArray allGroup = response.optJSONArray("groupInfo");
        int tempSize = 0;
        for (int i = 0; allGroup != null && i < allGroup.length(); i++) {
            menuGroupBean = new MenuGroupBean();
            menuGroupBean.setId(allGroup.optJSONObject(i).optString("id"));
            menuGroupBean.setName(allGroup.optJSONObject(i).optString("dishGroupName"));
            menuGroupBean.setGroupType(allGroup.optJSONObject(i).optInt("groupType"));
            menuGroupBean.setSort(i);
            // Intro is always stored non-null, with an empty or missing value becoming "".
            if (!TextUtils.isEmpty(allGroup.optJSONObject(i).optString("intro"))) {
                menuGroupBean.setIntro(allGroup.optJSONObject(i).optString("intro"));
            }else {
                menuGroupBean.setIntro("");
            }
            // dishIds is a comma-separated id list; ids missing from the dish map are skipped but
            // still counted when tempSize advances.
            String[] dishIds = allGroup.optJSONObject(i).optString("dishIds").split(",");
            for (int j = 0; j < dishIds.length; j++) {
                if (menuGroupBean.getDishList() == null) {
                    menuGroupBean.setDishList(new ArrayList<MenuDishBean>());
                }
                MenuDishBean dish = allDishBean.get(dishIds[j]);
                if (dish != null) {
                    // Sort is a position across all groups, because tempSize holds how many ids
                    // the earlier groups listed: with a first group of 3 ids, the second id of the
                    // next group gets sort 3 + 1 = 4. A dish listed in several groups keeps the
                    // sort from its last group and gains every group in its own group list.
                    dish.setSort(tempSize + j);
                    if (dish.getGroupList() == null) {
                        dish.setGroupList(new ArrayList<MenuGroupBean>());
                    }
                    menuGroupBean.getDishList().add(dish);
                    dish.getGroupList().add(menuGroupBean);
                }
            }
            // An empty dishIds string splits into one empty id, so even an empty group advances
            // tempSize by one.
            tempSize += dishIds.length;
            menu.getGroupList().add(menuGroupBean);
        }

        //下单模式添加特价菜系列
        if (isOrderMenu) {
            // Only dishes from the returned map can land here, so a special whose dish id is in
            // neither allDishJa nor soldOutDishes never appears in this group.
            menuGroupBean = new MenuGroupBean();
            tmp = new ArrayList<>();
            menuGroupBean.setGroupType(0);
            menuGroupBean.setName("特价菜");
            for (String key : allDishBean.keySet()) {
                if (!TextUtils.isEmpty(allDishBean.get(key).getSpecialId())) {
                    tmp.add(allDishBean.get(key));
                }
            }
            // Ascending by specialSort; dishes with equal sorts keep the HashMap's iteration
            // order, which is not fixed.
            Collections.sort(tmp, new Comparator<MenuDishBean>() {
                @Override
                public int compare(MenuDishBean lhs, MenuDishBean rhs) {

                    if (lhs.getSpecialSort() > rhs.getSpecialSort()) {
                        return 1;
                    } else if (lhs.getSpecialSort() < rhs.getSpecialSort()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            menuGroupBean.setDishList(tmp);

            // The special group is prepended only when at least one dish has a special id;
            // removeSpecialGroup later finds it by this same name.
            if (menuGroupBean.getDishList().size() > 0) {
                menu.getGroupList().add(0, menuGroupBean);
            }
        }
        return menu;
    }

    /**
     * Returns only the dishes of jsonArray, keyed by dish id. Entries of sJsonArray never become
     * map entries themselves; they are first folded per dish id and then copied onto the matching
     * regular dish. Either array may be null. Special prices are read as ints, while the regular
     * dish price stays the server's string.
     */
    public static Map<String, MenuDishBean> getAllDishFromJson(JSONArray jsonArray,
                                                               JSONArray sJsonArray) {
        MenuDishBean dishBean;
        Map<String, MenuDishBean> allDishBean = new HashMap<>();

        Map<String, MenuDishBean> sAllDishBean = new HashMap<>();
        List<SpecialDish> specialDishList = new ArrayList<>();
        //特价菜数据
        for (int j = 0; sJsonArray != null && j < sJsonArray.length(); j++) {
            // Each special entry becomes a temporary MenuDishBean flagged as special-price, whose
            // specialId is the special's own id.
            JSONObject item = sJsonArray.optJSONObject(j);
            dishBean = new MenuDishBean();
            dishBean.setIsSpecialPriceDish(true);
            dishBean.setDishId(item.optString("dishId"));
            dishBean.setName(item.optString("dishName"));
            dishBean.setDishNo(item.optString("dishNo"));
            dishBean.setUnit(item.optString("dishUnit"));
            dishBean.setPrice(item.optString("price"));
            dishBean.setType(item.optInt("groupType"));
            dishBean.setDishType(item.optInt("dishType"));
            dishBean.setDishPic(item.optString("dishPic"));

            dishBean.setSpecialId(item.optString("id"));
            dishBean.setSpecialSort(item.optInt("sort"));
            dishBean.setOriginalPrice(item.optInt("originalPrice"));
            dishBean.setPresentPrice(item.optInt("presentPrice"));
            dishBean.setTimeType(item.optInt("timeType"));
            dishBean.setStartTime(item.optString("startTime"));
            dishBean.setEndTime(item.optString("endTime"));
            dishBean.setMaxSalesNum(item.optInt("maxSalesNum"));
            dishBean.setIsShare(item.optInt("isShare"));
            dishBean.setIsWeekendUse(item.optInt("isWeekendUse"));
            dishBean.setIsHolidayUse(item.optInt("isHolidayUse"));
            dishBean.setIsCurrentUsable(item.optInt("isCurrentUsable"));
            dishBean.setUnavailableType(item.optInt("unavailableType"));
            Map<String, String> sAttributeMap = null;
            JSONArray sAttrList = item.optJSONArray("attrCombo");
            for (int w = 0; sAttrList != null && w < sAttrList.length(); w++) {
                if (dishBean.getsAttributes() == null) {
                    dishBean.setsAttributes(new LinkedHashMap<String, PropsBean>());
                }
                if (sAttributeMap == null) {
                    sAttributeMap = new HashMap<>();
                }
                String title = sAttrList.optJSONObject(w).optString("attrName");
                PropsBean propsBean = new PropsBean();
                propsBean.setName(title);
                // influencePrice defaults to 1 when the key is absent, here and in the regular
                // attributes below.
                propsBean.setInfluencePrice(sAttrList.optJSONObject(w).optInt("influencePrice", 1));
                propsBean.setMultiSelect(sAttrList.optJSONObject(w).optInt("multiSelect"));
                String optionNames = sAttrList.optJSONObject(w).optString("optionName");
                // optionName holds all options joined by "|", and each one becomes a checked
                // option, so "a|b" gives [a, b].
                String[] options = optionNames.split("\\|");
                ArrayList<String> list = new ArrayList<>();
                for (String option : options) {
                    list.add(option);
                }
                propsBean.setCheckedProps(list);

                dishBean.getsAttributes().put(title, propsBean);
                sAttributeMap.put(title, optionNames);
            }

            // An attributed special gets exactly one price entry, keyed by getCombo of its
            // attributes, that is every option joined in attribute order: attributes S=[a,b] and
            // T=[c] give the key "a|b|c", with present and original prices stored as strings.
            if (dishBean.getsAttributes() != null) {
                MenuAttrPriceBean attrPice;
                attrPice = new MenuAttrPriceBean();
                attrPice.setId(dishBean.getSpecialId());
                attrPice.setOptions(getCombo(dishBean.getsAttributes()));
                attrPice.setSpecialOptions(getSpecialCombo(dishBean.getsAttributes()));
                attrPice.setPrice(dishBean.getPresentPrice() + "");
                attrPice.setOriginalPrice(dishBean.getOriginalPrice() + "");
                dishBean.setsAttrPriceMap(new HashMap<String, MenuAttrPriceBean>());
                dishBean.getsAttrPriceMap().put(attrPice.getOptions(), attrPice);

                attrPice.setsAttributeMap(sAttributeMap);
            }

            // One SpecialDish is built per entry and kept in array order in specialDishList, so a
            // dish with several specials later lists all of them, while sAllDishBean keeps only
            // one merged view per dish id.
            SpecialDish specialDish = new SpecialDish();
            specialDish.setId(item.optString("id"));
            specialDish.setDishId(dishBean.getDishId());
            specialDish.setSpecialSort(item.optInt("sort"));
            specialDish.setOriginalPrice(item.optInt("originalPrice"));
            specialDish.setPresentPrice(item.optInt("presentPrice"));
            specialDish.setTimeType(item.optInt("timeType"));
            specialDish.setStartTime(item.optString("startTime"));
            specialDish.setEndTime(item.optString("endTime"));
            specialDish.setMaxSalesNum(item.optInt("maxSalesNum"));
            specialDish.setIsShare(item.optInt("isShare"));
            specialDish.setIsWeekendUse(item.optInt("isWeekendUse"));
            specialDish.setIsHolidayUse(item.optInt("isHolidayUse"));
            specialDish.setIsCurrentUsable(item.optInt("isCurrentUsable"));
            specialDish.setUnavailableType(item.optInt("unavailableType"));
            specialDish.setsAttributes(dishBean.getsAttributes());
            // A copy, so that the merge below of a later special's prices into this map leaves
            // this special with its own combos only.
            specialDish.setsAttrPriceMap(dishBean.getsAttrPriceMap() == null ? null
                    : new HashMap<>(dishBean.getsAttrPriceMap()));
            specialDishList.add(specialDish);

            //同一菜品有多个特价
            if (sAllDishBean.size() > 0
                    && sAllDishBean.keySet().contains(dishBean.getDishId())) {
                //合并价格列表
                // As with the attributes below, nothing is merged into an earlier special that
                // has no attributes and so no price map.
                if (dishBean.getsAttrPriceMap() != null
                        && sAllDishBean.get(dishBean.getDishId()).getsAttrPriceMap() != null) {
                    // The later special's combo-to-price entries are copied into the first
                    // special's map, so keys from both specials resolve on the merged bean.
                    sAllDishBean.get(dishBean.getDishId()).getsAttrPriceMap()
                            .putAll(dishBean.getsAttrPriceMap());
                }

                //合并属性信息
                for (String t : dishBean.getsAttributes() == null
                        ? Collections.<String>emptySet() : dishBean.getsAttributes().keySet()) {
                    if (sAllDishBean.get(dishBean.getDishId()).getsAttributes() != null) {
                        if (sAllDishBean.get(dishBean.getDishId()).getsAttributes().get(t) == null) {
                            // An attribute the first special lacks is added as the later special's
                            // own PropsBean.
                            sAllDishBean.get(dishBean.getDishId()).getsAttributes()
                                    .put(t, dishBean.getsAttributes().get(t));
                        } else {
                            // For an attribute both specials have, the options are concatenated
                            // and then deduplicated through a HashSet, so [a,b] plus [b,c] becomes
                            // {a,b,c} in hash order rather than the original order.
                            Set<String> set = new HashSet<>();
                            List<String> tempList = new ArrayList<>();
                            ((PropsBean) (sAllDishBean.get(dishBean.getDishId()).getsAttributes().get(t)))
                                    .getCheckedProps()
                                    .addAll(((PropsBean) (dishBean.getsAttributes()
                                            .get(t))).getCheckedProps());
                            set.addAll(((PropsBean) (sAllDishBean.get(dishBean.getDishId())
                                    .getsAttributes().get(t))).getCheckedProps());
                            ((PropsBean) (sAllDishBean.get(dishBean.getDishId()).getsAttributes()
                                    .get(t))).setCheckedProps(new ArrayList<>(set));
                        }
                    }
                }
            } else {
                // The first special seen for a dish id becomes the base that later specials for
                // that id merge into.
                sAllDishBean.put(dishBean.getDishId(), dishBean);
            }

        }
        //菜品数据
        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
            // Regular dish entries; dishPrice sets both price and lowestPrice.
            JSONObject item = jsonArray.optJSONObject(i);
            dishBean = new MenuDishBean();
            dishBean.setDishId(item.optString("dishId"));
            dishBean.setName(item.optString("dishName"));
            dishBean.setDishNo(item.optString("dishNo"));
            dishBean.setUnit(item.optString("dishUnit"));
            dishBean.setPrice(item.optString("dishPrice"));
            dishBean.setLowestPrice(item.optString("dishPrice"));
            dishBean.setWeighable(item.optInt("weighable"));
            dishBean.setType(item.optInt("groupType"));
            dishBean.setDishType(item.optInt("dishType"));
            dishBean.setIntro(item.optString("intro"));
            dishBean.setDishPic(item.optString("dishPic"));
            dishBean.setIsScale(item.optInt("isScale"));
            dishBean.setIsSoldOut(item.optString("isSoldOut"));

            // A locally stored sold-out status, when present and non-null, overrides the server's
            // isSoldOut; the list comes from setmDishSoldOuts and is null until that is called.
            DishSoldOut dishSoldOut = getDishSoldOut(dishBean.getDishId());
            if (dishSoldOut != null && dishSoldOut.getSoldOutStatus() != null) {
                dishBean.setIsSoldOut(dishSoldOut.getSoldOutStatus());
            }
            dishBean.setClassificationId(item.optString("classificationId"));
            dishBean.setClassificationName(item.optString("classificationName"));
            dishBean.setOmnivorous(item.optString("omnivorous"));
            dishBean.setVipPrice(item.optInt("vipPrice"));

            //属性数据
            JSONArray attrList = item.optJSONArray("propsList");
            // Options from both lists go into one attribute map keyed by name; a name that appears
            // in both lists gets its options appended to the existing PropsBean.
            JSONArray notInfluencePricepropsList = item.optJSONArray
                    ("notInfluencePricepropsList");
            for (int j = 0; attrList != null && j < attrList.length(); j++) {
                if (dishBean.getAttributes() == null) {
                    dishBean.setAttributes(new LinkedHashMap<String, PropsBean>());
                }
                String title = attrList.optJSONObject(j).optString("name");
                PropsBean propsBean = new PropsBean();
                propsBean.setName(title);
                propsBean.setInfluencePrice(attrList.optJSONObject(j).optInt("influencePrice", 1));
                propsBean.setMultiSelect(attrList.optJSONObject(j).optInt("multiSelect"));
                JSONArray titleList = attrList.optJSONObject(j).optJSONArray("list");
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> other = new ArrayList<>();
                for (int k = 0; (titleList != null && k < titleList.length()); k++) {
                    // An option flagged isAvailable "true" goes to the unchecked list; one flagged
                    // with any other value, or carrying no flag, goes to the checked list.
                    if (titleList.optJSONObject(k).has("isAvailable")) {
                        if (titleList.optJSONObject(k).optString("isAvailable").equals("true")) {
                            other.add(titleList.optJSONObject(k).optString("optionName"));
                        } else {
                            list.add(titleList.optJSONObject(k).optString("optionName"));
                        }
                    } else {
                        list.add(titleList.optJSONObject(k).optString("optionName"));
                    }
                }
                // The lists are set only when the attribute has a "list" array; otherwise the
                // PropsBean keeps whatever values it starts with.
                if (titleList != null) {
                    if (list != null) {
                        propsBean.setCheckedProps(list);
                    }

                    if (other != null) {
                        propsBean.setUncheckedProps(other);
                    }
                }
                dishBean.getAttributes().put(title, propsBean);
            }
            // A missing attribute is created with the same defaults as above, while an existing
            // one has options appended rather than replaced, so an option listed in both lists
            // appears twice.
            if (notInfluencePricepropsList != null && notInfluencePricepropsList.length() > 0) {
                for (int j = 0; j < notInfluencePricepropsList.length(); j++) {
                    if (dishBean.getAttributes() == null) {
                        dishBean.setAttributes(new LinkedHashMap<String, PropsBean>());
                    }
                    String title = notInfluencePricepropsList.optJSONObject(j).optString
                            ("name");

                    PropsBean propsBean;

                    if (dishBean.getAttributes().get(title) == null) {
                        propsBean = new PropsBean();

                        propsBean.setName(title);
                        propsBean.setInfluencePrice(notInfluencePricepropsList.optJSONObject(j)
                                .optInt("influencePrice", 1));
                        propsBean.setMultiSelect(notInfluencePricepropsList.optJSONObject(j)
                                .optInt("multiSelect"));
                    } else {
                        propsBean = (PropsBean) dishBean.getAttributes().get(title);
                    }
                    JSONArray titleList = notInfluencePricepropsList.optJSONObject(j)
                            .optJSONArray("list");
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<String> other = new ArrayList<>();
                    for (int k = 0; (titleList != null && k < titleList.length()); k++) {
                        if (titleList.optJSONObject(k).has("isAvailable")) {
                            if (titleList.optJSONObject(k).optString("isAvailable").equals("true")) {
                                other.add(titleList.optJSONObject(k).optString("optionName"));
                            } else {
                                list.add(titleList.optJSONObject(k).optString("optionName"));
                            }
                        } else {
                            list.add(titleList.optJSONObject(k).optString("optionName"));
                        }
                    }
                    if (titleList != null) {
                        if (list != null) {
                            if (propsBean.getCheckedProps() != null) {
                                propsBean.getCheckedProps().addAll(list);
                            } else {
                                propsBean.setCheckedProps(list);
                            }
                        }

                        if (other != null) {
                            if (propsBean.getUncheckedProps() != null) {
                                propsBean.getUncheckedProps().addAll(other);
                            } else {
                                propsBean.setUncheckedProps(other);
                            }
                        }
                    }
                    dishBean.getAttributes().put(title, propsBean);
                }
            }

            //配菜数据
            JSONArray garnishList = item.optJSONArray("auxiliary");
            // Garnishes are lightweight beans holding only id, name, price, unit and VIP price.
            MenuDishBean garnish;
            for (int j = 0; garnishList != null && j < garnishList.length(); j++) {
                if (dishBean.getGarnish() == null) {
                    dishBean.setGarnish(new ArrayList<MenuDishBean>());
                }
                garnish = new MenuDishBean();
                garnish.setDishId(garnishList.optJSONObject(j).optString("dishId"));
                garnish.setName(garnishList.optJSONObject(j).optString("dishName"));
                garnish.setPrice(garnishList.optJSONObject(j).optString("dishPrice"));
                garnish.setUnit(garnishList.optJSONObject(j).optString("dishUnit"));
                garnish.setVipPrice(garnishList.optJSONObject(j).optInt("vipPrice"));
                dishBean.getGarnish().add(garnish);
            }

            //属性-价格表
            MenuAttrPriceBean attrPice;
            // priceProps maps an option combo string to a price and to a VIP price, both kept as
            // server strings; a repeated combo keeps its last entry.
            JSONArray attrPiceList = item.optJSONArray("priceProps");
            for (int j = 0; attrPiceList != null && j < attrPiceList.length(); j++) {
                if (dishBean.getAttrPriceMap() == null) {
                    dishBean.setAttrPriceMap(new HashMap<String, String>());
                }
                attrPice = new MenuAttrPriceBean();
                attrPice.setId(attrPiceList.optJSONObject(j).optString("id"));
                attrPice.setOptions(attrPiceList.optJSONObject(j).optString("options"));
                attrPice.setPrice(attrPiceList.optJSONObject(j).optString("price"));
                dishBean.getAttrPriceMap().put(attrPice.getOptions(), attrPiceList.optJSONObject(j)
                        .optString("price"));
                if (dishBean.getAttrVipPriceMap() == null) {
                    dishBean.setAttrVipPriceMap(new HashMap<String, String>());
                }
                dishBean.getAttrVipPriceMap().put(attrPice.getOptions(), attrPiceList
                        .optJSONObject(j)
                        .optString("vipPrice"));
            }

            // The folded special for this dish id, if any, supplies the special id, prices, time
            // rules, limit and the merged attribute and price maps. The map is keyed by dish id,
            // so at most one entry matches.
            if (sAllDishBean.size() > 0) {
                for (String key : sAllDishBean.keySet()) {
                    if (dishBean.getDishId().equals(sAllDishBean.get(key).getDishId())) {
                        dishBean.setSpecialId(sAllDishBean.get(key).getSpecialId());
                        dishBean.setOriginalPrice(sAllDishBean.get(key).getOriginalPrice());
                        dishBean.setPresentPrice(sAllDishBean.get(key).getPresentPrice());
                        dishBean.setTimeType(sAllDishBean.get(key).getTimeType());
                        dishBean.setStartTime(sAllDishBean.get(key).getStartTime());
                        dishBean.setEndTime(sAllDishBean.get(key).getEndTime());
                        dishBean.setMaxSalesNum(sAllDishBean.get(key).getMaxSalesNum());
                        dishBean.setIsShare(sAllDishBean.get(key).getIsShare());
                        dishBean.setIsWeekendUse(sAllDishBean.get(key).getIsWeekendUse());
                        dishBean.setIsHolidayUse(sAllDishBean.get(key).getIsHolidayUse());
                        dishBean.setIsCurrentUsable(sAllDishBean.get(key).getIsCurrentUsable());

                        dishBean.setsAttributes(sAllDishBean.get(key).getsAttributes());
                        dishBean.setsAttrPriceMap(sAllDishBean.get(key).getsAttrPriceMap());
                        dishBean.setSpecialSort(sAllDishBean.get(key).getSpecialSort());
                        dishBean.setUnavailableType(sAllDishBean.get(key).getUnavailableType());
                    }
                }
            }

            // Every SpecialDish of this dish is attached in array order, the order
            // getSpecailInfoForDish later scans.
            if (specialDishList.size() != 0) {
                for (SpecialDish specialDish : specialDishList) {
                    if (dishBean.getDishId().equals(specialDish.getDishId())) {
                        if (dishBean.getSpecialDishes() == null) {
                            List<SpecialDish> dishes = new ArrayList<SpecialDish>();
                            dishes.add(specialDish);

                            dishBean.setSpecialDishes(dishes);
                        } else {
                            dishBean.getSpecialDishes().add(specialDish);
                        }
                    }
                }
            }

            // A repeated dish id in jsonArray replaces the earlier bean.
            allDishBean.put(dishBean.getDishId(), dishBean);
        }

        return allDishBean;
    }

    /**
     * Joins every checked option of every attribute with "|" in the map's iteration order, which
     * matches the price keys built in getAllDishFromJson: attributes S=[a,b] and T=[c] give
     * "a|b|c". With no checked option at all, the buffer is empty and substring(0, -1) throws
     * StringIndexOutOfBoundsException, so callers pass at least one option.
     */
    public static String getCombo(Map<String, PropsBean> map) {
        StringBuffer result = new StringBuffer();
        for (String s : map.keySet()) {
            for (String option : map.get(s).getCheckedProps()) {
                result.append(option);
                result.append("|");
            }
        }
        return result.substring(0, result.length() - 1);
    }

    /**
     * Builds a key from single-select attributes only, comma-joining the options of one attribute
     * and separating attributes with "/". For X single [a,b], Y multi and Z single [c], the buffer
     * is "a,b,/c,/"; the replace turns it into "a,b/c/" and dropping the last character gives
     * "a,b/c". If every attribute is multi-select, the result is "".
     */
    public static String getSpecialCombo(Map<String, PropsBean> map) {

        StringBuffer result = new StringBuffer();
        for (String s : map.keySet()) {
            if (map.get(s).getMultiSelect() == 1) {

            } else {
                for (String option : map.get(s).getCheckedProps()) {
                    result.append(option);
                    result.append(",");
                }
                result.append("/");
            }
        }
        if (TextUtils.isEmpty(result)) {
            return "";
        } else {
            String str = result.toString().replace(",/", "/");
            return str.substring(0, str.length() - 1);
        }

    }

    /**
     * A non-special dish always counts as multi-select. For a special, null or empty attributes
     * give false, and any attribute that is multi-select or offers more than one checked option
     * gives true.
     */
    public static boolean isMultiSelect(Map<String, PropsBean> propsBeans, boolean isSpecial) {

        if (!isSpecial) {
            return true;
        }
        if (propsBeans == null || propsBeans.size() == 0) {
            return false;
        }
        for (String s : propsBeans.keySet()) {
            if (propsBeans.get(s).getMultiSelect() == 1) {
                return true;
            }
            if (propsBeans.get(s).getCheckedProps().size() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when there are no attributes, or when every attribute has a null or empty checked list;
     * a single attribute with an option is enough to give false.
     */
    public static boolean isAllPropNotValue(Map<String, PropsBean> map) {
        if (map == null || map.size() == 0) {
            return true;
        }

        int propNum = 0;
        for (String key : map.keySet()) {
            if (map.get(key).getCheckedProps() == null || map.get(key).getCheckedProps()
                    .size() == 0) {
                propNum++;
            }
        }
        return map.size() == propNum;
    }


    /**
     * Remaining special units for a dish: its maxSalesNum, minus the special units already in the
     * cart under the same dish id, minus the count stored in dishCountMap under the dish name,
     * floored at zero. With a maximum of 5, 2 in the cart and 1 in the order, the result is 2. A
     * null map counts the order as zero.
     */
    public static int getCanUseSpecialDishNum(MenuDishBean dishBean, Map<String, Integer>
            dishCountMap) {
        int countInOrder = 0;

        int max = dishBean.getMaxSalesNum();

        int num = 0;
        int totalNum = 0;
        int maxNum = dishBean.getMaxSalesNum();

        if (dishCountMap != null) {
            for (String s : dishCountMap.keySet()) {
                if (s.equals(dishBean.getName())) {
                    countInOrder = dishCountMap.get(s);
                }
            }
        }

        // Special counts are summed over every cart entry with this dish id, since the cart may
        // hold several entries for one dish.
        for (MenuDishBean menuDishBean : GlobalContext.shopping_cart_list) {
            if (dishBean.getDishId().equals(menuDishBean.getDishId())) {
                num += menuDishBean.getSpecial_count_in_cart();
                totalNum += menuDishBean.getCount_in_cart();

            }
        }
        if (num + countInOrder > maxNum) {
            return 0;
        }

        return maxNum - num - countInOrder;
    }

    /**
     * Returns true when the next unit of this dish should not get the special price, and false
     * when it still can. The checks run in this order: no special id, no special for the chosen
     * combo, no matching SpecialDish, an unavailableType of 1 to 5, a non-shareable special while
     * the order already has another discount, and finally the sales limit. isSpecialDish may write
     * the matched special id and prices back onto the dish.
     */
    public static boolean isOverMaxNumAndCanUsed(MenuDishBean dishBean, Map<String, Integer>
            dishCountMap, List<OtherCoupon> mSpecialDishInOrderInfo) {
        int countInOrder = 0;

        int max = dishBean.getMaxSalesNum();
        if (TextUtils.isEmpty(dishBean.getSpecialId())) {
            return true;
        }
        if (!isSpecialDish(dishBean)) {
            return true;
        }

        SpecialDish specialDish = getSpecailInfoForDish(dishBean);
        if (specialDish == null) {
            return true;
        }

        int num = 0;
        int totalNum = 0;
        int maxNum = specialDish.getMaxSalesNum();

        // The order count is looked up by the special's id.
        if (dishCountMap != null) {
            for (String s : dishCountMap.keySet()) {
                if (s.equals(specialDish.getId())) {
                    countInOrder = dishCountMap.get(s);
                }
            }
        }


        // num counts only the special units of this dish in the cart and totalNum counts all of
        // its units; a totalNum of zero means the dish is not in the cart yet, which is the only
        // time the toasts below are shown.
        for (MenuDishBean menuDishBean : GlobalContext.shopping_cart_list) {
            if (dishBean.getDishId().equals(menuDishBean.getDishId())) {
                num += menuDishBean.getSpecial_count_in_cart();
                totalNum += menuDishBean.getCount_in_cart();
            }
        }
        // Codes 1 to 5 each block the special with their own message: 1 for legal holidays, 2 for
        // weekends, 3 for lunch only, 4 for dinner only, and 5 for weekends and holidays.
        if (specialDish.getUnavailableType() == 1) {
            if (totalNum == 0 && isSpecialDish(dishBean)) {
                UITools.makeToast("本菜法定节假日不特价", GlobalContext.getInstance());
            }
            return true;
        } else if (specialDish.getUnavailableType() == 2) {
            if (totalNum == 0 && isSpecialDish(dishBean)) {
                UITools.makeToast("本菜周末不特价", GlobalContext.getInstance());
            }

            return true;
        } else if (specialDish.getUnavailableType() == 3) {
            if (totalNum == 0 && isSpecialDish(dishBean)) {
                UITools.makeToast("本菜仅限午市特价", GlobalContext.getInstance());
            }

            return true;
        } else if (specialDish.getUnavailableType() == 4) {
            if (totalNum == 0 && isSpecialDish(dishBean)) {
                UITools.makeToast("本菜仅限晚市特价", GlobalContext.getInstance());
            }

            return true;
        } else if (specialDish.getUnavailableType() == 5) {
            if (totalNum == 0 && isSpecialDish(dishBean)) {
                UITools.makeToast("本菜周末、法定节假日不特价", GlobalContext.getInstance());
            }

            return true;
        } else if (isSpecialDish(dishBean) && dishBean.getIsShare() == 0 && mSpecialDishInOrderInfo != null && mSpecialDishInOrderInfo.size() > 0) {
            if (mSpecialDishInOrderInfo.get(0).getPrivilegeType() == 1) {
                if (totalNum == 0 && isSpecialDish(dishBean)) {
                    UITools.makeToast("您已使用优惠券，特价菜不能同享！", GlobalContext.getInstance());
                }

                return true;
            } else if (mSpecialDishInOrderInfo.get(0).getPrivilegeType() == 2) {
                if (totalNum == 0 && isSpecialDish(dishBean)) {
                    UITools.makeToast("您已享受立减优惠，特价菜不能同享！", GlobalContext.getInstance());
                }

                return true;
            } else if (mSpecialDishInOrderInfo.get(0).getPrivilegeType() == 3) {
                if (totalNum == 0 && isSpecialDish(dishBean)) {
                    UITools.makeToast("您已享受会员优惠，特价菜不能同享！", GlobalContext.getInstance());
                }

                return true;
            } else if (mSpecialDishInOrderInfo.get(0).getPrivilegeType() == 4) {
                if (totalNum == 0 && isSpecialDish(dishBean)) {
                    UITools.makeToast("您已享受支付优惠，特价菜不能同享！", GlobalContext.getInstance());
                }

                return true;
            } else if (mSpecialDishInOrderInfo != null && mSpecialDishInOrderInfo.size() > 0) {
                if (totalNum == 0 && isSpecialDish(dishBean)) {
                    UITools.makeToast("您已享受" + mSpecialDishInOrderInfo.get(0).getPrivilegeName() + "，特价菜不能同享！", GlobalContext.getInstance());
                }

                return true;
            }
        }

        // A limit of zero is treated as no limit, so the special always applies.
        if (maxNum == 0) {
            return false;
        }
        // Worked case: a limit of 3 with 1 already in the order leaves 2, so 1 special unit in the
        // cart gives false and 2 give true. An order count at or above the limit leaves 0, so any
        // cart count returns true.
        if (countInOrder < maxNum) {
            maxNum = maxNum - countInOrder;
        } else {
            maxNum = 0;
        }
        if (num < maxNum) {
            return false;
        } else {
            // The limit toast appears only when every cart unit of the dish is a special unit. It
            // reports the dish's maxSalesNum, and the wording depends on whether an order count
            // map was passed.
            if (totalNum == num) {
                if (dishCountMap != null) {
                    UITools.makeToast("您已享受" + max + "份特价，超出按原价计算！", GlobalContext
                            .getInstance());
                } else {
                    UITools.makeToast("本菜仅限" + max + "份特价！", GlobalContext.getInstance());
                }

            }

            return true;
        }
    }

    /**
     * Without an attribute combo, a special is found only when the dish has exactly one. Otherwise
     * the first special without attributes, or whose price key is empty or contains every option of
     * both the main and the extra combo, is picked. Returns null when nothing matches.
     */
    public static SpecialDish getSpecailInfoForDish(MenuDishBean menuDishBean) {
        StringBuffer mainOption;
        StringBuffer extraOption;
        StringBuffer allOption;
        if (TextUtils.isEmpty(menuDishBean.getAttrCombo())) {
            if (menuDishBean.getSpecialDishes() != null && menuDishBean.getSpecialDishes().size()
                    == 1) {
                return menuDishBean.getSpecialDishes().get(0);
            }
        } else {
            mainOption = new StringBuffer();
            extraOption = new StringBuffer();
            allOption = new StringBuffer();
            allOption.append(mainOption);
            if (!TextUtils.isEmpty(extraOption)) {
                allOption.append("|");
                allOption.append(extraOption);
            }
            mainOption.append(menuDishBean.getAttrCombo());
            extraOption.append(menuDishBean.getExtraAttrCombo());

            // Specials are tried in the order they were attached to the dish, so the first
            // qualifying one wins, whichever of its keys qualified.
            if (menuDishBean.getSpecialDishes() != null) {
                for (SpecialDish specialDish : menuDishBean.getSpecialDishes()) {
                    // A special without attributes has no price map and matches every combo, as
                    // isSpecialDish counts a dish without special attributes as special.
                    if (specialDish.getsAttrPriceMap() == null) {
                        return specialDish;
                    }
                    for (String options : specialDish.getsAttrPriceMap().keySet()) {
                        if (!compareAttrCombo(options, allOption.toString())) {
                            if (!isContainOption(options, mainOption.toString()) || !isContainOption(options, extraOption.toString())) {
                                continue;
                            }
                            return specialDish;
                        }
                        return specialDish;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Decides whether the dish's chosen combo hits a special price, and on a hit writes that price
     * entry's id, present price and original price back onto the dish. A dish with no chosen combo
     * is special exactly when it has a special id, and so is a dish with no special attributes. A
     * dish that has special attributes but no price map is never special.
     */
    public static boolean isSpecialDish(MenuDishBean dish) {
        StringBuffer mainOption;
        StringBuffer extraOption;
        StringBuffer allOption;
        if (TextUtils.isEmpty(dish.getAttrCombo()) && TextUtils.isEmpty(dish.getExtraAttrCombo())
                && !TextUtils.isEmpty(dish.getSpecialId())) {
            return true;
        }
        if (dish.getsAttributes() == null || dish.getsAttributes().size() == 0) {
            return !TextUtils.isEmpty(dish.getSpecialId());
        }
        if (dish.getsAttrPriceMap() == null) {
            return false;
        }
        mainOption = new StringBuffer();
        extraOption = new StringBuffer();
        allOption = new StringBuffer();
        allOption.append(mainOption);
        if (!TextUtils.isEmpty(extraOption)) {
            allOption.append("|");
            allOption.append(extraOption);
        }
        mainOption.append(dish.getAttrCombo());
        extraOption.append(dish.getExtraAttrCombo());
        // Keys are tried in HashMap order, and the first key that passes sets the dish's fields. A
        // key passes when compareAttrCombo holds, or when it contains every option of both the
        // main and the extra combo.
        for (String options : dish.getsAttrPriceMap().keySet()) {
            if (!compareAttrCombo(options, allOption.toString())) {
                if (!isContainOption(options, mainOption.toString()) || !isContainOption(options, extraOption.toString())) {
                    continue;
                }
                dish.setSpecialId(dish.getsAttrPriceMap().get(options).getId());
                // These price strings were built from ints in getAllDishFromJson, so
                // Integer.parseInt reads them straight back.
                dish.setPresentPrice(Integer.parseInt(dish.getsAttrPriceMap().get(options).getPrice()));
                dish.setOriginalPrice(Integer.parseInt(dish.getsAttrPriceMap().get(options)
                        .getOriginalPrice()));
                return true;
            }
            dish.setSpecialId(dish.getsAttrPriceMap().get(options).getId());
            dish.setPresentPrice(Integer.parseInt(dish.getsAttrPriceMap().get(options)
                    .getPrice()));
            dish.setOriginalPrice(Integer.parseInt(dish.getsAttrPriceMap().get(options)
                    .getOriginalPrice()));
            return true;
        }
        return false;
    }

    /**
     * True when both are null or empty, so null matches "", or when arg1 equals arg2; null against
     * a non-empty string gives false.
     */
    public static boolean compareAttrCombo(String arg1, String arg2) {
        return TextUtils.isEmpty(arg1) && TextUtils.isEmpty(arg2) || arg1 != null && arg1.equals(arg2);
    }

    /**
     * True when every "|"-separated part of option appears among the parts of options, in any
     * order: "c|a" is found in "a|b|c" while "a|d" is not. An empty option matches anything, and
     * options must not be null.
     */
    private static boolean isContainOption(String options, String option) {
        if (TextUtils.isEmpty(option)) {
            return true;
        }
        String[] o = option.split("\\|");
        String[] str = options.split("\\|");
        Set<String> optionSet = new HashSet<>();
        for (String a : str) {
            optionSet.add(a);
        }
        for (String s : o) {
            if (!optionSet.contains(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rewrites the chosen main and extra combos so their options follow the order of the dish's
     * attributes. The dish's attribute map must be non-null, since it is read without a check.
     */
    public static void sortAttrCombo(MenuDishBean bean) {
        List<Set<String>> optionSetList = new ArrayList<>();
        for (String s : bean.getAttributes().keySet()) {
            Set<String> optionSet = new HashSet<>();
            for (String option : bean.getAttributes().get(s).getCheckedProps()) {
                optionSet.add(option);
            }
            optionSetList.add(optionSet);
        }

        if (!TextUtils.isEmpty(bean.getAttrCombo())) {
            String[] attr = bean.getAttrCombo().split("\\|");
            bean.setAttrCombo(getSortCombo(attr, optionSetList));
        }
        if (!TextUtils.isEmpty(bean.getExtraAttrCombo())) {
            String[] extraAttr = bean.getExtraAttrCombo().split("\\|");
            bean.setExtraAttrCombo(getSortCombo(extraAttr, optionSetList));
        }

    }

    /**
     * Applies the same reordering to a given combo string, returning "" when the dish has no
     * attributes or the combo is empty.
     */
    public static String sortAttrComboToString(MenuDishBean bean, String combo) {

        List<Set<String>> optionSetList = new ArrayList<>();
        if (bean.getAttributes() != null && bean.getAttributes().size() > 0) {

            for (String s : bean.getAttributes().keySet()) {
                Set<String> optionSet = new HashSet<>();
                for (String option : bean.getAttributes().get(s).getCheckedProps()) {
                    optionSet.add(option);
                }
                optionSetList.add(optionSet);
            }
            if (!TextUtils.isEmpty(combo)) {
                String[] attr = combo.split("\\|");
                return getSortCombo(attr, optionSetList);
            }
        } else {
            return "";
        }
        return "";
    }

    /**
     * Output order follows the attribute sets first and the combo order within one set: with sets
     * {L,M} and {hot}, the parts [hot, L] give "L|hot". Parts found in no set are dropped, and a
     * part found in two sets is written twice.
     */
    private static String getSortCombo(String[] attr, List<Set<String>> optionSetList) {
        StringBuffer attrSb = new StringBuffer();
        for (Set<String> set : optionSetList) {
            for (String s : attr) {
                if (set.contains(s)) {
                    attrSb.append(s);
                    attrSb.append("|");
                }
            }
        }

        if (attrSb.toString().endsWith("|")) {
            attrSb.delete(attrSb.length() - 1, attrSb.length());
        }

        return attrSb.toString();

    }


    /**
     * Drops trailing zeros and then a trailing dot, but only when the string has a dot after its
     * first character: "12.50" gives "12.5", "12.00" gives "12", and "100" stays as it is. s must
     * not be null.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 将以分为单位的金额转换为元，保留小数点后2位
     *
     * @param totalPrice 以分为单位的金额
     */
    public static String formatTotal(double totalPrice) {
        // 1234 cents gives "12.34" and 5 gives "0.05"; the pattern always prints at least one
        // integer digit and two decimals, rounding in DecimalFormat's default half-even mode.
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(totalPrice / 100);
    }

    /**
     * Works like formatTotal with zero decimals trimmed, so 1200 gives "12" and 1250 gives "12.5".
     */
    public static String formatTotalNoLastZero(double totalPrice) {
        DecimalFormat df = new DecimalFormat("######0.00");
        return subZeroAndDot(df.format(totalPrice / 100));
    }


    /**
     * True when each attribute has exactly one checked option, and also for an empty map; the
     * checked lists must be non-null.
     */
    public static boolean isSingle(Map<String, PropsBean> map) {
        for (String s : map.keySet()) {
            if (map.get(s).getCheckedProps().size() != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 根据餐位信息 返回餐位
     */
    public static String getDesk(String deskType, String deskNo) {
        //餐位名称类型 1-包间、2-大厅
        StringBuffer desk = new StringBuffer();
        // Type "1" gives "包间-" followed by the number, "2" gives "大厅-" followed by the number, and
        // any other type gives just the number. An empty type yields "" even when a number is
        // present, as do both values empty.
        if (TextUtils.isEmpty(deskType) && TextUtils.isEmpty(deskNo)) {

        } else {
            if (TextUtils.isEmpty(deskType)) {
            } else if (deskType.equals("1")) {//包间
                desk.append("包间-" + deskNo);
            } else if (deskType.equals("2")) {//大厅
                desk.append("大厅-"+deskNo);
            } else {
                desk.append(deskNo);
            }
        }
        return desk.toString();
    }

    /* 按照菜品明细菜品排序规则排序 */
    public static List<OrderDetailDishList> sortDishByDishDetails(List<OrderDetailDishList>
                                                                          list) {

        // Sorts the given list in place with OrderDetailDishListComparator and returns that same
        // list; null is returned unchanged.
        if (list != null) {
            OrderDetailDishListComparator comparator = new OrderDetailDishListComparator();
            Collections.sort(list, comparator);
        }

        return list;
    }

    /**
     * 将新版订单状态转换成老版订单状态
     */

    public static String convertToOldStatu(int orderStatu) {
        // Maps 0 to "00", 1 to "01", 2 to "05", 3 to "06" and 4 to "10"; any other status gives
        // "".
        String oldStatu = "";
        switch (orderStatu) {
            case 0:
                oldStatu = "00";
                break;
            case 1:
                oldStatu = "01";
                break;
            case 2:
                oldStatu = "05";
                break;
            case 3:
                oldStatu = "06";
                break;
            case 4:
                oldStatu = "10";
                break;
        }
        return oldStatu;
    }


    /**
     * 获取会员用户信息
     *
     * @param gender 性别  女士：0 ,  先生 1
     */
    public static String getMemberUserInfo(String name, String gender, String mobile) {
        // A name equal to the mobile number is treated as no name, so such customers and nameless
        // ones both get "顾客". Gender "0" appends "女士", "1" appends "先生", and any other value
        // leaves the bare name.
        StringBuilder desc = new StringBuilder();
        if (!TextUtils.isEmpty(name) && !name.equals(mobile)) {
            desc.append(name);
            if ("0".equals(gender)) {
                desc.append("女士");
            } else if ("1".equals(gender)) {
                desc.append("先生");
            }

        } else {
            desc.append("顾客");
        }

        return desc.toString();

    }

    /**
     * 获取会员用户信息（手机号）
     */
    public static String getUserInfo(String userName, String userPhone) {
        // Returns the phone number, or "" when it is empty.
        StringBuffer desk = new StringBuffer();
        if (!TextUtils.isEmpty(userPhone) && desk.toString().equals("")) {
            desk.append(userPhone);
        }
        return desk.toString();
    }

    /* 按照菜品类型排序 主食为1，菜品为0 */
    public static List<MenuDishBean> sortDishByGroupType(List<MenuDishBean> list) {

        // Builds a new list and leaves the input untouched. Dishes of any type other than 1, 2 and
        // 4 keep their order at the front, followed by staple foods, then seats, then tableware,
        // each group in input order. Input types [1, 0, 4, 2, 0] come out as [0, 0, 1, 2, 4].
        List<MenuDishBean> result = new ArrayList<>();
        List<MenuDishBean> tempFood = null;
        List<MenuDishBean> tempTable = null;
        List<MenuDishBean> tempTableWare = null;

        for (MenuDishBean dish : list) {
            if (STAPLE_FOOD_TYPE == dish.getType()) {
                if (tempFood == null) {
                    tempFood = new ArrayList<>();
                }
                tempFood.add(dish);     // 取出主食
            } else if (TABLE_TYPE == dish.getType()) {
                if (tempTable == null) {
                    tempTable = new ArrayList<>();
                }
                tempTable.add(dish);
            } else if (TABLE_WARE_TYPE == dish.getType()) {
                if (tempTableWare == null) {
                    tempTableWare = new ArrayList<>();
                }
                tempTableWare.add(dish);
            } else {
                result.add(dish);
            }
        }
        if (tempFood != null) {
            result.addAll(tempFood);
        }
        if (tempTable != null) {
            result.addAll(tempTable);
        }
        if (tempTableWare != null) {
            result.addAll(tempTableWare);
        }

        return result;
    }

    /* 获取显示的菜品数 */
    public static String getShowDishNumStr(OrderInfo info) {

        // A null order gives ""; without blocks, the label falls back to the line total from
        // getDishNum, for example "5道菜".
        if (info == null) {
            return "";
        }
        List<OrderBlock> blocks = info.getBlock();
        if (blocks == null || blocks.size() == 0) {
            String str = "";
            str = getDishNum(info) + "道菜";
            return str;
        }
        int totalShowDishNum = 0;
        int totalShowStapleFood = 0;
        int totalShowTableNum = 0;
        int totalShowTableWareNum = 0;
        for (OrderBlock block : blocks) {
            // Dish and special blocks both set the dish count.
            if (DISH.equals(block.getBlockName()) || SPECIAL_DISHES.equals(block.getBlockName())) {
                totalShowDishNum = block.getBlockCount();
            } else if (STAPLE_FOOD.equals(block.getBlockName())) {
                totalShowStapleFood = block.getBlockCount();
            } else if (TABLE.equals(block.getBlockName())) {
                totalShowTableNum = block.getBlockCount();
            } else if (TABLE_WARE.equals(block.getBlockName())) {
                totalShowTableWareNum = block.getBlockCount();
            }
        }

        // Each nonzero count adds a part led by a space, and the first space is then removed, so 3
        // dishes and 2 staple foods give "3道菜 2份主食". If all counts are zero, the result is "".
        StringBuffer result = new StringBuffer();
        if (totalShowDishNum > 0) {
            result.append(" " + totalShowDishNum + "道菜");
        }
        if (totalShowStapleFood > 0) {
            result.append(" " + totalShowStapleFood + "份主食");
        }
        if (totalShowTableNum > 0) {
            result.append(" " + totalShowTableNum + "份餐位");
        }
        if (totalShowTableWareNum > 0) {
            result.append(" " + totalShowTableWareNum + "份餐具");
        }
        if (!TextUtils.isEmpty(result.toString())) {
            result.delete(0, 1);
        }

        return result.toString();
    }

    /* 获取菜品数 */
    public static int getDishNum(OrderInfo orderDetail) {
        // Sums num over the main order's lines and each sub order's lines, skipping null or empty
        // lists; a null order gives 0.
        int totalNum = 0;
        if (orderDetail == null) {
            return 0;
        }
        List<OrderDetailDishList> dishLists = orderDetail.getDishList();
        if (dishLists != null) {
            for (OrderDetailDishList dish : dishLists) {
                totalNum += dish.getNum();
            }
        }

        List<OrderInfo> subOrders = orderDetail.getSubOrderList();
        if (subOrders != null && subOrders.size() > 0) {
            for (OrderInfo subOrder : subOrders) {
                List<OrderDetailDishList> dList = subOrder.getDishList();
                if (dList == null || dList.size() == 0) {
                    continue;
                }
                for (OrderDetailDishList dish : dList) {
                    totalNum += dish.getNum();
                }
            }
        }
        return totalNum;
    }

    //获取特价单所有的菜品及其对应的数量(包括加菜单菜品)
    public static Map<String, Integer> getDishCountMap(OrderInfo info) {
        // Counts special lines (isSpecial 1) by dish name over the main order and every sub order,
        // using currentNum unless it is -1, in which case num is used. Two lines with one name,
        // one with num 2 and currentNum -1 and one with currentNum 1, give 3. The main order's
        // dish list and each sub order's must be non-null, since addAll rejects null.
        Map<String, Integer> resultMap = new HashMap<>();
        List<OrderDetailDishList> dishList = new ArrayList<>();
        dishList.addAll(info.getDishList());
        if (info.getSubOrderList() != null && info.getSubOrderList().size() > 0) {
            for (OrderInfo orderInfo : info.getSubOrderList()) {
                dishList.addAll(orderInfo.getDishList());
            }
        }
        for (OrderDetailDishList dish : dishList) {
            if (dish.getIsSpecial() == 1) {
                if (resultMap.size() == 0) {
                    resultMap.put(dish.getDishName(), dish.getCurrentNum() == -1 ? dish.getNum() :
                            dish.getCurrentNum());
                } else {
                    boolean hasSameDish = false;
                    for (String s : resultMap.keySet()) {
                        if (s.equals(dish.getDishName())) {
                            hasSameDish = true;
                            resultMap.put(s, resultMap.get(s) + (dish.getCurrentNum() == -1 ? dish.getNum() :
                                    dish.getCurrentNum()));
                        }
                    }
                    if (!hasSameDish) {
                        resultMap.put(dish.getDishName(), dish.getCurrentNum() == -1 ? dish.getNum() :
                                dish.getCurrentNum());
                    }
                }


            }
        }

        return resultMap;
    }

    /**
     * Parses the order's special usage from a JSON string whose "data" and "otherCouponData"
     * fields each hold a JSON array string. Invalid outer JSON returns null. If "data" fails to
     * parse, the exception also skips otherCouponData and the method returns null. If only
     * otherCouponData fails, the specials are kept and no coupon list is set.
     */
    public static SpecialDishInOrderInfo parseSpecialsInOrder(String s) {
        JSONObject object = null;
        JSONArray specialList = null;
        JSONArray otherCouponList = null;
        SpecialDishInOrderInfo specialDishInOrderInfo = new SpecialDishInOrderInfo();
        try {
            object = new JSONObject(s);
            specialList = new JSONArray(object.optString("data"));
            otherCouponList = new JSONArray(object.optString("otherCouponData"));

        } catch (JSONException e) {
            // Parse errors are only printed; the null checks below decide the result.
            e.printStackTrace();
        }

        if (object == null) {
            return null;
        }
        if (specialList == null && otherCouponList == null) {
            return null;
        }
        specialDishInOrderInfo.setReturnCode(object.optString("returnCode"));
        specialDishInOrderInfo.setReturnMsg(object.optString("returnMsg"));

        // optBoolean gives false when useOtherCoupon is absent.
        specialDishInOrderInfo.setUseOtherCoupon(object.optBoolean("useOtherCoupon"));
        List<SpecialDishInOrder> specialDishInOrders = new ArrayList<>();
        SpecialDishInOrder specialDishInOrder;

        List<OtherCoupon> otherCoupons = new ArrayList<>();
        OtherCoupon otherCoupon;
        // specialList is non-null here, because it is parsed before otherCouponList and the guard
        // above only lets through cases where its parse succeeded.
        for (int i = 0; i < specialList.length(); i++) {
            specialDishInOrder = new SpecialDishInOrder();
            specialDishInOrder.setSpecialId(specialList.optJSONObject(i).optString("specialId"));
            specialDishInOrder.setSpecialNum(specialList.optJSONObject(i).optInt("specialNum"));

            specialDishInOrders.add(specialDishInOrder);

        }
        specialDishInOrderInfo.setDishes(specialDishInOrders);
        for (int j = 0; otherCouponList != null && j < otherCouponList.length(); j++) {
            otherCoupon = new OtherCoupon();
            otherCoupon.setPrivilegeName(otherCouponList.optJSONObject(j).optString("privilegeName"));
            otherCoupon.setPrivilegeType(otherCouponList.optJSONObject(j).optInt("privilegeType"));
            otherCoupons.add(otherCoupon);
        }
        // Without a parsed otherCouponData, the info keeps whatever coupon list it started with
        // rather than an empty one.
        if (otherCouponList != null) {
            specialDishInOrderInfo.setOtherCoupons(otherCoupons);
        }
        return specialDishInOrderInfo;
    }

    /* 是否显示撤单按钮 */
    public static boolean isShowCancelDish(OrderInfo orderInfo) {
        // True when the main order or any sub order has at least one dish line. Any exception,
        // such as one from a null order, is swallowed and gives false.
        boolean result = false;
        try {
            if (orderInfo.getDishList() != null && orderInfo.getDishList().size() > 0) {
                return true;
            }
            if (orderInfo.getSubOrderList() != null && orderInfo.getSubOrderList().size() > 0) {
                for (OrderInfo info : orderInfo.getSubOrderList()) {
                    if (info.getDishList() != null && info.getDishList().size() > 0) {
                        return true;
                    }
                }
            }

        } catch (Exception e) {

        }

        return result;
    }


    /**
     * payFlag "01" or order status 4 gives CLEARED_OR_CANCEL_ORDER, and payFlag "02" gives
     * STILL_CHECK_OUT_ORDER; everything else, including a null result or order, gives
     * NEED_CHECK_OUT_ORDER. The "01" and status checks come first, so status 4 wins over payFlag
     * "02".
     */
    public static int getOrderCheckOutStatus(GetOrderDetailResult orderDetailResult) {
        if (orderDetailResult != null && orderDetailResult.getOrderInfo() != null) {
            if (TextUtils.equals(orderDetailResult.getOrderInfo().getPayFlag(), "01") || orderDetailResult.getOrderInfo().getOrderStatus() == 4) {
                return CLEARED_OR_CANCEL_ORDER;
            } else if (TextUtils.equals(orderDetailResult.getOrderInfo().getPayFlag(), "02")) {
                return STILL_CHECK_OUT_ORDER;
            }
        }
        return NEED_CHECK_OUT_ORDER;
    }

    /**
     * 计算出某个菜品的优惠（因为是组合菜）
     */
    public static double calculatingSubDishDiscountPrice(OrderDetailDishList
                                                                 dish) {
        // Sums the integer discount strings of the combo's sub dishes; a null dish or sub list
        // gives 0, and a non-numeric or null discount throws NumberFormatException.
        if (dish == null || dish.getSubDishList() == null) {
            return 0;
        }
        double tempPrice = 0;
        List<OrderDetailDishList> subDishList = dish.getSubDishList();
        for (OrderDetailDishList subDish : subDishList) {
            tempPrice += Integer.parseInt(subDish.getDiscount());
        }
        return tempPrice;

    }


    /**
     * Static sold-out cache shared by every parse; it is null, and so overrides nothing, until
     * setmDishSoldOuts is called.
     */
    private static List<DishSoldOut> mDishSoldOuts;

    /**
     * Linear scan that returns the first entry with this dish id; a null id or an unset cache
     * gives null.
     */
    private static DishSoldOut getDishSoldOut(String dishId) {
        if (mDishSoldOuts == null) {
            return null;
        }
        for (DishSoldOut dish : mDishSoldOuts) {
            if (dishId != null && dishId.equals(dish.getDishId())) {
                return dish;
            }
        }
        return null;
    }

    /**
     * Replaces the cache with the given list for all later parses; passing null turns the override
     * off.
     */
    public static void setmDishSoldOuts(List<DishSoldOut> mDishSoldOuts) {
        OrderHelpUtils.mDishSoldOuts = mDishSoldOuts;
    }



    /* 是否同享 */
    public static boolean isShareSpecialInOrder(OrderInfo order) {

        // Reads the stored non-shareable specials from preferences under
        // "save_un_share_special_dish" as a Gson list. Returns false as soon as a main-order dish
        // line matches one of them by dish id with isShare 0. A null order, no stored list, a
        // parse failure or no match all give true.
        if (order != null) {
            List<OrderDetailDishList> dishLists = order.getDishList();

            String specialDishString = PreferenceUtils.getInstance(GlobalContext.getInstance())
                    .get("save_un_share_special_dish");
            List<SpecialDish> unShareSpecialList = null;
            if (!TextUtils.isEmpty(specialDishString)) {
                try {
                    Gson gson = new Gson();
                    unShareSpecialList = gson.fromJson
                            (specialDishString, new TypeToken<List<SpecialDish>>() {
                            }.getType());
                } catch (Exception e) {
                    // A parse error is only logged, leaving the list null so the method answers
                    // true.
                    LogUtils.e("不同享特价菜", "解析错误");
                }
            }

            if (dishLists != null && unShareSpecialList != null) {
                for (OrderDetailDishList dish : dishLists) {
                    for (SpecialDish specialDish : unShareSpecialList) {
                        if (dish.getDishId().equals(specialDish.getDishId()) && specialDish
                                .getIsShare() == 0) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 离店时间超过今天的结账时间
     *
     * @param info
     * @return
     */
    public static boolean isOverAccountTime(OrderInfo info) {
        // Builds the account time on the leave day from the first 11 characters of leaveShopTime
        // plus the configured account time with ":00" appended; if the leave time is after it, the
        // deadline moves one day later. Returns true once the current time is past that deadline:
        // for a 23:30 leave with a 05:00 account time, the deadline is 05:00 the next day. A
        // ParseException gives false.
        String finishTime = info.getLeaveShopTime();
        if (!TextUtils.isEmpty(finishTime)) {
            try {
                String accountTime = finishTime.substring(0, 11) + " " + new LoginValueUtils()
                        .getAccountTime() + ":00";
                Date finishDate = DateUtils.stringToDate(finishTime, "yyyy-MM-dd HH:mm:ss");
                Date accountDate = DateUtils.stringToDate(accountTime, "yyyy-MM-dd HH:mm:ss");
                if (finishDate.after(accountDate)) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(accountDate);
                    calendar.add(Calendar.DATE, 1);
                    accountDate = calendar.getTime();
                }
                Date now = new Date();
                if (now.after(accountDate)) {
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;

    }

    /**
     * 获取收银台中显示的菜品信息
     *
     * @param info
     * @return
     */
    public static String getShowDishNumStrForCashier(OrderInfo info) {
        // Lists every dish line of the main order and its sub orders as names joined by "、",
        // adding "×" and the count when it is above 1, for example "A×2、B". Returns "" for a null
        // order or no lines; the main dish list must be non-null.
        if (info == null) {
            return "";
        }
        StringBuffer result = new StringBuffer();

        List<OrderDetailDishList> orderList = new ArrayList<>();
        orderList.addAll(info.getDishList());
        List<OrderInfo> subOrderList = info.getSubOrderList();
        if (subOrderList != null) {
            for (OrderInfo subOrder : subOrderList) {
                if (orderList == null) {
                    orderList = new ArrayList<>();
                }
                orderList.addAll(subOrder.getDishList());
            }
        }
        if (orderList != null) {
            for (OrderDetailDishList dishList : orderList) {
                if (dishList.getNum() > 1) {
                    result.append(dishList.getDishName() + "×" + dishList.getNum() + "、");
                } else {
                    result.append(dishList.getDishName() + "、");
                }
            }
            if (!TextUtils.isEmpty(result.toString())) {

                // Removes the final "、".
                return result.delete(result.length() - 1, result.length()).toString();
            }
        }
        return "";
    }

    /**
     * 在菜单列表中移除特价菜
     *
     * @param groupListBean
     */
    public static void removeSpecialGroup(List<MenuGroupBean> groupListBean) {
        // Removes every group named "特价菜", the name parseMenu gives the special group. The
        // iterator's remove avoids the ConcurrentModificationException that calling list.remove
        // inside a for-each loop would raise.
        if (groupListBean != null) {
            Iterator<MenuGroupBean> it = groupListBean.iterator();
            while (it.hasNext()) {
                MenuGroupBean bean = it.next();
                if (TextUtils.equals(bean.getName(), "特价菜")) {
                    it.remove();
                }
            }
        }
    }


}
