// Stand-in for Volley's RequestQueue under the name that the app uses, handing on to Volley.
package com.a.a;

import com.a.a.a.o;
import com.android.volley.RequestQueue;

public class r {
    private final RequestQueue queue;

    public r(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(o request) {
        queue.add(request);
    }
}
