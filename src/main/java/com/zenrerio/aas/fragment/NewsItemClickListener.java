/*
 * Turns a tap on a news row into a NewsActivity start, serialising the tapped JSON object into the
 * intent's "item" extra so the reader can parse it back.
 */
package com.zenrerio.aas.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenrerio.aas.activity.NewsActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens NewsActivity for the tapped row, passing that news item as a JSON string under "item".
 */
class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final NewsFragment fragment;

    NewsItemClickListener(NewsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Reads fragment.news at tap time, so positions match the array last given to the
            // adapter.
            JSONObject item = this.fragment.news.getJSONObject(position);
            Intent i = new Intent(this.fragment.getActivity(), NewsActivity.class);
            // The object travels as a String because JSONObject cannot be put into an Intent extra
            // directly.
            i.putExtra("item", item.toString());
            this.fragment.startActivity(i);
        } catch (JSONException e) {
            // An out-of-range position or non-object entry throws JSONException. Nothing opens,
            // and only a stack trace is printed.
            e.printStackTrace();
        }
    }
}
