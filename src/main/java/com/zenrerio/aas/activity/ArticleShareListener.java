/*
 * Builds a plain-text ACTION_SEND intent from a JSON article's "heading" and a note given by the
 * caller, and starts it from the held activity when the view is clicked. Subclasses only fix which
 * activity, article and note are passed in.
 */
package com.zenrerio.aas.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shares the article heading plus a fixed download note as plain text, as FactShareListener does.
 */
class ArticleShareListener implements View.OnClickListener {
    final Activity activity;
    final JSONObject article;
    /**
     * The note goes inside the parentheses, ahead of the fixed download text.
     */
    final String note;

    ArticleShareListener(Activity activity, JSONObject article, String note) {
        this.activity = activity;
        this.article = article;
        this.note = note;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // A missing "heading" throws, and nothing is shared.
            shareIntent.putExtra(Intent.EXTRA_TEXT, article.getString("heading") + " -- (" + note + ", please download app: https://play.google.com/store/apps/details?id=com.zenrerio.aas )");
            shareIntent.setType("text/plain");
            activity.startActivity(shareIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
