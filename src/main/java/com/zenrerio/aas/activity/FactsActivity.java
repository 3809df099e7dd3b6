/*
 * Shows one fact entry from the JSON in the "item" intent extra. It uses a collapsing-toolbar
 * layout with a header image loaded by Picasso and HTML-rendered heading and body text. onCreate
 * sets article before FactShareListener is attached, since the listener reads it on click. The
 * layout's AdView gets adRequest here, and its a(), b() and c() calls follow onResume, onPause and
 * onDestroy. Afterwards the ASS tracker receives "Facts Reading Activity" and a built object.
 */
package com.zenrerio.aas.activity;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenrerio.aas.R;
import com.zenrerio.aas.application.ASS;
import com.zenrerio.aas.application.ApiConstants;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import org.json.JSONException;
import org.json.JSONObject;

public class FactsActivity extends AppCompatActivity {

    /**
     * Package-private so FactShareListener can read the heading. It stays null if the extra fails
     * to parse.
     */
    JSONObject article;
    private AdView adView;

    private com.google.android.gms.analytics.k tracker;
    private ASS app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facts);

        com.google.android.gms.ads.k.a(this, "YOUR_FACTS_AD_UNIT_ID");

        adView = (AdView) findViewById(R.id.ad_view);
        d_2 adRequest = new com.google.android.gms.ads.f().b(ApiConstants.apiKey).a();
        adView.a(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The layout's Toolbar must be installed before getSupportActionBar, since the next two
        // calls act on whatever bar is set here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        try {
            // Any JSONException, from bad JSON or a missing "image", "heading" or "large", skips
            // everything after it in this block. The share button then has no listener.
            article = new JSONObject(getIntent().getStringExtra("item"));
            CollapsingToolbarLayout collapsingToolbar =
                    (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
            // A single space leaves the collapsing bar with no visible title; the heading shows in
            // its own TextView instead.
            collapsingToolbar.setTitle(" ");
            //load header image
            ImageView headerImage = (ImageView) findViewById(R.id.image);
            // The URL is ApiConstants.imageBaseUrl with the "image" value appended. Picasso fills
            // the ImageView asynchronously.
            Picasso.with(this).load(ApiConstants.imageBaseUrl + article.getString("image")).into(headerImage);

            TextView heading = (TextView) findViewById(R.id.heading);
            // Html.fromHtml lets markup stored in the heading and "large" body render as styled
            // text instead of raw tags.
            heading.setText(Html.fromHtml(article.getString("heading")));

            TextView textContainer = (TextView) findViewById(R.id.text);
            textContainer.setText(Html.fromHtml(article.getString("large")));

            FloatingActionButton fabButton = (FloatingActionButton) findViewById(R.id.fab);
            fabButton.setOnClickListener(new FactShareListener(this));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tracker comes from the shared ASS instance and is only used here in onCreate.
        app = ASS.getInstance();
        tracker = app.getTracker();

        tracker.a("Facts Reading Activity");
        tracker.a(new com.google.android.gms.analytics.i().a());
    }

    @Override
    public void onDestroy() {
        // adView is set near the start of onCreate, so the check only covers an onCreate that
        // stopped before that line.
        if (adView != null) {
            adView.c();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow enabled in onCreate finishes this screen. Other items fall through to the
        // superclass.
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
        // a() runs after super.onResume; b() in onPause runs before super.onPause.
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
