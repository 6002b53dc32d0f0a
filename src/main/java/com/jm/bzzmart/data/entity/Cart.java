/*
 * Models the cart answer and the cart lines that move between screens. Cart itself is read-only;
 * its ProductsBean lines carry the user's selection in check and can be written to and rebuilt
 * from a Parcel, so a set of them travels to checkout in an Intent. Lines built on the client with
 * the no-arg constructor are filled through the setters for thumb, name, price and quantity.
 * TotalsBean and CouponBean are plain read-only rows.
 */
package com.jm.bzzmart.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The cart of checkout/cart/index: its products, the coupons on offer, the member's points and
 * the total rows. is_shipping is a "0"/"1" string.
 */
public class Cart {

    private List<ProductsBean> products;
    private List<CouponBean> coupon;
    /**
     * Plain ints, so a value the answer does not fill stays at Java's default 0.
     */
    private int user_points;
    private int usable_coupon;
    private List<TotalsBean> totals;
    /**
     * A string, so callers compare it with "1" rather than testing a boolean.
     */
    private String is_shipping;

    public List<ProductsBean> getProducts() {
        return products;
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
     * A cart line. Parcelable because the selected lines travel to checkout as "select_carts";
     * a buy-now or JMI purchase builds one with the no-arg constructor. check is the line's
     * selection and stock tells whether it can be bought.
     */
    public static class ProductsBean implements Parcelable {

        private String cart_id;
        private String product_id;
        private String thumb;
        private String name;
        private String price;
        private String quantity;
        private List<OptionBean> option;
        private boolean stock;
        private boolean check;
        private boolean canDelete;

        public ProductsBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; a new field must go at the
         * same position in both, or every later value shifts.
         */
        protected ProductsBean(Parcel in) {
            cart_id = in.readString();
            product_id = in.readString();
            thumb = in.readString();
            name = in.readString();
            price = in.readString();
            quantity = in.readString();
            // Uses OptionBean.CREATOR to rebuild each option; a null list written by
            // writeTypedList comes back as null.
            option = in.createTypedArrayList(OptionBean.CREATOR);
            // Booleans cross the Parcel as one byte each, 1 for true: stock true, check false and
            // canDelete true are written as 1, 0, 1 and read back by testing for non-zero.
            stock = in.readByte() != 0;
            check = in.readByte() != 0;
            canDelete = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cart_id);
            dest.writeString(product_id);
            dest.writeString(thumb);
            dest.writeString(name);
            dest.writeString(price);
            dest.writeString(quantity);
            dest.writeTypedList(option);
            dest.writeByte((byte) (stock ? 1 : 0));
            dest.writeByte((byte) (check ? 1 : 0));
            dest.writeByte((byte) (canDelete ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        /**
         * The platform finds this static field by name to unparcel lines, for example when an
         * ArrayList of them is read from an Intent.
         */
        public static final Creator<ProductsBean> CREATOR = new Creator<ProductsBean>() {
            @Override
            public ProductsBean createFromParcel(Parcel in) {
                return new ProductsBean(in);
            }

            @Override
            public ProductsBean[] newArray(int size) {
                return new ProductsBean[size];
            }
        };

        public String getCart_id() {
            return cart_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public boolean isStock() {
            return stock;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setCanDelete(boolean canDelete) {
            this.canDelete = canDelete;
        }

        /**
         * A chosen option value of the line, e.g. a colour.
         */
        public static class OptionBean implements Parcelable {

            private String value;

            /**
             * The only constructor reads from a Parcel, so client code cannot build an option
             * directly.
             */
            protected OptionBean(Parcel in) {
                value = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(value);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by ProductsBean's Parcel constructor to rebuild its option list.
             */
            public static final Creator<OptionBean> CREATOR = new Creator<OptionBean>() {
                @Override
                public OptionBean createFromParcel(Parcel in) {
                    return new OptionBean(in);
                }

                @Override
                public OptionBean[] newArray(int size) {
                    return new OptionBean[size];
                }
            };

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * A total row, e.g. title "Total" and text "K120.00".
     */
    public static class TotalsBean {

        private String title;
        private String text;

        /**
         * Both are display text; the amount in text comes already formatted, and nothing here
         * computes from it.
         */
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
