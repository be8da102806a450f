// Stand-in for an ads SDK flag: its local value.
package com.google.android.gms.internal.ads;

public final class X5 {
    public Object value = Boolean.FALSE;

    public Object s() {
        return value;
    }
}
