// Stand-in for the ads SDK's NativeAd: the loaded ad.
package com.google.android.gms.internal.ads;

public final class rb {
    public final String headline;

    public rb(String headline) {
        this.headline = headline;
    }
}
