// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar: shared scheduled pools.
package com.google.firebase.concurrent;

import components.Lazy;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

public final class ExecutorsRegistrar implements Callable {
    public static final Lazy a = new Lazy(new ExecutorsRegistrar(4));
    public static final Lazy b = new Lazy(new ExecutorsRegistrar(2));
    public static final Lazy c = new Lazy(new ExecutorsRegistrar(8));
    public final int threads;

    public ExecutorsRegistrar(int threads) {
        this.threads = threads;
    }

    @Override
    public Object call() {
        // Plain scheduled pools; the real registrar names and prioritizes its threads.
        return Executors.newScheduledThreadPool(threads);
    }
}
