// Stand-in for the ads SDK's listener wrapper: hands a loaded ad or a failure to a LoadCallback.
package com.google.android.gms.internal.ads;

import adclient.AdLoadListener;
import aderror.LoadError;
import ads.LoadCallback;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListener implements AdLoadListener {
    public final LoadCallback callback;

    public NativeAdListener(LoadCallback callback, int kind) {
        this.callback = callback;
    }

    public void onAdLoaded(NativeAd ad) {
        callback.onAdLoaded(ad);
    }

    public void onAdFailedToLoad(int code) {
        callback.onAdFailedToLoad(new LoadError(code));
    }
}
