/*
 * Serializable model of one menu group: its id, name, sort order, intro, group type, a selected
 * flag and the list of MenuDishBean items it holds. selDishCount walks that list to total the
 * quantities picked and stores the total in count_dish. As a result, getCount_dish reflects only
 * the most recent selDishCount call and reads 0 before the first one. copyBean builds a new group
 * that shares the same dish list object.
 */
package cn.ixtavel.cashregister.bean;

import java.io.Serializable;
import java.util.List;

public class MenuGroupBean implements Serializable {
    private int count_dish;//菜组里面菜品的个数

    private String id;//菜组的id

    private String name;//菜组的名字

    private List<MenuDishBean> dishList;//菜组里面的菜品集合

    private int sort;

    private boolean isChoice;//记录该菜组被选中状态

    private String intro;

    private int groupType;

    public int getCount_dish() {
        return count_dish;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MenuDishBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<MenuDishBean> dishList) {
        this.dishList = dishList;
    }

    /**
     * 菜组被选中的菜品数量
     */
    public int selDishCount() {
        int sum = 0; //菜品的数量
        int specailSum = 0;//特价菜的数量
        // A null dish list yields 0 for either kind of group.
        if (dishList != null) {
            for (MenuDishBean dish : dishList) {
                // Only positive counts add to the total, so cart counts of 2, 0 and -1 give a
                // total of 2.
                if (dish.getCount_in_cart() > 0) {
                    sum += dish.getCount_in_cart();
                }
                if (dish.getSpecial_count_in_view() > 0) {
                    specailSum += dish.getSpecial_count_in_view();
                }
            }
        }
        //如果是特价菜组，则返回特价菜的菜品数量
        if ("特价菜".equals(getName())) {
            count_dish = specailSum;
            return specailSum;
        } else {
            count_dish = sum;
            return sum;
        }

    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setIsChoice(boolean choice) {
        isChoice = choice;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public MenuGroupBean copyBean() {
        MenuGroupBean menuGroupBean = new MenuGroupBean();
        menuGroupBean.setId(this.id);
        menuGroupBean.setIntro(this.intro);
        // Only the list reference is passed, and count_dish is not set, so the copy reads 0 from
        // getCount_dish until its own selDishCount runs, and dish count changes made through
        // either group show in both.
        menuGroupBean.setDishList(this.dishList);
        menuGroupBean.setIsChoice(this.isChoice);
        menuGroupBean.setGroupType(this.groupType);
        menuGroupBean.setName(this.name);
        menuGroupBean.setSort(this.sort);
        return menuGroupBean;
    }

}
