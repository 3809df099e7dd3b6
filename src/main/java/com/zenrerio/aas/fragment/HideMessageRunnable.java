/*
 * Posted with a delay by the section listeners. When it runs, it sets the given view to GONE.
 */
package com.zenrerio.aas.fragment;

import android.view.View;
import android.widget.TextView;

/**
 * Hides a status text 10 seconds after it was shown.
 */
class HideMessageRunnable implements Runnable {
    final TextView message;

    HideMessageRunnable(TextView message) {
        super();
        this.message = message;
    }

    @Override
    public void run() {
        // GONE also frees the view's layout space. The delay is chosen only by the caller's
        // postDelayed.
        this.message.setVisibility(View.GONE);
    }
}
