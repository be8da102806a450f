// Stand-in for androidx.work.impl.model.WorkSpec (only a charging constraint).
package workmodel;

public final class WorkSpecEntry {
    public final String id;
    public final boolean requiresCharging;

    public WorkSpecEntry(String id, boolean requiresCharging) {
        this.id = id;
        this.requiresCharging = requiresCharging;
    }
}
