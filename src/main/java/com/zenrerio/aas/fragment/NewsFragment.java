/*
 * Shows news items, loaded first from the key-value store under "newsData" and then refreshed from
 * the server. onActivityCreated fills the list from the stored JSON, shows a status line, and ends
 * the request URL with the first stored item's id. The reply goes to NewsResponseListener, or to
 * NewsErrorListener on failure. The news field is the array the adapter is given.
 */
package com.zenrerio.aas.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zenrerio.aas.R;
import com.zenrerio.aas.adapter.NewsListAdapter;
import com.zenrerio.aas.application.ASS;
import com.zenrerio.aas.application.ApiConstants;
import com.google.android.gms.analytics.Tracker;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import org.json.JSONArray;
import org.json.JSONException;

public class NewsFragment extends Fragment {


    private ASS app;
    /**
     * Null until the stored array is read; it is kept on the instance, so a recreated view starts
     * its adapter from the last loaded array.
     */
    JSONArray news;
    DB database;
    private Tracker tracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout_common, container,
                false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ListView listView = getView().findViewById(R.id.listview);

        final NewsListAdapter adapter = new NewsListAdapter(this.news, getActivity());
        listView.setAdapter(adapter);

        final TextView message = getView().findViewById(R.id.message);


        try {

            RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

            this.database = DBFactory.open(getActivity());


            // Without a stored copy, the list keeps its initial contents and no item click
            // listener is set here.
            if (this.database.exists("newsData")) {

                this.news = new JSONArray(this.database.get("newsData"));

                adapter.setItems(this.news);
                listView.setOnItemClickListener(new NewsItemClickListener(this));

            }

            message.setVisibility(View.VISIBLE);
            message.setText("Updating Data from Server...");

            String lastId = "0";

            // Example: a stored first item with id "42" makes the URL newsUrl + "42"; with nothing
            // stored it ends in "0".
            if (this.news != null) {
                lastId = this.news.getJSONObject(0).getString("id");
            }


            StringRequest request = new StringRequest(ApiConstants.newsUrl + lastId, new NewsResponseListener(this, message, adapter, listView),
                    new NewsErrorListener(this, message));
            requestQueue.add(request);


        } catch (SnappydbException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Placed after the try block, so these run even if reading the store or building the
        // request failed.
        app = ASS.getInstance();
        tracker = app.getTracker();

        tracker.a("News Fragment");
        tracker.a(new com.google.android.gms.analytics.i().a());

    }

    @Override
    public void onDestroyView() {
        // The store opened in onActivityCreated is closed with the view that it fills.
        if (database != null) {
            database.close();
        }
        super.onDestroyView();
    }
}
