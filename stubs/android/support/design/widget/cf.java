// Stand-in for the design library's TabLayoutOnPageChangeListener: the page shown selects its tab.
package android.support.design.widget;

public class cf {
    private final TabLayout tabLayout;

    public cf(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void onPageSelected(int position) {
        tabLayout.select(position);
    }
}
