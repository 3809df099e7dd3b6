/*
 * Hides the blogs status line by setting it GONE; BlogsErrorListener posts it ten seconds after
 * showing the no-connection text.
 */
package com.zenrerio.aas.fragment;

import android.view.View;

class HideBlogsErrorRunnable implements Runnable {
    final BlogsErrorListener listener;

    HideBlogsErrorRunnable(BlogsErrorListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.message.setVisibility(View.GONE);
    }
}
