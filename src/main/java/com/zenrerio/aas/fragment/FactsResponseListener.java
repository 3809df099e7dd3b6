/*
 * Volley success callback for the facts request. A body of exactly "false" only shows an
 * up-to-date notice. Any other body is parsed as a JSON array and followed by the previously held
 * facts; the result is then shown, given a new click listener and written to the store under
 * "factsData".
 */
package com.zenrerio.aas.fragment;

import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.zenrerio.aas.adapter.FactListAdapter;
import com.snappydb.SnappydbException;

import org.json.JSONArray;
import org.json.JSONException;

class FactsResponseListener implements Response.Listener<String> {
    final FactsFragment fragment;
    final FactListAdapter adapter;
    final ListView listView;
    final TextView message;

    FactsResponseListener(FactsFragment fragment, TextView message, FactListAdapter adapter, ListView listView) {
        super();
        this.fragment = fragment;
        this.message = message;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public void onResponse(String response) {
        this.handleResponse(response);
    }

    public void handleResponse(String response) {
        JSONArray oldFacts = null;
        try {
            if (response.equals("false")) {

                this.message.setText("Your Data is Upto Date");
                message.postDelayed(new HideFactsUpToDateRunnable(this), 10000);

            } else {

                oldFacts = this.fragment.facts;
                // A body that is not a JSON array throws here, before the assignment, so the old
                // facts stay in place and the status text is unchanged.
                this.fragment.facts = new JSONArray(response);

                if (oldFacts != null) {
                    for (int i = 0; i < oldFacts.length(); i++) {
                        fragment.facts.put(oldFacts.getJSONObject(i));
                    }

                }

                this.message.setText("Your Data update successfully.");
                message.postDelayed(new HideFactsUpdatedRunnable(this), 10000);

                this.adapter.setItems(this.fragment.facts);
                this.listView.setOnItemClickListener(new FactsResponseItemClickListener(this));

                // A store failure here comes after the list is already updated, so the screen
                // shows the merged facts while the stored copy keeps the earlier ones.
                FactsResponseListener.this.fragment.database.put("factsData", FactsResponseListener.this.fragment.facts.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }
}
