// Stand-in for the push registration of Play Services: there is no push service here, so the
// registration id is made on the device from the app and the sender.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;

public class GoogleCloudMessaging {
    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context;
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context.getApplicationContext());
    }

    /**
     * Never fails here; Play Services throws IOException when registration fails.
     */
    public String register(String senderId) throws IOException {
        return context.getPackageName() + ":" + senderId;
    }
}
