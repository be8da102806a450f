// Stand-in for the ads SDK's settings holder.
package adclient;

import com.google.android.gms.internal.ads.AdFlags;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final AdFlags flags = new AdFlags();
}
