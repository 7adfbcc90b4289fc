/*
 * Holds a menu as lists of groups, dishes and special dishes. Each dish list can be set from a
 * List, which is stored as given, or from a Map, whose values are copied into the list already
 * held.
 */
package cn.ixtavel.cashregister.bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MenuBean extends BaseInfo {

    private List<MenuGroupBean> groupList;
    private List<MenuDishBean> dishList;
    private List<MenuDishBean> specialDishList;

    public List<MenuGroupBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<MenuGroupBean> groupList) {
        this.groupList = groupList;
    }

    public List<MenuDishBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<MenuDishBean> dishList) {
        this.dishList = dishList;
    }

    /**
     * Passing a literal null to setDishList does not compile, since it fits both the List and the
     * Map overloads; a typed null variable is needed.
     */
    public void setDishList(Map<String, MenuDishBean> dishListMap) {
        if (dishList == null) {
            dishList = new ArrayList<>();
        }
        // Clears the list already held, so a list given earlier through setDishList(List) is
        // emptied for its caller too. A null map leaves the list empty.
        dishList.clear();

        if (dishListMap != null) {
            Iterator it = dishListMap.keySet().iterator();
            while (it.hasNext()) {
                // Each key is looked up again, so dishes follow the map's key order and a null
                // value is added as null.
                String key = it.next().toString();
                dishList.add(dishListMap.get(key));
            }
        }
    }

    public List<MenuDishBean> getSpecialDishList() {
        return specialDishList;
    }

    public void setSpecialDishList(List<MenuDishBean> specialDishList) {
        this.specialDishList = specialDishList;
    }

    public void setSpecialDishList(Map<String, MenuDishBean> specialDishListMap) {
        if (specialDishList == null) {
            specialDishList = new ArrayList<>();
        }
        specialDishList.clear();

        if (specialDishListMap != null) {
            Iterator it = specialDishListMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next().toString();
                specialDishList.add(specialDishListMap.get(key));
            }
        }
    }

}
