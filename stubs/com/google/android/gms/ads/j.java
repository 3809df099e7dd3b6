// Stand-in for the Mobile Ads interstitial: loaded once a request was given to it, and closed as
// soon as it is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    private a_2 listener;
    private boolean loaded;

    public j(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad, which closes at once. */
    public void b() {
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
