/*
 * Ties the drawer-toggle icon to MainActivity's DrawerLayout. On each open or close it refreshes
 * the options menu.
 */
package com.zenrerio.aas.activity;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class MainDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity mainActivity;

    MainDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {

        super.onDrawerOpened(drawerView);
        // After the superclass updates the toggle icon, invalidateOptionsMenu makes the framework
        // rebuild the menu for the new drawer state. onDrawerClosed does the same.
        mainActivity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {

        super.onDrawerClosed(drawerView);
        mainActivity.invalidateOptionsMenu();
    }
}
