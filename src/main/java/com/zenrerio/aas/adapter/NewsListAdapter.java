/*
 * News list rows, using ItemListAdapter's default "heading" text key unchanged.
 */
package com.zenrerio.aas.adapter;

import android.content.Context;

import org.json.JSONArray;

public class NewsListAdapter extends ItemListAdapter {

    public NewsListAdapter(JSONArray items, Context context) {
        super(items, context);
    }
}
