// Stand-in for the ads SDK's fallback loader: every load fails (kind 26).
package adclient;

import android.os.Handler;
import android.os.Looper;
import app.dispatch.DispatchRunnable;

public final class AdRequestFallback implements AdLoader {
    public final AdLoadListener listener;

    public AdRequestFallback(AdRequestBuffer buffer) {
        this.listener = buffer.listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(new FailedAdLoader(this), 26));
    }
}
