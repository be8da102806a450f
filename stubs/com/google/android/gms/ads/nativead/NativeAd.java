// Stand-in for the ads SDK's NativeAd: the loaded ad.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }
}
