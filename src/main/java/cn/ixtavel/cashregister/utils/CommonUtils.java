/*
 * Static helpers for the cash register app: device and app state (device id, displays, foreground
 * and screen checks, a timed wake lock, push account), the soft keyboard and view-to-bitmap
 * rendering, string and money formatting, a preferences file of merchant settings still to be
 * uploaded, and dish-list processing for printing. The device helpers mostly take the application
 * context from GlobalContext.getInstance(), so the application object must exist first. The dish
 * helpers chain: set meals are split into items, equal plain dishes are merged, and lists are
 * sorted by rank, group and dish order, each step returning a new list.
 */
package cn.ixtavel.cashregister.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.PayWayInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 公共工具
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /** 未上传成功的商户设置（payMode、leaveTime、deskSwitchStatus）存放的文件 */
    private static final String EXCHANGE_SETTING_FILE = "exchange_setting";

    /**
     * For example, 13800138000 matches, while 12800138000 fails on its second digit and 1380013800
     * fails on its length.
     */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    // ------------------------------------------------------------------ device / app

    /**
     * 设备号：the device serial number; when the serial can't be read, the Android id; on an
     * emulator without either, Constant.EMULATOR_DEVICE_ID.
     */
    @SuppressWarnings("deprecation")
    public static String getDeviceId() {
        String serial = null;
        try {
            // Any exception while reading the serial is treated as no serial, so the lookup falls
            // through to the Android id.
            serial = Build.SERIAL;
        } catch (Exception e) {
            serial = null;
        }
        if (isUsableId(serial)) {
            return serial;
        }
        GlobalContext context = GlobalContext.getInstance();
        // The null check lets the method still return the fallback id when no application context
        // is available.
        if (context != null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (isUsableId(androidId)) {
                return androidId;
            }
        }
        return Constant.EMULATOR_DEVICE_ID;
    }

    private static boolean isUsableId(String id) {
        // Empty, "unknown" in any letter case (Build.UNKNOWN) and "0" are rejected because such
        // values do not tell devices apart.
        return !TextUtils.isEmpty(id) && !Build.UNKNOWN.equalsIgnoreCase(id) && !"0".equals(id);
    }

    /**
     * 是否是桌台点餐模式：cashier_mode 不是 "1"（收银台点餐）时都是桌台模式，未设置时也是。
     */
    public static boolean isDeskOrderMode() {
        String mode = PreferenceUtils.getInstance(GlobalContext.getInstance()).get(Constant.CASHIER_MODE_KEY);
        // A missing key yields null, and equals(null) is false, so desk mode is the default until
        // the cashier mode is stored.
        return !Constant.CASHIER_MODE_CASHIDER.equals(mode);
    }

    /**
     * 应用版本名，如 "3.0.2"；读不到时为 "0"。
     */
    public static String getVersionName2(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return TextUtils.isEmpty(name) ? "0" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /**
     * 屏幕个数（双屏收银机为 2）
     */
    public static int getScreenNumber(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager == null) {
            return 1;
        }
        int count = displayManager.getDisplays().length;
        // Every display the manager reports is counted; an empty array still gives 1, so callers
        // can always assume a main screen.
        return count > 0 ? count : 1;
    }

    /**
     * 底部虚拟按键的高度（px），没有时为 0。
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Looks up the framework's own dimension by name; an id of 0 means the platform defines no
        // such dimension, which gives 0.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isServiceRunning(Context context, String className) {
        return GlobalContext.isServiceRunning(context, className);
    }

    /**
     * 应用是否在前台
     */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // The process list may be null, which counts as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process whose name equals the package name is checked, and the first such
            // entry decides the result.
            if (context.getPackageName().equals(info.processName)) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * 屏幕是否亮着
     */
    public static boolean isScreenOn() {
        PowerManager pm = (PowerManager) GlobalContext.getInstance().getSystemService(Context.POWER_SERVICE);
        // When the power service is unavailable, the screen is assumed to be on.
        return pm == null || pm.isInteractive();
    }

    /**
     * 点亮屏幕 time 毫秒
     */
    @SuppressWarnings("deprecation")
    public static void openScreenTime(long time) {
        PowerManager pm = (PowerManager) GlobalContext.getInstance().getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;
        }
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired instead of only
        // keeping it on. acquire(time) releases the lock by itself after time ms, so no release
        // call follows.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "cashregister:screen");
        wakeLock.acquire(time);
    }

    /**
     * 是否连接了网络
     */
    public static boolean netIsConnect(Context context) {
        return NetUtils.getNetworkState(context) != NetUtils.NETWORK_NONE;
    }

    /**
     * 推送账号设为商户 id
     */
    public static void setUserAccount(String entId) {
        // Empty ids are skipped, so the push account is never set to an empty string.
        if (!TextUtils.isEmpty(entId)) {
            MiPushClient.setUserAccount(GlobalContext.getInstance(), entId, null);
        }
    }

    // ------------------------------------------------------------------ soft input / views

    public static void hideSoftInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openSoftInput(Activity activity, EditText editText) {
        if (editText == null) {
            return;
        }
        // The focus flags are set first because requestFocus fails on a view that is not
        // focusable; the keyboard is then requested with SHOW_IMPLICIT.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 把 view 画成图片，白底。A view that is not shown in a window (an inflated print layout, reused
     * with new texts) is measured and laid out at its wrapped size first.
     */
    public static Bitmap loadBitmapFromView(View view) {
        // An unattached or not-yet-sized view is measured with UNSPECIFIED in both directions, so
        // it takes its wrapped size, and is laid out at the origin. A view already on screen is
        // drawn at its current size.
        if (!view.isAttachedToWindow() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Bitmap.createBitmap throws on a zero width or height, so an empty view still yields a
        // 1x1 image.
        int w = Math.max(view.getWidth(), 1);
        int h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes before drawing, so transparent parts of the view come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * assets 中的图片；不存在或不能解码时为 null。
     */
    public static Bitmap getImageFromAssetsFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        InputStream is = null;
        try {
            is = GlobalContext.getInstance().getAssets().open(fileName);
            // open throws for a missing file, and decodeStream returns null for data it cannot
            // decode; both cases end with null.
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            LogUtils.e(TAG, "getImageFromAssetsFile " + fileName + ": " + e.getMessage());
            return null;
        } finally {
            // The stream is closed on every path, including after a successful decode; a failing
            // close is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    // ------------------------------------------------------------------ strings / numbers

    public static String getUUIDString() {
        // Removing the four hyphens from the 36-char UUID text leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 分转元，两位小数：1234 -> "12.34"，5 -> "0.05"；null 为 "0.00"。
     */
    public static String formatTotal(Double totalPrice) {
        if (totalPrice == null) {
            totalPrice = 0d;
        }
        // The pattern gives at least one integer digit and exactly two decimals; its # signs do
        // not limit the size of the integer part.
        DecimalFormat df = new DecimalFormat("######0.00");
        // Going through Double.toString keeps the double's short decimal form, so the BigDecimal
        // division is exact: 1234.0 / 100 = 12.34 becomes "12.34". divide without a rounding mode
        // throws on a non-terminating quotient, but dividing by 100 always terminates.
        return df.format(new BigDecimal(Double.toString(totalPrice)).divide(new BigDecimal(100)).doubleValue());
    }

    /**
     * 手机号是否正确：11 位，1 开头，第二位 3 到 9；前面可带 "+86"。
     */
    public static boolean phonenumberCheck(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        String number = phone.trim();
        // "+86" is stripped after trimming, so " +8613800138000 " passes; spaces or dashes inside
        // the number still make it fail.
        if (number.startsWith("+86")) {
            number = number.substring(3);
        }
        return MOBILE_PATTERN.matcher(number).matches();
    }

    /**
     * 号码是否不合法：true when the number is NOT a valid mobile number (callers reject on true).
     */
    public static boolean checkNumberIsLegal(String phone) {
        return !phonenumberCheck(phone);
    }

    /**
     * 手机号中间四位隐藏：13800138000 -> 138****8000；不是 11 位时原样返回（null 为 ""）。
     */
    public static String phoneNumFormat(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        // Keeps the first 3 and last 4 chars. Only the length is checked, so any 11-char string is
        // masked this way.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 取出字符串中的所有数字："order_12a3" -> "123"
     */
    public static String getNumberStrFromStr(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            // Only ASCII digits count; full-width and other Unicode digits are dropped.
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String listToString(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return TextUtils.join(separator, list);
    }

    /**
     * Bundle 的内容 "key=value" 逐行列出（日志用）
     */
    public static String printBundle(Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Values are appended through StringBuilder.append(Object), so a null value prints as
            // "null".
            sb.append(key).append("=").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * 把数据按 len 字节切成多段（最后一段可能较短）
     */
    public static List<byte[]> SplitArray(byte[] data, int len) {
        List<byte[]> result = new ArrayList<>();
        if (data == null || len <= 0) {
            return result;
        }
        // For example, 10 bytes with len 4 give parts of 4, 4 and 2 bytes. Empty data gives an
        // empty list, and the len check above keeps start from never advancing.
        for (int start = 0; start < data.length; start += len) {
            int size = Math.min(len, data.length - start);
            byte[] part = new byte[size];
            System.arraycopy(data, start, part, 0, size);
            result.add(part);
        }
        return result;
    }

    // ------------------------------------------------------------------ pending merchant settings

    /**
     * 记录一项还没有上传成功的商户设置（payMode、leaveTime、deskSwitchStatus）
     */
    public static void saveExchangeSetting(String key, String value) {
        // commit writes synchronously, and saving an existing key replaces its older pending
        // value, so only the latest value per key is kept until clearExchangeSetting.
        exchangePreferences().edit().putString(key, value).commit();
    }

    /**
     * 还没有上传成功的商户设置；没有时为空 map。
     */
    public static Map<String, String> getHasChangeEntSetting() {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : exchangePreferences().getAll().entrySet()) {
            // Null values are skipped and the others are converted with String.valueOf, so the map
            // holds only non-null strings.
            if (entry.getValue() != null) {
                result.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }

    public static void clearExchangeSetting() {
        exchangePreferences().edit().clear().commit();
    }

    private static SharedPreferences exchangePreferences() {
        return GlobalContext.getInstance().getSharedPreferences(EXCHANGE_SETTING_FILE, Context.MODE_PRIVATE);
    }

    // ------------------------------------------------------------------ orders

    /**
     * 订单（含其直接加菜单）中是否有还没称重的称重菜（weighable 为 1 且重量为 0）
     */
    public static boolean getIsNotWeighDish(OrderInfo orderInfo) {
        if (orderInfo == null) {
            return false;
        }
        // The main order's dishes are checked first, then each direct sub order's; the first dish
        // found still to be weighed ends the search.
        if (hasNotWeighDish(orderInfo.getDishList())) {
            return true;
        }
        if (orderInfo.getSubOrderList() != null) {
            for (OrderInfo sub : orderInfo.getSubOrderList()) {
                if (sub != null && hasNotWeighDish(sub.getDishList())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasNotWeighDish(List<OrderDetailDishList> dishes) {
        if (dishes == null) {
            return false;
        }
        for (OrderDetailDishList dish : dishes) {
            // A weight of exactly 0 on a weighable dish means it is still to be weighed; null
            // dishes are skipped.
            if (dish != null && dish.getWeighable() == 1 && dish.getWeight() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 菜单中是否有在售的称重菜品；结果在主线程回调。
     */
    public static void isHaveWeightableDish(final CommonListener<Boolean> listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<Boolean>() {
            @Override
            public Boolean runInSubThread() {
                // Runs on the DB executor thread. COUNT(*) returns a single row, and both filters
                // are bound as the string "1"; the cursor is closed in finally even when reading
                // it fails.
                Cursor cursor = DBManager.getDaoSession().getDatabase().rawQuery(
                        "SELECT COUNT(*) FROM t_dish WHERE weighable = ? AND is_sale = ?", new String[]{"1", "1"});
                try {
                    return cursor.moveToFirst() && cursor.getInt(0) > 0;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void onResult(Boolean result) {
                if (listener != null) {
                    listener.response(result);
                }
            }

            @Override
            public void onError(Exception e) {
                // A query error is reported as false, the same answer as having no weighable dish
                // on sale.
                if (listener != null) {
                    listener.response(false);
                }
            }
        });
    }

    /**
     * 称重后打印出品单（称重前打印时未称重的菜被过滤掉了）
     */
    public static void printWhenWeightAllAddDish(String orderId, String dishListId, boolean isAdd) {
        ControlPrintUtils.printWhenWeightAllAddDish(orderId, dishListId, isAdd);
    }

    /**
     * 支付方式名称，去重后用 "," 连接；没有时为 ""。
     */
    public static String getPayWays(List<PayWayInfo> payWayInfos) {
        if (payWayInfos == null || payWayInfos.isEmpty()) {
            return "";
        }
        // A LinkedHashSet drops repeated names but keeps first-seen order: cash, card, cash gives
        // "cash,card".
        Set<String> names = new LinkedHashSet<>();
        for (PayWayInfo info : payWayInfos) {
            if (info != null && !TextUtils.isEmpty(info.getPayWayDesc())) {
                names.add(info.getPayWayDesc());
            }
        }
        return TextUtils.join(",", names);
    }

    /**
     * 预订按到店时间排序（早的在前，没有时间的在最后）。Sorts the list in place.
     */
    public static void sortBookList(List<BookOrderInfo> bookList) {
        if (bookList == null || bookList.size() < 2) {
            return;
        }
        Collections.sort(bookList, new Comparator<BookOrderInfo>() {
            @Override
            public int compare(BookOrderInfo o1, BookOrderInfo o2) {
                // A null booking is treated like one without a time. Times are compared as
                // strings, so the order is chronological only when all times share one
                // fixed-width, zero-padded format.
                String t1 = o1 == null ? null : o1.getExpectedArriveTime();
                String t2 = o2 == null ? null : o2.getExpectedArriveTime();
                // Empty times compare equal to each other and greater than any time. This keeps
                // the comparator consistent while sending them to the end, and the stable sort
                // keeps their relative order.
                if (TextUtils.isEmpty(t1)) {
                    return TextUtils.isEmpty(t2) ? 0 : 1;
                }
                if (TextUtils.isEmpty(t2)) {
                    return -1;
                }
                return t1.compareTo(t2);
            }
        });
    }

    // ------------------------------------------------------------------ dishes for printing

    /**
     * 套餐拆分：each set meal (dishType 1 with set-meal items) is replaced by its items, each item's
     * count multiplied by the set meal's count, and a blank classification taken from the set meal.
     * Afterwards equal plain dishes are merged (see mergeDishForPrintKitchenOneDish). The given
     * list is not changed; the result holds copies.
     */
    public static List<DishDetail> splitMealCombo(List<DishDetail> dishDetails) {
        return mergeDishForPrintKitchenOneDish(splitMealComboOneByOne(dishDetails));
    }

    /**
     * 套餐拆分，拆出的每一项单独保留（不与其他菜合并），用于一菜一单。The given list is not changed.
     */
    public static List<DishDetail> splitMealComboOneByOne(List<DishDetail> dishDetails) {
        List<DishDetail> result = new ArrayList<>();
        if (dishDetails == null) {
            return result;
        }
        for (DishDetail dish : dishDetails) {
            if (dish == null) {
                continue;
            }
            // Only dishType 1 with a non-empty item list is split; a type-1 dish without items is
            // copied as it is.
            if (dish.getDishType() == 1 && dish.getSetMealDishList() != null && dish.getSetMealDishList().size() > 0) {
                for (DishDetail item : dish.getSetMealDishList()) {
                    DishDetail copy = item.copyDishDetial();
                    // A set-meal count below 1 is treated as 1. For example, an item of count 2 in
                    // a set ordered 3 times gives 6, and with a set count of 0 it gives 2.
                    copy.setNum(item.getNum() * Math.max(dish.getNum(), 1));
                    // The classification is taken from the set meal only when the item has no name
                    // of its own. Group name and sort are always overwritten, so the items sort
                    // together where their set meal stood.
                    if (TextUtils.isEmpty(copy.getClassificationName())) {
                        copy.setClassificationId(dish.getClassificationId());
                        copy.setClassificationName(dish.getClassificationName());
                        copy.setClassificationSort(dish.getClassificationSort());
                    }
                    copy.setDishGroupSort(dish.getDishGroupSort());
                    copy.setDishGroupName(dish.getDishGroupName());
                    copy.setIsParent(false);
                    result.add(copy);
                }
            } else {
                result.add(dish.copyDishDetial());
            }
        }
        return result;
    }

    /**
     * 合并相同的单品：same dish id and attributes, not a set meal, no side dishes, not weighable,
     * same price, special flag, group type and return reason. Counts, totals and discounts are added up; the first one keeps
     * its place. The given list is not changed; the result holds copies.
     */
    public static List<DishDetail> mergeDishForPrintKitchenOneDish(List<DishDetail> dishDetails) {
        List<DishDetail> result = new ArrayList<>();
        if (dishDetails == null) {
            return result;
        }
        for (DishDetail dish : dishDetails) {
            if (dish == null) {
                continue;
            }
            DishDetail same = null;
            // Non-mergeable dishes are always appended, and a mergeable dish is compared only with
            // mergeable entries already in result. So each matching combination ends in one entry
            // at its first position; the linear search makes n dishes cost up to about n²/2
            // comparisons.
            if (isMergeable(dish)) {
                for (DishDetail d : result) {
                    if (isMergeable(d) && sameDish(d, dish)) {
                        same = d;
                        break;
                    }
                }
            }
            if (same == null) {
                result.add(dish.copyDishDetial());
            } else {
                // Sums are added into the entry held in result, which is a copy made when that
                // dish was first seen. The discount is a string and is summed through
                // addNumberStrings.
                same.setNum(same.getNum() + dish.getNum());
                same.setTotalPrice(same.getTotalPrice() + dish.getTotalPrice());
                same.setMainAndCurrentSubPrice(same.getMainAndCurrentSubPrice() + dish.getMainAndCurrentSubPrice());
                same.setSpecialNum(same.getSpecialNum() + dish.getSpecialNum());
                same.setDiscount(addNumberStrings(same.getDiscount(), dish.getDiscount()));
            }
        }
        return result;
    }

    /**
     * 所有加菜单的菜品放到一个列表；isMerge 为 true 时合并相同的单品（规则同
     * mergeDishForPrintKitchenOneDish）。The sub orders are not changed.
     */
    public static List<DishDetail> mergeAddOrderDish(List<SubOrderInfo> addOrderList, boolean isMerge) {
        List<DishDetail> all = new ArrayList<>();
        if (addOrderList != null) {
            for (SubOrderInfo subOrderInfo : addOrderList) {
                if (subOrderInfo != null && subOrderInfo.getOrderDishList() != null) {
                    for (DishDetail dish : subOrderInfo.getOrderDishList()) {
                        if (dish != null) {
                            // Dishes are copied whether or not isMerge is set, so the result never
                            // shares the sub orders' dish objects.
                            all.add(dish.copyDishDetial());
                        }
                    }
                }
            }
        }
        return isMerge ? mergeDishForPrintKitchenOneDish(all) : all;
    }

    /**
     * 菜品排序：菜品组（带配菜的菜）在前，其次套餐，最后单卖的菜；each part by dish group sort, then by
     * dish sort, keeping the given order for ties. Returns a new list.
     */
    public static List<DishDetail> sortByDishGroupAndDish(List<DishDetail> dishDetails) {
        List<DishDetail> result = new ArrayList<>();
        if (dishDetails == null) {
            return result;
        }
        result.addAll(dishDetails);
        Collections.sort(result, new Comparator<DishDetail>() {
            @Override
            public int compare(DishDetail o1, DishDetail o2) {
                // Ranks from rank() decide first, then dish group sort, then dish sort. Explicit
                // comparisons are used for the sort keys because subtracting large values could
                // overflow.
                int r = rank(o1) - rank(o2);
                if (r != 0) {
                    return r;
                }
                if (o1.getDishGroupSort() != o2.getDishGroupSort()) {
                    return o1.getDishGroupSort() < o2.getDishGroupSort() ? -1 : 1;
                }
                if (o1.getSort() != o2.getSort()) {
                    return o1.getSort() < o2.getSort() ? -1 : 1;
                }
                return 0;
            }
        });
        return result;
    }

    private static int rank(DishDetail dish) {
        // A dish with side dishes ranks 0 even when it is also a set meal; dishType 1 otherwise
        // gives 1, and everything else gives 2.
        if (dish.getSubDishList() != null && dish.getSubDishList().size() > 0) {
            return 0;
        }
        if (dish.getDishType() == 1) {
            return 1;
        }
        return 2;
    }

    private static boolean isMergeable(DishDetail dish) {
        // Set meals, dishes carrying side or set-meal items, and weighable dishes are never
        // merged, so each keeps its own line.
        return dish.getDishType() != 1
                && (dish.getSubDishList() == null || dish.getSubDishList().isEmpty())
                && (dish.getSetMealDishList() == null || dish.getSetMealDishList().isEmpty())
                && dish.getWeighable() == 0;
    }

    private static boolean sameDish(DishDetail a, DishDetail b) {
        // An empty attribute combo equals a null one, and TextUtils.equals treats two nulls as
        // equal. Prices are compared in fen, so the same dish at another price stays a separate
        // line.
        return TextUtils.equals(a.getDishId(), b.getDishId())
                && TextUtils.equals(emptyToNull(a.getAttrCombo()), emptyToNull(b.getAttrCombo()))
                && a.getDishPriceByFen() == b.getDishPriceByFen()
                && a.getIsSpecial() == b.getIsSpecial()
                && a.getGroupType() == b.getGroupType()
                && TextUtils.equals(a.getReduceReason(), b.getReduceReason());
    }

    private static String emptyToNull(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }

    /**
     * "200" + "150" -> "350"; a null or non-numeric part counts as 0. Whole numbers stay without a
     * decimal point.
     */
    private static String addNumberStrings(String a, String b) {
        // For example, "0.50" + "0.5" = 1.00, which strips to scale 0 and gives "1", while "1.25"
        // + "0.5" gives "1.75". setScale(0) with ROUND_UNNECESSARY cannot throw here because a
        // scale of 0 or less after stripping means a whole number, so "200" + "150" gives "350"
        // rather than "3.5E+2".
        BigDecimal sum = toDecimal(a).add(toDecimal(b));
        return sum.stripTrailingZeros().scale() <= 0 ? sum.setScale(0, BigDecimal.ROUND_UNNECESSARY).toPlainString()
                : sum.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal toDecimal(String s) {
        if (TextUtils.isEmpty(s)) {
            return BigDecimal.ZERO;
        }
        try {
            // Trimming lets " 12 " parse, while text BigDecimal cannot read, such as "12元", counts
            // as 0.
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
