/*
 * Handles the blogs server reply: a body of exactly "false" means nothing new, and any other body
 * is parsed as a JSON array of new items placed in front of the cached ones. The merged array
 * becomes fragment.blogs, feeds the adapter, gets a fresh click listener and is saved to the store
 * under "blogsData".
 */
package com.zenrerio.aas.fragment;

import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.zenrerio.aas.adapter.BlogListAdapter;
import com.snappydb.SnappydbException;

import org.json.JSONArray;
import org.json.JSONException;

class BlogsResponseListener implements Response.Listener<String> {
    final BlogsFragment fragment;
    final BlogListAdapter adapter;
    final ListView listView;
    final TextView message;

    BlogsResponseListener(BlogsFragment fragment, TextView message, BlogListAdapter adapter, ListView listView) {
        super();
        this.fragment = fragment;
        this.message = message;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public void onResponse(String response) {
        this.handleResponse(response);
    }

    public void handleResponse(String response) {
        JSONArray oldBlogs = null;
        try {
            if (response.equals("false")) {
                this.message.setText("Your Data is Upto Date");
                this.message.postDelayed(new HideBlogsUpToDateRunnable(this), 10000);
            } else {
                oldBlogs = this.fragment.blogs;
                // If parsing throws, the assignment never happens, so fragment.blogs, the list and
                // the stored copy keep their old contents and the status text is not changed.
                this.fragment.blogs = new JSONArray(response);

                // Example: cached [A, B] and response [C] give [C, A, B], so C's id is the one the
                // next request sends.
                if (oldBlogs != null) {
                    for (int i = 0; i < oldBlogs.length(); i++) {
                        fragment.blogs.put(oldBlogs.getJSONObject(i));
                    }

                }

                this.message.setText("Your Data update successfully.");
                this.message.postDelayed(new HideBlogsUpdatedRunnable(this), 10000);

                this.adapter.setItems(this.fragment.blogs);
                this.listView.setOnItemClickListener(new BlogsResponseItemClickListener(this));

                BlogsResponseListener.this.fragment.database.put("blogsData", BlogsResponseListener.this.fragment.blogs.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }
}
