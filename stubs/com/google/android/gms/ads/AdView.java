// Stand-in for the Mobile Ads banner: a plain view in the layouts that shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad. */
    public void a(d_2 request) {
    }

    /** Resumes. */
    public void a() {
    }

    /** Pauses. */
    public void b() {
    }

    /** Destroys. */
    public void c() {
    }
}
