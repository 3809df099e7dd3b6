// Stand-in for the Mobile Ads request.
package com.google.android.gms.ads;

public class d_2 {
}
