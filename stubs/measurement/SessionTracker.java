// Stand-in for the measurement session tracker; ON_PAUSE posts kind 13.
package measurement;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;

import app.dispatch.DispatchRunnable;

import common.ValuePair;

import java.util.function.Consumer;

public final class SessionTracker implements Consumer<Lifecycle.Event> {
    public final MeasurementCore core;
    public final SessionTimer timer;
    public boolean inBackground;

    SessionTracker(MeasurementCore core) {
        this.core = core;
        this.timer = new SessionTimer(core.scheduler);
    }

    public void checkOnWorkerThread() {
        core.scheduler.checkOnWorkerThread();
    }

    @Override
    public void accept(Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            inBackground = false;
            timer.start(SystemClock.elapsedRealtime());
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            PauseTask task = new PauseTask(new ValuePair(core, this), SystemClock.elapsedRealtime(), System.currentTimeMillis());
            core.scheduler.handler.post(new DispatchRunnable(task, 13));
        }
    }
}
