// Stand-in for the ads SDK's AdLoader.Builder creator.
package adclient;

import android.content.Context;
import com.google.android.gms.internal.ads.c9;

public final class AdLoaderBuilderFactory {
    public AdLoaderBuilderFactory(ScreenBinding client, Context c, String adUnitId, c9 adapters) {
    }

    public AdLoaderBuilder create(Context c, boolean b) {
        return new AdLoaderBuilder();
    }
}
