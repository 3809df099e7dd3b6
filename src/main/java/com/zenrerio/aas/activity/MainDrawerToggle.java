package com.zenrerio.aas.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Both overridden callbacks keep the superclass behaviour first, then call invalidateOptionsMenu
 * so the options menu is rebuilt after each one.
 */
class MainDrawerToggle extends android.support.v4.app.a_2 {
    final MainActivity mainActivity;

    MainDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(View drawerView) {

        super.a(drawerView);
        mainActivity.invalidateOptionsMenu();
    }

    @Override
    public void b(View drawerView) {

        super.b(drawerView);
        mainActivity.invalidateOptionsMenu();
    }
}
