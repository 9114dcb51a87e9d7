// Stand-in for the ad SDK's banner size.
package com.google.android.gms.ads;

public final class d {
    /** The standard banner. */
    public static final d a = new d();

    private d() {
    }
}
