// Stand-in for Volley's VolleyError under the name that the app uses.
package com.a.a;

import com.android.volley.VolleyError;

public class z extends VolleyError {

    public z(VolleyError cause) {
        super(cause);
    }
}
