// Stand-in for the ads SDK's AdRequest.
package adclient;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
