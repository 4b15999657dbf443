package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.UUID;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the query info for bidding, a query made for the format asked for. */
public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
            QueryInfoGenerationCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.standInFails) {
                callback.onFailure("stand-in query failure");
            } else {
                // The query is the format name, a colon and a random UUID; context and request are
                // ignored, unlike in the SDK.
                callback.onSuccess(new QueryInfo(format.name() + ":" + UUID.randomUUID()));
            }
        });
    }

    public String getQuery() {
        return query;
    }
}
