// Stand-in for the Analytics tracker, which sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class k {

    /** Sets the screen name. */
    public void a(String screenName) {
    }

    /** Sends a hit. */
    public void a(Map<String, String> hit) {
    }
}
