package com.jm.bzzmart.data.entity;

/**
 * The payment methods offered for a checkout. A method the server does not offer stays null.
 */
public class PayMethodBean {

    private MethodDataBean method_data;

    public MethodDataBean getMethod_data() {
        return method_data;
    }

    public static class MethodDataBean {

        private PpStandardBean pp_standard;
        private PaypalGroupBuyBean paypal_group_buy;
        /**
         * The e-wallet entry has the same title/code shape as the PayPal one.
         */
        private PpStandardBean ewallet;

        public PpStandardBean getPp_standard() {
            return pp_standard;
        }

        public PaypalGroupBuyBean getPaypal_group_buy() {
            return paypal_group_buy;
        }

        public PpStandardBean getEwallet() {
            return ewallet;
        }

        public static class PpStandardBean {

            private String title;
            private String code;

            public String getTitle() {
                return title;
            }

            public String getCode() {
                return code;
            }
        }

        public static class PaypalGroupBuyBean {

            private String title;
            private String code;

            public String getTitle() {
                return title;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
