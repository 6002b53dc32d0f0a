/*
 * A dialog that asks for a password and hands it to a listener. onCreate makes the window
 * background transparent, inflates dialog_input_password and lets ButterKnife fill the four view
 * fields and route clicks on the link and cancel views to onViewClicked. A non-empty entry
 * dismisses the dialog and is passed to the listener's inputFinish. An empty one only shows a
 * toast, and cancel just dismisses.
 */
package com.jm.bzzmart.ui.myaccount.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class InputPasswordDialog extends Dialog {


    TextView tvLink;
    TextView tvCancel;
    LinearLayout qrCodeParentLl;
    EditText etPassword;

    private Context context;

    private LayoutInflater inflater;

    private ClickLisInterface clickLisInterface;


    public InputPasswordDialog(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);

    }


    /**
     * Set this before the user can tap the link view with text entered, because onViewClicked
     * calls inputFinish without a null check.
     */
    public void setClickLisInterface(ClickLisInterface clickLisInterface) {
        this.clickLisInterface = clickLisInterface;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_link:
                // Any text of length one or more is accepted, including text made only of spaces.
                if (etPassword.getText().toString().length() > 0) {
                    // dismiss runs before the callback, so the listener is called with the dialog
                    // already closing.
                    dismiss();
                    clickLisInterface.inputFinish(etPassword.getText().toString());
                } else {
                    Toast.makeText(getContext(), "Password is blank", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init();
    }

    private void init() {
        View view = inflater.inflate(R.layout.dialog_input_password, null);
        setContentView(view);
        // Binding has to follow inflation, since the generated binder looks the views up inside
        // this inflated view.
        ButterKnife.bind(this, view);
    }

    public interface ClickLisInterface {
        //确定输入结束
        void inputFinish(String text);
    }
}
