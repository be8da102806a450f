// Stand-in for the ads SDK's MobileAds: no setup; with no ad service kind 28 reports it.
package adclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.dispatch.DispatchRunnable;
import com.google.android.gms.internal.ads.InitializationListener;

public final class AdsManager {
    public static final AdsManager instance = new AdsManager();

    public static AdsManager getInstance() {
        return instance;
    }

    public void initialize(Context c, InitializationListener listener) {
        if (AdsComponent.instance.client == null) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(new FailedInitialization(listener), 28));
        }
    }
}
