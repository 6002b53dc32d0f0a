package com.jm.bzzmart.widget.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps typed text only if the whole text after the edit is an integer within min..max (both
 * included). With 1..3, typing "2" into "" is kept, typing "4" or "0" is not. Deletions always go
 * through (their replacement text is already empty), so the field can be cleared and retyped.
 */
public class InputFilterMinMax implements InputFilter {

    private int min;
    private int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // Not a number, e.g. empty after a deletion or a stray sign.
        }
        return "";
    }
}
