/*
 * Reads the "version" field from MainActivity's Volley reply. If it differs from the expected
 * string, it shows a non-cancelable alert offering UPDATE through UpdateClickListener or NO
 * through DismissClickListener.
 */
package com.zenrerio.aas.activity;

import android.support.v7.app.AlertDialog;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VersionResponseListener implements Response.Listener<String> {
        final MainActivity mainActivity;

        VersionResponseListener(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject resObject = new JSONObject(response);
                String version = resObject.getString("version");
                // Only an exact "1.5" passes, so "1.6" and "1.50" both trigger the dialog. A
                // non-JSON body or a missing "version" key throws JSONException, which is only
                // logged.
                if (!"1.5".equals(version)) {
                    // Built on mainActivity so the alert appears over the main screen.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainActivity);

                    alertDialogBuilder.setTitle("Outdated App");

                    alertDialogBuilder
                            .setMessage("Your App is outdated. You may be missing some new features. Please update the app.")
                            .setPositiveButton("UPDATE", new UpdateClickListener(this)
                            )
                            .setNegativeButton("NO", new DismissClickListener(this));

                    AlertDialog alertDialog = alertDialogBuilder.create();

                    // Not cancelable, so back presses and outside taps do not close it; the user
                    // must choose one of the two buttons.
                    alertDialog.setCancelable(false);
                    alertDialog.show();

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }
