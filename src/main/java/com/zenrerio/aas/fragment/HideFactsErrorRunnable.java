/*
 * Sets the facts status line GONE; FactsErrorListener schedules it 10000 ms after writing the
 * no-connection notice.
 */
package com.zenrerio.aas.fragment;

import android.view.View;

class HideFactsErrorRunnable implements Runnable {
    final FactsErrorListener listener;

    HideFactsErrorRunnable(FactsErrorListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.message.setVisibility(View.GONE);
    }
}
