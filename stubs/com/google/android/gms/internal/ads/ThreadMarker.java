// Stand-in for the ads SDK's per-thread marker.
package com.google.android.gms.internal.ads;

public final class ThreadMarker {
    public final ThreadLocal<Boolean> marker = new ThreadLocal<>();
}
