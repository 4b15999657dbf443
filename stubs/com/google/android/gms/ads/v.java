package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the request configuration, naming the test devices. */
public class v {
    private final List<String> testDeviceIds;

    private v(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class a {
        private List<String> testDeviceIds = List.of();

        public a b(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        public v a() {
            return new v(testDeviceIds);
        }
    }
}
