package com.talvidex.lib_user.model;

/**
 * A VIP product. type is "FOREVER" or "YEAR"; prices are display text.
 */
public class ProductModel {
    private String type;
    private String price;
    private String discountPrice;

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}
