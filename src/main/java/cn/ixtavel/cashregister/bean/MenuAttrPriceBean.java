/*
 * Gives the price of one combination of a dish's attribute values. Prices are stored as cent
 * amounts in strings. The chosen values are kept twice: joined in options, and keyed by attribute
 * name in the map. The class is Serializable so it can be passed whole; at runtime the Map field
 * must hold a serializable implementation such as HashMap.
 */
package cn.ixtavel.cashregister.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 属性组合的价格：options 为 "|" 连接的属性值，价格为分（字符串）
 */
public class MenuAttrPriceBean implements Serializable {

    private String id;
    private String options;
    private String specialOptions;
    /**
     * Prices are strings such as "1200" for 12.00 yuan. Parse them before comparing or summing,
     * since "900" sorts after "1200" as text.
     */
    private String price;
    private String originalPrice;
    private Map<String, String> sAttributeMap;//属性名 -> 属性值

    public MenuAttrPriceBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getSpecialOptions() {
        return specialOptions;
    }

    public void setSpecialOptions(String specialOptions) {
        this.specialOptions = specialOptions;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Map<String, String> getsAttributeMap() {
        return sAttributeMap;
    }

    public void setsAttributeMap(Map<String, String> sAttributeMap) {
        this.sAttributeMap = sAttributeMap;
    }
}
