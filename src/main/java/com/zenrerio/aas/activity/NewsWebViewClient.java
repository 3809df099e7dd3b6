/*
 * WebView client for NewsActivity whose only behaviour is to load clicked links in the same
 * WebView rather than hand them to another app.
 */
package com.zenrerio.aas.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NewsWebViewClient extends WebViewClient {
    final NewsActivity activity;

    public NewsWebViewClient(NewsActivity activity) {
        this.activity = activity;
    }

    /**
     * Link clicks are loaded in this same WebView, so navigation stays inside the activity.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }
}
