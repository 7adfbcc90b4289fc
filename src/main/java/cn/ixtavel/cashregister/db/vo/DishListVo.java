/*
 * Carries one dish line of an order as plain fields with getters and setters and no logic of its
 * own. The nested subDishList and setMealDishList hold more instances of the same type, so one
 * line can head a tree of lines. Prices and counts are mostly int, while dishPrice, discount and
 * classificationSort are strings and weight is a boxed Double. Nothing here computes totals,
 * converts between the string and int prices, or checks values, so callers must keep related
 * fields consistent themselves.
 */
package cn.ixtavel.cashregister.db.vo;

import java.util.List;

public class DishListVo {

    /**
     * Read only through the static getSerialVersionUID below.
     */
    private static final long serialVersionUID = 4628987083425055386L;

    private String dishListId;
    private String orderId;
    private String dishName;
    /**
     * Int fields such as this one read 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int num;
    private String dishPrice;
    private int sort;
    private String createTime;
    /**
     * Int counterpart of the String dishPrice; neither setter touches the other field, so a caller
     * that sets one must set the other itself.
     */
    private int dishPriceByFen;
    private String attrCombo;//属性组合
    private String orderDishListId;
    
    
    /**
     * Stored exactly as given; nothing here derives it from num, the prices or the sub dish lines.
     */
    private int totalPrice;
    /**
     * Likewise stored as given; the class does not add the current sub dish price to the main
     * price itself.
     */
    private int mainAndCurrentSubPrice;

    /**
     * Null until set; the getter returns this same list, so a caller's changes to it show up in
     * this object.
     */
    private List<DishListVo> subDishList;

    //套餐菜品信息
    private List<DishListVo> setMealDishList;

    private int dishType; //菜品类型

    private int groupType; //套餐类型
    
    private int dishGroupSort; //分组排序
    
    private String dishGroupName; //分组名称
    
    /**
     * Spelled this way in its getter and setter too, so any caller must use the same spelling.
     */
    private int privilageType;
    
    private String dishUnit;//单位
    
    private String dishId;
    
    private String dishNo;
    
    private int classificationId;
    
    private String classificationName;
    
    private String classificationSort;
    
    private String discount;
    
    /**
     * Flag-like values such as this and isFree are ints rather than booleans, so the getters are
     * named getIsSpecial and getIsFree and any int is accepted.
     */
    private int isSpecial;
    
    /**
     * A separate count from num; the class keeps no rule tying the two together.
     */
    private int specialNum;
    
    private String reduceReason;
    
    private int isFree;
    
    private int isPackaged;
    
    private int weighable;
    
    private int unitPrice;
    
    /**
     * Unlike the int fields, weight is null until set, and unboxing a null getWeight() into a
     * double throws NullPointerException.
     */
    private Double weight;
    
    /**
     * Stored as given, like totalPrice; nothing here keeps it in step with dishPrice or
     * dishPriceByFen.
     */
    private int currentDishPrice;
    
    public int getCurrentDishPrice() {
		return currentDishPrice;
	}

	public void setCurrentDishPrice(int currentDishPrice) {
		this.currentDishPrice = currentDishPrice;
	}

	/**
	 * Static, so it reads the class constant and needs no instance.
	 */
	public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getDishUnit() {
		return dishUnit;
	}

	public void setDishUnit(String dishUnit) {
		this.dishUnit = dishUnit;
	}

	public String getDishId() {
				return dishId;
			}

			public void setDishId(String dishId) {
				this.dishId = dishId;
			}

	public String getDishListId() {
        return dishListId;
    }

    public void setDishListId(String dishListId) {
        this.dishListId = dishListId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(String dishPrice) {
        this.dishPrice = dishPrice;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDishPriceByFen() {
        return dishPriceByFen;
    }

    public void setDishPriceByFen(int dishPriceByFen) {
        this.dishPriceByFen = dishPriceByFen;
    }

    public String getAttrCombo() {
        return attrCombo;
    }

    public void setAttrCombo(String attrCombo) {
        this.attrCombo = attrCombo;
    }

	public String getOrderDishListId() {
		return orderDishListId;
	}

	public void setOrderDishListId(String orderDishListId) {
		this.orderDishListId = orderDishListId;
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

	public List<DishListVo> getSubDishList() {
		return subDishList;
	}

	public void setSubDishList(List<DishListVo> subDishList) {
		this.subDishList = subDishList;
	}

	public List<DishListVo> getSetMealDishList() {
		return setMealDishList;
	}

	public void setSetMealDishList(List<DishListVo> setMealDishList) {
		this.setMealDishList = setMealDishList;
	}

	public int getDishType() {
		return dishType;
	}

	public void setDishType(int dishType) {
		this.dishType = dishType;
	}

	public int getGroupType() {
		return groupType;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}

	public int getDishGroupSort() {
		return dishGroupSort;
	}

	public void setDishGroupSort(int dishGroupSort) {
		this.dishGroupSort = dishGroupSort;
	}

	public String getDishGroupName() {
		return dishGroupName;
	}

	public void setDishGroupName(String dishGroupName) {
		this.dishGroupName = dishGroupName;
	}

	public int getPrivilageType() {
		return privilageType;
	}

	public void setPrivilageType(int privilageType) {
		this.privilageType = privilageType;
	}

	public String getDishNo() {
		return dishNo;
	}

	public void setDishNo(String dishNo) {
		this.dishNo = dishNo;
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

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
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

	public String getReduceReason() {
		return reduceReason;
	}

	public void setReduceReason(String reduceReason) {
		this.reduceReason = reduceReason;
	}

	public int getIsFree() {
		return isFree;
	}

	public void setIsFree(int isFree) {
		this.isFree = isFree;
	}

	public int getIsPackaged() {
		return isPackaged;
	}

	public void setIsPackaged(int isPackaged) {
		this.isPackaged = isPackaged;
	}

	public int getWeighable() {
		return weighable;
	}

	public void setWeighable(int weighable) {
		this.weighable = weighable;
	}

	public int getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(int unitPrice) {
		this.unitPrice = unitPrice;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}
}
