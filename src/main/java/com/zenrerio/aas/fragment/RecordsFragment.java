/*
 * Shows records from the key-value store under "recordsData", then refreshes them from the server.
 * onActivityCreated fills the list from the stored JSON, installs RecordsItemClickListener, shows
 * the status line, and requests items after the first stored id. RecordsResponseListener places
 * the reply in front, swaps the click listener and saves the result. The records field is the
 * array both click listeners index by row position.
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
import com.zenrerio.aas.adapter.RecordListAdapter;
import com.zenrerio.aas.application.ASS;
import com.zenrerio.aas.application.ApiConstants;
import com.google.android.gms.analytics.Tracker;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import org.json.JSONArray;
import org.json.JSONException;

public class RecordsFragment extends Fragment {

    /**
     * Holds each server reply in front of the older entries; null until it is read from the store
     * or set by RecordsResponseListener.
     */
    JSONArray records;
    DB database;
    private Tracker tracker;
    private ASS app;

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

        // The adapter starts with the records field, which is null on a first run; setItems
        // replaces its contents once data arrives.
        final RecordListAdapter adapter = new RecordListAdapter(this.records, getActivity());
        listView.setAdapter(adapter);

        final TextView message = getView().findViewById(R.id.message);


        try {

            RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

            this.database = DBFactory.open(getActivity());


            if (this.database.exists("recordsData")) {

                this.records = new JSONArray(this.database.get("recordsData"));

                adapter.setItems(this.records);
                listView.setOnItemClickListener(new RecordsItemClickListener(this));

            }

            // The status line is shown before the request and hidden later by one of the Hide
            // runnables the listeners post.
            message.setVisibility(View.VISIBLE);
            message.setText("Updating Data from Server...");

            String lastId = "0";

            // Example: a stored first record with id "42" gives recordsUrl + "42"; otherwise the
            // URL ends in "0".
            if (this.records != null) {
                lastId = this.records.getJSONObject(0).getString("id");
            }


            StringRequest request = new StringRequest(ApiConstants.recordsUrl + lastId, new RecordsResponseListener(this, message, adapter, listView),
                    new RecordsErrorListener(this, message));
            requestQueue.add(request);


        } catch (SnappydbException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Runs after the try block, so it happens even when the store or the request setup threw.
        app = ASS.getInstance();
        tracker = app.getTracker();

        tracker.a("Records Fragment");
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
