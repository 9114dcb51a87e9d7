// Stand-in for the ad SDK's interstitial: no ad ever loads, so none is ready and none is shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Whether an ad is ready to show: never, here. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
