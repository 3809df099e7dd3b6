// Stand-in for the Analytics screen-view hit builder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class i {

    public Map<String, String> a() {
        return new HashMap<>();
    }
}
