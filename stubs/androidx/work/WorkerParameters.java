// Stand-in for androidx.work.WorkerParameters (one executor for both uses).
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final Executor executor;

    public WorkerParameters(UUID id, Data inputData, Executor executor) {
        this.id = id;
        this.inputData = inputData;
        this.executor = executor;
    }
}
