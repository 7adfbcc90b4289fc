/*
 * Wraps one list of kitchen dishes; the list is stored and returned as given, and it is null until
 * set.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

/**
 * 厨房单中的一组菜品
 */
public class PrintOrderDishListGroup {

    private List<PrintKitchenDishes> dishes;

    public PrintOrderDishListGroup() {
    }

    public List<PrintKitchenDishes> getDishes() {
        return dishes;
    }

    public void setDishes(List<PrintKitchenDishes> dishes) {
        this.dishes = dishes;
    }
}
