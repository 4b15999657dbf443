package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): an ad error. */
public class a {
    private final String message;

    public a(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
