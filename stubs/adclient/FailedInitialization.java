// Stand-in for the ads SDK's failed initialization report (DispatchRunnable kind 28).
package adclient;

import com.google.android.gms.internal.ads.InitializationListener;

public final class FailedInitialization {
    public final InitializationListener listener;

    public FailedInitialization(InitializationListener listener) {
        this.listener = listener;
    }
}
