// Stand-in for the ads SDK's AdRequest.
package adclient;

import java.util.List;

public final class AdRequest {
    public final List<String> testDevices;

    public AdRequest(AdRequestBuilder builder) {
        this.testDevices = builder.testDevices;
    }
}
