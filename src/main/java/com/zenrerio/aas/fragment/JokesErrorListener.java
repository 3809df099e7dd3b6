/*
 * Error callback for the jokes request: it writes a no-connection notice into the status line and
 * posts HideJokesErrorRunnable to hide it after 10000 ms.
 */
package com.zenrerio.aas.fragment;

import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class JokesErrorListener implements Response.ErrorListener {
    final JokesFragment fragment;
    final TextView message;

    JokesErrorListener(JokesFragment fragment, TextView message) {
        super();
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.message.setText("No Internet Connection");
        this.message.postDelayed(new HideJokesErrorRunnable(this), 10000);
    }
}
