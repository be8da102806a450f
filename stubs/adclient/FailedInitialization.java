// Stand-in for the ads SDK's failed initialization report (DispatchRunnable kind 28).
package adclient;

import com.google.android.gms.internal.ads.m8;

public final class FailedInitialization {
    public final m8 listener;

    public FailedInitialization(m8 listener) {
        this.listener = listener;
    }
}
