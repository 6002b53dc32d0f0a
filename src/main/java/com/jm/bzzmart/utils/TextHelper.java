package com.jm.bzzmart.utils;

import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Text helpers: coloured and clickable parts of a TextView's text, and clean-up of server
 * strings.
 */
public class TextHelper {

    public interface SpanClickListener {
        void onClick(View view);
    }

    /**
     * Shows text with the first occurrence of spanText in the given colour.
     */
    public static void spanTextWrapper(TextView textView, String text, String spanText, int colorRes) {
        spanTextWrapper(textView, text, spanText, colorRes, null);
    }

    /**
     * Shows text with the first occurrence of spanText in the given colour; a tap on that part
     * calls listener.
     */
    public static void spanTextWrapper(TextView textView, String text, String spanText, int colorRes,
                                       final SpanClickListener listener) {
        int start = text.indexOf(spanText);
        if (start < 0) {
            textView.setText(text);
            return;
        }
        int end = start + spanText.length();
        final int color = ContextCompat.getColor(textView.getContext(), colorRes);
        SpannableString spannable = new SpannableString(text);
        if (listener != null) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /**
     * Shows text with value, the first occurrence after prefix (for example the number in
     * "You have 3 chances" with prefix "have "), in the given colour and relative size.
     */
    public static void spanNoneStaticTextWrapper(TextView textView, String text, String prefix, int colorRes,
                                                 float relativeSize, String value) {
        int prefixAt = text.indexOf(prefix);
        int start = text.indexOf(value, prefixAt < 0 ? 0 : prefixAt + prefix.length());
        if (start < 0) {
            textView.setText(text);
            return;
        }
        int end = start + value.length();
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Replaces HTML entities the server leaves in text, for example "&amp;quot;" becomes a quote.
     */
    public static String decodeString(String s) {
        if (s == null) {
            return null;
        }
        return Html.fromHtml(s).toString();
    }

    /**
     * Removes the "api/" path segment from a link the API returned, giving the shop page's
     * address.
     */
    public static String deleteApiFromString(String url) {
        return url.replace("/api/", "/");
    }
}
