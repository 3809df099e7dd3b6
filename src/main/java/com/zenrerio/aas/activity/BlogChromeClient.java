/*
 * Mirrors the blog WebView's load progress in BlogsActivity's action bar title, then swaps in the
 * article heading once loading reaches 100 percent.
 */
package com.zenrerio.aas.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONException;

class BlogChromeClient extends WebChromeClient {
    final BlogsActivity activity;

    BlogChromeClient(BlogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // While loading, the title shows the percentage, e.g. progress 42 gives "Loading....42%".
        if (newProgress < 100) {
            activity.getSupportActionBar().setTitle("Loading...." + newProgress + "%");
        }
        if (newProgress == 100) {
            try {
                // Reads article, which BlogsActivity sets before attaching this client; a missing
                // "heading" key only logs the exception.
                activity.getSupportActionBar().setTitle(activity.article.getString("heading"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
