// Stand-in for an ads SDK flag: its local value.
package com.google.android.gms.internal.ads;

public final class AdFlag {
    public Object value = Boolean.FALSE;

    public Object get() {
        return value;
    }
}
