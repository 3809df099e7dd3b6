// Stand-in for the support library's ActionBarDrawerToggle: the drawer's listener, which tells the
// action bar's home button what it does next.
package android.support.v4.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class a_2 {
    private final Activity activity;
    private final int openDescription;
    private final int closeDescription;

    public a_2(Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
               int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.openDescription = openDrawerContentDescRes;
        this.closeDescription = closeDrawerContentDescRes;
        activity.getActionBar().setHomeActionContentDescription(openDescription);
    }

    /** The drawer opened. */
    public void a(View drawerView) {
        activity.getActionBar().setHomeActionContentDescription(closeDescription);
    }

    /** The drawer closed. */
    public void b(View drawerView) {
        activity.getActionBar().setHomeActionContentDescription(openDescription);
    }
}
