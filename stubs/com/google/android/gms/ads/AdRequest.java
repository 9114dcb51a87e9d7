// Stand-in for the ad SDK's ad request; the app only builds one and hands it on.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
    /** The test-device id that the request builder is given. */
    public static final String DEVICE_ID_EMULATOR = "emulator";

    AdRequest() {
    }

    /** Collects test-device ids and builds a request. */
    public static final class Builder {
        private final List<String> testDevices = new ArrayList<String>();

        public Builder addTestDevice(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
