// Stand-in for Volley's Response.Listener under the name that the app uses.
package com.a.a;

public interface u<T> {
    void a(T response);
}
