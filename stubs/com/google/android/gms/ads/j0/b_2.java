package com.google.android.gms.ads.j0;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the reward item. */
public class b_2 {
    private final String type;
    private final int amount;

    public b_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String a() {
        return type;
    }

    public int b() {
        return amount;
    }
}
