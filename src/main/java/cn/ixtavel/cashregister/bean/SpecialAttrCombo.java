/*
 * Pairs an attribute name with an option name and a multiSelect flag, and can be passed between
 * Android components as a Parcelable. Identity depends on attrName and optionName only. Two combos
 * that differ only in multiSelect therefore count as the same in list lookups and in hash-based
 * collections. The parcel constructor reads the three strings in the order writeToParcel writes
 * them.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialAttrCombo implements Parcelable{
    private String attrName;
    private String optionName;
    /**
     * Kept as a String rather than a boolean, and left out of equals and hashCode.
     */
    private String multiSelect;

    public SpecialAttrCombo() { }

    /**
     * Reads attrName, optionName and multiSelect in the same order writeToParcel writes them.
     */
    protected SpecialAttrCombo(Parcel in) {
        attrName = in.readString();
        optionName = in.readString();
        multiSelect = in.readString();
    }

    public static final Creator<SpecialAttrCombo> CREATOR = new Creator<SpecialAttrCombo>() {
        @Override
        public SpecialAttrCombo createFromParcel(Parcel in) {
            return new SpecialAttrCombo(in);
        }

        @Override
        public SpecialAttrCombo[] newArray(int size) {
            return new SpecialAttrCombo[size];
        }
    };

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(String multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attrName);
        dest.writeString(optionName);
        dest.writeString(multiSelect);
    }

    /**
     * Two combos are equal only when attrName and optionName are both non-null and match.
     * multiSelect is never compared. Any obj that is not a SpecialAttrCombo is not equal.
     */
    @Override public boolean equals(Object obj) {
        if (!(obj instanceof SpecialAttrCombo)) return false;
        return attrName !=null && attrName.equals(((SpecialAttrCombo) obj).getAttrName())
                && optionName != null && optionName.equals(((SpecialAttrCombo) obj).getOptionName());
    }

    /**
     * Uses the same two fields as equals, so combos that equals treats as equal get equal hashes.
     * A null field counts as 0. For example, attrName "a" and optionName "b" give 31 * 97 + 98 =
     * 3105.
     */
    @Override public int hashCode() {
        int result = attrName != null ? attrName.hashCode() : 0;
        return 31 * result + (optionName != null ? optionName.hashCode() : 0);
    }

}
