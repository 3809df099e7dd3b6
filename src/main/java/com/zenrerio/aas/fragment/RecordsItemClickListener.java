/*
 * Set when records are restored from the store: the tapped position indexes the fragment's records
 * array at click time, and that object goes to RecordsActivity as a JSON string under "item". The
 * array and the adapter must keep the same order for rows to match.
 */
package com.zenrerio.aas.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenrerio.aas.activity.RecordsActivity;

import org.json.JSONException;
import org.json.JSONObject;

class RecordsItemClickListener implements AdapterView.OnItemClickListener {
    final RecordsFragment fragment;

    RecordsItemClickListener(RecordsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            JSONObject item = this.fragment.records.getJSONObject(position);

            Intent i = new Intent(this.fragment.getActivity(), RecordsActivity.class);
            i.putExtra("item", item.toString());
            this.fragment.startActivity(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
