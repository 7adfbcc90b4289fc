/*
 * Order helpers: a random order number, a serial number that restarts after each settlement time,
 * and dish line totals. The serial counter and the next reset moment are kept through
 * LoginValueUtils. generateFourLengthOrderNo reads both, resets to 1 when no reset moment is
 * stored or it has passed, and then calls saveLastAccountDate to store the following reset moment.
 */
package cn.ixtavel.cashregister.db.utils;

import android.text.TextUtils;

import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class OrderUtil {

    /**
     * 产生订单号
     *
     * @return
     */
    public static String produceOrderNumber() {
        Long date = new Date().getTime();
        String orderNumber = date.toString();
        int temp = (int) Math.pow(10, 2);
        // nextInt(900) gives 0 to 899, plus 100 gives 100 to 999, so three random digits follow
        // the millisecond timestamp.
        return orderNumber + String.valueOf((new Random().nextInt(9 * temp) + temp));
    }

    /**
     * 生成四位的订单号,每个结账日重置订单编号
     * @return
     */
    public static synchronized int generateFourLengthOrderNo(){
        // Calls are serialized on the class, so the read, change and save of the counter below do
        // not interleave.
        LoginValueUtils mLoginValueUtils=new LoginValueUtils();

        int orderNumber = mLoginValueUtils.getLastGenerateOrderNo();
        //结账时间
        String lastAccount = mLoginValueUtils.getAccountTime() + ":00";
        //下次重置流水号的时间
        String lastAccountDate = mLoginValueUtils.getLastAccountDate();
        Date currentDate = new Date();
        try {
            //已经生成过流水号
            if (!TextUtils.isEmpty(lastAccountDate)) {
                //超过结账时间,重置流水号从1开始
                Date lastAccountDate1 = DateUtils.stringToDate(lastAccountDate, "yyyy-MM-dd HH:mm:ss");
                if (currentDate.after(lastAccountDate1)) {
                    orderNumber = 1;
                    saveLastAccountDate(mLoginValueUtils,lastAccount,currentDate);
                } else {
                    //没有超过结账时间,流水号加1
                    orderNumber = orderNumber + 1;
                }
            } else {
                orderNumber = 1;
                saveLastAccountDate(mLoginValueUtils,lastAccount,currentDate);
            }
        } catch (ParseException e) {
            // If parsing the stored reset moment fails, the previous number is saved again
            // unchanged; a failure inside saveLastAccountDate leaves 1.
            e.printStackTrace();
        }

        mLoginValueUtils.saveLastGenerateOrderNo(orderNumber);

        return orderNumber;
    }

    /**
     * 保存下次重置流水号的时间
     * @param loginValueUtils
     * @param lastAccount
     * @param currentDate
     * @throws ParseException
     */
    public static void saveLastAccountDate(LoginValueUtils loginValueUtils,String lastAccount, Date currentDate) throws ParseException {
        String lastAccountDate;//日期+结账时间
        String currentDete1 = DateUtils.getCurrentDate() + " " + lastAccount;
        Date currentDate1 = DateUtils.stringToDate(currentDete1, "yyyy-MM-dd HH:mm:ss");
        Map<String, String> preferenceMAp = new HashMap<>();

        // Once today's settlement time has passed, the next reset is tomorrow at that time,
        // otherwise today. Example: at 23:10 with settlement 02:00 the reset becomes tomorrow
        // 02:00:00; at 01:00 it is today 02:00:00.
        if (currentDate.after(currentDate1)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            calendar.add(Calendar.DATE, 1);
            Date after = calendar.getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String format = formatter.format(after);
            lastAccountDate = format + " " + lastAccount;
            preferenceMAp.put("last_account_data", lastAccountDate);
        } else {
            preferenceMAp.put("last_account_data", currentDete1);
        }
        loginValueUtils.saveInfosByMap(preferenceMAp);
    }

    /**
     * 计算菜品总价(单价乘以数量)
     *
     * @param mReduceDishList
     * @return
     */
    public static List<ReduceDishList> calculationDishPrice(List<ReduceDishList> mReduceDishList) {
        if (mReduceDishList != null) {
            for (ReduceDishList reduceDishList : mReduceDishList) {
                // Overwrites each unit price in place with the line total, so a second call
                // multiplies again; the same list is returned. Example: 1500 times 3 becomes 4500.
                reduceDishList.setDishPrice(reduceDishList.getDishPrice() * reduceDishList.getNum());
            }
        }
        return mReduceDishList;
    }
}
