// Stand-in for a play-services future listener (kind 1: a worker result).
package com.google.android.gms.internal.ads;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureForwarder implements Runnable {
    public final Object owner;
    public final ListenableFuture future;
    public final int kind;

    public FutureForwarder(Object owner, ListenableFuture future, int kind, boolean flag) {
        this.owner = owner;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                ((ConstraintTrackingWorker) owner).future.setFuture(future);
                return;
        }
    }
}
