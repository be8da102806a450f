// Stand-in for the ads SDK's fallback builder: the listener for the fallback loader.
package adclient;

public final class AdRequestBuffer {
    public AdLoadListener listener;
}
