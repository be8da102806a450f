// Stand-in for an ads SDK flag holder.
package com.google.android.gms.internal.ads;

public final class v6 {
    public static final X5 c = new X5();
}
