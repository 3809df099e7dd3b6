// Stand-in for the Mobile Ads listener.
package com.google.android.gms.ads;

public abstract class a_2 {

    /** The ad was closed. */
    public void a() {
    }
}
