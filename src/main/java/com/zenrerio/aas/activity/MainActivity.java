/*
 * Hosts the six-section home screen. A ViewPager filled by SectionsPagerAdapter stays in sync with
 * a TabLayout both ways, and a side drawer's rows select the same pages. onCreate also sends a
 * Volley string request to ApiConstants.dataUrl. VersionResponseListener handles the reply and may
 * show an update dialog, and RequestErrorListener gets failures. The ad objects are built in
 * onStart, not onCreate, and AdCloseListener is set on interstitialAd so that its a() finishes
 * this activity.
 */
package com.zenrerio.aas.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zenrerio.aas.R;
import com.zenrerio.aas.application.ApiConstants;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Created anew in every onStart, so each return to the foreground replaces the previous
     * instance.
     */
    com.google.android.gms.ads.j interstitialAd;
    private d_2 adRequest;
    private AdView adView;
    DrawerLayout drawerLayout;
    ListView drawerList;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Drawer labels whose order must match SectionsPagerAdapter positions, because
     * DrawerItemClickListener passes the row index straight to the pager.
     */
    List menuItems;

    private RequestQueue requestQueue;

    @Override
    public void onBackPressed() {

        // interstitialAd is non-null here because onStart always runs before the activity receives
        // back presses. When a() returns false, default back handling runs and finishes the
        // activity.
        if (interstitialAd.a()) {
            interstitialAd.b();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        getSupportActionBar().setTitle("All About Sex");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The home button shows the menu drawable. Pressing it toggles the drawer in
        // onOptionsItemSelected instead of navigating up.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.menu);


        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        /*** Set an Apater for the View Pager*/

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(MainActivity.this,
                getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);

        // These two listeners link pager and tabs in both directions: a swipe selects the matching
        // tab, and a tab tap moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.left_drawer);


        /*** Setting the adapter to the listView */
        menuItems = new ArrayList();
        menuItems.add("BLOGS");
        menuItems.add("NEWS");
        menuItems.add("FACTS");
        menuItems.add("JOKES");
        menuItems.add("POSITIONS");
        menuItems.add("RECORDS");

        drawerList.setAdapter(new ArrayAdapter(MainActivity.this,
                android.R.layout.simple_list_item_1, menuItems));

        /*** Creating an ActionBarDrawerToggle indicator and also animating it */

        drawerList.setOnItemClickListener(new DrawerItemClickListener(MainActivity.this, viewPager));

        // This activity is passed twice: once as MainActivity for invalidateOptionsMenu, and once
        // as the Activity the toggle superclass needs.
        drawerToggle = new MainDrawerToggle(this, MainActivity.this, drawerLayout,
                R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close);

        /*** Set the drawer toggle as the DrawerListener */
        drawerLayout.setDrawerListener(drawerToggle);


        requestQueue = Volley.newRequestQueue(MainActivity.this);


        // The reply string goes to VersionResponseListener, which compares its "version" field.
        // Errors reach RequestErrorListener, which does nothing.
        StringRequest request = new StringRequest(ApiConstants.dataUrl, new VersionResponseListener(this), new RequestErrorListener(this));

        requestQueue.add(request);

    }

    @Override
    public void onDestroy() {
        // adView is first assigned in onStart, so it is still null if the activity is destroyed
        // without ever starting.
        if (adView != null) {
            adView.c();
        }
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();
        interstitialAd = new com.google.android.gms.ads.j(MainActivity.this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");


        com.google.android.gms.ads.k.a(this, "YOUR_MAIN_AD_UNIT_ID");

        adView = (AdView) findViewById(R.id.ad_view);
        // Kept in a field so the same adRequest object also goes to interstitialAd below.
        adRequest = new com.google.android.gms.ads.f().b(ApiConstants.apiKey).a();
        adView.a(adRequest);

        // If interstitialAd ever calls AdCloseListener.a(), this activity finishes.
        interstitialAd.a(new AdCloseListener(this));

        interstitialAd.a(this.adRequest);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggle the navigation drawer from the app icon
        if (item.getItemId() == android.R.id.home) {

            // The home button alternates the drawer: it closes it when open and opens it
            // otherwise, then still defers to the superclass.
            if (drawerLayout.isDrawerOpen(drawerList)) {
                drawerLayout.closeDrawer(drawerList);
            } else {
                drawerLayout.openDrawer(drawerList);
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // adView was set in onStart, which always comes before onResume, so this call runs
            // whenever onStart has completed.
            adView.a();
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.b();
        }
        super.onPause();
    }


}
