package com.jm.bzzmart.data.entity;

/**
 * A recommended product of the home page. group_buy_id is null for a product outside a group buy.
 */
public class HomePageRecommend {

    private String product_id;
    private String group_buy_id;
    private String name;
    private String image;
    private String price;
    private String was_price;
    private String reward_cash;

    public String getProduct_id() {
        return product_id;
    }

    public String getGroup_buy_id() {
        return group_buy_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getWas_price() {
        return was_price;
    }

    public String getReward_cash() {
        return reward_cash;
    }
}
