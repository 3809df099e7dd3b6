package com.zenrerio.aas.activity;

import android.content.Intent;

import com.a.a.z;

/**
 * The data request failed: the splash hands over to MainActivity all the same, where the sections
 * show their cached lists.
 */
class SplashErrorListener implements com.a.a.t {
    final SplashActivity splashActivity;

    SplashErrorListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(z error) {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
