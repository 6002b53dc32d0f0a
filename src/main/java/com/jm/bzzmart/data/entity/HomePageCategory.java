package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * The product blocks of the old home page (common/home/module): recommended blocks, group-buy
 * blocks and plain category blocks, all of the same shape. The recommend and groupBuy flags are
 * set by the app to pick how a block and its products behave.
 */
public class HomePageCategory {

    private List<CategoryBean> category;
    private List<CategoryBean> recommend;
    private List<CategoryBean> group_buy;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<CategoryBean> getRecommend() {
        return recommend;
    }

    public List<CategoryBean> getGroup_buy() {
        return group_buy;
    }

    /**
     * A block: a banner and a grid of products. category_id is the product id in a recommended
     * block.
     */
    public static class CategoryBean {

        private String category_id;
        private String banner;
        private List<ProductBean> product;
        private boolean recommend;
        private boolean groupBuy;

        public String getCategory_id() {
            return category_id;
        }

        public String getBanner() {
            return banner;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public void setGroupBuy(boolean groupBuy) {
            this.groupBuy = groupBuy;
        }

        /**
         * A product of a block.
         */
        public static class ProductBean {

            private String product_id;
            private String name;
            private String image;
            private String price;
            private String bv;
            private boolean recommend;
            private boolean groupBuy;

            public String getProduct_id() {
                return product_id;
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

            public String getBv() {
                return bv;
            }

            public boolean isRecommend() {
                return recommend;
            }

            public boolean isGroupBuy() {
                return groupBuy;
            }

            public void setGroupBuy(boolean groupBuy) {
                this.groupBuy = groupBuy;
            }
        }
    }
}
