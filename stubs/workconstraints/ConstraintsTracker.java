// Stand-in for androidx.work WorkConstraintsTracker, on the battery state.
package workconstraints;

import android.content.Context;
import android.os.BatteryManager;

import java.util.List;
import java.util.concurrent.Executor;

import workmodel.WorkSpecEntry;

public final class ConstraintsTracker {
    private final boolean charging;
    private List<WorkSpecEntry> specs;

    public ConstraintsTracker(Context context, Executor executor, Object callback) {
        // Charging is read once here; the library tracks changes and notifies its callback.
        charging = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).isCharging();
    }

    public void replace(List<WorkSpecEntry> specs) {
        this.specs = specs;
    }

    public boolean areAllConstraintsMet(String id) {
        for (WorkSpecEntry spec : specs) {
            if (spec.id.equals(id) && spec.requiresCharging && !charging) {
                return false;
            }
        }
        return true;
    }
}
