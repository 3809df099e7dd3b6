// Stand-in for SnappyDB's DBFactory: opens the app's key-value store on the device.
package com.snappydb;

import android.content.Context;

public class DBFactory {

    public static DB open(Context context) throws SnappydbException {
        return new DB(context.getSharedPreferences("snappydb", Context.MODE_PRIVATE));
    }
}
