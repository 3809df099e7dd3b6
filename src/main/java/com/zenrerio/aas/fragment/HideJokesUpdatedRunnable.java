/*
 * JokesResponseListener posts this after merging new jokes, so the success notice hides after ten
 * seconds.
 */
package com.zenrerio.aas.fragment;

import android.view.View;

class HideJokesUpdatedRunnable implements Runnable {
    final JokesResponseListener listener;

    HideJokesUpdatedRunnable(JokesResponseListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.message.setVisibility(View.GONE);
    }
}
