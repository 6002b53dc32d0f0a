/*
 * Shows one news item in a web view. openActivity passes the item id as an extra, onCreate injects
 * and attaches BlogListPresenter and requests that item, and the presenter's refreshView call
 * loads the HTML. A description that is not a full HTML document is wrapped with the title and
 * date; a full document is shown as it is. Link taps stay in the web view for http(s) hosts under
 * store.example or whose second-to-last label starts with paypal, and go to an external viewer
 * otherwise. Back first steps through web history and closes the screen only when there is none.
 */
package com.jm.bzzmart.ui.homepage.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.NewsDetails;
import com.jm.bzzmart.ui.homepage.presenter.BlogListPresenter;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.view.ProgressWebView;

import java.util.Locale;

import javax.inject.Inject;

public class NewsDetailsActivity extends BaseActivity implements BlogListView {
    private static final String EXTRA_ID = "press_id";

    ProgressWebView wb;
    @Inject
    BlogListPresenter mPresenter;

    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate() {
        setUpTitleBar("News");
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        String pressId = getIntent().getStringExtra(EXTRA_ID);
        mPresenter.getNewsDetails(pressId);
        wb.setWebViewClient(new MyWebClient());
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, compatibility mode lets a secure page load some insecure
            // subresources; older versions have no such setting.
            wb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setBlockNetworkImage(false);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void refreshView(NewsDetails data) {
        // A null description becomes empty, which then takes the wrapping branch.
        String descr = data.getDescr() == null ? "" : data.getDescr();
        L.d(descr);
        String news;
        // Wrapping happens only when the text neither starts with <html> nor ends with </html>;
        // either marker alone passes it through unchanged. For example, "<p>Hi</p>" is wrapped,
        // but "<html><p>Hi</p>" is not.
        if (!descr.startsWith("<html>") && !descr.endsWith("</html>")){
            news = "<html><body><b style=\"font-family:times;color:#333333;font-size:16px\">" + data.getTitle() +
                    "</b></br>" +
                    "<span style=\"font-size:13px;color:#999999;line-height:27px\">" + data.getDate_added() + "</span>" +
                    descr +
                    "</body></html>";
        }else {
            news = descr;
        }
        wb.loadDataWithBaseURL(null, news, "text/html", "utf-8", null);
    }

    @Override
    public void showDialog(Object... object) {
        dialog_loading("");
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * This list-screen callback and getPullRecycler below have nothing to do for a single article;
     * getPullRecycler returns null.
     */
    @Override
    public void toNewsDetails(String id) {

    }

    @Override
    public PullRecycler getPullRecycler() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, and showFinish decides between going back in web history
        // and closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showFinish() {
        if (wb.canGoBack()) {
            wb.goBack();
        } else {
            finish();
        }
    }

    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Because true is returned below, the WebView never navigates on its own; in-app links
            // are loaded explicitly with loadUrl.
            if (isInAppUrl(url)) {
                wb.loadUrl(url);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    L.d(url);
                }
            }
            return true;
        }

        private boolean isInAppUrl(String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // Links without a scheme or host, such as mailto: or relative links, count as
            // external.
            if (scheme == null || host == null) return false;
            scheme = scheme.toLowerCase(Locale.US);
            if (!"https".equals(scheme) && !"http".equals(scheme)) return false;
            host = host.toLowerCase(Locale.US);
            if (host.equals("store.example") || host.endsWith(".store.example")) return true;
            String[] labels = host.split("\\.");
            return labels.length >= 2 && labels[labels.length - 2].startsWith("paypal");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load instead of proceeding.
            handler.cancel();
        }


    }

}
