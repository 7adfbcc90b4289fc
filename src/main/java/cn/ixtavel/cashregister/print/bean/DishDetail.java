/*
 * Describes one dish line for printing, with name, count, prices, attributes, special-price data
 * and nested sub-dish and set-meal lists. One constructor copies an order detail dish, recursing
 * into its nested lists and folding discounts into mainAndCurrentSubPrice. The other builds a line
 * from a menu cart item, computing totals and the special discount itself. copyDishDetial makes a
 * deep copy of the nested lists. Equality and hashing look only at name and count.
 */
package cn.ixtavel.cashregister.print.bean;

import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品明细
 */
public class DishDetail {
    /**
     * Fields are public as well as having setters, so any caller can change them directly.
     */
    public int num; //菜品数量
    public int dishGroupSort;
    public String dishId; //菜品id
    public String dishName;  //菜品名称
    public int groupType;
    public int sort;
    public String dishGroupName;
    public String dishNo;  //菜品编号
    public int dishType; //菜品类型
    public int dishPriceByFen;  //菜品价格（分）
    public int totalPrice;  //总计
    public int mainAndCurrentSubPrice;  //加上子菜品和特价菜品价格
    public String attrCombo; //属性
    /**
     * Set to a list (possibly empty) by the order constructor. Left null by the menu constructor
     * and by the no-argument constructor.
     */
    public List<DishDetail> subDishList;
    public List<DishDetail> setMealDishList;
    public String orderDishListId; //订单详情id
    public int type;
    /**
     * Neither data constructor sets this; it changes only through setIsParent or a copy.
     */
    public boolean isParent;
    public String reduceReason;//退菜原因
    public int isSpecial;//是否是特价菜品 1 是  0 不是
    public int specialNum;//特价菜品数量
    /**
     * Both constructors store an integer string here; the order constructor and its parent's sum
     * parse it with Integer, so a non-numeric value breaks them.
     */
    public String discount; //原价-特价
    public int classificationId;
    public String classificationName;
    public String classificationSort;
    public int weighable; // 是否是称重商品
    public double weight;//重量
    public int unitPrice;//单价
    public String dishUnit;//单位
    public String dishListId; //菜单id

    public DishDetail() {

    }

    /**
     * Builds a line from an order detail dish. The sub-dishes and set-meal dishes are converted
     * recursively into new DishDetail objects.
     */
    public DishDetail(OrderDetailDishList dish) {
        setNum(dish.getNum());
        setDishGroupSort(dish.getDishGroupSort());
        setDishId(dish.getDishListId());
        setDishName(dish.getDishName());
        setGroupType(dish.getGroupType());
        setSort(dish.getSort());
        setDishGroupName(dish.getDishGroupName());
        setDishNo(dish.getDishNo());
        setDishType(dish.getDishType());
        // The source price is narrowed to int by a cast, dropping any fractional part.
        setDishPriceByFen((int) dish.getDishPriceByFen());
        setTotalPrice(dish.getTotalPrice());
        // Sums the discounts of all sub-dishes; with none it stays 0.
        int subDishPrice = 0;
        List<DishDetail> subDishDetialList = new ArrayList<>();
        if (dish.getSubDishList() != null && dish.getSubDishList().size() > 0) {
            for (OrderDetailDishList subDish : dish.getSubDishList()) {
                // Each sub-dish discount must be an integer string; a null value is set to "0" by
                // the recursive build, and a non-numeric value throws NumberFormatException.
                subDishDetialList.add(new DishDetail(subDish));
                subDishPrice += Integer.parseInt(subDish.getDiscount());
            }
        }
        setSubDishList(subDishDetialList);
        // The set-meal list is always a new list, empty when the source has no set-meal dishes.
        List<DishDetail> mealComboDishList = new ArrayList<>();
        if (dish.getSetMealDishList() != null && dish.getSetMealDishList().size() > 0) {
            for (OrderDetailDishList mealComboDish : dish.getSetMealDishList()) {
                mealComboDishList.add(new DishDetail(mealComboDish));
            }
        }
        setSetMealDishList(mealComboDishList);

        // This writes "0" back into the source dish, so the parse below and setDiscount both see
        // "0". It is also why a parent can parse a sub-dish's discount after building it.
        if (dish.getDiscount() == null) {
            dish.setDiscount("0");
        }
        // Worked example: main-and-sub price 2000, own discount "300", sub-dish discounts "100"
        // and "50", giving 2000 + 300 + 150 = 2450.
        setMainAndCurrentSubPrice(dish.getMainAndCurrentSubPrice() + Integer.valueOf(dish.getDiscount()) + subDishPrice);
        setAttrCombo(dish.getAttrCombo());
        setOrderDishListId(dish.getOrderDishListId());
        setType(dish.getType());
        setReduceReason(dish.getReduceReason());
        setIsSpecial(dish.getIsSpecial());
        setSpecialNum(dish.getSpecialNum());
        setDiscount(dish.getDiscount());
        setClassificationId(dish.getClassificationId());
        setClassificationSort(dish.getClassificationSort());
        setClassificationName(dish.getClassificationName());
        setWeight(dish.getWeight());
        setUnitPrice(dish.getUnitPrice());
        setWeighable(dish.getWeighable());
        setDishUnit(dish.getDishUnit());
        setDishListId(dish.getDishListId());
    }

    /**
     * Builds a line from a menu cart item. It has no sub-dish or set-meal handling, and
     * dishGroupSort is fixed at 0.
     */
    public DishDetail(MenuDishBean dish) {
        setNum(dish.getCount_in_cart());
        setDishGroupSort(0);
        setDishId(dish.getDishId());
        setDishName(dish.getName());
        setGroupType(dish.getType());
        setSort(dish.getSort());
        setDishNo(dish.getDishNo());
        setDishType(dish.getDishType());
        // The price must be an integer string; anything else throws NumberFormatException here.
        setDishPriceByFen(Integer.parseInt(dish.getPrice()));

        // Worked example: price "1200" with 3 in cart gives a total of 3600.
        setTotalPrice(Integer.parseInt(dish.getPrice()) * dish.getCount_in_cart());

        // With no sub-dishes, the main-and-sub price is just the total.
        setMainAndCurrentSubPrice(getTotalPrice());
        // The two attribute strings are joined with "|" only when both are non-empty, and then
        // every "|" becomes a space. For example, "A|B" and "C" give "A|B|C" and then "A B C".
        StringBuffer attrCombo = new StringBuffer();
        if (!TextUtils.isEmpty(dish.getAttrCombo())) {
            attrCombo.append(dish.getAttrCombo());
            if (!TextUtils.isEmpty(dish.getExtraAttrCombo())) {
                attrCombo.append("|" + dish.getExtraAttrCombo());
            }
        } else {
            if (!TextUtils.isEmpty(dish.getExtraAttrCombo())){
                attrCombo.append(dish.getExtraAttrCombo());
            }
        }
        setAttrCombo(attrCombo.toString().replace("|", " "));
        setOrderDishListId(dish.getDishListId());
        setType(dish.getType());
        // Any non-empty special id marks the dish as special (1); otherwise it is 0.
        setIsSpecial(TextUtils.isEmpty(dish.getSpecialId()) ? 0 : 1);
        setSpecialNum(dish.getSpecial_count_in_cart());
        int discount = 0;
        // A discount is computed only when both prices are non-zero. Example: original 1500,
        // present 1200, 2 special items gives (1500 - 1200) × 2 = 600, stored as "600".
        if (dish.getOriginalPrice() != 0 && dish.getPresentPrice() !=0){
            discount = (dish.getOriginalPrice() - dish.getPresentPrice())*dish.getSpecial_count_in_cart();
        }
        setDiscount(discount + "");
        // The classification id must be an integer string or this throws.
        setClassificationId(Integer.parseInt(dish.getClassificationId()));
        setClassificationName(dish.getClassificationName());
        setWeighable(dish.getWeighable());
        // Weight and unit price are zeroed for cart items.
        setWeight(0);
        setUnitPrice(0);
        setDishUnit(dish.getDishUnit());
        setOrderDishListId(dish.getDishListId());
        setDishListId(dish.getDishListId());
    }

    public String getDishListId() {
        return dishListId;
    }

    public void setDishListId(String dishListId) {
        this.dishListId = dishListId;
    }

    public int getWeighable() {
        return weighable;
    }

    public void setWeighable(int weighable) {
        this.weighable = weighable;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getDishUnit() {
        return dishUnit;
    }

    public void setDishUnit(String dishUnit) {
        this.dishUnit = dishUnit;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getDishGroupSort() {
        return dishGroupSort;
    }

    public void setDishGroupSort(int dishGroupSort) {
        this.dishGroupSort = dishGroupSort;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDishGroupName() {
        return dishGroupName;
    }

    public void setDishGroupName(String dishGroupName) {
        this.dishGroupName = dishGroupName;
    }

    public String getDishNo() {
        return dishNo;
    }

    public void setDishNo(String dishNo) {
        this.dishNo = dishNo;
    }

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
    }

    public int getDishPriceByFen() {
        return dishPriceByFen;
    }

    public void setDishPriceByFen(int dishPriceByFen) {
        this.dishPriceByFen = dishPriceByFen;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getMainAndCurrentSubPrice() {
        return mainAndCurrentSubPrice;
    }

    public void setMainAndCurrentSubPrice(int mainAndCurrentSubPrice) {
        this.mainAndCurrentSubPrice = mainAndCurrentSubPrice;
    }

    public String getAttrCombo() {
        return attrCombo;
    }

    public void setAttrCombo(String attrCombo) {
        this.attrCombo = attrCombo;
    }

    public List<DishDetail> getSubDishList() {
        return subDishList;
    }

    public void setSubDishList(List<DishDetail> subDishList) {
        this.subDishList = subDishList;
    }

    public List<DishDetail> getSetMealDishList() {
        return setMealDishList;
    }

    public void setSetMealDishList(List<DishDetail> setMealDishList) {
        this.setMealDishList = setMealDishList;
    }

    public String getOrderDishListId() {
        return orderDishListId;
    }

    public void setOrderDishListId(String orderDishListId) {
        this.orderDishListId = orderDishListId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setIsParent(boolean isParent) {
        this.isParent = isParent;
    }

    public String getReduceReason() {
        return reduceReason;
    }

    public void setReduceReason(String reduceReason) {
        this.reduceReason = reduceReason;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public int getSpecialNum() {
        return specialNum;
    }

    public void setSpecialNum(int specialNum) {
        this.specialNum = specialNum;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }


    public int getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getClassificationSort() {
        return classificationSort;
    }

    public void setClassificationSort(String classificationSort) {
        this.classificationSort = classificationSort;
    }

    @Override
    public String toString() {
        // The nested lists are printed through their own toString, so sub-dishes appear in full.
        // Weight, unit price, weighable, unit and dish list id are left out.
        return "DishDetail{" +
                "num=" + num +
                ", dishGroupSort=" + dishGroupSort +
                ", dishId='" + dishId + '\'' +
                ", dishName='" + dishName + '\'' +
                ", groupType=" + groupType +
                ", classificationId=" + classificationId +
                ", classificationName='" + classificationName + '\'' +
                ", classificationSort='" + classificationSort + '\'' +
                ", sort=" + sort +
                ", dishGroupName='" + dishGroupName + '\'' +
                ", dishNo='" + dishNo + '\'' +
                ", dishType=" + dishType +
                ", dishPriceByFen=" + dishPriceByFen +
                ", totalPrice=" + totalPrice +
                ", mainAndCurrentSubPrice=" + mainAndCurrentSubPrice +
                ", attrCombo='" + attrCombo + '\'' +
                ", subDishList=" + (subDishList == null ? null : subDishList.toString()) +
                ", setMealDishList=" + (setMealDishList != null ? setMealDishList.toString() : null) +
                ", orderDishListId='" + orderDishListId + '\'' +
                ", type=" + type +
                ", isParent=" + isParent +
                ", reduceReason='" + reduceReason + '\'' +
                ", isSpecial=" + isSpecial +
                ", specialNum=" + specialNum +
                ", discount='" + discount + '\'' +
                '}';
    }

    /**
     * 拷贝自身
     *
     * @return 拷贝出的对象
     */
    public DishDetail copyDishDetial() {
        // Every field is carried over. The sub-dish and set-meal lists get new lists of
        // recursively copied dishes, so changing the copy's children leaves the original's alone.
        // An empty source list is not copied, which leaves the copy's list null.
        DishDetail dishDetail = new DishDetail();
        dishDetail.setNum(num);
        dishDetail.setDishGroupSort(dishGroupSort);
        dishDetail.setDishId(dishId);
        dishDetail.setDishName(dishName);
        dishDetail.setGroupType(groupType);
        dishDetail.setClassificationId(classificationId);
        dishDetail.setClassificationName(classificationName);
        dishDetail.setClassificationSort(classificationSort);
        dishDetail.setSort(sort);
        dishDetail.setDishGroupName(dishGroupName);
        dishDetail.setDishNo(dishNo);
        dishDetail.setDishType(dishType);
        dishDetail.setDishPriceByFen(dishPriceByFen);
        dishDetail.setTotalPrice(totalPrice);
        dishDetail.setDishUnit(dishUnit);
        dishDetail.setMainAndCurrentSubPrice(mainAndCurrentSubPrice);
        dishDetail.setAttrCombo(attrCombo);

        if (getSubDishList() != null && getSubDishList().size() > 0) {
            List<DishDetail> subDishListCopy = new ArrayList<>();
            for (DishDetail subDish : getSubDishList()) {
                subDishListCopy.add(subDish.copyDishDetial());
            }
            dishDetail.setSubDishList(subDishListCopy);
        }
        if (getSetMealDishList() != null && getSetMealDishList().size() > 0) {
            List<DishDetail> setMealDishListCopy = new ArrayList<>();
            for (DishDetail subDish : getSetMealDishList()) {
                setMealDishListCopy.add(subDish.copyDishDetial());
            }
            dishDetail.setSetMealDishList(setMealDishListCopy);
        }

        dishDetail.setOrderDishListId(orderDishListId);
        dishDetail.setType(type);
        dishDetail.setIsParent(isParent);
        dishDetail.setReduceReason(reduceReason);
        dishDetail.setWeighable(weighable);
        dishDetail.setWeight(weight);
        dishDetail.setUnitPrice(unitPrice);

        dishDetail.setIsSpecial(isSpecial);
        dishDetail.setSpecialNum(specialNum);
        dishDetail.setDiscount(discount);
        dishDetail.setClassificationId(classificationId);
        dishDetail.setClassificationName(classificationName);
        dishDetail.setClassificationSort(classificationSort);
        dishDetail.setDishListId(dishListId);
        return dishDetail;
    }

    /**
     * 重写equals
     * 作用：判断两个对象是否相等
     */
    @Override
    public boolean equals(Object obj) {
        // Only obj can be null at this point, so a null argument returns false below.
        if (null == this && null == obj) {
            return true;
        }

        if (null == this || null == obj) {
            return false;
        }

        // 先判断是否类型相等
        if (obj.getClass() == this.getClass()) {
            // Only the name and count are compared. Two lines with the same name and count but
            // different prices or attributes are equal, and a subclass instance never equals a
            // DishDetail.
            DishDetail a = (DishDetail) obj;
            // 判断字段是否相等
            return TextUtils.equals(this.getDishName(), a.getDishName()) && this.getNum() == a.getNum();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike. Example: name hash h
        // and count 2 give h × 31 + 2.
        return (dishName == null ? 0 : dishName.hashCode()) * 31 + num;
    }

}
