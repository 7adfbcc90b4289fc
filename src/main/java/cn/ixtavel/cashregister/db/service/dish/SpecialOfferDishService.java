/*
 * Reads special-offer dish rows from the local greenDAO database and prepares them for the menu,
 * either as a JSON array or as protobuf SpecialDish entries. Both query methods follow the same
 * path: they load offers sorted by Sort and on-sale top-level dishes, then set each offer's
 * availability from getTimeType. Sold-out state and member price are then copied from the matching
 * dish. Availability checks weekend and holiday flags against today and the offer's meal period
 * against the business time buckets. Results are written onto the loaded entities in memory before
 * they are serialized.
 */
package cn.ixtavel.cashregister.db.service.dish;

import cn.ixtavel.cashregister.bean.TimeBucket;
import cn.ixtavel.cashregister.bean.pb.GetMenuRespMsg;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.dish.Dish;
import cn.ixtavel.cashregister.db.entry.dish.DishOptionPrice;
import cn.ixtavel.cashregister.db.entry.dish.SpecialOfferDish;
import cn.ixtavel.cashregister.db.entry.ent.HolidayAndFestival;
import cn.ixtavel.cashregister.db.greendao.DishDao;
import cn.ixtavel.cashregister.db.greendao.DishOptionPriceDao;
import cn.ixtavel.cashregister.db.greendao.SpecialOfferDishDao;
import cn.ixtavel.cashregister.db.utils.DateUtil;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据库基本操作-特价菜品
 */
public class SpecialOfferDishService {

	/**
	 * Each JSON object holds the offer's fields plus the computed isCurrentUsable,
	 * unavailableType, soldOut and vipPrice, in Sort order. Returns an empty array when there are
	 * no offers.
	 */
	protected static JSONArray querySpecialOfferDishes() throws JSONException {
		JSONArray result = new JSONArray();

		//读取特价菜
		List<SpecialOfferDish> list = DBManager.getDaoSession()
				.getSpecialOfferDishDao().queryBuilder()
				.orderAsc(SpecialOfferDishDao.Properties.Sort).list();
		// Only dishes with IsSale "1" and an empty or null ParentDishId are candidates for
		// sold-out state and member price. An offer whose dish is not among them keeps soldOut 0.
		List<Dish> dishList = DBManager
				.getDaoSession()
				.getDishDao()
				.queryBuilder()
				.where(DishDao.Properties.IsSale.eq("1"))
				.whereOr(DishDao.Properties.ParentDishId.isNull(),
						DishDao.Properties.ParentDishId.eq("")).list();

		if (null != list && list.size() > 0) {
			for (SpecialOfferDish entity : list) {
				int timeType = getTimeType(entity.getIsWeekendUse(),
						entity.getIsHolidayUse(), entity.getTimeType());
				// getTimeType never returns a negative code, so only 0 marks the offer as usable
				// now.
				if (timeType <= 0) {
					entity.setIsCurrentUsable(1);
				} else {
					entity.setIsCurrentUsable(0);
				}
				entity.setUnavailableType(timeType);

				// The options with influencePrice 1 are joined into a "|" string to find the
				// member price. For example, "Large" (1), "Hot" (0) and "Iced" (1) build
				// "|Large|Iced", which the substring trims to "Large|Iced" for the DishOptionPrice
				// lookup.
				if(StringUtils.isNotBlank(entity.getAttrComboStr())) {
					JSONArray attrComboArray = new JSONArray(entity.getAttrComboStr());
					if(attrComboArray != null && attrComboArray.length() != 0) {
						String attr = "";
						for (int i = 0; i < attrComboArray.length(); i++) {
							JSONObject attrOption = attrComboArray.getJSONObject(i);
							//多规格中，参与折扣的菜品需要设置价格
							if(attrOption.getInt("influencePrice") == 1) {
								attr += "|" + attrOption.getString("optionName");
							}
						}
						if(StringUtils.isNotBlank(attr)) {
							DishOptionPrice optionPrice = queryDishOptionPrice(entity.getDishId(), attr.substring(1, attr.length()));
							// -1 marks a price-affecting combination that has no DishOptionPrice
							// row.
							entity.setVipPrice(optionPrice == null ? -1 : optionPrice.getVipPrice());
						}
						// The parsed combo moves into attrCombo and attrComboStr is cleared, so
						// the getAttrCombo() null check below and the JSON output both see the
						// combo.
						entity.setAttrCombo(attrComboArray.toString());
						entity.setAttrComboStr("");
					}
				}

				// The flag is reset first so that an offer with no matching sale dish reports not
				// sold out.
				int soldOut = 0;
				entity.setSoldOut(soldOut);
				//若菜品为沽清状态，则折扣菜品也为沽清
				for(Dish dish : dishList) {
					if(StringUtils.equals(entity.getDishId(), dish.getDishId())) {
						entity.setSoldOut(dish.getSoldOut());
						//没有多规格的菜品，会员价从菜品中查询
						if(entity.getAttrCombo() == null) {
							entity.setVipPrice(dish.getVipPrice());
						}
					}
				}

				JSONObject jsonObject = new JSONObject();
				// A blank attrCombo is written as an empty array, so readers always get an array.
				jsonObject.put("attrCombo", StringUtils.isNotBlank(entity.getAttrCombo()) ? new JSONArray(entity.getAttrCombo()) : new JSONArray());
				jsonObject.put("attrComboStr", entity.getAttrComboStr());
				jsonObject.put("dailySupplies", entity.getDailySupplies());
				jsonObject.put("dishId", entity.getDishId());
				jsonObject.put("dishName", entity.getDishName());
				jsonObject.put("dishPic", entity.getDishPic());
				jsonObject.put("dishUnit", entity.getDishUnit());
				jsonObject.put("endTime", entity.getEndTime());
				jsonObject.put("groupType", entity.getGroupType());
				jsonObject.put("id", entity.getId());
				jsonObject.put("isCurrentUsable", entity.getIsCurrentUsable());
				jsonObject.put("isHolidayUse", entity.getIsHolidayUse());
				jsonObject.put("isLimit", entity.getIsLimit());
				jsonObject.put("isShare", entity.getIsShare());
				jsonObject.put("isWeekendUse", entity.getIsWeekendUse());
				jsonObject.put("maxSalesNum", entity.getMaxSalesNum());
				jsonObject.put("originalPrice", entity.getOriginalPrice());
				jsonObject.put("presentPrice", entity.getPresentPrice());
				jsonObject.put("residualQuantity", entity.getResidualQuantity());
				jsonObject.put("soldOut", entity.getSoldOut());
				jsonObject.put("sort", entity.getSort());
				jsonObject.put("startTime", entity.getStartTime());
				jsonObject.put("timeType", entity.getTimeType());
				jsonObject.put("unavailableType", entity.getUnavailableType());
				jsonObject.put("vipPrice", entity.getVipPrice());
				result.put(jsonObject);
			}

		}
		return result;
	}

	/**
	 * Fills the protobuf builder instead of JSON and writes fewer fields. Only options with
	 * influencePrice 1 are added as SpecialAttrCombo, and attrComboStr is not moved into attrCombo
	 * here.
	 */
	protected static void querySpecialOfferDishesToPB(GetMenuRespMsg.GetMenuResp.Builder builder) throws JSONException {

		//读取特价菜
		List<SpecialOfferDish> list = DBManager.getDaoSession()
				.getSpecialOfferDishDao().queryBuilder()
				.orderAsc(SpecialOfferDishDao.Properties.Sort).list();
		List<Dish> dishList = DBManager
				.getDaoSession()
				.getDishDao()
				.queryBuilder()
				.where(DishDao.Properties.IsSale.eq("1"))
				.whereOr(DishDao.Properties.ParentDishId.isNull(),
						DishDao.Properties.ParentDishId.eq("")).list();

		if (null != list && list.size() > 0) {
			for (SpecialOfferDish entity : list) {
				GetMenuRespMsg.SpecialDish.Builder specialDishBuilder = GetMenuRespMsg.SpecialDish.newBuilder();
				int timeType = getTimeType(entity.getIsWeekendUse(),
						entity.getIsHolidayUse(), entity.getTimeType());
				if (timeType <= 0) {
					entity.setIsCurrentUsable(1);
				} else {
					entity.setIsCurrentUsable(0);
				}
				entity.setUnavailableType(timeType);

				if(StringUtils.isNotBlank(entity.getAttrComboStr())) {
					JSONArray attrComboArray = new JSONArray(entity.getAttrComboStr());
					if(attrComboArray != null && attrComboArray.length() != 0) {
						for (int i = 0; i < attrComboArray.length(); i++) {
							JSONObject attrOption = attrComboArray.getJSONObject(i);
							//多规格中，参与折扣的菜品需要设置价格
							if(attrOption.getInt("influencePrice") == 1) {
								GetMenuRespMsg.SpecialAttrCombo.Builder attrComboBuilder = GetMenuRespMsg.SpecialAttrCombo.newBuilder();
								attrComboBuilder.setOptionName(attrOption.getString("optionName"));
								attrComboBuilder.setAttrName(attrOption.getString("attrName"));
								attrComboBuilder.setInfluencePrice(attrOption.getInt("influencePrice"));
								attrComboBuilder.setMultiSelect(attrOption.getInt("multiSelect"));
								specialDishBuilder.addSpecialAttrCombo(attrComboBuilder);
							}
						}
					}
				}
				int soldOut = 0;
				entity.setSoldOut(soldOut);
				//若菜品为沽清状态，则折扣菜品也为沽清
				for(Dish dish : dishList) {
					if(StringUtils.equals(entity.getDishId(), dish.getDishId())) {
						entity.setSoldOut(dish.getSoldOut());
						//没有多规格的菜品，会员价从菜品中查询
						if(entity.getAttrCombo() == null) {
							entity.setVipPrice(dish.getVipPrice());
						}
					}
				}
				specialDishBuilder.setDishId(entity.getDishId());
				specialDishBuilder.setDishName(entity.getDishName());
				specialDishBuilder.setId(entity.getId());
				specialDishBuilder.setMaxSalesSpecailNum(entity.getMaxSalesNum());
				specialDishBuilder.setOriginalPrice(entity.getOriginalPrice());
				specialDishBuilder.setPresentPrice(entity.getPresentPrice());
				specialDishBuilder.setSort(entity.getSort());
				specialDishBuilder.setUnavailableTypeValue(entity.getUnavailableType());

				builder.addSpecialDishes(specialDishBuilder);
			}
		}

	}

	/**
	 * Returns an availability code: 0 usable, 2 weekend excluded, 1 holiday excluded, 5 both, and
	 * 3 or 4 when outside the period for timeType 1 or 2. A holiday overrides the weekend code. A
	 * failed meal-period check overrides a lone weekend or holiday code.
	 */
	public static int getTimeType(int isWeekendUse, int isHolidayUse,
								  int timeType) {
		int timetype = 0;
		// GregorianCalendar numbers Sunday as 1 and Saturday as 7, which is why those two values
		// count as weekend.
		int week = new GregorianCalendar().get(GregorianCalendar.DAY_OF_WEEK);
		Date current = new Date();

		boolean weekendFlag = false;
		boolean holidayFlag = false;
		if (isWeekendUse == 0 && (week == 1 || week == 7)) {
			timetype = 2;
			weekendFlag = true;
		}

		// Today's date is formatted as yyyyMMdd and compared with every stored holiday date,
		// loading the holiday table on each call.
		if (isHolidayUse == 0) {
			String datePattern = "yyyyMMdd";
			List<HolidayAndFestival> holidayList = DBManager.getDaoSession()
					.getHolidayAndFestivalDao().loadAll();
			for (HolidayAndFestival holiday : holidayList) {
				if (StringUtils.equals(
						DateUtil.convertDateToString(datePattern, current),
						holiday.getHolidayDate())) {
					timetype = 1;
					holidayFlag = true;
					break;
				}
			}
		}

		if (weekendFlag && holidayFlag) {
			timetype = 5;
		} else if (timeType != 0) {
			String timeName = null;

			// Any timeType other than 1 or 2 leaves timeName null, and then neither 3 nor 4 can be
			// set.
			if (timeType == 1) {
				timeName = "\u5348\u9910";
			} else if (timeType == 2) {
				timeName = "\u665a\u9910";
			}
			TimeBucket timeBucket = null;
			List<TimeBucket> list = queryTimeBucketByEntId();
			if (null != list && !list.isEmpty()) {
				for (TimeBucket bucket : list) {
					if (StringUtils.equals(timeName, bucket.getName())) {
						timeBucket = bucket;
						break;
					}
				}
			}
			if (timeBucket != null) {
				boolean flag = false;
				String date = DateUtil.convertDateToString("HH:mm", current);
				flag = timeIsAvailable(timeBucket, date);
				if (!flag) {
					if (StringUtils.equals(timeName, "\u5348\u9910")) {
						timetype = 3;
					} else if (StringUtils.equals(timeName, "\u665a\u9910")) {
						timetype = 4;
					}
				}
			}
		}
		return timetype;
	}

	/**
	 * Builds a new LoginValueUtils on each call and returns its business time buckets.
	 */
	private static List<TimeBucket> queryTimeBucketByEntId() {
		LoginValueUtils loginValueUtils = new LoginValueUtils();
		return loginValueUtils.getBusinessTimeBucket();
	}

	/**
	 * Compares zero-padded "HH:mm" strings lexically, which matches clock order. A blank end time
	 * means always available.
	 */
	private static boolean timeIsAvailable(TimeBucket timeBucket, String date) {
		String startTime = timeBucket.getBeginTime();
		String endTime = timeBucket.getEndTime();
		boolean flag = true;
		if (StringUtils.isNotBlank(endTime)) {
			// Both bounds are exclusive: with 11:00–14:00, "11:00" and "14:00" are unavailable and
			// "11:01" is available.
			if (date.compareTo(startTime) <= 0 || endTime.compareTo(date) <= 0) {
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Returns the first row matching both dishId and the exact option string, or null when there
	 * is none.
	 */
	private static DishOptionPrice queryDishOptionPrice(String dishId, String options) {
		List<DishOptionPrice> list = DBManager.getDaoSession().getDishOptionPriceDao().queryBuilder().where(DishOptionPriceDao.Properties.DishId.eq(dishId), DishOptionPriceDao.Properties.Options.eq(options)).list();
		if(list == null || list.isEmpty()) {
			return null;
		}
		return list.get(0);
	}
}
