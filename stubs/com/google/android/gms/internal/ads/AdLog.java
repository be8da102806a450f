// Stand-in for the ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdLog {
    public static void warn(String m, Throwable t) {
        Log.w("Ads", m, t);
    }

    public static void error(String m, Throwable t) {
        Log.e("Ads", m, t);
    }
}
