package com.google.android.gms.ads.i0;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.g;

import java.util.UUID;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the query info for bidding, a query made for the format asked for. */
public class a {
    private final String query;

    private a(String query) {
        this.query = query;
    }

    public static void a(Context context, com.google.android.gms.ads.b_2 format, g request, b_2 callback) {
        MobileAds.post(() -> {
            if (MobileAds.standInFails) {
                callback.a("stand-in query failure");
            } else {
                callback.b(new a(format.name() + ":" + UUID.randomUUID()));
            }
        });
    }

    public String b() {
        return query;
    }
}
