// Stand-in for the measurement client core.
package measurement;

import android.content.Context;

import androidx.lifecycle.LifecycleRegistry;

import com.google.common.base.Preconditions;

public final class MeasurementCore {
    public final DiagnosticLog log = new DiagnosticLog();
    public final Flags config = new Flags();
    public final EventLogger eventLogger = new EventLogger();
    public final Scheduler scheduler = new Scheduler();
    public final PersistedState state;
    public final SessionTracker tracker = new SessionTracker(this);

    public MeasurementCore(Context context, LifecycleRegistry processLifecycle) {
        state = new PersistedState(context);
        processLifecycle.observers.add(tracker);
    }

    public static void ensureLog(DiagnosticLog log) {
        Preconditions.checkNotNull(log);
    }

    public static void ensureState(PersistedState state) {
        Preconditions.checkNotNull(state);
    }

    public static void ensureEventLogger(EventLogger eventLogger) {
        Preconditions.checkNotNull(eventLogger);
    }
}
