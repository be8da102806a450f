// Stand-in for the ads SDK's load task (kind 1).
package tasks;

import adclient.AdRequest;
import adclient.AdRequestFactory;
import ads.NativeAdLoader;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.AdLog;

public final class AdLoadRunnable implements Runnable {
    public final NativeAdLoader loader;
    public final AdRequest request;

    public AdLoadRunnable(int kind, NativeAdLoader loader, AdRequest request) {
        this.loader = loader;
        this.request = request;
    }

    public void run() {
        try {
            loader.loader.loadAd(AdRequestFactory.create(loader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
