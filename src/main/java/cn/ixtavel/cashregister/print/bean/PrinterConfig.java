/*
 * Holds one printer's setup and passes it between Android components as a Parcelable. Connection
 * parameters are kept as a JSON string. setConnectParam serializes a ConnectParam with Gson,
 * getConnectParam returns the raw text, and getConnectParams parses a new ConnectParam from it on
 * every call. getKitchenType splits the pipe-separated printKitchenDishType into a list.
 * writeToParcel and CREATOR must read and write the same fields in the same order with the same
 * types, or every field after the first mismatch is misread.
 */
package cn.ixtavel.cashregister.print.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 创建打印机时的参数
 */
public class PrinterConfig implements Parcelable {
    /**
     * Held as JSON text rather than an object. Changing a ConnectParam returned by
     * getConnectParams does not change this config until that object is passed back to
     * setConnectParam.
     */
    private String connectParam;
    private int connectType;
    private String createTime;
    private String deviceId;
    private String dishGroups;
    private String id;
    /**
     * kitchenCouplet and kitchenCoupletSnapshot are separate ints; nothing in this class copies
     * one into the other, and the same holds for the receipt pair and printKitchenDishType with
     * its snapshot.
     */
    private int kitchenCouplet;
    private String name;

    private String deviceName;
    private String deviceStatus;// 自选字段
    private int status;
    private String kitchenPrintStyle;// 厨房打印样式,自选字段
    private String kitchenFontSize;// 打印字体大小，自选字段
    private String printKitchenDishType;// 厨房打印菜式类型,自选字段
    private int receiptCouplet;
    private int takeoutCouplet;
    private String printOutlineId;
    private int isFullPrint;
    private int kitchenCoupletSnapshot;
    private String mainOrderId;
    /**
     * Unlike printKitchenDishType, this single String has no helper here that splits it into a
     * list.
     */
    private String orderIdList;
    private String printKitchenDishTypeSnapshot;
    private String printType;
    private String printerId;
    private int printerType;
    private int printerPaper;
    private int receiptCoupletSnapshot;


    public int getPrinterPaper() {
        return printerPaper;
    }

    public void setPrinterPaper(int printerPaper) {
        this.printerPaper = printerPaper;
    }

    public String getPrintOutlineId() {
        return printOutlineId;
    }

    public void setPrintOutlineId(String printOutlineId) {
        this.printOutlineId = printOutlineId;
    }

    /**
     * 打印机连接参数
     */

    public String getConnectParam() {
        // Returns the JSON text as stored, or null if it was never set; use getConnectParams for
        // the parsed object.
        return connectParam;
    }

    public void setConnectParam(ConnectParam connectParam) {
        // A fresh Gson is built on each call; the whole ConnectParam is replaced by its JSON form,
        // so no earlier parameters survive.
        Gson gson = new Gson();
        this.connectParam = gson.toJson(connectParam);
    }

    /**
     * Parses on every call, so each call returns a new ConnectParam, and callers comparing results
     * by reference will find them different.
     */
    public ConnectParam getConnectParams() {
        Gson gson = new Gson();
        // Gson returns null for null input, so an unset connectParam yields null here, while
        // malformed JSON makes fromJson throw a JsonSyntaxException.
        ConnectParam param = gson.fromJson(connectParam, ConnectParam.class);
        return param;
    }

    /**
     * 连接打印机的方式
     */

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDishGroups() {
        return dishGroups;
    }

    public void setDishGroups(String dishGroups) {
        this.dishGroups = dishGroups;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKitchenCouplet() {
        return kitchenCouplet;
    }

    public void setKitchenCouplet(int kitchenCouplet) {
        this.kitchenCouplet = kitchenCouplet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKitchenPrintStyle() {
        return kitchenPrintStyle;
    }

    public void setKitchenPrintStyle(String kitchenPrintStyle) {
        this.kitchenPrintStyle = kitchenPrintStyle;
    }

    public String getKitchenFontSize() {
        return kitchenFontSize;
    }

    public void setKitchenFontSize(String kitchenFontSize) {
        this.kitchenFontSize = kitchenFontSize;
    }

    public String getPrintKitchenDishType() {
        return printKitchenDishType;
    }

    public void setPrintKitchenDishType(String printKitchenDishType) {
        this.printKitchenDishType = printKitchenDishType;
    }

    public ArrayList<String> getKitchenType() {
        // Returns null rather than an empty list when printKitchenDishType is null or empty, so
        // callers must null-check.
        if (TextUtils.isEmpty(printKitchenDishType)) {
            return null;
        }
        // split takes a regex, so the pipe must be escaped; a bare "|" would split between every
        // character. For example "1|3|5" gives ["1","3","5"]. String.split drops trailing empty
        // pieces, so "1|3|" gives ["1","3"], while "1||3" keeps an empty string in the middle.
        String[] type = printKitchenDishType.split("\\|");
        ArrayList<String> result = new ArrayList<>();
        // The pieces are copied into an ArrayList because the method promises a modifiable
        // ArrayList rather than the fixed-size array split returns.
        for (String temp : type) {
            result.add(temp);
        }
        return result;
    }

    /**
     * 打印小票联数
     */

    public int getReceiptCouplet() {
        return receiptCouplet;
    }

    public void setReceiptCouplet(int receiptCouplet) {
        this.receiptCouplet = receiptCouplet;
    }

    /**
     * 外卖小票联数
     */

    public int getTakeoutCouplet() {
        return takeoutCouplet;
    }

    public void setTakeoutCouplet(int takeoutCouplet) {
        this.takeoutCouplet = takeoutCouplet;
    }

    /**
     * 状态
     */

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getIsFullPrint() {
        return isFullPrint;
    }

    public void setIsFullPrint(int isFullPrint) {
        this.isFullPrint = isFullPrint;
    }

    public int getKitchenCoupletSnapshot() {
        return kitchenCoupletSnapshot;
    }

    public void setKitchenCoupletSnapshot(int kitchenCoupletSnapshot) {
        this.kitchenCoupletSnapshot = kitchenCoupletSnapshot;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public String getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(String orderIdList) {
        this.orderIdList = orderIdList;
    }

    public String getPrintKitchenDishTypeSnapshot() {
        return printKitchenDishTypeSnapshot;
    }

    public void setPrintKitchenDishTypeSnapshot(String printKitchenDishTypeSnapshot) {
        this.printKitchenDishTypeSnapshot = printKitchenDishTypeSnapshot;
    }

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public int getPrinterType() {
        return printerType;
    }

    public void setPrinterType(int printerType) {
        this.printerType = printerType;
    }

    public int getReceiptCoupletSnapshot() {
        return receiptCoupletSnapshot;
    }

    public void setReceiptCoupletSnapshot(int receiptCoupletSnapshot) {
        this.receiptCoupletSnapshot = receiptCoupletSnapshot;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // connectParam already holds JSON and is read back as-is
        dest.writeString(connectParam);
        // The write order here is the contract: createFromParcel reads in exactly this sequence,
        // not in field declaration order.
        dest.writeInt(connectType);
        dest.writeString(createTime);
        dest.writeString(deviceId);
        dest.writeString(dishGroups);
        dest.writeString(id);
        dest.writeInt(kitchenCouplet);
        dest.writeString(name);
        dest.writeString(deviceName);
        dest.writeString(deviceStatus);
        // printKitchenDishType is written here, after deviceStatus, rather than where it is
        // declared; the reader follows this same position.
        dest.writeString(printKitchenDishType);
        dest.writeInt(receiptCouplet);
        dest.writeInt(takeoutCouplet);
        dest.writeInt(status);
        dest.writeString(kitchenPrintStyle);
        dest.writeString(kitchenFontSize);
        dest.writeString(printOutlineId);
        dest.writeInt(isFullPrint);
        dest.writeInt(kitchenCoupletSnapshot);
        dest.writeString(mainOrderId);
        dest.writeString(orderIdList);
        dest.writeString(printKitchenDishTypeSnapshot);
        dest.writeString(printType);
        dest.writeString(printerId);
        dest.writeInt(printerType);
        // A new field must be added at the same position in both writeToParcel and
        // createFromParcel, and with the same read and write type.
        dest.writeInt(printerPaper);
        dest.writeInt(receiptCoupletSnapshot);
    }

    public static final Parcelable.Creator<PrinterConfig> CREATOR
            = new Parcelable.Creator<PrinterConfig>() {
        public PrinterConfig createFromParcel(Parcel in) {

            // Fields are assigned directly instead of through setters, so the JSON text in
            // connectParam is restored as-is and is not serialized a second time.
            PrinterConfig data = new PrinterConfig();
            new Gson();
            data.connectParam = in.readString();
            data.connectType = in.readInt();
            data.createTime = in.readString();
            data.deviceId = in.readString();
            data.dishGroups = in.readString();
            data.id = in.readString();
            data.kitchenCouplet = in.readInt();
            data.name = in.readString();
            data.deviceName = in.readString();
            data.deviceStatus = in.readString();
            data.printKitchenDishType = in.readString();
            data.receiptCouplet = in.readInt();
            data.takeoutCouplet = in.readInt();
            data.status = in.readInt();
            data.kitchenPrintStyle = in.readString();
            data.kitchenFontSize = in.readString();
            data.printOutlineId = in.readString();
            data.isFullPrint = in.readInt();
            data.kitchenCoupletSnapshot = in.readInt();
            data.mainOrderId = in.readString();
            data.orderIdList = in.readString();
            data.printKitchenDishTypeSnapshot = in.readString();
            data.printType = in.readString();
            data.printerId = in.readString();
            data.printerType = in.readInt();
            data.printerPaper = in.readInt();
            data.receiptCoupletSnapshot = in.readInt();

            return data;
        }

        public PrinterConfig[] newArray(int size) {
            // Returns an array of nulls; the Parcelable machinery fills the slots itself.
            return new PrinterConfig[size];
        }
    };
}
