/*
 * Success callback for the records request. A reply of exactly "false" shows an up-to-date notice.
 * Any other reply is parsed as a JSON array with the old records appended after it, and the result
 * is shown, given a RecordsResponseNewsClickListener and written to the store under "recordsData".
 */
package com.zenrerio.aas.fragment;

import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.zenrerio.aas.adapter.RecordListAdapter;
import com.snappydb.SnappydbException;

import org.json.JSONArray;
import org.json.JSONException;

class RecordsResponseListener implements Response.Listener<String> {
    final RecordListAdapter adapter;
    final RecordsFragment fragment;
    final ListView listView;
    final TextView message;

    RecordsResponseListener(RecordsFragment fragment, TextView message, RecordListAdapter adapter, ListView listView) {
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
        try {
            if (response.equals("false")) {
                this.message.setText("Your Data is Upto Date");
                this.message.postDelayed(new HideRecordsUpToDateRunnable(this), 10000);
            } else {
                JSONArray oldRecords = this.fragment.records;
                // A reply that is not a JSON array throws before the assignment, so records, the
                // list and the stored copy keep their old contents.
                this.fragment.records = new JSONArray(response);

                if (oldRecords != null) {
                    //appending old records to New Records
                    for (int i = 0; i < oldRecords.length(); i++) {
                        // Example: new [R3] and old [R1, R2] become [R3, R1, R2], so R3's id is
                        // the one sent next time.
                        fragment.records.put(oldRecords.getJSONObject(i));
                    }

                }


                this.message.setText("Your Data update successfully.");
                this.message.postDelayed(new HideRecordsUpdatedRunnable(this), 10000);

                this.adapter.setItems(this.fragment.records);
                this.listView.setOnItemClickListener(new RecordsResponseNewsClickListener(this));

                // A store failure here is only printed; the list already shows the merged records.
                RecordsResponseListener.this.fragment.database.put("recordsData", RecordsResponseListener.this.fragment.records.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }
}
