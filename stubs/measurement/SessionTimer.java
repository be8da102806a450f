// Stand-in for the measurement engagement timer.
package measurement;

import android.os.SystemClock;

public final class SessionTimer implements Runnable {
    public final DelayedTask pendingTask;
    public long startTime;
    public long engagedMillis;

    SessionTimer(Scheduler scheduler) {
        this.pendingTask = new DelayedTask(scheduler, this);
    }

    void start(long now) {
        startTime = now;
        pendingTask.schedule(3600000L);
    }

    @Override
    public void run() {
        recordTime(SystemClock.elapsedRealtime(), false, false);
        pendingTask.schedule(3600000L);
    }

    // No server: the time is only added up.
    public void recordTime(long now, boolean force, boolean report) {
        engagedMillis += now - startTime;
        startTime = now;
    }
}
