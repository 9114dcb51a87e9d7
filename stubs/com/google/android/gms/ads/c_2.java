// Stand-in for the ad SDK's request builder: collects test-device ids and builds a request.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private final List<String> testDevices = new ArrayList<String>();

    public c_2 a(String testDevice) {
        testDevices.add(testDevice);
        return this;
    }

    public b_2 a() {
        return new b_2();
    }
}
