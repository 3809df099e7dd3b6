package com.zenrerio.aas.activity;

import static com.zenrerio.aas.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrerio.aas.R;
import com.zenrerio.aas.fragment.BlogsFragment;
import com.zenrerio.aas.fragment.FactsFragment;
import com.zenrerio.aas.fragment.JokesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen: its title, tabs, pager and drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void showsTitleSixTabsAndBlogsPage() throws Exception {
        serve(DATA);
        MainActivity main = main(0);
        assertEquals("All About Sex", main.getActionBar().getTitle());
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.append(((TextView) tabs.getChildAt(i)).getText()).append(' ');
        }
        assertEquals("BLOGS NEWS FACTS JOKES POSITIONS RECORDS ", names.toString());
        assertTrue(tabs.getChildAt(0).isSelected());
        assertTrue(page(main) instanceof BlogsFragment);
    }

    @Test
    public void tabsAndDrawerShowTheirPageAndHomeTogglesDrawer() throws Exception {
        serve(DATA);
        MainActivity main = main(3);
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        assertTrue(page(main) instanceof JokesFragment);
        assertTrue(tabs.getChildAt(3).isSelected() && !tabs.getChildAt(0).isSelected());

        shadowOf(main).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, main.drawerList.getVisibility());
        main.drawerList.performItemClick(null, 2, 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.drawerList.getVisibility());
        assertTrue(page(main) instanceof FactsFragment);
        assertTrue(tabs.getChildAt(2).isSelected() && !tabs.getChildAt(3).isSelected());

        shadowOf(main).clickMenuItem(android.R.id.home);
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertEquals(View.GONE, main.drawerList.getVisibility());
    }

    private static Object page(MainActivity main) {
        return main.getFragmentManager().findFragmentById(R.id.view_pager);
    }
}
