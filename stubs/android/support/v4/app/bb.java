// Stand-in for the support library's FragmentPagerAdapter: the pages that a ViewPager shows.
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class bb {
    private final ap fragmentManager;

    public bb(ap fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of page position. */
    public abstract Fragment a(int position);

    /** The number of pages. */
    public abstract int b();

    /** Shows page position in the container, in place of the page shown before. */
    public void show(ViewGroup container, int position) {
        fragmentManager.manager.beginTransaction().replace(container.getId(), a(position)).commit();
    }
}
