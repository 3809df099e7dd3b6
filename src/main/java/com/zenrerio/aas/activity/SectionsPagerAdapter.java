/*
 * Supplies MainActivity's ViewPager with six fixed pages, in the order blogs, news, facts, jokes,
 * positions and records. The drawer labels and tabs rely on this same order.
 */
package com.zenrerio.aas.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenrerio.aas.fragment.BlogsFragment;
import com.zenrerio.aas.fragment.FactsFragment;
import com.zenrerio.aas.fragment.JokesFragment;
import com.zenrerio.aas.fragment.NewsFragment;
import com.zenrerio.aas.fragment.PositionsFragment;
import com.zenrerio.aas.fragment.RecordsFragment;

/**
 * An adapter that returns a fragment corresponding to one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    final MainActivity mainActivity;

    public SectionsPagerAdapter(MainActivity mainActivity, FragmentManager fm) {
        super(fm);
        this.mainActivity = mainActivity;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position exists in the
     * FragmentManager yet, so each page is usually built once and then reused.
     */
    @Override
    public Fragment getItem(int position) {
        // Called to instantiate the fragment for the given page.
        Fragment fragment;
        // Positions map to fragments in order: 0 Blogs, 1 News, 2 Facts, 3 Jokes, 4 Positions.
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
            // Any position other than 0 to 4 lands here. With getCount returning 6, that means
            // only position 5.
            fragment = new RecordsFragment();
        }

        return fragment;
    }

    /**
     * Must match the six drawer labels and the branches above. A seventh page with no new branch
     * would show RecordsFragment again.
     */
    @Override
    public int getCount() {
        // Show 6 total pages.
        return 6;
    }

}
