/*
 * Keeps a static reference to the running Application, set in onCreate, and creates a single
 * Tracker the first time one is asked for.
 */
package com.zenrerio.aas.application;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

/**
 * The application: gives the running instance and its one analytics tracker.
 */
public class ASS extends Application {

    private static ASS instance;
    private Tracker tracker;

    public static ASS getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run.
        instance = this;
    }

    public synchronized Tracker getTracker() {
        // The method is synchronized, so two first callers cannot create two trackers.
        if (tracker == null) {
            tracker = new Tracker();
        }
        return tracker;
    }
}
