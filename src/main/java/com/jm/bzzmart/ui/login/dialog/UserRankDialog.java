/*
 * Shows a dialog pinned to the bottom of the screen with gold, platinum, diamond and cancel
 * choices, and reports the tapped choice to a callback the caller supplies. onCreate clears the
 * window background and builds the view, and one handler routes each tap by view id. Every button
 * closes the dialog before its callback runs. If no callback is set, the buttons only close the
 * dialog.
 */
package com.jm.bzzmart.ui.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jm.bzzmart.R;

public class UserRankDialog extends Dialog {

    private Context context;

    private LayoutInflater inflater;

    /**
     * The callback is optional and is read at click time, so it can be set before or after the
     * dialog is shown.
     */
    private ClickListenerInterface clickListenerInterface;

    public UserRankDialog(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init();
    }

    private void init() {
        // The layout is inflated with no parent, so the root's XML layout params are not applied;
        // setContentView then places the view in the window.
        View view = inflater.inflate(R.layout.user_rank_dialog, null);
        setContentView(view);
        // Setting gravity on the window pins the dialog to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        TextView gold = (TextView) view.findViewById(R.id.user_rank_dialog_gold);
        TextView platinum = (TextView) view.findViewById(R.id.user_rank_dialog_platinum);
        TextView diamond = (TextView) view.findViewById(R.id.user_rank_dialog_diamond);
        TextView cancel = (TextView) view.findViewById(R.id.user_rank_dialog_cancel);
        gold.setOnClickListener(new clickListener());
        platinum.setOnClickListener(new clickListener());
        diamond.setOnClickListener(new clickListener());
        cancel.setOnClickListener(new clickListener());
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each case dismisses first and then calls the matching callback only if one is set.
            // For example, tapping platinum closes the dialog and calls doPlatinum. Any other id
            // does nothing.
            switch (v.getId()) {
                case R.id.user_rank_dialog_gold:
                    dismiss();
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doGold();
                    }
                    break;
                case R.id.user_rank_dialog_diamond:
                    dismiss();
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doDiamod();
                    }
                    break;
                case R.id.user_rank_dialog_platinum:
                    dismiss();
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doPlatinum();
                    }
                    break;
                case R.id.user_rank_dialog_cancel:
                    dismiss();
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doCancel();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each method matches one button, and the diamond choice arrives through doDiamod.
     */
    public interface ClickListenerInterface {
        void doGold();

        void doPlatinum();

        void doDiamod();

        void doCancel();
    }
}
