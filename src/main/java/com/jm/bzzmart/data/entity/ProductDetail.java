package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * A product page, from product/product or (with group_info filled) product/group_buy. Prices
 * are display strings such as "K1,250.00"; stock, bv and reward_cash are numeric strings.
 * group_info is null for a product outside a group buy.
 */
public class ProductDetail {

    private String product_id;
    private String heading_title;
    private String price;
    private String was_price;
    private String stock;
    private String bv;
    private String reward_cash;
    private String sale_by;
    private String business_id;
    private String manufacturer;
    private String share_link;
    private boolean is_liked;
    private boolean is_collect;
    private List<ImagesBean> images;
    private List<OptionsBean> options;
    private List<InformationBean> information;
    private CommentBean comment;
    private GroupInfoBean group_info;
    private List<LikeProductsBean> like_products;
    private List<ShippingMethodBean> shipping_method;
    private List<PaymentMethodBean> paymentMethod;

    public String getProduct_id() {
        return product_id;
    }

    public String getHeading_title() {
        return heading_title;
    }

    public String getPrice() {
        return price;
    }

    public String getWas_price() {
        return was_price;
    }

    public String getStock() {
        return stock;
    }

    public String getBv() {
        return bv;
    }

    public String getReward_cash() {
        return reward_cash;
    }

    public String getSale_by() {
        return sale_by;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getShare_link() {
        return share_link;
    }

    public boolean getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public boolean getIs_collect() {
        return is_collect;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public List<InformationBean> getInformation() {
        return information;
    }

    public CommentBean getComment() {
        return comment;
    }

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public List<LikeProductsBean> getLike_products() {
        return like_products;
    }

    public List<ShippingMethodBean> getShipping_method() {
        return shipping_method;
    }

    public List<PaymentMethodBean> getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * A product picture: thumb for the pager, popup for the full-size preview.
     */
    public static class ImagesBean {

        private String thumb;
        private String popup;

        public String getThumb() {
            return thumb;
        }

        public String getPopup() {
            return popup;
        }
    }

    /**
     * An option group, e.g. colour, with its values.
     */
    public static class OptionsBean {

        private String product_option_id;
        private String name;
        private List<ProductOptionValueBean> product_option_value;

        public String getProduct_option_id() {
            return product_option_id;
        }

        public String getName() {
            return name;
        }

        public List<ProductOptionValueBean> getProduct_option_value() {
            return product_option_value;
        }

        /**
         * An option value. price is the surcharge ("K5.00"), added when price_prefix is "+" and
         * subtracted otherwise; stock is a numeric string.
         */
        public static class ProductOptionValueBean {

            private String product_option_value_id;
            private String name;
            private String image;
            private String stock;
            private String price;
            private String price_prefix;

            public String getProduct_option_value_id() {
                return product_option_value_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getStock() {
                return stock;
            }

            public String getPrice() {
                return price;
            }

            public String getPrice_prefix() {
                return price_prefix;
            }
        }
    }

    /**
     * A specification row (text: val). showHeader and bottom are set by the app on the first and
     * last rows.
     */
    public static class InformationBean {

        private String text;
        private String val;
        private boolean showHeader;
        private boolean bottom;

        public String getText() {
            return text;
        }

        public String getVal() {
            return val;
        }

        public boolean isShowHeader() {
            return showHeader;
        }

        public void setShowHeader(boolean showHeader) {
            this.showHeader = showHeader;
        }

        public boolean isBottom() {
            return bottom;
        }

        public void setBottom(boolean bottom) {
            this.bottom = bottom;
        }
    }

    /**
     * The review summary: number of reviews, average rating out of 5, and the first reviews.
     */
    public static class CommentBean {

        private int totals;
        private float rating_percent;
        private List<CommentDataBean> comment_data;

        public int getTotals() {
            return totals;
        }

        public float getRating_percent() {
            return rating_percent;
        }

        public List<CommentDataBean> getComment_data() {
            return comment_data;
        }

        /**
         * One review. bottom is set by the app on the last review shown.
         */
        public static class CommentDataBean {

            private float rating;
            private String author;
            private String author_avatar;
            private String create_time;
            private String comment_text;
            private List<String> comment_images;
            private boolean bottom;

            public float getRating() {
                return rating;
            }

            public String getAuthor() {
                return author;
            }

            public String getAuthor_avatar() {
                return author_avatar;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getComment_text() {
                return comment_text;
            }

            public List<String> getComment_images() {
                return comment_images;
            }

            public boolean isBottom() {
                return bottom;
            }

            public void setBottom(boolean bottom) {
                this.bottom = bottom;
            }
        }
    }

    /**
     * The group buy of a product: current price, units sold so far out of max, the end time
     * (yyyy-MM-dd HH:mm:ss), the lowest group price and the price tiers.
     */
    public static class GroupInfoBean {

        private String group_buy_id;
        private String current_price;
        private String current_sold;
        private String max;
        private String gbprice;
        private String date_end;
        private String payment_method;
        private List<DescriptionsBean> descriptions;

        public String getGroup_buy_id() {
            return group_buy_id;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public String getCurrent_sold() {
            return current_sold;
        }

        public String getMax() {
            return max;
        }

        public String getGbprice() {
            return gbprice;
        }

        public String getDate_end() {
            return date_end;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public List<DescriptionsBean> getDescriptions() {
            return descriptions;
        }

        /**
         * A price tier: gbprice once items units are sold; active marks the tier reached.
         * header and footer are set by the app on the first and last tiers.
         */
        public static class DescriptionsBean {

            private String gbprice;
            private String items;
            private boolean active;
            private boolean header;
            private boolean footer;

            public String getGbprice() {
                return gbprice;
            }

            public String getItems() {
                return items;
            }

            public boolean isActive() {
                return active;
            }

            public boolean isHeader() {
                return header;
            }

            public void setHeader(boolean header) {
                this.header = header;
            }

            public boolean isFooter() {
                return footer;
            }

            public void setFooter(boolean footer) {
                this.footer = footer;
            }
        }
    }

    /**
     * A product of the "you may also like" row.
     */
    public static class LikeProductsBean {

        private String product_id;
        private String name;
        private String price;
        private String bv;
        private String thumb;

        public String getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getBv() {
            return bv;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * A shipping method the product allows, by code (dhl, delivery, pickup, OverseasDelivery).
     */
    public static class ShippingMethodBean {

        private String code;

        public String getCode() {
            return code;
        }
    }

    /**
     * A payment method the product allows, by code (paypal, bzzcash, coupon).
     */
    public static class PaymentMethodBean {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
