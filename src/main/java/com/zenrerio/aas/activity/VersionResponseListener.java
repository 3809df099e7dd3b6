package com.zenrerio.aas.activity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads "version" from the response and compares it to "1.5" as an exact string. Any other value,
 * including a higher one, shows the dialog.
 */
class VersionResponseListener implements Response.Listener<String> {
        final MainActivity mainActivity;

        VersionResponseListener(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onResponse(String response) {
            try {
                // Malformed JSON or a missing "version" key is only printed, and no dialog
                // appears.
                JSONObject resObject = new JSONObject(response);
                String str = resObject.getString("version");
                if (!"1.5".equals(str)) {
                    android.support.v7.a.t alertDialogBuilder = new android.support.v7.a.t(mainActivity);

                    alertDialogBuilder.a("Outdated App");

                    alertDialogBuilder
                            .b("Your App is outdated. You may be missing some new features. Please update the app.")
                            .a("UPDATE", new UpdateClickListener(this)
                            )
                            .b("NO", new DismissClickListener(this));

                    android.support.v7.a.s alertDialog = alertDialogBuilder.b();

                    // The dialog cannot be cancelled, so only its two buttons close it.
                    alertDialog.setCancelable(false);
                    alertDialog.show();

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }
