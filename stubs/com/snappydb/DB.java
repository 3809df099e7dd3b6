// Stand-in for SnappyDB's DB: string values under string keys, kept in the device's shared
// preferences across app restarts. A closed handle refuses reads and writes.
package com.snappydb;

import android.content.SharedPreferences;

public class DB {
    private SharedPreferences store;

    DB(SharedPreferences store) {
        this.store = store;
    }

    /** Whether key is there. */
    public boolean exists(String key) throws SnappydbException {
        return store().contains(key);
    }

    public String get(String key) throws SnappydbException {
        String value = store().getString(key, null);
        if (value == null) {
            throw new SnappydbException("Key not found: " + key);
        }
        return value;
    }

    public void put(String key, String value) throws SnappydbException {
        store().edit().putString(key, value).commit();
    }

    public void close() {
        store = null;
    }

    private SharedPreferences store() throws SnappydbException {
        if (store == null) {
            throw new SnappydbException("Database is closed");
        }
        return store;
    }
}
