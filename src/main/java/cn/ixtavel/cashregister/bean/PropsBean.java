/*
 * Describes one attribute group of a dish: its name, two int flags, and two lists of values that
 * can and cannot be picked. It is Serializable so the whole group can be passed at once, and its
 * lists are declared as ArrayList, which is itself serializable.
 */
package cn.ixtavel.cashregister.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 菜品的一个属性组：influencePrice 1 影响价格，multiSelect 1 多选；checkedProps 可选的属性值，uncheckedProps 不可选的
 */
public class PropsBean implements Serializable {

    private String name;
    /**
     * Both flags default to 0 on a new instance, meaning the group does not affect price and is
     * not multi-select.
     */
    private int influencePrice;
    private int multiSelect;
    /**
     * Both lists are null until set, so iterate only after a null check.
     */
    private ArrayList<String> checkedProps;
    private ArrayList<String> uncheckedProps;

    public PropsBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInfluencePrice() {
        return influencePrice;
    }

    public void setInfluencePrice(int influencePrice) {
        this.influencePrice = influencePrice;
    }

    public int getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(int multiSelect) {
        this.multiSelect = multiSelect;
    }

    public ArrayList<String> getCheckedProps() {
        return checkedProps;
    }

    public void setCheckedProps(ArrayList<String> checkedProps) {
        this.checkedProps = checkedProps;
    }

    public ArrayList<String> getUncheckedProps() {
        return uncheckedProps;
    }

    public void setUncheckedProps(ArrayList<String> uncheckedProps) {
        this.uncheckedProps = uncheckedProps;
    }
}
