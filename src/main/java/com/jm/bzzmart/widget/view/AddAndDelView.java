package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity control: a "-" button, an editable count and a "+" button, built in code. The count
 * stays within 1..maxCount. Count changes reach the OnTextChangedListener only while the internal
 * watcher is attached (addTextChangedListener / removeTextChangedListener), so a list can set the
 * count of a recycled row without reporting it.
 */
public class AddAndDelView extends LinearLayout {

    protected int maxCount = Integer.MAX_VALUE;
    private EditText etCount;
    private OnTextChangedListener onTextChangedListener;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // An emptied field is left alone while the user types a new number.
            if (text.isEmpty()) {
                return;
            }
            int count = getCount();
            if (!text.equals(String.valueOf(count))) {
                // Out of range or not a plain number, e.g. "0", "007" or above maxCount: the
                // corrected text comes back through this watcher and is reported then.
                setCount(count);
                return;
            }
            if (onTextChangedListener != null) {
                onTextChangedListener.onTextChanged(text);
            }
        }
    };

    public AddAndDelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int height = dp2px(28);

        TextView tvDel = createButton(context, "-");
        addView(tvDel, new LayoutParams(height, height));

        etCount = new EditText(context);
        etCount.setBackground(null);
        etCount.setPadding(0, 0, 0, 0);
        etCount.setGravity(Gravity.CENTER);
        etCount.setSingleLine();
        etCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etCount.setTextColor(Color.BLACK);
        etCount.setText("1");
        addView(etCount, new LayoutParams(dp2px(40), height));

        TextView tvAdd = createButton(context, "+");
        addView(tvAdd, new LayoutParams(height, height));

        tvDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(getCount() - 1);
            }
        });
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(getCount() + 1);
            }
        });
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        button.setTextColor(Color.DKGRAY);
        button.setText(text);
        return button;
    }

    /**
     * Shows count, brought into 1..maxCount. Showing the text already there changes nothing and
     * reports nothing.
     */
    public void setCount(int count) {
        String text = String.valueOf(clamp(count));
        if (text.equals(etCount.getText().toString())) {
            return;
        }
        etCount.setText(text);
        etCount.setSelection(text.length());
    }

    /**
     * The shown count brought into 1..maxCount; an empty or unreadable field counts as 1.
     */
    public int getCount() {
        int count;
        try {
            count = Integer.parseInt(etCount.getText().toString());
        } catch (NumberFormatException e) {
            count = 1;
        }
        return clamp(count);
    }

    private int clamp(int count) {
        return Math.max(1, Math.min(count, maxCount));
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }

    public void addTextChangedListener() {
        etCount.addTextChangedListener(textWatcher);
    }

    public void removeTextChangedListener() {
        etCount.removeTextChangedListener(textWatcher);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public interface OnTextChangedListener {
        /**
         * @param text the new count, always a number within range
         */
        void onTextChanged(String text);
    }
}
