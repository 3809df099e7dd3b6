/*
 * Posted by BlogsResponseListener after a merge, so the status line goes GONE ten seconds after
 * the success text appears.
 */
package com.zenrerio.aas.fragment;

import android.view.View;

class HideBlogsUpdatedRunnable implements Runnable {
    final BlogsResponseListener listener;

    HideBlogsUpdatedRunnable(BlogsResponseListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.message.setVisibility(View.GONE);
    }
}
