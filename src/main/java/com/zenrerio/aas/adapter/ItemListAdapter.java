/*
 * Backs a ListView with a JSONArray of JSON objects. getCount and getItem read the array directly,
 * getView fills a new or recycled list_row layout, and setItems swaps in a whole array and tells
 * the list to redraw. Subclasses differ only in the key their row text is read from.
 */
package com.zenrerio.aas.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenrerio.aas.R;
import com.zenrerio.aas.application.ApiConstants;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rows of a section's items: each row shows the item's text and, where the item has an "image",
 * that image from the data server. The items may be null until setItems gives them.
 */
public class ItemListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Key read from each item for the row text. It is "heading" unless a subclass passes another
     * key.
     */
    private final String textKey;
    private JSONArray items;

    public ItemListAdapter(JSONArray items, Context context) {
        this(items, context, "heading");
    }

    ItemListAdapter(JSONArray items, Context context, String textKey) {
        this.items = items;
        this.context = context;
        this.textKey = textKey;
    }

    /**
     * Replaces the array reference as a whole; callers pass the fully merged array.
     * notifyDataSetChanged makes the ListView call getCount and getView again.
     */
    public void setItems(JSONArray items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reporting zero rows keeps getView from being called while items is null.
        return items == null ? 0 : items.length();
    }

    @Override
    public JSONObject getItem(int position) {
        // optJSONObject returns null instead of throwing when the entry is not an object or the
        // position is out of range.
        return items.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            // A recycled row is reused as is. Both branches below set the image's visibility, so a
            // row never keeps the previous item's image state.
            row = LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
        }
        JSONObject item = getItem(position);
        ((TextView) row.findViewById(R.id.row_text)).setText(Html.fromHtml(item.optString(textKey)));
        ImageView image = (ImageView) row.findViewById(R.id.row_image);
        if (item.has("image")) {
            image.setVisibility(View.VISIBLE);
            // The "image" value is appended to imageBaseUrl; for example "a.png" loads baseUrl
            // followed by "images/a.png".
            Picasso.with(context).load(ApiConstants.imageBaseUrl + item.optString("image")).into(image);
        } else {
            image.setVisibility(View.GONE);
        }
        return row;
    }
}
