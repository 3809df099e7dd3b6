// Stand-in for Volley's StringRequest under the name that the app uses: a GET whose reply reaches
// the listener, and whose failure the error listener, on the main thread.
package com.a.a.a;

import com.a.a.t;
import com.a.a.u;
import com.a.a.z;
import com.android.volley.toolbox.StringRequest;

public class o extends StringRequest {

    public o(String url, u<String> listener, t errorListener) {
        super(url, listener::a, error -> errorListener.a(new z(error)));
    }
}
