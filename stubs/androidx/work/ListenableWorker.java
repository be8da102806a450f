// Stand-in for androidx.work.ListenableWorker.
package androidx.work;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableWorker {
    public abstract ListenableFuture<Object> startWork();
}
