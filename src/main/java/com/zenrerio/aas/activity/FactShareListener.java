/*
 * Starts a plain-text share intent built from the FactsActivity article when its floating button
 * is clicked.
 */
package com.zenrerio.aas.activity;

import android.content.Intent;
import android.view.View;

import org.json.JSONException;

class FactShareListener implements View.OnClickListener {
    final FactsActivity factsActivity;

    FactShareListener(FactsActivity factsActivity) {
        this.factsActivity = factsActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Only the "heading" field and a download note are shared. If "heading" is missing,
            // JSONException aborts the share and is only logged.
            shareIntent.putExtra(Intent.EXTRA_TEXT, factsActivity.article.getString("heading") + " -- (To read more facts, please download app: https://play.google.com/store/apps/details?id=com.zenrerio.aas )");
            shareIntent.setType("text/plain");
            factsActivity.startActivity(shareIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
