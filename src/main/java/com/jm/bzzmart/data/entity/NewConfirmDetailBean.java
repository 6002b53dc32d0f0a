/*
 * Mirrors the checkout reply as nested types: Addresses for each saved address, Orders for each
 * seller with Products and shipping choices, and Total for the summary lines.
 * Orders.shipping_method is the one field the class lets callers change; the screen replaces it
 * when the buyer picks another entry of shipping_methods. Shipping_method and Shipping_methods are
 * separate classes with identical fields, so a JSON round trip turns one into the other.
 * NewConfirmDetailPaymentBean reuses Orders, so every field of Orders also goes into the submitted
 * JSON.
 */
package com.jm.bzzmart.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The one-page checkout: the chosen address and the customer's other addresses, one order per
 * seller with its products and shipping choices, and the total lines. Amounts in orders are
 * numbers as text (e.g. "20.50"); a total line also carries its numeric value.
 */
public class NewConfirmDetailBean {

    /**
     * Copied unchanged into NewConfirmDetailPaymentBean together with orders when the checkout is
     * submitted.
     */
    private String address_id;
    private Addresses current_address;
    private List<Addresses> addresses;
    private List<Orders> orders;
    /**
     * Find a line by its code. Use text for display and value for arithmetic.
     */
    private List<Total> total;

    public String getAddress_id() {
        return address_id;
    }

    public Addresses getCurrent_address() {
        return current_address;
    }

    public List<Addresses> getAddresses() {
        return addresses;
    }

    public List<Orders> getOrders() {
        return orders;
    }

    public List<Total> getTotal() {
        return total;
    }

    /**
     * One address of the customer. Serializable because it is passed to the address form for
     * editing.
     */
    public static class Addresses implements Serializable {

        private String address_id;
        private String firstname;
        private String telephone;
        private String company;
        private String address_1;
        private String address_2;
        private String city;
        private String postcode;
        private String country_id;
        private String country;
        private String zone_id;
        private String zone;
        /**
         * Gson matches JSON keys to field names, so this reads a key spelled isDefault. It is
         * false when the key is absent, because the field is a primitive.
         */
        private boolean isDefault;

        public String getAddress_id() {
            return address_id;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getCompany() {
            return company;
        }

        public String getAddress_1() {
            return address_1;
        }

        public String getAddress_2() {
            return address_2;
        }

        public String getCity() {
            return city;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getCountry_id() {
            return country_id;
        }

        public String getCountry() {
            return country;
        }

        public String getZone_id() {
            return zone_id;
        }

        public String getZone() {
            return zone;
        }

        public boolean isDefault() {
            return isDefault;
        }
    }

    /**
     * One seller's order. is_shipping "1" means the order is shipped and shipping_method holds the
     * current choice out of shipping_methods.
     */
    public static class Orders {

        private String business_name;
        private String logo_url;
        private String is_shipping;
        private String sub_total;
        private List<Products> products;
        /**
         * Serialized with its order into the submission, so replacing it through the setter is how
         * the buyer's choice reaches the server.
         */
        private Shipping_method shipping_method;
        /**
         * Each entry groups its quotes under a title. A choice is made by copying an entry into
         * shipping_method.
         */
        private List<Shipping_methods> shipping_methods;

        public String getBusiness_name() {
            return business_name;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getIs_shipping() {
            return is_shipping;
        }

        public String getSub_total() {
            return sub_total;
        }

        public List<Products> getProducts() {
            return products;
        }

        public Shipping_method getShipping_method() {
            return shipping_method;
        }

        /**
         * Accepts any value, including null. Nothing here checks that it matches an entry of
         * shipping_methods.
         */
        public void setShipping_method(Shipping_method shipping_method) {
            this.shipping_method = shipping_method;
        }

        public List<Shipping_methods> getShipping_methods() {
            return shipping_methods;
        }

        /**
         * A line item whose unit price, quantity and line total all come as text; total is taken
         * from the reply, not computed here.
         */
        public static class Products {

            private String name;
            private String image;
            private String price;
            private String quantity;
            private String total;
            private List<Option> option;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getTotal() {
                return total;
            }

            public List<Option> getOption() {
                return option;
            }

            public static class Option {

                private String value;

                public String getValue() {
                    return value;
                }
            }
        }

        /**
         * The chosen method. It has the same fields as Shipping_methods, so a Gson copy turns a
         * listed method into the chosen one.
         */
        public static class Shipping_method {

            private String title;
            /**
             * A method can carry several quotes, each with its own title and cost.
             */
            private List<Quote> quote;

            public String getTitle() {
                return title;
            }

            public List<Quote> getQuote() {
                return quote;
            }
        }

        /**
         * Must keep the same field names and types as Shipping_method, because Gson silently skips
         * fields that do not match during the copy.
         */
        public static class Shipping_methods {

            private String title;
            private List<Quote> quote;

            public String getTitle() {
                return title;
            }

            public List<Quote> getQuote() {
                return quote;
            }
        }

        /**
         * Shared by Shipping_method and Shipping_methods, which lets their quote lists copy over
         * directly.
         */
        public static class Quote {

            private String title;
            /**
             * A number as text, e.g. "5.00".
             */
            private String cost;

            public String getTitle() {
                return title;
            }

            public String getCost() {
                return cost;
            }
        }
    }

    /**
     * A total line, e.g. code "sub_total", "shipping", "mao_coupon", "reward" or "total".
     */
    public static class Total {

        private String code;
        private String title;
        private String text;
        /**
         * The numeric form of text, e.g. 20.5 beside the text "20.50". It is 0.0 when the key is
         * absent, because the field is a primitive.
         */
        private double value;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public double getValue() {
            return value;
        }
    }
}
