// Stand-in for the ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class M9 {
    public static void r(String m, Throwable t) {
        Log.w("Ads", m, t);
    }

    public static void o(String m, Throwable t) {
        Log.e("Ads", m, t);
    }

    public static void s(String m, Throwable t) {
        Log.w("Ads", m, t);
    }
}
