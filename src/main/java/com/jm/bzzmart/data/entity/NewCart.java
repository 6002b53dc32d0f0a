package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * The cart of checkout/cart/newIndex, grouped by business: the businesses with their lines, the
 * coupons on offer, the member's points (user_points) and the most usable here (usable_coupon),
 * and the total rows. is_shipping is a "0"/"1" string.
 */
public class NewCart {

    private List<Bussiness_list> bussiness_list;
    private List<CouponBean> coupon;
    private int user_points;
    private int usable_coupon;
    private List<TotalsBean> totals;
    private String is_shipping;

    public List<Bussiness_list> getBussiness_list() {
        return bussiness_list;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public int getUser_points() {
        return user_points;
    }

    public int getUsable_coupon() {
        return usable_coupon;
    }

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    /**
     * One business and its cart lines. is_select is the business check box; setCheck changes it.
     */
    public static class Bussiness_list {

        private String business_id;
        private String business_name;
        private String logo_url;
        private boolean is_select;
        private List<Product_list> product_list;

        public String getBusiness_id() {
            return business_id;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public boolean getIs_select() {
            return is_select;
        }

        public void setCheck(boolean check) {
            this.is_select = check;
        }

        public List<Product_list> getProduct_list() {
            return product_list;
        }

        /**
         * A cart line. is_select is its check box (setCheck changes it), stock tells whether it
         * can be bought, quantity is a numeric string.
         */
        public static class Product_list {

            private String cart_id;
            private String product_id;
            private String business_id;
            private String name;
            private String thumb;
            private String price;
            private String quantity;
            private boolean stock;
            private boolean is_select;
            private List<Option> option;
            private boolean canDelete;

            public String getCart_id() {
                return cart_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getBusiness_id() {
                return business_id;
            }

            public String getName() {
                return name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPrice() {
                return price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public boolean getStock() {
                return stock;
            }

            public boolean getIs_select() {
                return is_select;
            }

            public void setCheck(boolean check) {
                this.is_select = check;
            }

            public List<Option> getOption() {
                return option;
            }

            public void setCanDelete(boolean canDelete) {
                this.canDelete = canDelete;
            }

            /**
             * A chosen option value of the line, e.g. a size.
             */
            public static class Option {

                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }

    /**
     * A total row, e.g. title "Total" and text "K120.00".
     */
    public static class TotalsBean {

        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * A coupon that can be applied to the cart.
     */
    public static class CouponBean {

        private String coupon_id;
        private String name;
        private String price;
        private String starttime;
        private String endtime;
        private String msg;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getMsg() {
            return msg;
        }
    }
}
