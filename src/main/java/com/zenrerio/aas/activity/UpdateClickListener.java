/*
 * Dialog button listener reached through VersionResponseListener, whose mainActivity field
 * supplies the context that starts the view intent.
 */
package com.zenrerio.aas.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The dialog's UPDATE button: opens the app's store page.
 */
class UpdateClickListener implements DialogInterface.OnClickListener {
    final VersionResponseListener versionListener;

    UpdateClickListener(VersionResponseListener versionListener) {
        this.versionListener = versionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The system picks an app for this ACTION_VIEW address. The button id is ignored, so any
        // button wired to this listener acts the same.
        versionListener.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.zenrerio.aas")));
    }
}
