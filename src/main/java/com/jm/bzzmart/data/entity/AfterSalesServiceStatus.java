/*
 * Holds one after-sales request's progress as plain strings: its status id and text, order number,
 * contact, reason and where the refund goes.
 */
package com.jm.bzzmart.data.entity;

/**
 * The progress of one after-sales request. return_status_id "3" is complete, "4" rejected.
 */
public class AfterSalesServiceStatus {

    /**
     * Compared as text, so "3" and "4" must match exactly; any other id is neither of those two
     * end states.
     */
    private String return_status_id;
    private String status;
    private String status_desc;
    private String order_sn;
    private String date_added;
    private String firstname;
    private String telephone;
    private String reason;
    private String refund_to;
    private String service;

    public String getReturn_status_id() {
        return return_status_id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getReason() {
        return reason;
    }

    public String getRefund_to() {
        return refund_to;
    }

    public String getService() {
        return service;
    }
}
