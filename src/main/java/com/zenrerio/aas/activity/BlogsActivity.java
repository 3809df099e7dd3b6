/*
 * Shows one blog article in a WebView with JavaScript on, using JSON handed over in the "item"
 * intent extra. onCreate parses that JSON into article, which BlogChromeClient and
 * BlogShareListener read later for the title and share text. The layout's AdView gets adRequest in
 * onCreate, then its a(), b() and c() run from onResume, onPause and onDestroy. After setup, the
 * tracker from ASS gets the label "Blogs Reading Activity" and a built object.
 */
package com.zenrerio.aas.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenrerio.aas.R;
import com.zenrerio.aas.application.ASS;
import com.zenrerio.aas.application.ApiConstants;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import org.json.JSONException;
import org.json.JSONObject;

public class BlogsActivity extends AppCompatActivity {

    private AdView adView;
    /**
     * Package-private so the helper listeners can read it. It stays null if parsing the extra
     * fails.
     */
    JSONObject article;
    private com.google.android.gms.analytics.k tracker;
    private ASS app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);


        com.google.android.gms.ads.k.a(this, "YOUR_BLOGS_AD_UNIT_ID");

        adView = (AdView) findViewById(R.id.ad_view);
        d_2 adRequest = new com.google.android.gms.ads.f().b(ApiConstants.apiKey).a();
        adView.a(adRequest);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        try {
            // Bad JSON or a missing "heading" or "link" throws here and skips the rest of the try.
            // The WebView then stays unloaded and the share button gets no listener.
            article = new JSONObject(getIntent().getStringExtra("item"));
            getSupportActionBar().setTitle(article.getString("heading"));
            WebView webView = (WebView) findViewById(R.id.webview);
            webView.getSettings().setJavaScriptEnabled(true);

            // Both helpers get this activity so they can reach article and the action bar.
            webView.setWebViewClient(new BlogWebViewClient(BlogsActivity.this));

            webView.setWebChromeClient(new BlogChromeClient(BlogsActivity.this));
            webView.loadUrl(article.getString("link"));
            // Set after loadUrl, so the cache mode applies only to loads that come after this
            // call.
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

            FloatingActionButton fabButton = (FloatingActionButton) findViewById(R.id.fab);
            fabButton.setOnClickListener(new BlogShareListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tracker comes from the ASS instance, not from this activity, so it is shared.
        app = ASS.getInstance();
        tracker = app.getTracker();

        tracker.a("Blogs Reading Activity");
        tracker.a(new com.google.android.gms.analytics.i().a());
    }

    @Override
    public void onDestroy() {
        // adView is assigned early in onCreate, so the check only matters if onCreate stopped
        // before that assignment.
        if (adView != null) {
            adView.c();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate just finishes this activity. Every other item goes to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        // a() runs after super.onResume, while onPause calls b() before super.onPause.
        if (adView != null) {
            adView.a();
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.b();
        }
        super.onPause();
    }


}
