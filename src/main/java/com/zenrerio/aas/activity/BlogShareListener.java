/*
 * Builds a plain-text share intent from the BlogsActivity article and starts it when the floating
 * share button is clicked.
 */
package com.zenrerio.aas.activity;

import android.content.Intent;
import android.view.View;

import org.json.JSONException;

class BlogShareListener implements View.OnClickListener {
    final BlogsActivity blogsActivity;

    BlogShareListener(BlogsActivity blogsActivity) {
        this.blogsActivity = blogsActivity;
    }

    @Override
    public void onClick(View v) {


        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The text joins the "heading" and "small" fields with "--  " and appends a download
            // note. If either key is missing, JSONException skips the whole share and is only
            // logged.
            shareIntent.putExtra(Intent.EXTRA_TEXT, blogsActivity.article.getString("heading") + "--  " + blogsActivity.article.getString("small") + " -- (To read full article, please download app: https://play.google.com/store/apps/details?id=com.zenrerio.aas )");
            shareIntent.setType("text/plain");
            blogsActivity.startActivity(shareIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
