package com.jm.bzzmart.data.entity;

/**
 * A product of a search result or JMI package list. available_stock "0" means sold out, and
 * group_buy_id is null outside a group buy.
 */
public class Product {

    private String product_id;
    private String group_buy_id;
    private String name;
    private String image;
    private String price;
    private String was_price;
    private String reward_cash;
    private String bv;
    private String available_stock;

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

    public String getBv() {
        return bv;
    }

    public String getAvailable_stock() {
        return available_stock;
    }
}
