// Stand-in for Picasso under the name that the app uses, handing on to Picasso.
package com.c.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class ak {
    private final Picasso picasso;

    private ak(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ak a(Context context) {
        return new ak(Picasso.with(context));
    }

    public ay a(String path) {
        return new ay(picasso.load(path));
    }
}
