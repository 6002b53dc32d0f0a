package com.jm.bzzmart.data.entity;

/**
 * The HTML description of a product.
 */
public class ProductHtml {

    private String descr_html;

    public String getDescr_html() {
        return descr_html;
    }
}
