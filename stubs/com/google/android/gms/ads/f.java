// Stand-in for the Mobile Ads request builder.
package com.google.android.gms.ads;

public class f {

    /** Adds a test device. */
    public f b(String deviceId) {
        return this;
    }

    public d_2 a() {
        return new d_2();
    }
}
