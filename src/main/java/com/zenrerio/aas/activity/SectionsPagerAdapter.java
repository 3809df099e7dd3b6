package com.zenrerio.aas.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.ap;
import android.support.v4.app.bb;

import com.zenrerio.aas.fragment.BlogsFragment;
import com.zenrerio.aas.fragment.FactsFragment;
import com.zenrerio.aas.fragment.JokesFragment;
import com.zenrerio.aas.fragment.NewsFragment;
import com.zenrerio.aas.fragment.PositionsFragment;
import com.zenrerio.aas.fragment.RecordsFragment;

/**
 * An adapter that returns a fragment corresponding to one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends bb {
    final MainActivity mainActivity;

    public SectionsPagerAdapter(MainActivity mainActivity, ap fm) {
        super(fm);
        this.mainActivity = mainActivity;
    }

    /**
     * Page order must match the drawer list in MainActivity: 0 Blogs, 1 News, 2 Facts, 3 Jokes, 4
     * Positions. Any other position, including 5 or an out-of-range value, yields RecordsFragment.
     */
    @Override
    public Fragment a(int position) {
        // Called to instantiate the fragment for the given page.
        Fragment fragment;
        if (position == 0) {
            fragment = new BlogsFragment();
        } else if (position == 1) {
            fragment = new NewsFragment();
        } else if (position == 2) {
            fragment = new FactsFragment();
        } else if (position == 3) {
            fragment = new JokesFragment();
        } else if (position == 4) {
            fragment = new PositionsFragment();
        } else {
            fragment = new RecordsFragment();
        }

        return fragment;
    }

    /**
     * The count must equal the number of branches above and the six drawer entries. A larger count
     * would repeat RecordsFragment.
     */
    @Override
    public int b() {
        // Show 6 total pages.
        return 6;
    }

}
