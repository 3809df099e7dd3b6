// Stand-in for the design library's CollapsingToolbarLayout: its title is shown by the Toolbar it
// holds.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toolbar;

public class CollapsingToolbarLayout extends LinearLayout {

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Toolbar) {
                ((Toolbar) getChildAt(i)).setTitle(title);
            }
        }
    }
}
