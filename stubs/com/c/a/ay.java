// Stand-in for Picasso's RequestCreator under the name that the app uses.
package com.c.a;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class ay {
    private final RequestCreator request;

    ay(RequestCreator request) {
        this.request = request;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
