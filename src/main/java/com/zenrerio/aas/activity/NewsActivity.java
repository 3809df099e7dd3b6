/*
 * Shows one news item in a WebView with JavaScript off, using JSON passed in the "item" intent
 * extra. onCreate parses it into article, which NewsWebViewClient, NewsWebChromeClient and
 * NewsShareListener receive through this activity. The layout's AdView gets adRequest, and its
 * a(), b() and c() calls follow onResume, onPause and onDestroy. The shared ASS tracker then
 * receives "News Reading Activity" and a built object.
 */
package com.zenrerio.aas.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

import com.zenrerio.aas.R;
import com.zenrerio.aas.application.ASS;
import com.zenrerio.aas.application.ApiConstants;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends AppCompatActivity {

    /**
     * Package-private so the News helper classes can reach it. It stays null if the extra cannot
     * be parsed.
     */
    JSONObject article;
    private com.google.android.gms.analytics.k tracker;
    private ASS app;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);


        com.google.android.gms.ads.k.a(this, "YOUR_NEWS_AD_UNIT_ID");


        adView = (AdView) findViewById(R.id.ad_view);
        d_2 adRequest = new com.google.android.gms.ads.f().b(ApiConstants.apiKey).a();
        adView.a(adRequest);

        //showing the back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        try {
            // Bad JSON or a missing "heading" or "link" jumps to the catch. That leaves the
            // WebView unloaded and the share button without a listener.
            article = new JSONObject(getIntent().getStringExtra("item"));
            getSupportActionBar().setTitle(article.getString("heading"));
            WebView webView = (WebView) findViewById(R.id.webview);
            // JavaScript stays disabled for news pages; BlogsActivity enables it.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.setWebViewClient(new NewsWebViewClient(NewsActivity.this));
            webView.setWebChromeClient(new NewsWebChromeClient(NewsActivity.this));
            webView.loadUrl(article.getString("link"));
            FloatingActionButton fabButton = (FloatingActionButton) findViewById(R.id.fab);
            fabButton.setOnClickListener(new NewsShareListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tracker comes from the shared ASS instance.
        app = ASS.getInstance();
        tracker = app.getTracker();

        tracker.a("News Reading Activity");
        tracker.a(new com.google.android.gms.analytics.i().a());
    }

    @Override
    public void onDestroy() {
        // adView is assigned near the top of onCreate, so null is only possible if onCreate ended
        // before that line.
        if (adView != null) {
            adView.c();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes this screen. Other items go to the superclass.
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
        // a() follows super.onResume, while b() in onPause precedes super.onPause.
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
