package com.jm.bzzmart.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A top category of product/category with two levels of children. Serializable because a
 * category page receives its category in the fragment arguments. selected is set by the app for
 * the highlighted tab.
 */
public class ProductCategory implements Serializable {

    private String category_id;
    private String name;
    private List<ChildBeanX> child;
    private boolean selected;

    public String getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A second-level category, listed with its own children.
     */
    public static class ChildBeanX implements Serializable {

        private String name;
        private List<ChildBean> child;

        public String getName() {
            return name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * A third-level category, shown as a picture tile.
         */
        public static class ChildBean implements Serializable {

            private String category_id;
            private String name;
            private String image;

            public String getCategory_id() {
                return category_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
