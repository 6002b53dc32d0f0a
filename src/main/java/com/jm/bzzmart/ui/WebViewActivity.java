/*
 * Shows either a URL or a raw HTML string in a ProgressWebView. actionStart packs the URL, title
 * and auto-size flag as extras, and onCreate reads them back. MyWebClient decides which followed
 * links stay in the view and which go to an outside app, and fills the title bar from the page
 * when no title was given. A JavaScript bridge named "android" lets page scripts close the screen,
 * open the home or order screens, or report a finished payment. The back key steps through the web
 * history before closing.
 */
package com.jm.bzzmart.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.orderfrom.view.UserOrderFromActivity;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.widget.view.ProgressWebView;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * Webview activity
 */
public class WebViewActivity extends BaseActivity {

    private String title;
    private boolean isSuccessRefresh;
    @Bind(R.id.pw_view)
    ProgressWebView webView;

    public static void actionStart(Context context, String url, String title,boolean isAutoSize) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("title", title);
        intent.putExtra("isAutoSize", isAutoSize);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onCreate() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        setUpTitleBar(title);
        String url = intent.getStringExtra("URL");

        // Registered before anything is loaded, so scripts on the first page can already reach the
        // bridge.
        webView.addJavascriptInterface(new JavaScriptinterface(), "android");
        if (url.startsWith("http") || url.startsWith("file://")) {

            webView.loadUrl(url);
        }
        else
        {

             webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
        webView.setWebViewClient(new MyWebClient());
        boolean isAutoSize = intent.getBooleanExtra("isAutoSize", false);
        // Wide viewport together with overview mode makes the page fit the screen width.
        if (isAutoSize) {
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
        }

    }

    private class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Always returns true, so the WebView never navigates on its own. In-app hosts are
            // loaded here explicitly, other links open in whatever app handles ACTION_VIEW, and
            // when no such app exists the link is only logged.
            if (!isInAppHost(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    L.d(url);
                }
            } else {
                webView.loadUrl(url);
            }
            return true;
        }

        private boolean isInAppHost(String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (host == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                return false;
            }
            host = host.toLowerCase(Locale.ROOT);
            if (host.equals("shop.example") || host.endsWith(".shop.example")) {
                return true;
            }
            String[] labels = host.split("\\.");
            return labels.length >= 2 && labels[labels.length - 2].equals("paypal");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error aborts the load.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The page's own title is used only when no title extra was passed.
            if(TextUtils.isEmpty(title)) {
                setUpTitleBar(view.getTitle());
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //当按下返回键并且webview可以返回

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed; showFinish either steps back in the web history or closes
            // the activity.
            showFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showFinish() {
        if(webView.canGoBack())
        {
            webView.goBack();
        }else {
        finish();
        }
    }

    /**
     * Page JavaScript calls these methods through the "android" object; WebView runs them on a
     * background thread, not the UI thread.
     */
    public class JavaScriptinterface {
        @JavascriptInterface
        public void GoIndex() {
            start_activity(MainActivity.class);

        }
        @JavascriptInterface
        public void GoOrder() {
            Bundle bundle = new Bundle();
            // Opens the order list with SHOWSTYLE set to "1", then closes this screen.
            bundle.putString("SHOWSTYLE", "1");
            start_activity(UserOrderFromActivity.class,bundle);
            finish();
        }
        @JavascriptInterface
        public void GoBack()
        {
            finish();
        }
        @JavascriptInterface
        public void bzzworldPaySucceed()
        {
            // The flag makes the payment event post at most once per activity instance, even if
            // the page calls this method several times.
            if(isSuccessRefresh)return;
            EventBus.getDefault().post(16357785);
            isSuccessRefresh = true;
        }

    }
}
