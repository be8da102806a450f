// Stand-in for the ads SDK's settings holder.
package adclient;

import com.google.android.gms.internal.ads.a6;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final a6 flags = new a6();
}
