/*
 * Finishes MainActivity whenever this listener's a() override is called, after first running the
 * superclass a().
 */
package com.zenrerio.aas.activity;

class AdCloseListener extends com.google.android.gms.ads.a_2 {
    final MainActivity mainActivity;

    AdCloseListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a() {
        super.a();
        mainActivity.finish();
    }
}
