/*
 * Posted by RecordsResponseListener once new records are merged, so the success notice hides ten
 * seconds later.
 */
package com.zenrerio.aas.fragment;

import android.view.View;

class HideRecordsUpdatedRunnable implements Runnable {
    final RecordsResponseListener listener;

    HideRecordsUpdatedRunnable(RecordsResponseListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.message.setVisibility(View.GONE);
    }
}
