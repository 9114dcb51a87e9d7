// Stand-in for the ad SDK's interstitial: no ad ever loads, so none is ready and none is shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class f {
    public f(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 request) {
    }

    public void a(AdListener listener) {
    }

    /** Whether an ad is ready to show: never, here. */
    public boolean a() {
        return false;
    }

    public void b() {
    }
}
