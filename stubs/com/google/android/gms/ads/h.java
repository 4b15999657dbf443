package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): a banner size in dp. */
public class h {
    /** The standard 320x50 banner. */
    public static final h a = new h(320, 50);

    final int width;
    final int height;

    private h(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner of the given width, standard height. */
    public static h a(Context context, int width) {
        return new h(width, 50);
    }
}
