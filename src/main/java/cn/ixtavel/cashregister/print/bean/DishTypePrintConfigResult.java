/*
 * Wraps a list of DishTypePrintConfig so it can travel through an Android Parcel. writeToParcel
 * writes only the list, and the Parcel constructor reads it back through
 * DishTypePrintConfig.CREATOR. Nothing inherited from BaseInfo is written here.
 */
package cn.ixtavel.cashregister.print.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ixtavel.cashregister.bean.BaseInfo;

import java.util.ArrayList;

public class DishTypePrintConfigResult extends BaseInfo implements Parcelable {

    ArrayList<DishTypePrintConfig> dishTypePrintConfig;

    public DishTypePrintConfigResult() {
    }

    public ArrayList<DishTypePrintConfig> getDishTypePrintConfig() {
        return dishTypePrintConfig;
    }

    public void setDishTypePrintConfig(ArrayList<DishTypePrintConfig> dishTypePrintConfig) {
        this.dishTypePrintConfig = dishTypePrintConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // null survives the round trip.
        dest.writeTypedList(this.dishTypePrintConfig);
    }

    protected DishTypePrintConfigResult(Parcel in) {
        // Reads exactly what writeToParcel wrote; adding a field means adding it to both in the
        // same order.
        this.dishTypePrintConfig = in.createTypedArrayList(DishTypePrintConfig.CREATOR);
    }

    public static final Parcelable.Creator<DishTypePrintConfigResult> CREATOR = new Parcelable.Creator<DishTypePrintConfigResult>() {
        @Override
        public DishTypePrintConfigResult createFromParcel(Parcel source) {
            return new DishTypePrintConfigResult(source);
        }

        @Override
        public DishTypePrintConfigResult[] newArray(int size) {
            return new DishTypePrintConfigResult[size];
        }
    };
}
