// Stand-in for the ads SDK's request parcel maker: the local loader takes the request as is.
package adclient;

import android.content.Context;

public final class AdRequestFactory {
    public static AdRequest create(Context c, AdRequest request) {
        return request;
    }
}
