/*
 * Holds one printer's settings (identifier, name, kitchen and customer copy counts, takeout
 * customer copies, kitchen category list, paper size, sync flag and printer type) and lets them
 * travel between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * read and write the fields in exactly the same order, so a new field has to be added at the same
 * position in both. modifyData copies an incoming configuration onto this one, isDifferent
 * compares two configurations field by field, and getPrintType turns printerType and the counts
 * into a single print mode code.
 */
package cn.ixtavel.cashregister.print.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.ixtavel.cashregister.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每一个打印机的设置信息
 */

public class PrinterConfigData implements Parcelable {
    //打印机id
    private String printerId;
    //打印机名称
    private String printerName;
    //厨打张数
    private int kitchenCount;
    //厨打名称列表
    private ArrayList<String> kitchenType;
    //自定义标签列表
    private String dishGroups;
    //客打份数
    private int customCount;
    //外卖客打份数
    private int takeoutCustomCount;
    //创建时间
    private String createTime;
    //打印纸张大小
    private int paper = 0;
    //是否同步了信息
    private String hasSync;

    //打印机类型
    private int printerType = 0;

    /**
     * Only this constructor stamps createTime with the current time; objects rebuilt from a Parcel
     * take the stored time instead.
     */
    public PrinterConfigData() {
        createTime = DateUtils.getCurrentTime();
    }

    /**
     * Reads fields in the order writeToParcel writes them, with takeoutCustomCount last; moving
     * any read would shift every later field and give it the wrong value.
     */
    protected PrinterConfigData(Parcel in) {
        printerId = in.readString();
        printerName = in.readString();
        kitchenCount = in.readInt();
        kitchenType = in.createStringArrayList();
        customCount = in.readInt();
        createTime = in.readString();
        dishGroups = in.readString();
        paper = in.readInt();
        hasSync = in.readString();
        printerType=in.readInt();
        takeoutCustomCount = in.readInt();
    }

    /**
     * This write order is the wire format shared with the Parcel constructor: kitchenType goes as
     * a string list, and dishGroups follows createTime.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(printerId);
        dest.writeString(printerName);
        dest.writeInt(kitchenCount);
        dest.writeStringList(kitchenType);
        dest.writeInt(customCount);
        dest.writeString(createTime);
        dest.writeString(dishGroups);
        dest.writeInt(paper);
        dest.writeString(hasSync);
        dest.writeInt(printerType);
        dest.writeInt(takeoutCustomCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrinterConfigData> CREATOR = new Creator<PrinterConfigData>() {
        @Override
        public PrinterConfigData createFromParcel(Parcel in) {
            return new PrinterConfigData(in);
        }

        @Override
        public PrinterConfigData[] newArray(int size) {
            return new PrinterConfigData[size];
        }
    };

    public int getPaper() {
        return paper;
    }

    public void setPaper(int paper) {
        this.paper = paper;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public int getKitchenCount() {
        return kitchenCount;
    }

    public void setKitchenCount(int kitchenCount) {
        this.kitchenCount = kitchenCount;
    }

    public ArrayList<String> getKitchenType() {
        return kitchenType;
    }

    public void setKitchenType(ArrayList<String> kitchenType) {
        this.kitchenType = kitchenType;
    }

    /**
     * Joins the kitchen categories with a vertical bar and then trims the trailing bar, so ["Hot",
     * "Cold"] becomes "Hot|Cold"; a null or empty list gives an empty string.
     */
    public String getStringKitchenType(){
        String result = "";
        if(kitchenType != null && kitchenType.size()>0){
            for(String type : kitchenType){
                result += type + "|";
            }
            if(result.length() == 0){
                result = "";
            } else {
                result = result.substring(0,result.length()-1);
            }
        }
        return result;
    }

    public int getCustomCount() {
        return customCount;
    }

    public void setCustomCount(int customCount) {
        this.customCount = customCount;
    }

    public String getDishGroups() {
        return dishGroups;
    }

    public void setDishGroups(String dishGroups) {
        this.dishGroups = dishGroups;
    }

    public int getTakeoutCustomCount() {
        return takeoutCustomCount;
    }

    public void setTakeoutCustomCount(int takeoutCustomCount) {
        this.takeoutCustomCount = takeoutCustomCount;
    }

    /**
     * 更改当前打印机的数据
     * @param data  要更改的打印机数据
     */
    public void modifyData(PrinterConfigData data){
        // Copies id, name, kitchen count, kitchen list, customer count, printer type and takeout
        // count from data, while createTime, paper, dishGroups and hasSync keep their current
        // values. The kitchen list is assigned by reference, so both objects then share the same
        // ArrayList and a later change to it shows in both.
        String printerId = data.getPrinterId();
        String printerName = data.getPrinterName();
        int kitchenCount = data.getKitchenCount();
        ArrayList<String> kitchenType = data.getKitchenType();
        int customCount = data.getCustomCount();
        int printerType = data.getPrinterType();
        setPrinterId(printerId);
        setPrinterName(printerName);
        setKitchenCount(kitchenCount);
        setKitchenType(kitchenType);
        setCustomCount(customCount);
        setPrinterType(printerType);
        setTakeoutCustomCount(data.getTakeoutCustomCount());
    }

    /**
     * 判断data中的配置数据与当前配置数据是否相同
     * @param data
     * @return true:不同  false:相同
     */
    public boolean isDifferent(PrinterConfigData data){
        // data and its printer name must be non-null, since the name check calls equals on it. The
        // scalar fields are compared first and any mismatch returns true at once; printerId,
        // createTime, dishGroups and hasSync are never compared.
        String newPrinterName = data.getPrinterName();
        int newKitchenCount = data.getKitchenCount();
        List<String> newKitchenType = data.getKitchenType();
        int newCustomCount = data.getCustomCount();
        int newPaper = data.getPaper();
        int newPrinterType = data.getPrinterType();
        int newTakeoutCustomCount = data.getTakeoutCustomCount();
        if(!newPrinterName.equals(this.printerName)){
            return true;
        }
        if(this.kitchenCount != newKitchenCount){
            return true;
        }
        if(this.customCount != newCustomCount){
            return true;
        }
        if(this.paper != newPaper){
            return true;
        }
        if(this.printerType != newPrinterType){
            return true;
        }
        if(this.takeoutCustomCount != newTakeoutCustomCount){
            return true;
        }

        // A null list and an empty list count as the same, so null against an empty list is not a
        // difference.
        if( (this.kitchenType == null || this.kitchenType.size() == 0)
                && (newKitchenType == null || newKitchenType.size() == 0) ){
            return false;
        }

        if ( (this.kitchenType == null || this.kitchenType.size() == 0)
                && (newKitchenType != null && newKitchenType.size() > 0) ) {
            return true;
        }

        if( (this.kitchenType != null && this.kitchenType.size() > 0)
                && (newKitchenType == null || newKitchenType.size() == 0) ) {
            return true;
        }

        if( (this.kitchenType != null && this.kitchenType.size() > 0)
                && (newKitchenType != null && newKitchenType.size() > 0) ) {
            // With equal sizes, every incoming name must appear in this list, so order is ignored:
            // ["A","B"] and ["B","A"] compare as equal.
            if(this.kitchenType.size() != newKitchenType.size()){
                return true;
            } else {
                for(String newName : newKitchenType) {
                    if (!this.kitchenType.contains(newName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取打印类型
     * @return  打印类型  1:客打   2:厨打   3:客打 and 厨打   4、5:标签打印机
     */
    public int getPrintType(){
        // printerType 1 always yields one of the label codes: 5 when kitchenCount is above zero
        // and 4 otherwise. Other printers return 3 when both counts are positive, 1 for customer
        // only and 2 for kitchen only, and they keep the default 4 when both are zero. For
        // example, customCount 2 and kitchenCount 0 on type 0 gives 1.
        int result = 4;
        if(this.printerType == 1){
            if(kitchenCount > 0){
                result = 5;
            } else {
                result = 4;
            }
            return result;
        }
        if(customCount > 0 && kitchenCount > 0){
            result = 3;
        } else if(customCount > 0){
            result = 1;
        } else if(kitchenCount > 0){
            result = 2;
        }
        return result;
    }

    /**
     * A configuration counts as saved once it has a non-empty name; null and an empty string both
     * read as unsaved.
     */
    public boolean isSaved(){
        return !TextUtils.isEmpty(printerName);
    }

    public String getHasSync() {
        return hasSync;
    }

    public void setHasSync(String hasSync) {
        this.hasSync = hasSync;
    }

    public int getPrinterType() {
        return printerType;
    }

    public void setPrinterType(int printerType) {
        this.printerType = printerType;
    }
}
