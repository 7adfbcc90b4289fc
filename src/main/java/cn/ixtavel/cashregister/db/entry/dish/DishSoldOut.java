/*
 * Holds one dish's sold-out state together with sync bookkeeping. soldOutStatus says whether the
 * dish is sold out, isSync whether the change has been uploaded, and version is a long counter.
 * The status and sync flags are strings, so they are compared with equals against "0" or "1", not
 * with ==. The five reserve strings pass through the constructor and accessors without being read
 * here.
 */
package cn.ixtavel.cashregister.db.entry.dish;

/**
 * 沽清菜品. soldOutStatus "1" is sold out, "0" restored; isSync "0" is not yet uploaded.
 */
public class DishSoldOut {
    /**
     * The only identifier this class has; there is no separate row id.
     */
    private String dishId;
    /**
     * A String that may be null, so "1".equals(soldOutStatus) is the null-tolerant way to test for
     * sold out.
     */
    private String soldOutStatus;
    private String dishName;
    /**
     * "0" marks a change that is not yet uploaded; compare with equals for the same reason as
     * soldOutStatus.
     */
    private String isSync;
    /**
     * Primitive long, so it reads 0 when built with the empty constructor.
     */
    private long version;
    private String reserve1;
    private String reserve2;
    private String reserve3;
    private String reserve4;
    private String reserve5;

    public DishSoldOut() {
    }

    public DishSoldOut(String dishId, String soldOutStatus, String dishName, String isSync, long version, String reserve1, String reserve2, String reserve3, String reserve4, String reserve5) {
        this.dishId = dishId;
        this.soldOutStatus = soldOutStatus;
        this.dishName = dishName;
        this.isSync = isSync;
        this.version = version;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
        this.reserve3 = reserve3;
        this.reserve4 = reserve4;
        this.reserve5 = reserve5;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getSoldOutStatus() {
        return soldOutStatus;
    }

    public void setSoldOutStatus(String soldOutStatus) {
        this.soldOutStatus = soldOutStatus;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public String getReserve5() {
        return reserve5;
    }

    public void setReserve5(String reserve5) {
        this.reserve5 = reserve5;
    }
}
