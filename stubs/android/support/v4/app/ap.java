// Stand-in for the support library's FragmentManager, holding the framework's.
package android.support.v4.app;

import android.app.FragmentManager;

public class ap {
    final FragmentManager manager;

    public ap(FragmentManager manager) {
        this.manager = manager;
    }
}
