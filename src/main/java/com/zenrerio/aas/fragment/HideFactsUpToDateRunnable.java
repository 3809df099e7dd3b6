/*
 * Scheduled by FactsResponseListener for a "false" reply, so the up-to-date notice disappears
 * after ten seconds.
 */
package com.zenrerio.aas.fragment;

import android.view.View;

class HideFactsUpToDateRunnable implements Runnable {
    final FactsResponseListener listener;

    HideFactsUpToDateRunnable(FactsResponseListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.message.setVisibility(View.GONE);
    }
}
