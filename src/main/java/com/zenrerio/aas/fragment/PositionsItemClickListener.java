/*
 * Turns a tap on a positions row into a PositionsActivity start, carrying the tapped JSON object
 * as a string in the "item" extra for the reader to parse.
 */
package com.zenrerio.aas.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenrerio.aas.activity.PositionsActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens PositionsActivity for the tapped row, passing that position as a JSON string under "item".
 */
class PositionsItemClickListener implements AdapterView.OnItemClickListener {
    final PositionsFragment fragment;

    PositionsItemClickListener(PositionsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Reads fragment.positions at tap time, so positions match the array last given to the
            // adapter.
            JSONObject item = this.fragment.positions.getJSONObject(position);
            Intent i = new Intent(this.fragment.getActivity(), PositionsActivity.class);
            // A String is used because a JSONObject cannot be placed in an Intent extra as it is.
            i.putExtra("item", item.toString());
            this.fragment.startActivity(i);
        } catch (JSONException e) {
            // A position outside the array or a non-object entry throws JSONException. No activity
            // starts, and only the trace is printed.
            e.printStackTrace();
        }
    }
}
