/*
 * Wraps a text field and a clear icon, both inflated from one layout, inside this view. The
 * constructors gather the hint, input type and colors, using white when no color is given. init
 * then applies them, makes the icon empty the field, and registers this view as the field's text
 * watcher so that the icon shows only while the field holds text. Until the first edit, the icon
 * keeps whatever visibility the layout gives it.
 */
package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jm.bzzmart.R;

/**
 * 带删除按钮的自定义EditText
 */
public class ClearEditText extends LinearLayout implements TextWatcher {

    private ImageView mClear;
    private EditText mInput;
    private int mInputType = 0;
    private String mHintString = "";
    private int mTextColor, mTextColorHint;
    private int textColorHint;

    public ClearEditText(Context context) {
        super(context);
        int white = context.getResources().getColor(android.R.color.white);
        mTextColor = white;
        mTextColorHint = white;
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ClearEditText);

        // 属性下标：0 提示文字，1 输入类型，2 文字颜色，3 提示文字颜色
        mHintString = a.getString(0);
        // Defaults to 0 when the attribute is absent, and init passes that value to setInputType
        // as it is.
        mInputType = a.getInt(1, 0);
        int white = context.getResources().getColor(android.R.color.white);
        // Colors are read as plain ints, and white is used when an attribute is missing.
        mTextColor = a.getInt(2, white);
        mTextColorHint = a.getInt(3, white);
        // The array is recycled before init because nothing reads it afterwards.
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated children to this view, so findViewById on
        // the result finds them.
        View root = LayoutInflater.from(context).inflate(R.layout.widget_edittext_clearedittext, this);
        mInput = (EditText) root.findViewById(R.id.et_input);
        mClear = (ImageView) root.findViewById(R.id.iv_clear);
        setInputType(mInputType);
        // getString returns null when the attribute is absent, and the String overload ignores
        // null, so the layout's own hint stays.
        setHintString(mHintString);
        setTextColor(mTextColor);
        setTextColorHint(mTextColorHint);
        mClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires afterTextChanged, which hides the icon again.
                mInput.setText("");

            }
        });
        mInput.addTextChangedListener(this);
    }

    public EditText getEditText(){
        return mInput;
    }

    public void setHintString(int hint) {
        mInput.setHint(hint);
    }

    public void setHintString(String hint) {
        if (hint == null) {
            return;
        }
        mInput.setHint(hint);
    }

    public String getText() {
        // Trimmed, so "  ab " returns "ab" and input of only spaces returns an empty string.
        return mInput.getText().toString().trim();
    }

    public void setText(String string) {
        // A null argument is ignored and keeps the current text, while "" clears the field and
        // hides the icon.
        if (string == null) {
            return;
        }
        mInput.setText(string);
    }

    public void setInputType(int type) {
        mInput.setInputType(type);
    }

    public void setTextColor(int color) {
        mInput.setTextColor(color);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any content, even only spaces, shows the icon, although getText would trim such input to
        // nothing.
        if (mInput.getText().toString().length() > 0) {
            mClear.setVisibility(VISIBLE);
        } else {
            mClear.setVisibility(GONE);
        }
    }

    public void setTextColorHint(int textColorHint) {
        mInput.setHintTextColor(textColorHint);
    }
}
