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
    public static final String TAG = "ConstraintTrkngWrkr";
    private final Context context;
    public final WorkerParameters workerParameters;
    public final Object lock = new Object();
    // Constraints became unmet; guarded by lock.
    public boolean areConstraintsUnmet;
    public final SettableFuture<Object> future = SettableFuture.create();
    public ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters workerParameters) {
        this.context = context.getApplicationContext();
        this.workerParameters = workerParameters;
    }

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return workerParameters.id;
    }

    public Data getInputData() {
        return workerParameters.inputData;
    }

    public Executor getBackgroundExecutor() {
        return workerParameters.executor;
    }

    public Executor getTaskExecutor() {
        return workerParameters.executor;
    }

    // The default factory.
    public WorkerFactory getWorkerFactory() {
        // Makes a new factory on each call; ListenableWorker returns the factory held in its
        // WorkerParameters instead.
        return new WorkerFactory();
    }

    @Override
    public ListenableFuture<Object> startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(this, 0));
        return future;
    }
}
