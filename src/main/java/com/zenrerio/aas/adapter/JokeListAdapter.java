/*
 * Joke list rows, which take their text from each item's "joke" key instead of "heading".
 */
package com.zenrerio.aas.adapter;

import android.content.Context;

import org.json.JSONArray;

/**
 * A joke row shows the joke.
 */
public class JokeListAdapter extends ItemListAdapter {

    public JokeListAdapter(JSONArray items, Context context) {
        super(items, context, "joke");
    }
}
