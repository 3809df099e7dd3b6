/*
 * Click handler installed by FactsResponseListener after a successful merge; it reaches the
 * fragment through that listener and opens FactsActivity with the tapped fact serialized under the
 * "item" extra. It reads fragment.facts at click time, so its positions line up with the merged
 * array given to the adapter.
 */
package com.zenrerio.aas.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenrerio.aas.activity.FactsActivity;

import org.json.JSONException;
import org.json.JSONObject;

class FactsResponseItemClickListener implements AdapterView.OnItemClickListener {
    final FactsResponseListener listener;

    FactsResponseItemClickListener(FactsResponseListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            JSONObject item = this.listener.fragment.facts.getJSONObject(position);
            Intent i = new Intent(this.listener.fragment.getActivity(), FactsActivity.class);
            i.putExtra("item", item.toString());
            this.listener.fragment.startActivity(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
