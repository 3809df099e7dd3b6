/*
 * Shows one record entry passed as JSON in the "item" intent extra. It uses a collapsing toolbar,
 * a Picasso header image and HTML-rendered body and heading text. onCreate parses article before
 * attaching RecordsShareListener, and only does so if the layout contains a fab view. The layout's
 * AdView gets adRequest, and its a(), b() and c() calls follow onResume, onPause and onDestroy.
 * Tracker and app are locals here, not fields as in the other reader screens.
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

public class RecordsActivity extends AppCompatActivity {

    /**
     * Package-private for RecordsShareListener. It stays null if the extra fails to parse.
     */
    JSONObject article;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);

        com.google.android.gms.ads.k.a(this, "YOUR_RECORDS_AD_UNIT_ID");

        adView = (AdView) findViewById(R.id.ad_view);
        d_2 adRequest = new com.google.android.gms.ads.f().b(ApiConstants.apiKey).a();
        adView.a(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the Toolbar first means the next two calls configure this layout's bar.
        setSupportActionBar(toolbar);

        //showing the back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        try {
            // A JSONException from bad JSON or a missing "image", "large" or "heading" skips
            // everything after it in this block.
            article = new JSONObject(getIntent().getStringExtra("item"));
            CollapsingToolbarLayout collapsingToolbar =
                    (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
            // A single space leaves the collapsing bar's title blank, because the heading gets its
            // own TextView.
            collapsingToolbar.setTitle(" ");
            //load header image
            ImageView headerImage = (ImageView) findViewById(R.id.image);
            // The URL is ApiConstants.imageBaseUrl plus the "image" value. Picasso fills the
            // header asynchronously.
            Picasso.with(this).load(ApiConstants.imageBaseUrl + article.getString("image")).into(headerImage);

            TextView textContainer = (TextView) findViewById(R.id.text);
            // The body is set before the heading, so a missing "heading" still leaves the body
            // shown.
            textContainer.setText(Html.fromHtml(article.getString("large")));
            TextView heading = (TextView) findViewById(R.id.heading);
            heading.setText(Html.fromHtml((article.getString("heading"))));
            FloatingActionButton fabButton = (FloatingActionButton) findViewById(R.id.fab);

            // findViewById returns null when the layout has no fab id. The check lets the screen
            // work without a share button.
            if (fabButton != null)
                fabButton.setOnClickListener(new RecordsShareListener(this));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Locals suffice because the tracker is only used inside onCreate.
        ASS app = ASS.getInstance();
        com.google.android.gms.analytics.k tracker = app.getTracker();

        tracker.a("Records Reading Activity");
        tracker.a(new com.google.android.gms.analytics.i().a());

    }

    @Override
    public void onDestroy() {
        // adView is set near the top of onCreate, so null here means onCreate ended early.
        if (adView != null) {
            adView.c();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The up arrow finishes the screen. Other items go to the superclass.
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
        // a() follows super.onResume, and b() in onPause precedes super.onPause.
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
