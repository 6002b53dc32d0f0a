/*
 * Shows a coupon as a dialog: its id as text, a Code 128 barcode and a QR code of that id, the
 * business name, and the value prefixed with "K". Unlike the other dialogs it builds its views in
 * the constructor, so they are ready before show is called. The use-now button passes the coupon
 * id to the listener, and the dialog does not dismiss itself.
 */
package com.jm.bzzmart.ui.myaccount.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.BzzCouponBean;

import java.util.Hashtable;

public class QrCodeDialog extends Dialog {

    private Context context;
    private LayoutInflater inflater;

    BzzCouponBean mBzzCouponBean;



    private UseCouponListener mListener;

    /**
     * init runs here, so the bean must be non-null and its fields readable at construction; the
     * listener is read only when the button is clicked.
     */
    public QrCodeDialog(Context context, BzzCouponBean bzzCouponBean, UseCouponListener listener) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        mBzzCouponBean = bzzCouponBean;
        mListener = listener;
        init();
    }

    public void init() {
        setContentView(inflater.inflate(R.layout.qr_code, null));

        TextView name = (TextView)findViewById(R.id.name_tv);
        TextView number = (TextView) findViewById(R.id.number_tv);
        TextView balance = (TextView) findViewById(R.id.balance_tv);
        ImageView qrImageView = (ImageView) findViewById(R.id.qrImageView);
        ImageView barcodeImage = (ImageView) findViewById(R.id.barcodeImageView);
        Button btn = (Button) findViewById(R.id.use_now_btn);

        // The same coupon id is the content of both codes and of the name text.
        initBarCode(mBzzCouponBean.getBzzcoupon_id(), barcodeImage);
        initQRCode(mBzzCouponBean.getBzzcoupon_id(), qrImageView);

        name.setText(mBzzCouponBean.getBzzcoupon_id());
        // The empty-string prefix turns the value into text, so a null business name shows as
        // "null".
        number.setText("" + mBzzCouponBean.getBusiness_name());
        balance.setText("K" + mBzzCouponBean.getValue());

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only reports the id; closing the dialog is left to the listener.
                mListener.ClickItem(mBzzCouponBean.getBzzcoupon_id());
            }
        });
    }

    /**
     * Encodes the text as a Code 128 matrix with a requested size of 800 by 100 and copies it cell
     * by cell into an ARGB bitmap, with set cells black and the rest white. If encoding fails, for
     * example on characters Code 128 cannot represent, the exception message is shown as a long
     * toast and the image stays unset.
     */
    public void initBarCode(String didgtCode, ImageView barcodeImageView) {
        try {
            Hashtable<EncodeHintType, ErrorCorrectionLevel> hints = new Hashtable<EncodeHintType, ErrorCorrectionLevel>();
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            BitMatrix encoded = new Code128Writer().encode(didgtCode, BarcodeFormat.CODE_128, 800, 100, hints);
            Bitmap bitmap = Bitmap.createBitmap(encoded.getWidth(), encoded.getHeight(), Bitmap.Config.ARGB_8888);
            // The loops visit every cell of the returned matrix; at the requested 800 by 100 that
            // is 80,000 setPixel calls.
            for (int i = 0; i < encoded.getWidth(); i++) {
                for (int j = 0; j < encoded.getHeight(); j++) {
                    bitmap.setPixel(i, j, encoded.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }
            barcodeImageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Asks QRGEncoder for a text-type QR code 1000 pixels across with no extra bundle. A
     * WriterException is only logged, leaving the image empty.
     */
    public void initQRCode(String inputValue, ImageView qrImageView) {
        QRGEncoder qrgEncoder = new QRGEncoder(inputValue, null, "TEXT_TYPE", 1000);
        try {
            // Getting QR-Code as Bitmap
            Bitmap bitmap = qrgEncoder.encodeAsBitmap();
            // Setting Bitmap to ImageView
            qrImageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Log.v("error", e.toString());
        }
    }



    public interface UseCouponListener {
        void ClickItem(String id);
    }


}
