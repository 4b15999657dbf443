package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the state handed to the completion listener. */
public class InitializationStatus {
}
