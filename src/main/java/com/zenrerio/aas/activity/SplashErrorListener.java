/*
 * Volley error callback for the splash's data request. The error's details are never examined.
 */
package com.zenrerio.aas.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;


/**
 * The data request failed: the splash hands over to MainActivity all the same, where the sections
 * show their cached lists.
 */
class SplashErrorListener implements Response.ErrorListener {
    final SplashActivity splashActivity;

    SplashErrorListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Does the same start-then-finish as DbVersionListener, so both success and failure leave
        // the splash for MainActivity.
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
