/*
 * Merges a news update into NewsFragment's state. On new data it rebuilds the fragment's news
 * array with the new items ahead of the old ones, hands it to the shared adapter, sets the tap
 * listener and writes the array back through the fragment's database. In both the up-to-date and
 * the merge case the status text changes and is hidden 10000 ms later.
 */
package com.zenrerio.aas.fragment;

import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.zenrerio.aas.adapter.NewsListAdapter;
import com.snappydb.SnappydbException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles the news response. The string "false" means nothing new; anything else is parsed as a
 * JSON array of new news.
 */
class NewsResponseListener implements Response.Listener<String> {
    final NewsFragment fragment;
    final NewsListAdapter adapter;
    final ListView listView;
    final TextView message;

    NewsResponseListener(NewsFragment fragment, TextView message, NewsListAdapter adapter, ListView listView) {
        super();
        this.fragment = fragment;
        this.message = message;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public void onResponse(String response) {
        // All work happens in handleResponse, which is public and takes the raw body string.
        this.handleResponse(response);
    }

    public void handleResponse(String response) {
        JSONArray oldNews = null;
        try {
            // Only the exact body "false" counts as up to date. "[]" parses as an empty array, so
            // the list is left unchanged but reported as updated; an empty body fails to parse.
            if (response.equals("false")) {

                this.message.setText("Your Data is Upto Date");
                message.postDelayed(new HideMessageRunnable(this.message), 10000);

            } else {

                // New items go first and old ones are appended, so element 0 stays the newest. For
                // example, cached ids 5,4 plus response 7,6 give 7,6,5,4.
                oldNews = this.fragment.news;
                // If the body is not a JSON array, this throws before the field is assigned, so
                // the old news stays in place.
                this.fragment.news = new JSONArray(response);

                if (oldNews != null) {
                    for (int i = 0; i < oldNews.length(); i++) {
                        // Old items are appended without checking ids, so an item the server sends
                        // again appears twice.
                        fragment.news.put(oldNews.getJSONObject(i));
                    }

                }

                this.message.setText("Your Data update successfully.");
                message.postDelayed(new HideMessageRunnable(this.message), 10000);

                this.adapter.setItems(this.fragment.news);
                // A new click listener is made on each update. It reads fragment.news when tapped,
                // so it sees this merged array.
                this.listView.setOnItemClickListener(new NewsItemClickListener(this.fragment));

                // The merged array replaces the cached "newsData" string for the next load.
                NewsResponseListener.this.fragment.database.put("newsData", NewsResponseListener.this.fragment.news.toString());
            }
        } catch (JSONException e) {
            // A parse failure skips the message, adapter, listener and cache updates alike.
            e.printStackTrace();
        } catch (SnappydbException e) {
            // A failed put leaves the merged list on screen while the stored copy keeps its older
            // value.
            e.printStackTrace();
        }
    }
}
