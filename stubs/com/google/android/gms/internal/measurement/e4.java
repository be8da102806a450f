// Stand-in for the measurement flag set.
package com.google.android.gms.internal.measurement;

public final class e4 {
}
