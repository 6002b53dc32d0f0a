/*
 * Describes one order in full: header fields such as id, date, status and shipping details, a
 * seller contact block, a shipment event and group-buy figures. It also holds lists of products,
 * totals, suggested products and return records, and each return carries its own list of actions.
 * Every value is text or a nested holder, and no method computes or validates anything, so getters
 * return exactly what was set and each collection starts as null. All nested holders are
 * non-static inner classes, so each instance needs an enclosing object. A BusinessInfo needs an
 * OrderInformationBean, an OrderInformationCode needs an OrderInformationProducts, and an
 * Action_history needs a Return_history.
 */
package com.jm.bzzmart.data.entity;

import java.util.List;

public class OrderInformationBean {

    private String order_id;
    private String date_added;
    private String shipping_code;
    private String order_status_id;
    /**
     * is_comment, is_return and is_group are Strings, not booleans, so callers must compare their
     * text. A null means the value was never set.
     */
    private String is_comment;
    private String is_return;
    private String is_group;
    /**
     * Null until setShipmentEvent runs. Its class is inner, so a new event must be created through
     * an existing OrderInformationBean.
     */
    private ShipmentEvent shipmentEvent;


    private String shipping_address;
    private String shipping_method;
    private String shipping_name;
    private String shipping_mobile;
    /**
     * status and order_status_id are separate strings, and nothing here keeps them consistent, so
     * setting one leaves the other unchanged.
     */
    private String status;
    /**
     * order_type and type are distinct fields with their own accessors; this class does not relate
     * or copy between them.
     */
    private String order_type;
    private String comment;
    private String type;

    /**
     * Stored as business_info but reached through getBusinessInfo and setBusinessInfo, so a search
     * for the field name will not find its accessors.
     */
    private BusinessInfo business_info;
    /**
     * Begins with capitals, so its accessors are getAWBNumber and setAWBNumber. The setter writes
     * through this because its parameter name differs only in case.
     */
    private String AWBNumber;

    public BusinessInfo getBusinessInfo() {
        return business_info;
    }

    public void setBusinessInfo(BusinessInfo business_info) {
        this.business_info = business_info;
    }

    public ShipmentEvent getShipmentEvent() {
        return shipmentEvent;
    }

    public void setShipmentEvent(ShipmentEvent shipmentEvent) {
        this.shipmentEvent = shipmentEvent;
    }



    /**
     * None of these has a default: getProducts, getTotals, getMight_like and getGroup_info return
     * null until their setters run, so check for null before iterating or reading fields. The
     * setters store the given list reference itself, so later changes to that list show through
     * the getters.
     */
    private List<OrderInformationProducts> products;
    private List<OrderInformationTotals> totals;
    private List<MightLike> might_like;
    private GroupInfo group_info;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDate_added() {
        return date_added;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public String getOrder_status_id() {
        return order_status_id;
    }

    public void setOrder_status_id(String order_status_id) {
        this.order_status_id = order_status_id;
    }



    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getIs_return() {
        return is_return;
    }

    public void setIs_return(String is_return) {
        this.is_return = is_return;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getShipping_mobile() {
        return shipping_mobile;
    }

    public void setShipping_mobile(String shipping_mobile) {
        this.shipping_mobile = shipping_mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAWBNumber() {
        return AWBNumber;
    }

    public void setAWBNumber(String awbNumber) {
        this.AWBNumber = awbNumber;
    }

    public List<OrderInformationProducts> getProducts() {
        return products;
    }

    public void setProducts(List<OrderInformationProducts> products) {
        this.products = products;
    }

    public List<OrderInformationTotals> getTotals() {
        return totals;
    }

    public void setTotals(List<OrderInformationTotals> totals) {
        this.totals = totals;
    }

    public List<MightLike> getMight_like() {
        return might_like;
    }

    public void setMight_like(List<MightLike> might_like) {
        this.might_like = might_like;
    }

    public GroupInfo getGroup_info() {
        return group_info;
    }

    public void setGroup_info(GroupInfo group_info) {
        this.group_info = group_info;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Inner, not static: create one with order.new BusinessInfo() or through code that supplies
     * the enclosing instance. Its five string fields are declared between the accessors and all
     * read null until set.
     */
    public class BusinessInfo {
        private String business_name;

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }
        public String getBusiness_address() {
            return business_address;
        }

        public void setBusiness_address(String business_address) {
            this.business_address = business_address;
        }


        private String business_address;

        public String getAfter_sale_email() {
            return after_sale_email;
        }

        public void setAfter_sale_email(String after_sale_email) {
            this.after_sale_email = after_sale_email;
        }


        private String after_sale_email;


        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public String getAfter_sale_phone() {
            return after_sale_phone;
        }

        public void setAfter_sale_phone(String after_sale_phone) {
            this.after_sale_phone = after_sale_phone;
        }

        private String business_id;
        private String after_sale_phone;

        /**
         * Prints all five fields under the label ClassPojo rather than the class name.
         */
        @Override
        public String toString() {
            return "ClassPojo [business_name = " + business_name + ", business_address = " + business_address + ", after_sale_email = " + after_sale_email + ", business_id = " + business_id + ", after_sale_phone = " + after_sale_phone + "]";

        }
    }
    /**
     * Holds two strings, data and text, and nothing here checks any link between them. As an inner
     * class it needs an enclosing OrderInformationBean.
     */
    public class ShipmentEvent {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        private String text;
    }

    /**
     * Group-buy figures, all kept as Strings, including current_sold and max. Comparing or summing
     * any of them needs parsing first, and each may be null when never set.
     */
    public class GroupInfo {
        private String group_buy_id;

        public String getCurrent_sold() {
            return current_sold;
        }

        public void setCurrent_sold(String current_sold) {
            this.current_sold = current_sold;
        }

        private String current_sold;

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        private String max;

        public String getGbprice() {
            return gbprice;
        }

        public void setGbprice(String gbprice) {
            this.gbprice = gbprice;
        }

        private String gbprice;

        public String getGroup_buy_id() {
            return group_buy_id;
        }

        public void setGroup_buy_id(String group_buy_id) {
            this.group_buy_id = group_buy_id;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public void setCurrent_price(String current_price) {
            this.current_price = current_price;
        }

        private String current_price;

        public String getPayment_price() {
            return payment_price;
        }

        public void setPayment_price(String payment_price) {
            this.payment_price = payment_price;
        }

        private String payment_price;

        /**
         * The payback accessors put a lowercase p after get and set, unlike the rest of the class,
         * so callers must use getpayback and setpayback exactly.
         */
        public String getpayback() {
            return payback;
        }

        public void setpayback(String payback) {
            this.payback = payback;
        }

        private String payback;
    }

    /**
     * One suggested product. Here images is a single String, not a list, and price and bv are also
     * text.
     */
    public class MightLike {

        private String product_id;
        private String heading_title;
        private String images;
        private String price;
        private String bv;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getHeading_title() {
            return heading_title;
        }

        public void setHeading_title(String heading_title) {
            this.heading_title = heading_title;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBv() {
            return bv;
        }

        public void setBv(String bv) {
            this.bv = bv;
        }
    }


    /**
     * Each total is a title with its text, both strings. The list keeps whatever order it was
     * given, and nothing here sorts or sums its entries.
     */
    public class OrderInformationTotals {

        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One line of the order. quantity, price and bv are text. is_return here belongs to this
     * product and is separate from the order-level is_return.
     */
    public class OrderInformationProducts {

        private String product_id;
        private String order_product_id;
        private String name;
        private String image;
        private String quantity;
        private String price;
        private String bv;
        private String is_return;
        private String option_name;
        /**
         * code is an array, unlike the List fields elsewhere. It is null until setCode runs, and
         * the setter stores the given array itself, so later changes to that array show through
         * getCode.
         */
        private OrderInformationCode[] code;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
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

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBv() {
            return bv;
        }

        public void setBv(String bv) {
            this.bv = bv;
        }

        public String getIs_return() {
            return is_return;
        }

        public void setIs_return(String is_return) {
            this.is_return = is_return;
        }

        public String getOption_name() {
            return option_name;
        }

        public void setOption_name(String option_name) {
            this.option_name = option_name;
        }

        public OrderInformationCode[] getCode() {
            return code;
        }

        public void setCode(OrderInformationCode[] code) {
            this.code = code;
        }

        /**
         * Inner class of OrderInformationProducts, so each code needs a product instance as its
         * enclosing object; it holds only the number string.
         */
        public class OrderInformationCode {

            private String number;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }

    /**
     * Declared after the nested classes; like the other lists it is null until setReturn_history
     * runs.
     */
    private List<Return_history> return_history;

    public List<Return_history> getReturn_history() {
        return return_history;
    }

    public void setReturn_history(List<Return_history> return_history) {
        this.return_history = return_history;
    }

    /**
     * One return request on the order, with ids, option details, dates, status fields and a list
     * of actions. The fields are read and written only through the accessors below, and no method
     * checks that ids such as order_id match the enclosing order.
     */
    public class Return_history {

        private String return_id;

        public String getOption_value() {
            return option_value;
        }

        public void setOption_value(String option_value) {
            this.option_value = option_value;
        }

        private String option_value;
        private String option_value_id;
        private String option_name;
        private String type;
        private String reason_id;
        private String product_id;
        private String order_option_id;
        private String return_status;
        private String comment;
        private String create_date;
        private String customer_id;
        private String order_id;
        private String status;
        private String status_des;
        private String operat_type;
        private String option_id;
        private String order_product_id;
        /**
         * product_name and quantity start as dash placeholder strings rather than null, so an
         * unset record still gives non-null text from these getters. Passing null to either setter
         * replaces the placeholder with null.
         */
        private String product_name="---------";
        private String quantity = "---";
        private String update_date;
        /**
         * Null until setAction_history runs. Each entry is an inner Action_history tied to one
         * Return_history instance.
         */
        private List<Action_history> action_history;

        public String getOrder_product_id() {
            return order_product_id;
        }

        public void setOrder_product_id(String order_product_id) {
            this.order_product_id = order_product_id;
        }


        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }


        public String getOption_value_id() {
            return option_value_id;
        }

        public void setOption_value_id(String option_value_id) {
            this.option_value_id = option_value_id;
        }


        public String getOperat_type() {
            return operat_type;
        }

        public void setOperat_type(String operat_type) {
            this.operat_type = operat_type;
        }


        public String getReturn_id() {
            return return_id;
        }

        public void setReturn_id(String return_id) {
            this.return_id = return_id;
        }

        public String getOption_name() {
            return option_name;
        }

        public void setOption_name(String option_name) {
            this.option_name = option_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }
        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }


        public String getReason_id() {
            return reason_id;
        }

        public void setReason_id(String reason_id) {
            this.reason_id = reason_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getOrder_option_id() {
            return order_option_id;
        }

        public void setOrder_option_id(String order_option_id) {
            this.order_option_id = order_option_id;
        }

        public String getReturn_status() {
            return return_status;
        }

        public void setReturn_status(String return_status) {
            this.return_status = return_status;
        }
        public String getOption_id() {
            return option_id;
        }

        public void setOption_id(String option_id) {
            this.option_id = option_id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<Action_history> getAction_history() {
            return action_history;
        }

        public void setAction_history(List<Action_history> action_history) {
            this.action_history = action_history;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_des() {
            return status_des;
        }

        public void setStatus_des(String status_des) {
            this.status_des = status_des;
        }

        /**
         * Prints every field except status_des under the label ClassPojo. action_history is
         * printed through the list's own toString, which for standard Java lists calls each
         * Action_history's toString, so one call prints the whole nested history.
         */
        @Override
        public String toString() {
            return "ClassPojo [option_value = " + option_value + ", order_product_id = " + order_product_id + ", quantity = " + quantity + ", option_value_id = " + option_value_id + ", operat_type = " + operat_type + ", return_id = " + return_id + ", option_name = " + option_name + ", type = " + type + ", product_name = " + product_name + ", update_date = " + update_date + ", reason_id = " + reason_id + ", product_id = " + product_id + ", order_option_id = " + order_option_id + ", return_status = " + return_status + ", option_id = " + option_id + ", comment = " + comment + ", action_history = " + action_history + ", create_date = " + create_date + ", customer_id = " + customer_id + ", order_id = " + order_id + ", status = " + status + "]";
        }
        /**
         * Inner class of Return_history. Its return_id, create_date, update_date, comment and
         * status share names with the enclosing record's fields, so inside this class those names
         * mean the action's own values. Reaching the outer record's values needs
         * Return_history.this.
         */
        public class Action_history {

            private String action_id;
            private String return_id;
            private String create_date;
            private String action_type;
            private String stock_renew;
            private String stock_lose;
            private String operator_id;
            private String update_date;
            private String exchange_option;

            public String getStock_lose() {
                return stock_lose;
            }

            public void setStock_lose(String stock_lose) {
                this.stock_lose = stock_lose;
            }

            public String getAction_id() {
                return action_id;
            }

            public void setAction_id(String action_id) {
                this.action_id = action_id;
            }

            public String getAction_type() {
                return action_type;
            }

            public void setAction_type(String action_type) {
                this.action_type = action_type;
            }

            public String getStock_renew() {
                return stock_renew;
            }

            public void setStock_renew(String stock_renew) {
                this.stock_renew = stock_renew;
            }

            public String getOperator_id() {
                return operator_id;
            }

            public void setOperator_id(String operator_id) {
                this.operator_id = operator_id;
            }

            public String getReturn_id() {
                return return_id;
            }

            public void setReturn_id(String return_id) {
                this.return_id = return_id;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            /**
             * Declared after the accessors that use them. comment and status here belong to the
             * action, not to the enclosing return.
             */
            private String comment;
            private String status;

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }

            public String getExchange_option() {
                return exchange_option;
            }

            public void setExchange_option(String exchange_option) {
                this.exchange_option = exchange_option;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Prints all eleven fields of the action under the ClassPojo label.
             */
            @Override
            public String toString() {
                return "ClassPojo [stock_lose = " + stock_lose + ", action_id = " + action_id + ", action_type = " + action_type + ", stock_renew = " + stock_renew + ", operator_id = " + operator_id + ", return_id = " + return_id + ", comment = " + comment + ", create_date = " + create_date + ", update_date = " + update_date + ", exchange_option = " + exchange_option + ", status = " + status + "]";
            }
        }
    }


}
