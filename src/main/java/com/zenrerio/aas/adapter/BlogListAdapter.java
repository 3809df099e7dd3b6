/*
 * Blog list rows, using ItemListAdapter's default "heading" text key unchanged.
 */
package com.zenrerio.aas.adapter;

import android.content.Context;

import org.json.JSONArray;

public class BlogListAdapter extends ItemListAdapter {

    public BlogListAdapter(JSONArray items, Context context) {
        super(items, context);
    }
}
