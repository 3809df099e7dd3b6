/*
 * Mirrors the page-load progress of a NewsActivity WebView in that activity's action bar title,
 * using the article object the activity holds.
 */
package com.zenrerio.aas.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONException;

class NewsWebChromeClient extends WebChromeClient {
    final NewsActivity activity;

    NewsWebChromeClient(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Below 100 the title shows the progress; at 100 it returns to the article heading.
        if (newProgress < 100) {
            activity.getSupportActionBar().setTitle("Loading...." + newProgress + "%");
        }
        if (newProgress == 100) {
            try {
                // A missing heading is only printed, and the last progress title, such as
                // "Loading....99%", stays shown.
                activity.getSupportActionBar().setTitle(activity.article.getString("heading"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
