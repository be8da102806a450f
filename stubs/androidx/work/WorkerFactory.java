// Stand-in for androidx.work.WorkerFactory, by reflection; null if the class cannot be made.
package androidx.work;

import android.content.Context;

public final class WorkerFactory {
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String className, WorkerParameters params) {
        try {
            // Reflection only; WorkerFactory first tries its own createWorker.
            return Class.forName(className).asSubclass(ListenableWorker.class)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
