// Stand-in for the ads SDK's AdLoader and its static one-ad load.
package ads;

import adclient.AdLoader;
import adclient.AdLoaderImpl;
import adclient.AdRequest;
import adclient.AdRequestBuffer;
import adclient.AdRequestFallback;
import adclient.AdsComponent;
import android.content.Context;
import com.google.android.gms.internal.ads.NativeAdListener;
import tasks.AdLoadRunnable;

public final class NativeAdLoader {
    public final Context context;
    public final AdLoader loader;

    public NativeAdLoader(Context context, AdLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    public static void load(Context c, String adUnitId, AdRequest request, LoadCallback callback) {
        NativeAdListener listener = new NativeAdListener(callback, 2);
        AdRequestBuffer buffer = new AdRequestBuffer();
        buffer.listener = listener;
        AdLoader loader = AdsComponent.instance.client == null ? new AdRequestFallback(buffer) : new AdLoaderImpl(listener);
        new AdLoadRunnable(1, new NativeAdLoader(c, loader), request).run();
    }
}
