/*
 * Shows one position entry from the JSON in the "item" intent extra. It uses a collapsing toolbar,
 * a Picasso-loaded header image and HTML-rendered body and heading. onCreate fills article before
 * attaching PositionsShareListener, which receives this activity. The layout's AdView gets
 * adRequest here, and its a(), b() and c() calls follow onResume, onPause and onDestroy.
 * Afterwards the ASS tracker receives "Positions Reading Activity" and a built object.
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

public class PositionsActivity extends AppCompatActivity {

    /**
     * Package-private for PositionsShareListener. It stays null when parsing the extra fails.
     */
    JSONObject article;

    private com.google.android.gms.analytics.k tracker;
    private ASS app;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_positions);


        com.google.android.gms.ads.k.a(this, "YOUR_POSITIONS_AD_UNIT_ID");

        adView = (AdView) findViewById(R.id.ad_view);
        d_2 adRequest = new com.google.android.gms.ads.f().b(ApiConstants.apiKey).a();
        adView.a(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come first, because the calls below act on the bar installed
        // here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        try {
            // A JSONException from bad JSON or a missing "image", "large" or "heading" skips the
            // rest of the block. The views then stay empty and the share button has no listener.
            article = new JSONObject(getIntent().getStringExtra("item"));
            CollapsingToolbarLayout collapsingToolbar =
                    (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
            // A single space keeps the collapsing bar free of visible text, since the heading has
            // its own TextView.
            collapsingToolbar.setTitle(" ");

            ImageView headerImage = (ImageView) findViewById(R.id.image);
            // The image URL is ApiConstants.imageBaseUrl followed by the "image" value. Picasso
            // loads it in the background.
            Picasso.with(this).load(ApiConstants.imageBaseUrl + article.getString("image")).into(headerImage);
            TextView textContainer = (TextView) findViewById(R.id.text);
            // The body is set before the heading here, so a missing "heading" still leaves the
            // body text shown.
            textContainer.setText(Html.fromHtml(article.getString("large")));
            TextView heading = (TextView) findViewById(R.id.heading);
            heading.setText(Html.fromHtml(article.getString("heading")));
            FloatingActionButton fabButton = (FloatingActionButton) findViewById(R.id.fab);
            fabButton.setOnClickListener(new PositionsShareListener(this));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tracker is fetched from the shared ASS instance.
        app = ASS.getInstance();
        tracker = app.getTracker();

        tracker.a("Positions Reading Activity");
        tracker.a(new com.google.android.gms.analytics.i().a());
    }

    @Override
    public void onDestroy() {
        // adView is set early in onCreate, so this guard matters only if onCreate stopped before
        // that.
        if (adView != null) {
            adView.c();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The up arrow finishes this screen. Other items fall to the superclass.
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
        // a() runs after super.onResume, and b() in onPause runs before super.onPause.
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
