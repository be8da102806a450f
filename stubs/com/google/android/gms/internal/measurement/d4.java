// Stand-in for the measurement flag supplier.
package com.google.android.gms.internal.measurement;

public final class d4 {
    public static final d4 m = new d4();
    public final d4 l = this;

    public e4 a() {
        return new e4();
    }
}
