package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the request configuration, naming the test devices. */
public class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class Builder {
        private List<String> testDeviceIds = List.of();

        /**
         * Only test device IDs can be set, unlike the SDK's fuller builder.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
