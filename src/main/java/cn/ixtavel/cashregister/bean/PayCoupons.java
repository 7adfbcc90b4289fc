/*
 * Holds one coupon as a mix of string times, integer amounts and integer flags, and makes it
 * Parcelable so it can be passed between components. The Parcel constructor and writeToParcel must
 * visit all thirteen fields in one shared order, switching between readString and readInt exactly
 * where the field types switch. Apart from the parceling, the class only stores and returns
 * values; no setter checks ranges or whether a start time lies before its end time.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayCoupons implements Parcelable {
    private String content;
    private int money;
    private int num;
    private int amount;
    private String availableEndTime;
    private String availableStartTime;
    private int consumeAmountLimit;
    private int deadlineDay;
    private String endTime;
    /**
     * isHolidayUse and isWeekendUse are stored as ints rather than booleans, so parceling writes
     * them with writeInt like the amounts.
     */
    private int isHolidayUse;
    private int isWeekendUse;
    private String startTime;
    private int timeType;

    public PayCoupons() {

    }

    /**
     * Mirrors writeToParcel field by field. Because strings and ints are read with different
     * calls, swapping two neighbouring fields of different types would not just exchange values
     * but read a string slot as an int, misaligning every read that follows.
     */
    protected PayCoupons(Parcel in) {
        content = in.readString();
        money = in.readInt();
        num = in.readInt();
        amount = in.readInt();
        availableEndTime = in.readString();
        availableStartTime = in.readString();
        consumeAmountLimit = in.readInt();
        deadlineDay = in.readInt();
        endTime = in.readString();
        isHolidayUse = in.readInt();
        isWeekendUse = in.readInt();
        startTime = in.readString();
        timeType = in.readInt();
    }

    /**
     * Static creator the platform uses to rebuild instances; newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<PayCoupons> CREATOR = new Creator<PayCoupons>() {
        @Override
        public PayCoupons createFromParcel(Parcel in) {
            return new PayCoupons(in);
        }

        @Override
        public PayCoupons[] newArray(int size) {
            return new PayCoupons[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getAvailableEndTime() {
        return availableEndTime;
    }

    public void setAvailableEndTime(String availableEndTime) {
        this.availableEndTime = availableEndTime;
    }

    public String getAvailableStartTime() {
        return availableStartTime;
    }

    public void setAvailableStartTime(String availableStartTime) {
        this.availableStartTime = availableStartTime;
    }

    public int getConsumeAmountLimit() {
        return consumeAmountLimit;
    }

    public void setConsumeAmountLimit(int consumeAmountLimit) {
        this.consumeAmountLimit = consumeAmountLimit;
    }

    public int getDeadlineDay() {
        return deadlineDay;
    }

    public void setDeadlineDay(int deadlineDay) {
        this.deadlineDay = deadlineDay;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsHolidayUse() {
        return isHolidayUse;
    }

    public void setIsHolidayUse(int isHolidayUse) {
        this.isHolidayUse = isHolidayUse;
    }

    public int getIsWeekendUse() {
        return isWeekendUse;
    }

    public void setIsWeekendUse(int isWeekendUse) {
        this.isWeekendUse = isWeekendUse;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order content, money, num, amount, availableEndTime, availableStartTime,
     * consumeAmountLimit, deadlineDay, endTime, isHolidayUse, isWeekendUse, startTime, timeType; a
     * new field must be added at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(money);
        dest.writeInt(num);
        dest.writeInt(amount);
        dest.writeString(availableEndTime);
        dest.writeString(availableStartTime);
        dest.writeInt(consumeAmountLimit);
        dest.writeInt(deadlineDay);
        dest.writeString(endTime);
        dest.writeInt(isHolidayUse);
        dest.writeInt(isWeekendUse);
        dest.writeString(startTime);
        dest.writeInt(timeType);
    }
}
