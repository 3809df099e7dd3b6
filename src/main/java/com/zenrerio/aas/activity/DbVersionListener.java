package com.zenrerio.aas.activity;

import android.content.Intent;

/**
 * The data request answered: the splash hands over to MainActivity and finishes.
 */
class DbVersionListener implements com.a.a.u<String> {
    final SplashActivity splashActivity;

    DbVersionListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(String response) {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
