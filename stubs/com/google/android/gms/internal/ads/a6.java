// Stand-in for the ads SDK's flag registry; flags keep their local values.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class a6 {
    public static final X5 R8 = new X5();

    public static void a(Context c) {
    }

    public Object a(X5 flag) {
        return flag.s();
    }
}
