/*
 * Carries the comment data for one order: its id plus a list of per-product entries, each holding
 * comment text, a rating, picture paths, a name, an image, an option name and a flag. The entry's
 * getters give an empty string for null comment text and an empty list for null images, so readers
 * of those two need no null checks. The order-level product list has no such guard and returns
 * null until it is set.
 */
package com.jm.bzzmart.data.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderComment {

    private String order_id;
    private List<CommentProductsBean> comment_products;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public List<CommentProductsBean> getComment_products() {
        return comment_products;
    }

    public void setComment_products(List<CommentProductsBean> comment_products) {
        this.comment_products = comment_products;
    }

    /**
     * Declared static, so an entry can be built on its own without an enclosing OrderComment
     * instance.
     */
    public static class CommentProductsBean {

        private String order_product_id;
        private String name;
        private String image;
        private String option_name;
        private String comment;
        private ArrayList<String> images;
        /**
         * rating reads 0 until setRating runs, and the setter accepts any int without a range
         * check.
         */
        private int rating;
        private boolean isAddDecor;

        public boolean isAddDecor() {
            return isAddDecor;
        }

        public void setAddDecor(boolean addDecor) {
            isAddDecor = addDecor;
        }

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

        public String getComment() {
            // A null comment reads back as an empty string, but the field itself stays null until
            // set.
            return comment == null ? "" : comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public ArrayList<String> getImages() {
            // When images is null, each call returns a new empty list that is not stored. Items
            // added to that list are lost, so call setImages with a list before adding pictures.
            return images == null ? new ArrayList<>() : images;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
        }

        public String getOrder_product_id() {
            return order_product_id;
        }

        public void setOrder_product_id(String order_product_id) {
            this.order_product_id = order_product_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getOption_name() {
            return option_name;
        }

        public void setOption_name(String option_name) {
            this.option_name = option_name;
        }
    }
}
