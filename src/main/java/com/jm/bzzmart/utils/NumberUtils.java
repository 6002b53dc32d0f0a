package com.jm.bzzmart.utils;

import java.util.Locale;

/**
 * Parses the numbers the server sends as text and formats prices.
 */
public class NumberUtils {

    /**
     * The integer in s, or 0 when s is empty or not a whole number.
     */
    public static int formatInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * The amount of a price written with the currency sign and thousands separators, for
     * example "K1,234.50" gives 1234.5. Throws NumberFormatException when no number is left.
     */
    public static float getPriceWith_K(String price) {
        return Float.parseFloat(price.replaceAll("[^0-9.\\-]", ""));
    }

    /**
     * The price with two decimals and no sign or separators, for example "K1,234.5" gives
     * "1234.50"; text without a number gives "0.00".
     */
    public static String formatPrice(String price) {
        float value;
        try {
            value = getPriceWith_K(price);
        } catch (RuntimeException e) {
            value = 0;
        }
        return formatPrice(value);
    }

    public static String formatPrice(float price) {
        return String.format(Locale.US, "%.2f", price);
    }

    public static String formatPrice(double price) {
        return String.format(Locale.US, "%.2f", price);
    }

    public static int min(int a, int b, int c) {
        return Math.min(a, Math.min(b, c));
    }
}
