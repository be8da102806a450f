// Stand-in for the ads SDK's failed request report (DispatchRunnable kind 27).
package adclient;

public final class FailedAdRequest {
    public final AdLoadListener listener;

    public FailedAdRequest(AdLoadListener listener) {
        this.listener = listener;
    }
}
