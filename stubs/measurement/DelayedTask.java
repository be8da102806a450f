// Stand-in for the measurement delayed task.
package measurement;

public final class DelayedTask {
    private final Scheduler scheduler;
    private final Runnable task;

    DelayedTask(Scheduler scheduler, Runnable task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    public void schedule(long delayMillis) {
        scheduler.handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        scheduler.handler.removeCallbacks(task);
    }
}
