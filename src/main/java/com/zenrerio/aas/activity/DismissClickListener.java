/*
 * Closes the dialog whose button was pressed. VersionResponseListener sets it as the "NO" button
 * of its outdated-app alert.
 */
package com.zenrerio.aas.activity;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
        final VersionResponseListener versionListener;

        DismissClickListener(VersionResponseListener versionListener) {
            this.versionListener = versionListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
        }
    }
