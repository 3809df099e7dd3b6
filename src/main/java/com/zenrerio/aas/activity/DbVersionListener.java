/*
 * Receives the splash's successful string response. The body is ignored; only its arrival matters.
 */
package com.zenrerio.aas.activity;

import android.content.Intent;

import com.android.volley.Response;

/**
 * The data request answered: the splash hands over to MainActivity and finishes.
 */
class DbVersionListener implements Response.Listener<String> {
    final SplashActivity splashActivity;

    DbVersionListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onResponse(String response) {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        // Finishing after starting removes the splash, so Back from MainActivity does not return
        // to it.
        splashActivity.finish();
    }
}
