// Stand-in for the Analytics tracker, under the name that the fragments use.
package com.google.android.gms.analytics;

public class Tracker extends k {
}
