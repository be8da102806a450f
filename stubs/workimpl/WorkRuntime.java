// Stand-in for androidx.work.impl.WorkManagerImpl, its own in-memory spec table.
package workimpl;

import android.content.Context;

import java.util.Hashtable;

import workmodel.WorkSpecEntry;

public final class WorkRuntime {
    private static final WorkRuntime INSTANCE = new WorkRuntime();
    public final WorkRuntime database = this;
    /**
     * Specs live only in memory here; the library stores them in Room.
     */
    private final Hashtable<String, WorkSpecEntry> specs = new Hashtable<>();

    public static WorkRuntime getInstance(Context context) {
        return INSTANCE;
    }

    public WorkRuntime workSpecDao() {
        return this;
    }

    public WorkSpecEntry getWorkSpec(String id) {
        return specs.get(id);
    }

    public void insertWorkSpec(WorkSpecEntry spec) {
        specs.put(spec.id, spec);
    }
}
