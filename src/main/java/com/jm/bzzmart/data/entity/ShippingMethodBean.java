/*
 * Holds a checkout's shipping choices as three separate lists, each nested down to quote objects.
 * The three quote types differ: a local quote has a code and a numeric cost, an overseas quote has
 * only a title and text, and a business freight quote keeps its cost as text. Only the
 * screen-state fields have setters; every other value is read-only here, and each getter returns
 * its list as held, null included.
 */
package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * Shipping choices for a checkout: local quotes, overseas quotes and, per local business, its
 * freight quotes. The check and title flags on the quotes are screen state, not server data.
 */
public class ShippingMethodBean {

    /**
     * Each LocalBean is one titled group of quotes, so the local choices are all quotes across all
     * groups.
     */
    private List<LocalBean> local;
    /**
     * Overseas quotes carry no code or cost, only text to display.
     */
    private List<NewZealandBean> newZealand;
    /**
     * One entry per business, told apart by businessId, each with its own freight choices.
     */
    private List<LocalBusinessBean> localBusiness;

    public List<LocalBean> getLocal() {
        return local;
    }

    public List<NewZealandBean> getNewZealand() {
        return newZealand;
    }

    public List<LocalBusinessBean> getLocalBusiness() {
        return localBusiness;
    }

    public static class LocalBean {

        private String title;
        private List<QuoteBean> quote;

        public String getTitle() {
            return title;
        }

        public List<QuoteBean> getQuote() {
            return quote;
        }

        /**
         * cost is a double here, so it can be used in arithmetic directly, unlike the text cost of
         * Freight.QuoteBean, which must be parsed first.
         */
        public static class QuoteBean {

            private String code;
            private String title;
            private String text;
            private double cost;
            /**
             * The first quote of a group shows the group title (outTitle) above it.
             */
            private boolean showTitle;
            private String outTitle;
            /**
             * Starts false, as any boolean field does, until setCheck changes it.
             */
            private boolean check;

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public double getCost() {
                return cost;
            }

            public boolean isShowTitle() {
                return showTitle;
            }

            public void setShowTitle(boolean showTitle) {
                this.showTitle = showTitle;
            }

            public String getOutTitle() {
                return outTitle;
            }

            public void setOutTitle(String outTitle) {
                this.outTitle = outTitle;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    public static class NewZealandBean {

        private List<QuoteBean> quote;

        public List<QuoteBean> getQuote() {
            return quote;
        }

        /**
         * This class has the same simple name as the other two QuoteBean types, so code outside
         * must qualify it by its outer class.
         */
        public static class QuoteBean {

            private String title;
            private String text;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }
        }
    }

    public static class LocalBusinessBean {

        private String businessId;
        private String businessName;
        private List<Freight> freight;

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public List<Freight> getFreight() {
            return freight;
        }

        /**
         * A business can hold several Freight entries, so its full set of choices is every quote
         * of every entry.
         */
        public static class Freight {

            private List<QuoteBean> quote;

            public List<QuoteBean> getQuote() {
                return quote;
            }

            public static class QuoteBean {

                private String code;
                private String title;
                private String specialf;
                /**
                 * A number as text, e.g. "5.00".
                 */
                private String cost;
                /**
                 * Read with getIsCheck but written with setCheck; false until set.
                 */
                private boolean isCheck;

                public String getCode() {
                    return code;
                }

                public String getTitle() {
                    return title;
                }

                public String getSpecialf() {
                    return specialf;
                }

                public String getCost() {
                    return cost;
                }

                public boolean getIsCheck() {
                    return isCheck;
                }

                /**
                 * Marks only this quote: choosing one does not clear the others, so a caller
                 * wanting one choice per business must unset the rest itself.
                 */
                public void setCheck(boolean check) {
                    isCheck = check;
                }
            }
        }
    }
}
