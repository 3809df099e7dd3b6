/*
 * Posted by RecordsResponseListener for a "false" reply; it hides the up-to-date notice by setting
 * the status line GONE.
 */
package com.zenrerio.aas.fragment;

import android.view.View;

class HideRecordsUpToDateRunnable implements Runnable {
    final RecordsResponseListener listener;

    HideRecordsUpToDateRunnable(RecordsResponseListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.message.setVisibility(View.GONE);
    }
}
