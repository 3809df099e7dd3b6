// Stand-in for Volley's Response.ErrorListener under the name that the app uses.
package com.a.a;

public interface t {
    void a(z error);
}
