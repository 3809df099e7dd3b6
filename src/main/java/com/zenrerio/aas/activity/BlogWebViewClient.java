/*
 * Handles link navigation in the blog WebView by loading the requested URL into the same view and
 * then returning false.
 */
package com.zenrerio.aas.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BlogWebViewClient extends WebViewClient {
    final BlogsActivity activity;

    public BlogWebViewClient(BlogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }
}
