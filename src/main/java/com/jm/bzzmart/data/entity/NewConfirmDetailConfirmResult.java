/*
 * Holds the figures returned when an order is confirmed: coupon, credit-point, currency, shipping,
 * surcharge, subtotal and grand totals, the customer balance, an order number, a payment value, a
 * pay value and a wallet flag. Every amount is kept as a String, so the class does no arithmetic
 * and never checks a value's format. Any code that sums, compares or displays these values as
 * numbers must parse them first and must handle null, because no field here gets a default.
 */
package com.jm.bzzmart.data.entity;

public class NewConfirmDetailConfirmResult {

    /**
     * Each amount stays null until its setter runs, so a missing value reads back as null, not as
     * zero or an empty string.
     */
    private String orders_coupon_total;
    private String orders_creditpoints_total;
    private String orders_usd_total;
    private String customer_bzzcash_balance;
    private String surcharge_fix;
    private String orders_shipping_total;
    private String orders_bzzcash_total;
    private String orders_subtotal_total;
    /**
     * surcharge_rate and surcharge_fix are both kept as text, and nothing here combines them into
     * orders_surcharge_total; that total is only whatever was set.
     */
    private String surcharge_rate;
    private String orders_surcharge_total;
    private String orders_total;
    private String order_sn;
    private String orders_payment_total;

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    /**
     * Declared after its accessors, which Java allows. Like the other strings it starts as null,
     * and toString does not print it.
     */
    private String pay;

    public String getOrders_payment_total() {
        return orders_payment_total;
    }

    public void setOrders_payment_total(String orders_payment_total) {
        this.orders_payment_total = orders_payment_total;
    }

    /**
     * The boolean accessor uses a get prefix rather than is, so callers must use getIs_ewallet
     * exactly. The flag reads false until setIs_ewallet runs.
     */
    public boolean getIs_ewallet() {
        return is_ewallet;
    }

    public void setIs_ewallet(boolean is_ewallet) {
        this.is_ewallet = is_ewallet;
    }

    private boolean is_ewallet;



    public String getOrders_coupon_total() {
        return orders_coupon_total;
    }

    public void setOrders_coupon_total(String orders_coupon_total) {
        this.orders_coupon_total = orders_coupon_total;
    }

    public String getOrders_creditpoints_total() {
        return orders_creditpoints_total;
    }

    public void setOrders_creditpoints_total(String orders_creditpoints_total) {
        this.orders_creditpoints_total = orders_creditpoints_total;
    }

    public String getOrders_usd_total() {
        return orders_usd_total;
    }

    public void setOrders_usd_total(String orders_usd_total) {
        this.orders_usd_total = orders_usd_total;
    }

    public String getCustomer_bzzcash_balance() {
        return customer_bzzcash_balance;
    }

    public void setCustomer_bzzcash_balance(String customer_bzzcash_balance) {
        this.customer_bzzcash_balance = customer_bzzcash_balance;
    }

    public String getSurcharge_fix() {
        return surcharge_fix;
    }

    public void setSurcharge_fix(String surcharge_fix) {
        this.surcharge_fix = surcharge_fix;
    }

    public String getOrders_shipping_total() {
        return orders_shipping_total;
    }

    public void setOrders_shipping_total(String orders_shipping_total) {
        this.orders_shipping_total = orders_shipping_total;
    }

    public String getOrders_bzzcash_total() {
        return orders_bzzcash_total;
    }

    public void setOrders_bzzcash_total(String orders_bzzcash_total) {
        this.orders_bzzcash_total = orders_bzzcash_total;
    }

    public String getOrders_subtotal_total() {
        return orders_subtotal_total;
    }

    public void setOrders_subtotal_total(String orders_subtotal_total) {
        this.orders_subtotal_total = orders_subtotal_total;
    }

    public String getSurcharge_rate() {
        return surcharge_rate;
    }

    public void setSurcharge_rate(String surcharge_rate) {
        this.surcharge_rate = surcharge_rate;
    }

    public String getOrders_surcharge_total() {
        return orders_surcharge_total;
    }

    public void setOrders_surcharge_total(String orders_surcharge_total) {
        this.orders_surcharge_total = orders_surcharge_total;
    }

    public String getOrders_total() {
        return orders_total;
    }

    public void setOrders_total(String orders_total) {
        this.orders_total = orders_total;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    /**
     * Prints twelve fields under the label ClassPojo rather than the class name. pay,
     * orders_payment_total and is_ewallet are not included, so a log line built from this string
     * will not show them.
     */
    @Override
    public String toString() {
        return "ClassPojo [orders_coupon_total = " + orders_coupon_total + ", orders_creditpoints_total = " + orders_creditpoints_total + ", orders_usd_total = " + orders_usd_total + ", customer_bzzcash_balance = " + customer_bzzcash_balance + ", surcharge_fix = " + surcharge_fix + ", orders_shipping_total = " + orders_shipping_total + ", orders_bzzcash_total = " + orders_bzzcash_total + ", orders_subtotal_total = " + orders_subtotal_total + ", surcharge_rate = " + surcharge_rate + ", orders_surcharge_total = " + orders_surcharge_total + ", orders_total = " + orders_total + ", order_sn = " + order_sn + "]";
    }
}
