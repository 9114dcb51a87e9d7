// Stand-in for the ad SDK's ad request; the app only builds one and hands it on.
package com.google.android.gms.ads;

public final class b_2 {
    /** The test-device id that the request builder is given. */
    public static final String a = "emulator";

    b_2() {
    }
}
