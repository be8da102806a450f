// Stand-in for the ads SDK's executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static Executor background = Executors.newCachedThreadPool();
}
