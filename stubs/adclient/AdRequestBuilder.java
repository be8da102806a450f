// Stand-in for the ads SDK's AdRequest.Builder.
package adclient;

import java.util.ArrayList;

public final class AdRequestBuilder {
    public final ArrayList<String> testDevices = new ArrayList<>();
}
