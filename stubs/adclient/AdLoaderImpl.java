// Stand-in for the ads SDK's ad loader: while the ad service is there every request gets the local ad; once it is gone the load fails (kind 27).
package adclient;

import android.os.Handler;
import android.os.Looper;
import app.dispatch.DispatchRunnable;
import com.google.android.gms.internal.ads.NativeAdListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoaderImpl implements AdLoader, Runnable {
    public final NativeAdListener listener;

    public AdLoaderImpl(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(AdsComponent.instance.client == null ? new DispatchRunnable(new FailedAdRequest(listener), 27) : this);
    }

    public void run() {
        listener.onAdLoaded(new NativeAd("Test Ad"));
    }
}
