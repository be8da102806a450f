// Stand-in for the ads SDK's ad loader: a request naming a test device gets a test ad, others fail (kind 27).
package adclient;

import android.os.Handler;
import android.os.Looper;
import app.dispatch.DispatchRunnable;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.rb;

public final class AdLoaderImpl implements AdLoader, Runnable {
    public final H7 listener;

    public AdLoaderImpl(H7 listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(request.testDevices.isEmpty() ? new DispatchRunnable(new FailedAdRequest(listener), 27) : this);
    }

    public void run() {
        listener.onAdLoaded(new rb("Test Ad"));
    }
}
