// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker; startWork posts kind 0.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.dispatch.DispatchRunnable;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class ConstraintTrackingWorker extends ListenableWorker {
    public static final String v = "ConstraintTrkngWrkr";
    private final Context context;
    public final WorkerParameters q;
    public final Object r = new Object();
    // Constraints became unmet; guarded by r.
    public boolean s;
    public final SettableFuture<Object> t = SettableFuture.create();
    public ListenableWorker u;

    public ConstraintTrackingWorker(Context context, WorkerParameters q) {
        this.context = context.getApplicationContext();
        this.q = q;
    }

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return q.id;
    }

    public Data getInputData() {
        return q.inputData;
    }

    public Executor getBackgroundExecutor() {
        return q.executor;
    }

    public Executor getTaskExecutor() {
        return q.executor;
    }

    // The default factory.
    public WorkerFactory getWorkerFactory() {
        return new WorkerFactory();
    }

    @Override
    public ListenableFuture<Object> startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(this, 0));
        return t;
    }
}
