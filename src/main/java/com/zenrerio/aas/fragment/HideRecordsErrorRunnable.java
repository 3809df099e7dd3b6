/*
 * Sets the records status line GONE; RecordsErrorListener posts it 10000 ms after showing the
 * no-connection text.
 */
package com.zenrerio.aas.fragment;

import android.view.View;

class HideRecordsErrorRunnable implements Runnable {
    final RecordsErrorListener listener;

    HideRecordsErrorRunnable(RecordsErrorListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.message.setVisibility(View.GONE);
    }
}
