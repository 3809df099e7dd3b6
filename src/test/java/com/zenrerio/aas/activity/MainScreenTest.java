/*
 * Checks the main screen against the served DATA: the action bar title, the six tab labels in
 * order, and which page and tab a start index gives. It also checks that the drawer, opened from
 * the home button, moves the pager and the selected tab together. Each test calls serve before
 * opening the screen with main(n), and page(main) gives the fragment the pager shows.
 */
package com.zenrerio.aas.activity;

import static com.zenrerio.aas.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;

import com.zenrerio.aas.R;
import com.zenrerio.aas.fragment.BlogsFragment;
import com.zenrerio.aas.fragment.FactsFragment;
import com.zenrerio.aas.fragment.JokesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The main screen: its title, tabs, pager and drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void showsTitleSixTabsAndBlogsPage() throws Exception {
        serve(DATA);
        MainActivity main = main(0);
        assertEquals("All About Sex", main.getSupportActionBar().getTitle());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.append(tabs.getTabAt(i).getText()).append(' ');
        }
        // The trailing space is expected because the loop appends one after every label, the last
        // included.
        assertEquals("BLOGS NEWS FACTS JOKES POSITIONS RECORDS ", names.toString());
        assertTrue(tabs.getTabAt(0).isSelected());
        assertTrue(page(main) instanceof BlogsFragment);
    }

    @Test
    public void tabsAndDrawerShowTheirPageAndHomeTogglesDrawer() throws Exception {
        serve(DATA);
        MainActivity main = main(3);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertTrue(page(main) instanceof JokesFragment);
        assertTrue(tabs.getTabAt(3).isSelected() && !tabs.getTabAt(0).isSelected());

        // Opening and closing the drawer are animated, so every click is followed by a second of
        // frames before its state is checked.
        shadowOf(main).clickMenuItem(android.R.id.home);
        frames(main, Duration.ofSeconds(1));
        assertTrue(main.drawerLayout.isDrawerOpen(main.drawerList));
        // Drawer row 2 has the same index as the FACTS tab, so picking it must close the drawer,
        // show a FactsFragment and move the selection from tab 3 to tab 2.
        main.drawerList.performItemClick(null, 2, 2);
        frames(main, Duration.ofSeconds(1));
        assertFalse(main.drawerLayout.isDrawerOpen(main.drawerList));
        assertTrue(page(main) instanceof FactsFragment);
        assertTrue(tabs.getTabAt(2).isSelected() && !tabs.getTabAt(3).isSelected());

        // Two home clicks in a row must leave the drawer closed, which shows that home toggles the
        // drawer rather than only opening it.
        shadowOf(main).clickMenuItem(android.R.id.home);
        frames(main, Duration.ofSeconds(1));
        shadowOf(main).clickMenuItem(android.R.id.home);
        frames(main, Duration.ofSeconds(1));
        assertFalse(main.drawerLayout.isDrawerOpen(main.drawerList));
    }
}
