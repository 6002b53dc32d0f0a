/*
 * A confirm dialog with two choices, "no" and "delete", built from the liked_delete_all_dialog
 * layout. Each button closes the dialog and then tells the listener which one was tapped, and with
 * no listener set a tap only closes it. The layout and click handlers are set up in onCreate, so
 * the views exist only once the dialog has been created by showing it.
 */
package com.jm.bzzmart.ui.myaccount.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jm.bzzmart.R;

public class LikedDeleteAllDialog extends Dialog {
    private Context context;

    private LayoutInflater inflater;

    private ClickLisInterface clickLisInterface;

    public LikedDeleteAllDialog(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The handlers read this field at click time, so the listener may be set before or after the
     * dialog is shown.
     */
    public void setClickLisInterfack(ClickLisInterface clickLisInterface){
        this.clickLisInterface = clickLisInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init();
    }

    private void init(){
        setContentView(inflater.inflate(R.layout.liked_delete_all_dialog,null));

        // findViewById finds these only because setContentView ran on the line above.
        TextView noView = (TextView)findViewById(R.id.liked_delete_all_dialog_no);
        TextView deleteView = (TextView)findViewById(R.id.liked_delete_all_dialog_delete);

        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The null check lets the dialog be used as a plain dismiss-only prompt without a
                // listener.
                if(clickLisInterface != null){
                    clickLisInterface.ClickNoInterface();
                }
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(clickLisInterface != null){
                    clickLisInterface.ClickDeleteInterface();
                }
            }
        });



    }

    public interface ClickLisInterface{

        void ClickNoInterface();

        void ClickDeleteInterface();

    }

}
