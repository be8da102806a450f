// Stand-in for an ads SDK flag holder.
package com.google.android.gms.internal.ads;

public final class AdLoadFlags {
    public static final AdFlag BACKGROUND_LOADING = new AdFlag();
}
