/*
 * Merges a positions update into PositionsFragment's state. New data rebuilds the fragment's
 * positions array with new items first, refreshes the shared ItemListAdapter, sets a fresh tap
 * listener and stores the array back through the fragment's database. In both the up-to-date and
 * the merge case the status text changes and is hidden 10000 ms later.
 */
package com.zenrerio.aas.fragment;

import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.zenrerio.aas.adapter.ItemListAdapter;
import com.snappydb.SnappydbException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles the positions response. The string "false" means nothing new; anything else is parsed as a
 * JSON array of new positions.
 */
class PositionsResponseListener implements Response.Listener<String> {
    final PositionsFragment fragment;
    final ItemListAdapter adapter;
    final ListView listView;
    final TextView message;

    PositionsResponseListener(PositionsFragment fragment, TextView message, ItemListAdapter adapter, ListView listView) {
        super();
        this.fragment = fragment;
        this.message = message;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public void onResponse(String response) {
        // Delegates to the public handleResponse, which takes the raw body string.
        this.handleResponse(response);
    }

    public void handleResponse(String response) {
        JSONArray oldPositions = null;
        try {
            // Only the exact body "false" means up to date. "[]" merges to the unchanged list yet
            // reports success, and an empty body fails to parse.
            if (response.equals("false")) {

                this.message.setText("Your Data is Upto Date");
                message.postDelayed(new HideMessageRunnable(this.message), 10000);

            } else {

                // New positions go first and old ones are appended, so element 0 stays the newest. For
                // example, cached ids 5,4 plus response 7,6 give 7,6,5,4.
                oldPositions = this.fragment.positions;
                // Construction throws before assignment when the body is not a JSON array, so the
                // previous positions survive a bad body.
                this.fragment.positions = new JSONArray(response);

                if (oldPositions != null) {
                    for (int i = 0; i < oldPositions.length(); i++) {
                        // Appends every old item without comparing ids, so a position the server
                        // resends is listed twice.
                        fragment.positions.put(oldPositions.getJSONObject(i));
                    }

                }

                this.message.setText("Your Data update successfully.");
                message.postDelayed(new HideMessageRunnable(this.message), 10000);

                this.adapter.setItems(this.fragment.positions);
                // A fresh listener is attached on every update. Since it reads fragment.positions
                // at tap time, it sees this merged array.
                this.listView.setOnItemClickListener(new PositionsItemClickListener(this.fragment));

                // The merged array replaces the cached "positionsData" string for the next load.
                PositionsResponseListener.this.fragment.database.put("positionsData", PositionsResponseListener.this.fragment.positions.toString());
            }
        } catch (JSONException e) {
            // A parse failure skips the message, adapter, listener and cache steps together.
            e.printStackTrace();
        } catch (SnappydbException e) {
            // If the put fails, the screen shows the merged list while the store keeps the older
            // string.
            e.printStackTrace();
        }
    }
}
