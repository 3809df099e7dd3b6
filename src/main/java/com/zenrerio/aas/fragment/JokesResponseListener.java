/*
 * Success callback for the jokes request; it holds only the fragment and the status line, because
 * the fragment owns the adapter. A body of "false" shows an up-to-date notice. Any other body is
 * parsed as a JSON array and followed by the old jokes, then filtered to ENGLISH for display and
 * stored under "jokesData".
 */
package com.zenrerio.aas.fragment;

import android.widget.TextView;

import com.android.volley.Response;
import com.snappydb.SnappydbException;

import org.json.JSONArray;
import org.json.JSONException;

class JokesResponseListener implements Response.Listener<String> {
    final JokesFragment fragment;
    final TextView message;

    JokesResponseListener(JokesFragment fragment, TextView message) {
        super();
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onResponse(String response) {
        this.handleResponse(response);
    }

    public void handleResponse(String response) {
        try {
            if (response.equals("false")) {
                JokesResponseListener.this.message.setText("Your Data is Upto Date");
                JokesResponseListener.this.message.postDelayed(new HideJokesUpToDateRunnable(this), 10000);
            } else {
                JSONArray oldJokes = JokesResponseListener.this.fragment.jokes;
                // If the body does not parse, this throws before the assignment, so the old jokes
                // stay and the status text keeps its updating message.
                JokesResponseListener.this.fragment.jokes = new JSONArray(response);

                if (oldJokes != null) {

                    for (int i = 0; i < oldJokes.length(); i++) {
                        fragment.jokes.put(oldJokes.getJSONObject(i));
                    }
                }


                JokesResponseListener.this.message.setText("Your Data update successfully.");
                JokesResponseListener.this.message.postDelayed(new HideJokesUpdatedRunnable(this), 10000);

                // The list is reset to the ENGLISH subset here; the button colours are not
                // changed.
                JokesResponseListener.this.fragment.adapter.setItems(JokesResponseListener.this.fragment.filterByCategory(JokesResponseListener.this.fragment.jokes, "ENGLISH"));
                JokesResponseListener.this.fragment.database.put("jokesData", JokesResponseListener.this.fragment.jokes.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }
}
