// Stand-in for the design library's ViewPagerOnTabSelectedListener: the tab tapped shows its page.
package android.support.design.widget;

import android.support.v4.view.ViewPager;

public class ch {
    private final ViewPager viewPager;

    public ch(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    void onTabSelected(int position) {
        viewPager.a(position, true);
    }
}
