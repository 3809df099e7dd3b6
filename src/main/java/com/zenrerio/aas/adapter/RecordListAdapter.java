/*
 * Record list rows, using ItemListAdapter's default "heading" text key unchanged.
 */
package com.zenrerio.aas.adapter;

import android.content.Context;

import org.json.JSONArray;

public class RecordListAdapter extends ItemListAdapter {

    public RecordListAdapter(JSONArray items, Context context) {
        super(items, context);
    }
}
