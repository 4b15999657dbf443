package com.google.android.gms.ads.query;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the query info's callback. */
public abstract class QueryInfoGenerationCallback {
    public abstract void onFailure(String error);

    public abstract void onSuccess(QueryInfo queryInfo);
}
