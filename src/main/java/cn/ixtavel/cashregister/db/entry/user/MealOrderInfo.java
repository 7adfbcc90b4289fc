/*
 * Mutable record of one ordering device, identified by a device id, with an int client type and
 * five spare text fields, built through the constructor or setters.
 */
package cn.ixtavel.cashregister.db.entry.user;

/**
 * A handheld ordering device allowed to connect; soType is its client type.
 */
public class MealOrderInfo {
    /**
     * deviceId is the only identifying field; there is no separate numeric id here.
     */
    private String deviceId;
    /**
     * Any int is accepted; the default constructor leaves it 0.
     */
    private int soType;
    /**
     * reserve1 to reserve5 are free strings with no meaning in this class.
     */
    private String reserve1;
    private String reserve2;
    private String reserve3;
    private String reserve4;
    private String reserve5;

    public MealOrderInfo() {
    }

    /**
     * Arguments follow field order; the five reserve strings can be swapped without a compile
     * error.
     */
    public MealOrderInfo(String deviceId, int soType, String reserve1, String reserve2, String reserve3, String reserve4, String reserve5) {
        this.deviceId = deviceId;
        this.soType = soType;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
        this.reserve3 = reserve3;
        this.reserve4 = reserve4;
        this.reserve5 = reserve5;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getSoType() {
        return soType;
    }

    public void setSoType(int soType) {
        this.soType = soType;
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
