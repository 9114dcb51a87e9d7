// Stand-in for the ad SDK's listener, so the app builds and runs without the SDK: a() is the ad-closed callback.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }
}
