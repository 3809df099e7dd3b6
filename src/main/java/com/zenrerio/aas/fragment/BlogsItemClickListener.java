/*
 * Click handler for the blogs list: the tapped row's position is used as an index into the
 * fragment's blogs array, read at click time, and BlogsActivity starts with that object serialized
 * as a JSON string under the "item" extra.
 */
package com.zenrerio.aas.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenrerio.aas.activity.BlogsActivity;

import org.json.JSONException;
import org.json.JSONObject;

class BlogsItemClickListener implements AdapterView.OnItemClickListener {
    final BlogsFragment fragment;

    BlogsItemClickListener(BlogsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            JSONObject item = this.fragment.blogs.getJSONObject(position);

            Intent i = new Intent(this.fragment.getActivity(), BlogsActivity.class);
            i.putExtra("item", item.toString());
            this.fragment.startActivity(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
