/*
 * Fades in five text labels on the splash layout at staggered speeds. It also starts a background
 * thread running RegisterGcmRunnable and sends a Volley request to ApiConstants.dataUrl. The reply
 * goes to DbVersionListener and any failure to SplashErrorListener, each built with this activity.
 */
package com.zenrerio.aas.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zenrerio.aas.R;
import com.zenrerio.aas.application.ApiConstants;

public class SplashActivity extends AppCompatActivity {

    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        View newsString = findViewById(R.id.news_text);
        View factsString = findViewById(R.id.facts_text);
        View jokesString = findViewById(R.id.jokes_text);
        View positionsString = findViewById(R.id.positions_text);
        View recordsString = findViewById(R.id.records_text);

        // Alpha is set to zero first so each animation below starts from invisible.
        newsString.setAlpha(0.0f);
        jokesString.setAlpha(0.0f);
        factsString.setAlpha(0.0f);
        positionsString.setAlpha(0.0f);
        recordsString.setAlpha(0.0f);

        // All five start together, but durations rise by 200 ms per label from 1000 to 1800. News
        // finishes first, then jokes, facts, positions and records.
        findViewById(R.id.news_text).animate().alpha(1.0f).setDuration(1000); //in ms
        findViewById(R.id.jokes_text).animate().alpha(1.0f).setDuration(1200); //in ms
        findViewById(R.id.facts_text).animate().alpha(1.0f).setDuration(1400); //in ms
        findViewById(R.id.positions_text).animate().alpha(1.0f).setDuration(1600); //in ms
        findViewById(R.id.records_text).animate().alpha(1.0f).setDuration(1800); //in ms
        // Kept in a field so the queue stays referenced for as long as the activity does.
        requestQueue = Volley.newRequestQueue(this);
        // Runs on its own thread, so onCreate returns without waiting for it, and the request
        // below does not wait either.
        Thread gcmThread = new Thread(new RegisterGcmRunnable(this));
        gcmThread.start();

        StringRequest request = new StringRequest(ApiConstants.dataUrl, new DbVersionListener(this), new SplashErrorListener(this));

        requestQueue.add(request);
    }
}
