/*
 * Turns a tap on a drawer row into a jump to the ViewPager page with the same index. If
 * MainActivity's drawer is open, it closes first.
 */
package com.zenrerio.aas.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        final MainActivity mainActivity;
        final ViewPager pager;

        DrawerItemClickListener(MainActivity mainActivity, ViewPager pager) {
            this.mainActivity = mainActivity;
            this.pager = pager;
        }

        @Override
        public void onItemClick(AdapterView parent, View view,
                                int position, long id) {
            if (mainActivity.drawerLayout.isDrawerOpen(mainActivity.drawerList)) {
                mainActivity.drawerLayout.closeDrawer(mainActivity.drawerList);
            }
            // The index passes straight through because the drawer labels and SectionsPagerAdapter
            // share one order. For example, row 2 "FACTS" selects page 2, FactsFragment, with a
            // smooth scroll.
            pager.setCurrentItem(position, true);
        }
    }
