package com.zenrerio.aas.fragment;

import android.widget.TextView;

/**
 * Every request failure shows "No Internet Connection" and hides it after 10000 ms.
 */
class RecordsErrorListener implements com.a.a.t {
    final RecordsFragment fragment;
    final TextView message;

    RecordsErrorListener(RecordsFragment fragment, TextView message) {
        super();
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void a(com.a.a.z error) {
        this.message.setText("No Internet Connection");
        this.message.postDelayed(new HideRecordsErrorRunnable(this), 10000);
    }
}
