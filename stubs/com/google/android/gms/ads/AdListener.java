// Stand-in for the ad SDK's listener, so the app builds and runs without the SDK.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called when a shown interstitial is closed. */
    public void onAdClosed() {
    }
}
