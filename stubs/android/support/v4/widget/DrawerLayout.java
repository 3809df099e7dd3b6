// Stand-in for the support library's DrawerLayout: the content, with the drawer shown over it
// while open.
package android.support.v4.widget;

import android.content.Context;
import android.support.v4.app.a_2;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private a_2 listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(a_2 listener) {
        this.listener = listener;
    }

    /** Opens the drawer. */
    public void h(View drawerView) {
        drawerView.setVisibility(VISIBLE);
        drawerView.bringToFront();
        if (listener != null) {
            listener.a(drawerView);
        }
    }

    /** Closes the drawer. */
    public void i(View drawerView) {
        drawerView.setVisibility(GONE);
        if (listener != null) {
            listener.b(drawerView);
        }
    }

    /** Whether the drawer is open. */
    public boolean j(View drawerView) {
        return drawerView.getVisibility() == VISIBLE;
    }
}
