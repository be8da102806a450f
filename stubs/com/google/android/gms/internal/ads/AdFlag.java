// Stand-in for an ads SDK flag: its local value.
package com.google.android.gms.internal.ads;

public final class AdFlag {
    public Boolean value = Boolean.FALSE;

    public Boolean get() {
        return value;
    }
}
