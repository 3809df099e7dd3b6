/*
 * Installed when facts are restored from the store: the tapped position indexes the fragment's
 * facts array, and that object goes to FactsActivity as a JSON string under "item". A position
 * outside the array throws JSONException, which is only printed.
 */
package com.zenrerio.aas.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenrerio.aas.activity.FactsActivity;

import org.json.JSONException;
import org.json.JSONObject;

class FactsItemClickListener implements AdapterView.OnItemClickListener {
    final FactsFragment fragment;

    FactsItemClickListener(FactsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            JSONObject item = this.fragment.facts.getJSONObject(position);
            Intent i = new Intent(this.fragment.getActivity(), FactsActivity.class);
            i.putExtra("item", item.toString());
            this.fragment.startActivity(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
