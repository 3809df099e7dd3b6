// Stand-in for Volley's Volley factory under the name that the app uses, handing on to Volley.
package com.a.a.a;

import android.content.Context;

import com.a.a.r;
import com.android.volley.toolbox.Volley;

public class p {

    public static r a(Context context) {
        return new r(Volley.newRequestQueue(context));
    }
}
