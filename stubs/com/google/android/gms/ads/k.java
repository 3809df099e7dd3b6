// Stand-in for the Mobile Ads start-up call.
package com.google.android.gms.ads;

import android.content.Context;

public class k {

    public static void a(Context context, String applicationId) {
    }
}
