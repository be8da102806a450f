// Stand-in for the ads SDK's AdLoader.Builder creator.
package adclient;

import android.content.Context;
import com.google.android.gms.internal.ads.AdapterCreator;

public final class AdLoaderBuilderFactory {
    public AdLoaderBuilderFactory(ScreenBinding client, Context c, String adUnitId, AdapterCreator adapters) {
    }

    public AdLoaderBuilder create(Context c, boolean b) {
        return new AdLoaderBuilder();
    }
}
