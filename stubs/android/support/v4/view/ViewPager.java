// Stand-in for the support library's ViewPager: shows one page of its adapter at a time, as a
// fragment in this view, and tells its page-change listeners.
package android.support.v4.view;

import android.content.Context;
import android.support.design.widget.cf;
import android.support.v4.app.bb;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<cf> listeners = new ArrayList<>();
    private bb adapter;
    private int current = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(bb adapter) {
        this.adapter = adapter;
        a(0, false);
    }

    public void a(cf listener) {
        listeners.add(listener);
    }

    /** Shows page position, the last page for a position past the end. */
    public void a(int position, boolean smoothScroll) {
        position = Math.min(position, adapter.b() - 1);
        if (position == current) {
            return;
        }
        current = position;
        adapter.show(this, position);
        for (cf listener : listeners) {
            listener.onPageSelected(position);
        }
    }
}
