// Stand-in for the support library's AppCompatActivity, written on android.app.Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.ap;
import android.widget.Toolbar;

public class u extends Activity {

    /** The action bar: the window's, or the Toolbar's after a(Toolbar). */
    public a g() {
        return new a(getActionBar());
    }

    /** The fragment manager that the pager adapter uses. */
    public ap f() {
        return new ap(getFragmentManager());
    }

    /** The Toolbar becomes the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
