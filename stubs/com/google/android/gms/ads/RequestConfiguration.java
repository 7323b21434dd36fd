// Stand-in for AdMob's RequestConfiguration and its Builder (test device ids).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    public final List<String> testDeviceIds;

    RequestConfiguration(List<String> ids) {
        testDeviceIds = ids;
    }

    public static final class Builder {
        private final List<String> ids = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            ids.clear();
            if (testDeviceIds != null) ids.addAll(testDeviceIds);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(new ArrayList<>(ids));
        }
    }
}
