// Stand-in for the ads SDK's fallback loader failure report (DispatchRunnable kind 26).
package adclient;

public final class FailedAdLoader {
    public final AdRequestFallback loader;

    public FailedAdLoader(AdRequestFallback loader) {
        this.loader = loader;
    }
}
