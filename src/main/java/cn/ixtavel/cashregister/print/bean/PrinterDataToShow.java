/*
 * Pairs a printer's connection record with its configuration record so both travel as one
 * Parcelable. writeToParcel writes connectData and then config. createFromParcel reads them back
 * in that same order, passing each record's own class loader so its CREATOR can be found.
 */
package cn.ixtavel.cashregister.print.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;

public class PrinterDataToShow implements Parcelable {
    private PrinterConnectData connectData;// 打印机数据
    private PrinterConfigData config;// 打印机配置数据

    public PrinterConnectData getConnectData() {
        return connectData;
    }

    public void setConnectData(PrinterConnectData connectData) {
        this.connectData = connectData;
    }

    public PrinterConfigData getConfig() {
        return config;
    }

    public void setConfig(PrinterConfigData config) {
        this.config = config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also accepts null, writing a marker that readParcelable turns back into
        // null, so either record may be missing and still come back as null.
        dest.writeParcelable(connectData, flags);
        dest.writeParcelable(config, flags);
    }

    public static final Parcelable.Creator<PrinterDataToShow> CREATOR
            = new Parcelable.Creator<PrinterDataToShow>() {
        public PrinterDataToShow createFromParcel(Parcel in) {

            PrinterDataToShow dataToShow = new PrinterDataToShow();

            // Reads must follow the write order: swapping these two lines would try to read config
            // data as a connection record.
            dataToShow.connectData = in.readParcelable(PrinterConnectData.class.getClassLoader());
            dataToShow.config = in.readParcelable(PrinterConfigData.class.getClassLoader());

            return dataToShow;
        }

        public PrinterDataToShow[] newArray(int size) {
            return new PrinterDataToShow[size];
        }
    };

}
