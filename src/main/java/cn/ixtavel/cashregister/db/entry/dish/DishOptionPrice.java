/*
 * Plain holder that pairs a dish and one combination of chosen options with a price. It is filled
 * through setters or the five-argument constructor.
 */
package cn.ixtavel.cashregister.db.entry.dish;

/**
 * Price of a dish for one combination of price-affecting options, joined with "|" in options.
 */
public class DishOptionPrice {
    private String id;
    private String dishId;
    /**
     * Option values joined by "|", so two options A and B are stored as "A|B". A lookup comparing
     * against this string must join the options in the same order to match.
     */
    private String options;
    /**
     * Kept as a String while vipPrice is an int, so the two prices need different handling when
     * compared or added.
     */
    private String dishPrice;
    private int vipPrice;

    public DishOptionPrice() {
    }

    public DishOptionPrice(String id, String dishId, String options, String dishPrice, int vipPrice) {
        this.id = id;
        this.dishId = dishId;
        this.options = options;
        this.dishPrice = dishPrice;
        this.vipPrice = vipPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(String dishPrice) {
        this.dishPrice = dishPrice;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }
}
