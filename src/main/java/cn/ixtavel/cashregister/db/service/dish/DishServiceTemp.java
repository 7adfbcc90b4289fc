/*
 * Builds the restaurant menu from the local greenDAO/SQLite tables in two shapes: a JSON object
 * that is parsed into a MenuBean, and a protobuf GetMenuResp. Each public entry point queues a
 * DBTask on DBThreadExecutor; the query work runs in runInSubThread, and the result or exception
 * is passed to the caller's listener. Each builder loads dish rows joined with their groups, the
 * ordered groups, attributes, option prices and side dishes once. It then walks each distinct
 * dish, scans those lists by dish id and looks up sold-out, classification, combo and
 * special-offer state per dish. Finally it emits the non-empty groups with comma-joined dish ids
 * and appends the special offers from SpecialOfferDishService.
 */
package cn.ixtavel.cashregister.db.service.dish;

import android.database.Cursor;
import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.ComboDishVo;
import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.MenuGroupBean;
import cn.ixtavel.cashregister.bean.pb.GetMenuRespMsg;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.DishStatus;
import cn.ixtavel.cashregister.db.entry.dish.ClassificationIndustry;
import cn.ixtavel.cashregister.db.entry.dish.ComboDishlist;
import cn.ixtavel.cashregister.db.entry.dish.Dish;
import cn.ixtavel.cashregister.db.entry.dish.DishGroup;
import cn.ixtavel.cashregister.db.entry.dish.DishOptionPrice;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.db.entry.dish.SpecialOfferDish;
import cn.ixtavel.cashregister.db.entry.privilege.Privilege;
import cn.ixtavel.cashregister.db.greendao.ComboDishlistDao;
import cn.ixtavel.cashregister.db.greendao.DishDao;
import cn.ixtavel.cashregister.db.greendao.DishGroupDao;
import cn.ixtavel.cashregister.db.greendao.PrivilegeDao;
import cn.ixtavel.cashregister.db.greendao.SpecialOfferDishDao;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnGetDish;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DishServiceTemp {

    /**
     * Loads the menu as a MenuBean in the background. The listener gets true with the bean only
     * when the parsed return code is "00". It gets false with null on a failure code, on a null
     * result or on an exception.
     */
    public static void queryEntDishMenus(BaseDialogCallback callback, final OnGetDish listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<MenuBean>(callback) {
            @Override
            public MenuBean runInSubThread() {
                JSONObject jo = getDishsFromTable();
                if (jo == null) {
                    return null;
                }

                // Group names are filled in only after parsing. Dishes in the special-offer group
                // can then be labelled with the regular group that also lists them.
                MenuBean data = OrderHelpUtils.parseMenu(jo, true);

                //补全菜品所属的分组名
                setGroupName(data);

                return data;
            }

            @Override
            public void onResult(MenuBean result) {
                // getDishsFromTable puts "02" in the JSON when building fails. The parsed bean
                // then carries that code, and this branch reports false.
                if (result != null && "00".equals(result.getReturnCode())) {
                    if (listener != null) {
                        listener.onGet(true, result);
                    }
                } else if (listener != null) {
                    listener.onGet(false, null);
                }
            }

            // A toast is shown even when no listener is given. The listener is still null-checked
            // before it is told of the failure.
            @Override
            public void onError(Exception e) {
                UITools.Toast("菜品信息加载失败");
                LogUtils.e("DishService-onError-Exception", e.getMessage());
                if (listener != null)
                    listener.onGet(false, null);
            }
        });

    }

    /**
     * This DBTask is built without a dialog callback. The listener gets whatever
     * getDishsFromTableToPB returns, which can be a response with its failure return code. It gets
     * null only when the background task raises an exception.
     */
    public static void queryDishMenusToPB(CommonListener<GetMenuRespMsg.GetMenuResp> listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<GetMenuRespMsg.GetMenuResp>() {
            @Override
            public GetMenuRespMsg.GetMenuResp runInSubThread() {
                return getDishsFromTableToPB();
            }

            @Override
            public void onResult(GetMenuRespMsg.GetMenuResp result) {
                if (null != listener)
                    listener.response(result);
            }

            @Override
            public void onError(Exception e) {
                if (null != listener)
                    listener.response(null);
            }
        });
    }

    /**
     * 拼装groupName
     *
     * @param menuBean
     */
    private static void setGroupName(MenuBean menuBean) {
        // Each dish in an ordinary group gets that group's name. Each dish in the group named
        // "特价菜" gets the first other group that lists the same dish id, or null if none does.
        // Example: dish "d1" listed in "Hot" and in "特价菜" ends with "Hot" in both places.
        if (menuBean == null) return;
        List<MenuGroupBean> groupBeanList = menuBean.getGroupList();
        if (groupBeanList == null) return;
        for (MenuGroupBean menuGroupBean : groupBeanList) {
            List<MenuDishBean> dishList = menuGroupBean.getDishList();
            if (dishList == null) continue;
            if ("特价菜".equals(menuGroupBean.getName())) {
                for (MenuDishBean dishBean : dishList) {
                    String dishGroupName = getGroupName(dishBean.getDishId(), groupBeanList);
                    dishBean.setDishGroupName(dishGroupName);
                }
            } else {
                for (MenuDishBean dishBean : dishList) {
                    dishBean.setDishGroupName(menuGroupBean.getName());
                }
            }
        }
    }

    /**
     * 通过获取菜的id获取组的名字
     *
     * @param dishId
     * @param groupBeanList
     * @return
     */
    private static String getGroupName(String dishId, List<MenuGroupBean> groupBeanList) {
        // The scan follows the order of groupBeanList, so if a dish sits in several regular
        // groups, the earliest group wins. A null dishId never matches and returns null.
        for (MenuGroupBean menuGroupBean : groupBeanList) {
            if ("特价菜".equals(menuGroupBean.getName())) continue;
            List<MenuDishBean> dishList = menuGroupBean.getDishList();
            if (dishList == null) continue;
            for (MenuDishBean dishBean : dishList) {
                if (dishId != null && dishId.equals(dishBean.getDishId())) {
                    return menuGroupBean.getName();
                }
            }
        }
        return null;
    }

    /**
     * 从本地数据库查询数据，组织数据结构
     */
    private static JSONObject getDishsFromTable() {
        // Assembles the JSON that OrderHelpUtils.parseMenu reads. On success it holds allDishJa,
        // soldOutDishes, groupInfo, specialOfferDishes, returnCode "00" and returnMsg. Inside the
        // try, any exception discards the arrays and leaves only returnCode "02" with a failure
        // message.
        JSONObject rejo = new JSONObject();

        //会员价是否开启
        boolean flg = isVipPriceOpen();

        // All source lists are loaded before the try. The dish, group and attribute loaders catch
        // their own errors and return empty lists. An exception from the option-price or side-dish
        // loaders leaves this method instead of producing the "02" result.
        List<Map> dishAllList = getEntDishAll();
        List<DishGroup> dishgroupsList = getEntDishGroupsAll();
        List<Map> dishAttrAllList = getEntDishAttrAll(-1);
        List<DishOptionPrice> dishOptPriceAllList = getEntDishOptPriceAll();
        List<Dish> sideMap = getEntSideDishMap();

        try {
            JSONArray allJo = new JSONArray();
            JSONArray soldOutJo = new JSONArray();
            JSONArray groupJsonArray = new JSONArray();

            List<Map> dishList = dishAllList;
            List<DishGroup> groupAllList = dishgroupsList;
            List<Map> dishAttrList = dishAttrAllList;
            List<DishOptionPrice> dishOptPriceList = dishOptPriceAllList;
            // The join returns one row per dish per group, so the same dish id can repeat. dishIds
            // keeps a comma-terminated list of ids already written, and each later row for an id
            // is skipped. A leading comma is added before matching so that a short id cannot match
            // inside a longer one. Example: with "112," stored, ",112," does not contain ",12,".
            StringBuffer dishIds = new StringBuffer();
            for (Map map : dishList) {
                JSONObject dishJo = new JSONObject();

                String d_id = (String) map.get("dish_id");
                if (("," + dishIds.toString()).contains("," + d_id + ",")) {
                    continue;
                }
                dishIds.append(d_id).append(",");

                dishJo.put("dishId", d_id);
                dishJo.put("dishName", map.get("dish_name"));
                // Values are copied as the strings read from the cursor, with no numeric
                // conversion.
                dishJo.put("dishPrice", map.get("price"));
                // vipPrice keys, here and for side dishes and option prices, are only present when
                // isVipPriceOpen is true.
                if (flg) {
                    dishJo.put("vipPrice", map.get("vip_price"));                    // 会员价
                }
                dishJo.put("dishInfo", map.get("dish_info"));
                dishJo.put("dishUnit", map.get("dish_unit"));
                dishJo.put("dishPic", map.get("dish_pic"));
                dishJo.put("dishType", map.get("dish_type"));
                dishJo.put("dishNo", map.get("dish_no"));
                dishJo.put("isSale", map.get("is_sale"));
                dishJo.put("intro", map.get("dish_info"));
                dishJo.put("groupType", map.get("group_type"));
                // A null omnivorous value becomes an empty string; other null columns are passed
                // to put as they are.
                dishJo.put("omnivorous", map.get("omnivorous") == null ? "" : map.get("omnivorous").toString());
                dishJo.put("weighable", map.get("weighable"));

                // soldout becomes 1 only when a DishSoldOut row exists for this id and its status
                // is exactly "1". A missing row or any other status leaves 0.
                int soldout = 0;
                DishSoldOut soldOut = DBManager.getDaoSession().getDishSoldOutDao().load(d_id);
                if (soldOut != null) {
                    boolean b = TextUtils.equals("1", soldOut.getSoldOutStatus());
                    if (b) soldout = 1;
                }
                dishJo.put("isSoldOut", soldout);
                // A missing or blank classification_id maps to 0, which is then used as the lookup
                // key. A non-numeric value throws, and the catch turns the whole result into the
                // "02" failure.
                int types = map.get("classification_id") == null || StringUtils.isBlank(map.get("classification_id").toString()) ? 0 : Integer.parseInt(map.get("classification_id").toString());
                dishJo.put("classificationId", map.get("classification_id"));
                // When no ClassificationIndustry row matches, classificationName is an empty
                // string rather than absent.
                ClassificationIndustry classification = DBManager.getDaoSession().getClassificationIndustryDao().load((long) types);
                if (classification == null) {
                    dishJo.put("classificationName", "");
                } else {
                    dishJo.put("classificationName", classification.getClassificationName());
                }

                // dish_type must be present and numeric here. A null value or a non-number throws,
                // and the catch turns the whole result into the failure code. Only type 1 dishes
                // get a comboDishList.
                if (Integer.valueOf(map.get("dish_type").toString()) == 1) {//1 是套餐
                    JSONArray ja = new JSONArray();
                    List<ComboDishVo> list = buildComboDish(d_id);
                    for (ComboDishVo vo : list) {
                        ja.put(vo.build());
                    }
                    dishJo.put("comboDishList", ja);
                }
                JSONArray propsArray = new JSONArray();
                JSONArray notInfluencePricepropsArray = new JSONArray();
                // Each dish scans the full attribute list, so the cost grows with dishes times
                // attributes. The options string is the GROUP_CONCAT output of getEntDishAttrAll,
                // split on commas. Every option is written with isAvailable false.
                for (Map m : dishAttrList) {
                    String dishId = (String) m.get("dish_id");
                    if (StringUtils.equals(dishId, d_id)) {
                        JSONObject obj = new JSONObject();
                        obj.put("name", m.get("attr_name"));
                        obj.put("multiSelect", m.get("multi_select"));
                        JSONArray proplist = new JSONArray();
                        String options = m.get("options").toString();
                        String[] split = options.split(",");
                        for (String str : split) {
                            JSONObject obj2 = new JSONObject();
                            obj2.put("optionName", str);
                            obj2.put("isAvailable", false);
                            proplist.put(obj2);
                        }
                        obj.put("list", proplist);
                        obj.put("influencePrice", m.get("influence_price"));
                        notInfluencePricepropsArray.put(obj);
                    }
                }
                // Every matching attribute, whatever its influencePrice, ends up under propsList.
                // The notInfluencePricepropsList key receives propsArray, which nothing fills, so
                // it is always an empty array.
                dishJo.put("propsList", notInfluencePricepropsArray);
                dishJo.put("notInfluencePricepropsList", propsArray);

                // 辅菜
                JSONArray accessoriesArr = new JSONArray();
                // getEntSideDishMap only returns rows with a non-null, non-empty parent id, so
                // getParentDishId can be compared without a null check.
                for (Dish map2 : sideMap) {
                    if (map2.getParentDishId().equals(d_id)) {
                        JSONObject jodish = new JSONObject();
                        jodish.put("dishId", map2.getDishId());
                        jodish.put("dishName", map2.getDishName());
                        jodish.put("dishUnit", map2.getDishUnit());
                        jodish.put("dishPrice", map2.getPrice());

                        if (flg) {
                            jodish.put("vipPrice", map2.getVipPrice());                            // 会员价
                        }
                        accessoriesArr.put(jodish);
                    }
                }

                dishJo.put("auxiliary", accessoriesArr);//辅菜
                JSONArray notInfluArray = new JSONArray();
                // Price options are matched by dish id with StringUtils.equals, which also accepts
                // a null dish id on either side without throwing.
                for (DishOptionPrice dop : dishOptPriceList) {
                    String dishId = dop.getDishId();
                    if (StringUtils.equals(dishId, d_id)) {
                        JSONObject obj = new JSONObject();
                        obj.put("id", dop.getId());
                        obj.put("options", dop.getOptions());
                        obj.put("price", dop.getDishPrice());
                        if (flg) {
                            obj.put("vipPrice", dop.getVipPrice());                        // 会员价
                        }
                        notInfluArray.put(obj);
                    }
                }
                dishJo.put("priceProps", notInfluArray);

                //是否属于套餐和特价菜
                int isBelongCombo = 0;
                int isSpecialty = 0;
                // Two queries per dish set flags. isBelongCombo is 1 when this dish appears as a
                // member in any combo row. isSpecialty is 1 when any special-offer row names it.
                List<ComboDishlist> comboDishlists = DBManager.getDaoSession().getComboDishlistDao().queryBuilder().where(ComboDishlistDao.Properties.DishId.eq(d_id)).list();
                if (comboDishlists != null && comboDishlists.size() > 0) {
                    isBelongCombo = 1;
                }
                List<SpecialOfferDish> specialOfferDishes = DBManager.getDaoSession().getSpecialOfferDishDao().queryBuilder().where(SpecialOfferDishDao.Properties.DishId.eq(d_id)).list();
                if (specialOfferDishes != null && specialOfferDishes.size() > 0) {
                    isSpecialty = 1;
                }
                dishJo.put("isBelongCombo", isBelongCombo); //1套餐 0 非套餐
                dishJo.put("isSpecialty", isSpecialty); // 1, 在，0不在

                //售罄菜 : 1 沽清 0 非沽清
                if (soldout == DishStatus.IS_SOLD_OUT) {
                    // A dish goes into soldOutDishes or allDishJa, never both. A soldout value
                    // equal to neither DishStatus constant leaves the dish out of both arrays.
                    soldOutJo.put(dishJo);
                } else if (soldout == DishStatus.NOT_SOLD_OUT) {
                    allJo.put(dishJo);
                }
            }

            // Groups come in the order set by getEntDishGroupsAll. dishIds is built from the raw,
            // non-deduplicated rows, so a dish appears under every group that lists it. A group
            // with no dish rows is left out. Example: appending "a," and "b," gives "a,b," and the
            // trailing comma is cut to "a,b".
            for (DishGroup dishGroup : groupAllList) {
                JSONObject obj = new JSONObject();
                obj.put("id", dishGroup.getDishGroupId());
                obj.put("dishGroupName", dishGroup.getDishGroupName());
                obj.put("groupType", dishGroup.getGroupType());
                obj.put("intro", dishGroup.getIntro());

                StringBuffer sb = new StringBuffer();
                for (Map m : dishAllList) {
                    String dish_type = (String) m.get("dish_group_id");
                    if (StringUtils.equals(dish_type, dishGroup.getDishGroupId())) {
                        sb.append(m.get("dish_id")).append(",");
                    }
                }
                if (sb.length() > 0) {
                    obj.put("dishIds", sb.substring(0, sb.length() - 1));
                    groupJsonArray.put(obj);
                    dishGroup.getDishGroupName().equals("");
                }
            }

            // Special offers are built by SpecialOfferDishService independently of the dish loop
            // above.
            JSONArray TeJsonArray = SpecialOfferDishService.querySpecialOfferDishes();

            rejo.put("specialOfferDishes", TeJsonArray);
            rejo.put("allDishJa", allJo);
            rejo.put("soldOutDishes", soldOutJo);
            rejo.put("groupInfo", groupJsonArray);
            // "00" is the code queryEntDishMenus treats as success.
            rejo.put("returnCode", "00");
            rejo.put("returnMsg", "查询成功");
            return rejo;
        } catch (Exception e) {
            // Logged under the same tag as the failure below. Execution then falls through to
            // write the failure code into the same rejo.
            LogUtils.e("DishService-queryEntDishMenus-JSONException", e.getMessage());
        }

        try {
            rejo.put("returnCode", "02");
            rejo.put("returnMsg", "查询失败");
        } catch (JSONException e1) {
            LogUtils.e("DishService-queryEntDishMenus-JSONException", e1.getMessage());
        }
        return rejo;
    }

    /**
     * 从本地数据库查询数据，组织成PB结构
     */
    private static GetMenuRespMsg.GetMenuResp getDishsFromTableToPB() {
        //会员价是否开启
        boolean flg = isVipPriceOpen();
        // Builds the protobuf version of the menu from the same source queries as
        // getDishsFromTable. Numeric fields are parsed to ints, and attributes are split by
        // influence price. Sold-out dishes stay in allDish with isSoldOut set. On success
        // returnCode is 200. Any exception inside the try leaves the builder with whatever it
        // already holds and sets the other return code.
        List<Map> dishAllList = getEntDishAll();
        List<DishGroup> dishgroupsList = getEntDishGroupsAll();
        List<Map> dishAttrAllList = getEntDishAttrAll(-1);
        List<DishOptionPrice> dishOptPriceAllList = getEntDishOptPriceAll();

        GetMenuRespMsg.GetMenuResp.Builder getMenuRespBuilder = GetMenuRespMsg.GetMenuResp.newBuilder();

        List<Map> dishList = dishAllList;
        List<DishGroup> groupAllList = dishgroupsList;
        List<Map> dishAttrList = dishAttrAllList;
        List<DishOptionPrice> dishOptPriceList = dishOptPriceAllList;
        List<Dish> sideMap = getEntSideDishMap();
        // Dish ids are deduplicated with the same comma-delimited check as the JSON builder.
        StringBuffer dishIds = new StringBuffer();
        try {
            for (Map map : dishList) {
                GetMenuRespMsg.Dish.Builder dishBuilder = GetMenuRespMsg.Dish.newBuilder();
                String d_id = (String) map.get("dish_id");
                if (("," + dishIds.toString()).contains("," + d_id + ",")) {
                    continue;
                }

                dishIds.append(d_id).append(",");

                dishBuilder.setDishId(d_id);
                dishBuilder.setDishName(map.get("dish_name") + "");
                // Price is parsed to an int. A null price becomes the text "null" and throws,
                // which ends the loop and yields the failure return code.
                dishBuilder.setDishPrice(Integer.valueOf(String.valueOf(map.get("price"))));                                        //菜品价格
                dishBuilder.setDishUnit(map.get("dish_unit") + "");   						//菜品单位
                // Optional numeric fields are set only when the column text is non-blank. toString
                // on a null column value throws and ends the build the same way as a bad price.
                if (!TextUtils.isEmpty(map.get("dish_type").toString().trim()))
                    dishBuilder.setDishType(Integer.valueOf(String.valueOf(map.get("dish_type"))));               //菜品类型
                if (!TextUtils.isEmpty(map.get("dish_no").toString().trim()))
                    dishBuilder.setDishNo(String.valueOf(map.get("dish_no")));
                if (!TextUtils.isEmpty(map.get("group_type").toString().trim()))
                    dishBuilder.setGroupType(Integer.valueOf(String.valueOf(map.get("group_type"))));           	     //分组类型
                if (!TextUtils.isEmpty(map.get("weighable").toString().trim()))
                    dishBuilder.setWeighable(Integer.valueOf(String.valueOf(map.get("weighable"))));                      		  //是否称重

                int soldout = 0;
                DishSoldOut soldOut = DBManager.getDaoSession().getDishSoldOutDao().load(d_id);
                if (soldOut != null) {
                    boolean b = TextUtils.equals("1", soldOut.getSoldOutStatus());
                    if (b) soldout = 1;
                }
                dishBuilder.setIsSoldOut(soldout);  //0：没沽清  1：沽清
                // types decides which classification row is looked up; 0 stands in for a missing
                // id, as in the JSON builder.
                int types = map.get("classification_id") == null || StringUtils.isBlank(map.get("classification_id").toString()) ? 0 : Integer.parseInt(map.get("classification_id").toString());
                // A null or blank classification_id leaves the field unset.
                if (map.get("classification_id") != null && !TextUtils.isEmpty(map.get("classification_id").toString().trim()))
                    dishBuilder.setClassificationId(Integer.valueOf(String.valueOf(map.get("classification_id"))));
                // A missing classification row gives an empty name rather than an unset field.
                ClassificationIndustry classificationInfo = DBManager.getDaoSession().getClassificationIndustryDao().load((long) types);
                if (classificationInfo != null) {
                    dishBuilder.setClassificationName(classificationInfo.getClassificationName() + "");
                } else {
                    dishBuilder.setClassificationName("");
                }
                // Here attributes are routed by their parsed influence_price. Exactly 1 goes to
                // propsList, and any other value, including a blank one that is never set, goes to
                // notInfluencePricepropsList.
                for (Map m : dishAttrList) {
                    String dishId = (String) m.get("dish_id");
                    if (StringUtils.equals(dishId, d_id)) {
                        GetMenuRespMsg.PropsBean.Builder propsBuilder = GetMenuRespMsg.PropsBean.newBuilder();
                        propsBuilder.setName(m.get("attr_name") + "");      						//属性名

                        if (!TextUtils.isEmpty(m.get("multi_select").toString().trim()))
                            propsBuilder.setMultiSelect(Integer.valueOf(String.valueOf(m.get("multi_select"))));

                        String options = m.get("options").toString();
                        String[] split = options.split(",");
                        for (String str : split) {
                            GetMenuRespMsg.PropsConfig.Builder propsConfigBuilder = GetMenuRespMsg.PropsConfig.newBuilder();

                            propsConfigBuilder.setOptionName(new StringBuilder().append("").append(str).toString());
                            // Every option starts unselected as 0, the int counterpart of the JSON
                            // builder's false.
                            propsConfigBuilder.setIsAvailable(0);
                            propsBuilder.addPropsConfigList(propsConfigBuilder);
                        }

                        if (!TextUtils.isEmpty(m.get("influence_price").toString().trim()))
                            propsBuilder.setInfluencePrice(Integer.valueOf(String.valueOf(m.get("influence_price"))));   		//是否影响价格  0,不影响 1,影响

                        if (propsBuilder.getInfluencePrice() == 1) {
                            dishBuilder.addPropsList(propsBuilder);
                        } else {
                            dishBuilder.addNotInfluencePricepropsList(propsBuilder);
                        }
                    }
                }

                // 辅菜
                for (Dish map2 : sideMap) {
                    // Side dishes become nested Dish messages under garnish with only id, name,
                    // unit and price. No vip price is copied here, unlike the JSON side-dish
                    // entries.
                    if (map2.getParentDishId().equals(d_id)) {
                        GetMenuRespMsg.Dish.Builder dDishBuilder = GetMenuRespMsg.Dish.newBuilder();
                        dDishBuilder.setDishId(map2.getDishId());  //菜品id
                        dDishBuilder.setDishName(map2.getDishName());  //菜品名字
                        dDishBuilder.setDishUnit(map2.getDishUnit());   //菜品单位
                        dDishBuilder.setDishPrice(map2.getPrice());   //菜品价格

                        dishBuilder.addGarnish(dDishBuilder);
                    }
                }

                for (DishOptionPrice dop : dishOptPriceList) {
                    String dishId = dop.getDishId();
                    if (StringUtils.equals(dishId, d_id)) {

                        GetMenuRespMsg.MenuAttrPrice.Builder menuAttrPrice = GetMenuRespMsg.MenuAttrPrice.newBuilder();

                        menuAttrPrice.setId(dop.getId());
                        menuAttrPrice.setOptions(dop.getOptions());
                        // The option's price string is parsed with parseInt, so a null or
                        // non-numeric price fails the whole build. The vip price is only copied
                        // when member pricing is on.
                        menuAttrPrice.setPrice(Integer.parseInt(dop.getDishPrice()));
                        if (flg) {
                            menuAttrPrice.setVipPrice(dop.getVipPrice());                      		  // 会员价
                        }

                        dishBuilder.addPriceProps(menuAttrPrice);
                    }
                }

                //售罄菜 : 1 沽清 0 非沽清
                if (soldout == DishStatus.IS_SOLD_OUT) {
                    // Both branches add to allDish, one with a built message and one with the
                    // builder. Sold-out state is carried only by isSoldOut, not by a separate
                    // list.
                    getMenuRespBuilder.addAllDish(dishBuilder.build());

                } else if (soldout == DishStatus.NOT_SOLD_OUT) {

                    getMenuRespBuilder.addAllDish(dishBuilder);
                }

            }

            // Same grouping rule as the JSON builder: comma-joined ids from the raw rows, and
            // groups with no dishes are omitted.
            for (DishGroup dishGroup : groupAllList) {
                GetMenuRespMsg.GroupInfo.Builder groupInfoBuilder = GetMenuRespMsg.GroupInfo.newBuilder();

                groupInfoBuilder.setId(dishGroup.getDishGroupId());
                groupInfoBuilder.setGroupName(dishGroup.getDishGroupName());
                groupInfoBuilder.setGroupType(dishGroup.getGroupType());
                groupInfoBuilder.setIntro(dishGroup.getIntro());

                StringBuffer sb = new StringBuffer();
                for (Map m : dishList) {
                    String dish_type = (String) m.get("dish_group_id");
                    if (StringUtils.equals(dish_type, dishGroup.getDishGroupId())) {
                        sb.append(m.get("dish_id")).append(",");
                    }
                }
                if (sb.length() > 0) {
                    groupInfoBuilder.setDishIds(sb.substring(0, sb.length() - 1));
                    getMenuRespBuilder.addGroupInfoList(groupInfoBuilder);
                }
            }

            // The special-offer service adds its entries straight into this builder before the
            // return code is set.
            SpecialOfferDishService.querySpecialOfferDishesToPB(getMenuRespBuilder);

            // 200 marks success for the protobuf response.
            getMenuRespBuilder.setReturnCode(200);

            return getMenuRespBuilder.build();
        } catch (Exception e) {
            LogUtils.e("DishService-queryEntDishMenus-JSONException", e.getMessage());
        }
        // Reached only after an exception. Dishes and groups added before the failure stay in the
        // returned message alongside this code.
        getMenuRespBuilder.setReturnCode(131121);
        return getMenuRespBuilder.build();
    }


    //查询本地数据库中是否有会员价设置
    private static boolean isVipPriceOpen() {
        // Only the first privilege row of type 3 is consulted. Member pricing counts as open when
        // that row exists and its status equals 1.
        List<Privilege> pList = DBManager.getDaoSession().getPrivilegeDao().queryBuilder()
                .where(PrivilegeDao.Properties.PrivilegeType.eq(3)).list();
        return pList != null && pList.size() > 0 && pList.get(0).getStatus() == 1;
    }

    /**
     * 	查询所有的菜品以及对应的菜品分组
     * @return
     */
    private static List<Map> getEntDishAll() {
        // Returns one map per group and dish pairing, ordered by the relation's sort column. The
        // LEFT JOINs yield a row with null dish columns for a group with no dishes. The "is_sale
        // IS NULL" clause keeps those rows, and the dish_id null filter below then drops them.
        // Dishes whose is_sale is anything other than '1' are excluded.
        List<Map> dishList = new ArrayList<Map>();
        List<Map> newDishList = new ArrayList<Map>();
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT g.id dish_group_id,g.group_type,d.* FROM t_dish_group g LEFT JOIN t_dish_relation_group rg ON g.id = rg.dish_group_id ");
        sb.append("LEFT JOIN t_dish d ON d.dish_id = rg.dish_id WHERE d.is_sale = '1' OR d.is_sale IS NULL order by rg.sort");
        LogUtils.i("TAG", "getEntDishAll-sql=" + sb.toString());
        try {
            Database database = DBManager.getDaoSession().getDatabase();
            try (Cursor cursor = database.rawQuery(sb.toString(), null)) {
                // An empty cursor returns an empty list. The filtered list is only filled after
                // the whole cursor has been read, so an exception while reading also returns an
                // empty list.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Map map = new HashMap();
                        map.put("dish_group_id", cursor.getString(cursor.getColumnIndex("dish_group_id")));
                        map.put("dish_id", cursor.getString(cursor.getColumnIndex("DISH_ID")));
                        map.put("dish_name", cursor.getString(cursor.getColumnIndex("DISH_NAME")));
                        map.put("price", cursor.getString(cursor.getColumnIndex("PRICE")));
                        map.put("vip_price", cursor.getString(cursor.getColumnIndex("VIP_PRICE")));
                        map.put("dish_info", cursor.getString(cursor.getColumnIndex("DISH_INFO")));
                        map.put("dish_unit", cursor.getString(cursor.getColumnIndex("DISH_UNIT")));
                        map.put("dish_pic", cursor.getString(cursor.getColumnIndex("DISH_PIC")));
                        map.put("dish_type", cursor.getString(cursor.getColumnIndex("DISH_TYPE")));
                        map.put("dish_no", cursor.getString(cursor.getColumnIndex("DISH_NO")));
                        map.put("is_sale", cursor.getString(cursor.getColumnIndex("IS_SALE")));
                        map.put("group_type", cursor.getString(cursor.getColumnIndex("GROUP_TYPE")));
                        map.put("omnivorous", cursor.getString(cursor.getColumnIndex("OMNIVOROUS")));
                        map.put("weighable", cursor.getString(cursor.getColumnIndex("WEIGHABLE")));
                        map.put("classification_id", cursor.getString(cursor.getColumnIndex("CLASSIFICATION_ID")));
                        dishList.add(map);
                    } while (cursor.moveToNext());
                    //去掉没有菜品的菜组
                    if (dishList.size() > 0) {
                        for (Map map : dishList) {
                            if (map.get("dish_id") == null) {
                                continue;
                            }
                            newDishList.add(map);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("DishService-getEntDishAll-Exception", e.getMessage());
        }

        return newDishList;
    }

    /**
     * 对DishGroup排序
     *
     * @return
     */
    private static List<DishGroup> getEntDishGroupsAll() {
        // Groups are read in ascending sort order and split by sign. Groups with a negative sort
        // are kept only if named "餐具", "餐位", "主食", "特色菜推荐" or "精选套餐", and are placed in that fixed
        // order. Groups with a sort of zero or more follow in sort order. Example: sorts -2 "主食",
        // -1 "餐具", 0 "A", 3 "B" give 餐具, 主食, A, B.
        List<DishGroup> newDishGroupSN = new ArrayList<>();

        try {
            List<DishGroup> newDishGroupS = new ArrayList<>();
            List<DishGroup> newDishGroupU = new ArrayList<>();
            List<DishGroup> dishGroups = DBManager.getDaoSession().getDishGroupDao().queryBuilder().orderAsc(DishGroupDao.Properties.Sort).list();

            // A DaoException from the query or the loops is swallowed, and the method returns
            // whatever had been added to the result so far.
            if (!dishGroups.isEmpty() && dishGroups.size() > 0) {
                for (DishGroup dishGroup : dishGroups) {
                    if (dishGroup.getSort() < 0) {
                        newDishGroupS.add(dishGroup);
                    } else {
                        newDishGroupU.add(dishGroup);
                    }
                }

                for (DishGroup dishGroup : newDishGroupS) {
                    if (dishGroup.getDishGroupName().equals("餐具")) {
                        newDishGroupSN.add(dishGroup);
                    }
                }

                for (DishGroup dishGroup : newDishGroupS) {
                    if (dishGroup.getDishGroupName().equals("餐位")) {
                        newDishGroupSN.add(dishGroup);
                    }
                }

                for (DishGroup dishGroup : newDishGroupS) {
                    if (dishGroup.getDishGroupName().equals("主食")) {
                        newDishGroupSN.add(dishGroup);
                    }
                }

                for (DishGroup dishGroup : newDishGroupS) {
                    if (dishGroup.getDishGroupName().equals("特色菜推荐")) {
                        newDishGroupSN.add(dishGroup);
                    }
                }

                for (DishGroup dishGroup : newDishGroupS) {
                    if (dishGroup.getDishGroupName().equals("精选套餐")) {
                        newDishGroupSN.add(dishGroup);
                    }
                }

                newDishGroupSN.addAll(newDishGroupU);
            }

        } catch (DaoException ex) {

        }


        return newDishGroupSN;
    }

    /**
     * 查询数据库中的菜品属性
     * @param hasInf -1:全部，1：有影响价格，0：没有影响价格
     * @return
     */
    private static List<Map> getEntDishAttrAll(int hasInf) {
        // Returns one map per dish and attribute name. OPTIONS holds the names of that attribute's
        // options with is_available = 0, joined by GROUP_CONCAT's default comma separator. The
        // inner join drops attributes without such options. -1 applies no influence_price filter.
        // Any other value is appended as an integer, so only rows with that influence_price are
        // returned. Errors are logged, and rows read so far are kept.
        List<Map> attrList = new ArrayList<Map>();
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT da.attr_name,da.influence_price,da.multi_select,da.dish_id,GROUP_CONCAT(dao.option_name) OPTIONS ");
        sb.append("FROM t_dish_attr da,t_dish_attr_option dao WHERE dao.is_available = 0 AND da.id = dao.dish_attr_id ");
        if(hasInf != -1){
            sb.append("AND da.influence_price = ");
            sb.append(hasInf);
            sb.append(" ");
        }
        sb.append("GROUP BY da.dish_id,da.attr_name ORDER BY da.sort");

        LogUtils.i("TAG", "getEntDishAttrAll-sql=" + sb.toString());
        try {
            Database database = DBManager.getDaoSession().getDatabase();
            try (Cursor cursor = database.rawQuery(sb.toString(), null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Map map = new HashMap();
                        map.put("dish_id", cursor.getString(cursor.getColumnIndex("DISH_ID")));
                        map.put("attr_name", cursor.getString(cursor.getColumnIndex("ATTR_NAME")));
                        map.put("multi_select", cursor.getString(cursor.getColumnIndex("MULTI_SELECT")));
                        map.put("options", cursor.getString(cursor.getColumnIndex("OPTIONS")));
                        map.put("influence_price", cursor.getString(cursor.getColumnIndex("INFLUENCE_PRICE")));
                        attrList.add(map);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            LogUtils.e("DishService-getEntDishAttrAll-Exception", e.getMessage());
        }

        return attrList;
    }

    private static List<DishOptionPrice> getEntDishOptPriceAll() {
        // Loads every option-price row at once, and each dish then filters it by id in memory.
        return DBManager.getDaoSession().getDishOptionPriceDao().loadAll();
    }

    /**
     * 查询辅菜
     */
    private static List<Dish> getEntSideDishMap() {
        // A side dish is any dish row with a non-null, non-empty parent dish id. Its parent is
        // matched later by string equality.
        List<Dish> sideDishList = DBManager.getDaoSession().getDishDao().queryBuilder().where(
                DishDao.Properties.ParentDishId.isNotNull(),
                DishDao.Properties.ParentDishId.notEq("")).list();
        return sideDishList;
    }

    /**
     * 查询套餐包含的子菜品
     * @param dishId
     * @return
     */
    private static List<ComboDishVo> buildComboDish(String dishId){
        // Top-level entries are combo rows for this combo id whose ComboDishListId is null or
        // empty, sorted by Sort. greenDAO ANDs the where clause with the whereOr group. For each
        // top-level row, a further query fetches the rows whose ComboDishListId equals that row's
        // id, also sorted, and ComboDishVo pairs them. A combo with no rows gives an empty list.
        List<ComboDishVo> comboList = new ArrayList<>();
        //查询一级分组
        List<ComboDishlist> comboDishlist = DBManager.getDaoSession().getComboDishlistDao().queryBuilder().where(ComboDishlistDao.Properties.ComboId.eq(dishId))
                .whereOr(ComboDishlistDao.Properties.ComboDishListId.isNull(),
                        ComboDishlistDao.Properties.ComboDishListId.eq("")).orderAsc(ComboDishlistDao.Properties.Sort).list();
        for(ComboDishlist comboDish : comboDishlist){
            List<ComboDishlist> garnishDishlist = DBManager.getDaoSession().getComboDishlistDao().queryBuilder().where(ComboDishlistDao.Properties.ComboDishListId.eq(comboDish.getId()))
                    .orderAsc(ComboDishlistDao.Properties.Sort).list();
            ComboDishVo dishVo = new ComboDishVo(comboDish, garnishDishlist);
            comboList.add(dishVo);
        }
        return comboList;
    }

}
