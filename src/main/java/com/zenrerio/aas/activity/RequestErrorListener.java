/*
 * Takes failures from MainActivity's version request and ignores them. A network error shows no
 * dialog, and the main screen carries on as usual.
 */
package com.zenrerio.aas.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RequestErrorListener implements Response.ErrorListener {
        final MainActivity mainActivity;

        RequestErrorListener(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onErrorResponse(VolleyError error) {

            //nothing to do
        }


    }
