// Stand-in for the support library's ActionBar, handing on to the framework's action bar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(String title) {
        bar.setTitle(title);
    }

    public void a(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void b(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void c(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void a(int indicatorRes) {
        bar.setHomeAsUpIndicator(indicatorRes);
    }
}
