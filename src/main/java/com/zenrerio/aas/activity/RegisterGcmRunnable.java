/*
 * Performs a blocking push-message registration on its own thread and logs the registration id it
 * gets back.
 */
package com.zenrerio.aas.activity;

import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Registers the app for push messages, on the thread that SplashActivity starts for it.
 */
class RegisterGcmRunnable implements Runnable {
    final SplashActivity splashActivity;

    RegisterGcmRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        try {
            // register blocks on the network, so it must stay off the main thread. An IOException
            // is only printed, and the app goes on unregistered.
            String registrationId = GoogleCloudMessaging.getInstance(splashActivity).register("YOUR_GCM_SENDER_ID");
            Log.i("RegisterGcmRunnable", "Registered for push messages: " + registrationId);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
