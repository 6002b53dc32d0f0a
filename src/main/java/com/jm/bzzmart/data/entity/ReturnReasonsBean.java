package com.jm.bzzmart.data.entity;

/**
 * A reason the customer can give to cancel an order or return or exchange a product.
 */
public class ReturnReasonsBean {

    private String reason_id;
    private String description;

    public String getReason_id() {
        return reason_id;
    }

    public String getDescription() {
        return description;
    }
}
