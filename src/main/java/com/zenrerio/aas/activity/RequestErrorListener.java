package com.zenrerio.aas.activity;

import com.a.a.z;

class RequestErrorListener implements com.a.a.t {
        final MainActivity mainActivity;

        RequestErrorListener(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        /**
         * Errors are ignored on purpose, so a failed version check leaves the screen unchanged.
         */
        @Override
        public void a(z error) {

            //nothing to do
        }


    }
