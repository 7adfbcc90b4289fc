/*
 * Turns the special-offer dish list stored as JSON in preferences into SpecialDish objects and
 * looks one up by its offer id. getSpecialDishListFromJson does the parsing: each array item first
 * fills a MenuDishBean, whose attribute maps are then shared into the SpecialDish.
 * getSpecialOfferDishById reads the saved JSON under the "save_dish_tag" key, parses it through
 * that method and scans the result, so both depend on the same field names.
 */
package cn.ixtavel.cashregister.db.service;

import android.content.Context;

import cn.ixtavel.cashregister.bean.MenuAttrPriceBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.PropsBean;
import cn.ixtavel.cashregister.bean.SpecialDish;
import cn.ixtavel.cashregister.print.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpecialOfferDishService {

	/**
	 * Returns null when the stored JSON has no "specialOfferDishes" key or no entry's id equals
	 * sid.
	 */
	public static SpecialDish getSpecialOfferDishById(Context context, String sid) throws Exception {
		SpecialDish specialOfferDish = null;
        String result = PreferenceUtils.getInstance(context).get("save_dish_tag");
		JSONObject jsonObject = new JSONObject(result);
		if(jsonObject.has("specialOfferDishes")) {
            JSONArray specialOfferDishes = jsonObject.optJSONArray("specialOfferDishes");
            List<SpecialDish> specialDishList =getSpecialDishListFromJson(specialOfferDishes);
            // The loop has no break, so if several offers share the same id, the last one in the
            // array is returned.
            for (SpecialDish specialDish : specialDishList){
				if (specialDish.getId().equals(sid)){
					specialOfferDish = specialDish;
				}
			}
		}
		return specialOfferDish;
	}

	/**
	 * A null array yields an empty list. Each item is read with opt getters, so missing fields
	 * become "" or 0 rather than failing.
	 */
	public static List<SpecialDish> getSpecialDishListFromJson(JSONArray specialOfferDishes){
        List<SpecialDish> specialDishList = new ArrayList<>();
        for (int j = 0; specialOfferDishes != null && j < specialOfferDishes.length(); j++) {
            JSONObject item = specialOfferDishes.optJSONObject(j);
            MenuDishBean dishBean = new MenuDishBean();
            dishBean.setIsSpecialPriceDish(true);
            dishBean.setDishId(item.optString("dishId"));
            dishBean.setName(item.optString("dishName"));
            dishBean.setDishNo(item.optString("dishNo"));
            dishBean.setUnit(item.optString("dishUnit"));
            dishBean.setPrice(item.optString("price"));
            dishBean.setType(item.optInt("groupType"));
            dishBean.setDishType(item.optInt("dishType"));
            dishBean.setDishPic(item.optString("dishPic"));
            // The offer's own "id" becomes the special id, kept apart from dishId, which names the
            // underlying dish.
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
            // The attribute maps stay null unless "attrCombo" has at least one entry, so a dish
            // without attributes ends with null sAttributes and sAttrPriceMap.
            Map<String, String> sAttributeMap= null;
            JSONArray sAttrList = item.optJSONArray("attrCombo");
            for (int w = 0; sAttrList != null && w < sAttrList.length(); w++) {
                if (dishBean.getsAttributes() == null) {
                    dishBean.setsAttributes(new LinkedHashMap<String, PropsBean>());
                }
                if (sAttributeMap == null){
                    sAttributeMap = new HashMap<>();
                }
                String title = sAttrList.optJSONObject(w).optString("attrName");
                PropsBean propsBean = new PropsBean();
                propsBean.setName(title);
                // A missing "influencePrice" counts as 1.
                propsBean.setInfluencePrice(sAttrList.optJSONObject(w).optInt("influencePrice", 1));
                propsBean.setMultiSelect(sAttrList.optJSONObject(w).optInt("multiSelect"));
                String optionName = sAttrList.optJSONObject(w).optString("optionName");
                // The option string is split on "|": "Large|Hot" becomes ["Large", "Hot"], and an
                // empty string gives one empty element.
                String[] split = optionName.split("\\|");
                ArrayList<String> list = new ArrayList<>();
                for (String s1 : split) {
                    list.add(s1);
                }
                propsBean.setCheckedProps(list);
                // Entries are keyed by attrName. A repeated name replaces the earlier PropsBean
                // and raw option string, but the LinkedHashMap keeps the first insertion position.
                dishBean.getsAttributes().put(title, propsBean);
                sAttributeMap.put(title, optionName);
            }
            // Exactly one price entry is built per dish, covering the whole attribute combination.
            // It is keyed by the combo string from OrderHelpUtils.getCombo and carries the offer's
            // present and original prices as strings.
            if (dishBean.getsAttributes() != null) {
                MenuAttrPriceBean attrPice = new MenuAttrPriceBean();
                attrPice.setId(dishBean.getSpecialId());
                attrPice.setOptions(OrderHelpUtils.getCombo(dishBean.getsAttributes()));
                attrPice.setSpecialOptions(OrderHelpUtils.getSpecialCombo(dishBean.getsAttributes()));
                attrPice.setPrice(dishBean.getPresentPrice() + "");
                attrPice.setOriginalPrice(dishBean.getOriginalPrice() + "");
                dishBean.setsAttrPriceMap(new HashMap<String, MenuAttrPriceBean>());
                dishBean.getsAttrPriceMap().put(attrPice.getOptions(), attrPice);
                attrPice.setsAttributeMap(sAttributeMap);
            }

            // The SpecialDish takes its scalar fields straight from the JSON item and shares the
            // attribute maps built on dishBean.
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
            specialDish.setsAttrPriceMap(dishBean.getsAttrPriceMap());
            specialDishList.add(specialDish);
        }
        return specialDishList;
	}
}
