/*
 * Camera scanner that reads codes with ZXingScannerView and routes each result. Business codes
 * open a search for that business, product codes open product details, and http or https links to
 * the shop domain open in a viewer. Anything else shows a toast, and scanning resumes two seconds
 * later. The camera runs only between onResume and onPause.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.zxing.Result;
import com.jm.bzzmart.R;
import com.jm.bzzmart.ui.product.view.ProductDetailsActivity;
import com.jm.bzzmart.ui.product.view.SearchResultActivity;

import java.util.Locale;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
  private ZXingScannerView mScannerView;

  @Override
  public void handleResult(Result rawResult) {
    String result=rawResult.getText();
    // The id is everything after the first "id=", so "shop?product_id=57" gives "57"; it is taken
    // before the kind of code is known.
    String id=result.substring(result.indexOf("id=")+3);
    // business_id is checked first, so text containing both keys opens the search.
    if(result.contains("business_id")){
      Intent intent = null;
      // finish closes the scanner, so pressing back on the next screen does not return here.
      finish();
        intent = new Intent(getApplicationContext(), SearchResultActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("business_id", id);
      bundle.putString("category_id", "");
      bundle.putString("brand_id", "");
      intent.putExtras(bundle);
      startActivity(intent);
    }else if(result.contains("product_id")){
      finish();
      Intent intent = null;
      intent = new Intent(getApplicationContext(), ProductDetailsActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("productId", id);
      bundle.putBoolean("is_show_add_cart", false);
      bundle.putString("product_type", "");
      intent.putExtras(bundle);
      startActivity(intent);

    }else if(isShopLink(result)){
      Uri uri = Uri.parse(result);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    } else{
      Toast.makeText(getApplicationContext(), "Sorry, we can not identify this code", Toast.LENGTH_LONG).show();
      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Scanning continues only once this runs, 2000 ms after the toast.
          mScannerView.resumeCameraPreview(ScannerActivity.this);
        }
      }, 2000);
    }
  }

  private static boolean isShopLink(String text) {
    Uri uri = Uri.parse(text);
    String scheme = uri.getScheme();
    String host = uri.getHost();
    if (scheme == null || host == null) {
      return false;
    }
    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
      return false;
    }
    // Locale.ROOT keeps the lowercasing independent of the device language.
    host = host.toLowerCase(Locale.ROOT);
    return host.equals("shop.example") || host.endsWith(".shop.example");
  }

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    mScannerView = new ZXingScannerView(this);
    setContentView(R.layout.scan);
    setupToolbar();
    ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
    mScannerView = new ZXingScannerView(this);
    contentFrame.addView(mScannerView );
  }

  @Override
  public void onResume() {
    super.onResume();
    // The result handler is set again on each resume, before the camera starts.
    mScannerView.setResultHandler(this);
    mScannerView.startCamera();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stopping here releases the camera whenever the activity leaves the foreground.
    mScannerView.stopCamera();
  }

  public void setupToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar ab = getSupportActionBar();
    if(ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow enabled in setupToolbar closes the scanner.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
