// Stand-in for the ads SDK's flag registry; flags keep their local values.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    public static final AdFlag LOAD_IN_BACKGROUND = new AdFlag();

    public static void initialize(Context c) {
    }

    public Boolean get(AdFlag flag) {
        return flag.get();
    }
}
