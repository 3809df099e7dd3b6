/*
 * Shows jokes split into ENGLISH and HINGLISH by each item's "category". onActivityCreated wires
 * the two language buttons, loads the cached array stored under "jokesData" and shows its English
 * subset. It then asks the server for items after the first cached id. JokesResponseListener
 * merges the reply into the jokes field and saves it, and the button listeners re-filter that
 * field on each tap.
 */
package com.zenrerio.aas.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zenrerio.aas.R;
import com.zenrerio.aas.application.ASS;
import com.zenrerio.aas.application.ApiConstants;
import com.google.android.gms.analytics.Tracker;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import org.json.JSONArray;
import org.json.JSONException;

public class JokesFragment extends Fragment {
	
	/**
	 * Package-visible so the button listeners and the response listener can replace its items.
	 */
	com.zenrerio.aas.adapter.JokeListAdapter adapter;
	private ListView listView;
	/**
	 * Full, unfiltered array that every filter call starts from; null until it is loaded.
	 */
	JSONArray jokes;
    DB database;
    private Tracker tracker;
    private ASS app;

    /**
     * Builds a new array of the objects whose "category" equals category exactly, keeping their
     * order; returns null, not an empty array, when jokes is null. An item without a string
     * "category" throws inside the try, so only that item is skipped. Example: [{ENGLISH},
     * {HINGLISH}, {no category}] filtered with "ENGLISH" gives a one-item array.
     */
    JSONArray filterByCategory(JSONArray jokes,String category){
        JSONArray filteredJokes = new JSONArray();
        if(jokes == null) return null;

        for(int i=0;i<jokes.length();i++){
            try {
                if(jokes.getJSONObject(i).getString("category").equals(category)){
                    filteredJokes.put(jokes.getJSONObject(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return filteredJokes;
    }
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout_jokes, container, false);
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        listView = getView().findViewById(R.id.listview);
        // The adapter starts with the unfiltered field, which is null on a first run; the
        // stored-data branch below replaces its contents with the English subset.
        adapter = new com.zenrerio.aas.adapter.JokeListAdapter(jokes, getActivity());
        listView.setAdapter(adapter);
        
        final TextView message = getView().findViewById(R.id.message);

        final Button engButton = getView().findViewById(R.id.english_button);
        final Button hinButton = getView().findViewById(R.id.hinglish_button);


        // Listeners are set before loading, so a tap before any data arrives filters a null jokes
        // field.
        engButton.setOnClickListener(new EnglishButtonClickListener(this,engButton,hinButton));
        hinButton.setOnClickListener(new HinglishButtonClickListener(this,engButton,hinButton));
        
        try {
        
	        RequestQueue requestQueue = Volley.newRequestQueue( getActivity() );
	        
	        this.database = DBFactory.open( getActivity() );
	        
	        if(this.database.exists("jokesData")){
	        
	        	this.jokes = new JSONArray(this.database.get("jokesData"));
	        	
	        	adapter.setItems(filterByCategory(jokes,"ENGLISH"));
	        	

	        }
	        
	        message.setVisibility(View.VISIBLE);
	        message.setText("Updating Data from Server...");
	        
	        String lastId = "0";
	        
	        // Example: if the first stored joke has id "42", the URL is jokesUrl + "42"; with
	        // nothing stored it ends in "0".
	        if(this.jokes != null) {
	        	lastId = this.jokes.getJSONObject(0).getString("id");
	        }
			
			
			StringRequest request = new StringRequest(ApiConstants.jokesUrl+lastId, new JokesResponseListener(this,message), new JokesErrorListener(this,message)) ;
			requestQueue.add(request);
        
        
		} catch (SnappydbException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} 



        app = ASS.getInstance();
        tracker = app.getTracker();

        tracker.a("Jokes Fragment");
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
