/*
 * Fact list rows, using ItemListAdapter's default "heading" text key unchanged.
 */
package com.zenrerio.aas.adapter;

import android.content.Context;

import org.json.JSONArray;

public class FactListAdapter extends ItemListAdapter {

    public FactListAdapter(JSONArray items, Context context) {
        super(items, context);
    }
}
