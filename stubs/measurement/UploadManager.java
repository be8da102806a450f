// Stand-in for the measurement upload manager; start posts kind 14.
package measurement;

import app.dispatch.DispatchRunnable;

import java.time.Clock;

import com.google.common.base.Preconditions;

public final class UploadManager {
    public final UploadManagerArgs args;
    public final MeasurementSource source = new MeasurementSource();
    private final UploadContext uploadContext = new UploadContext();
    private final Scheduler scheduler = new Scheduler();
    private final DiagnosticLog log = new DiagnosticLog();
    public ServiceMonitor serviceMonitor;
    public LocalStore localStore;
    public UploadPreferences preferences;
    public BatchComponent batchComponent;
    public NetworkComponent networkComponent;
    public SessionComponent sessionComponent;
    public UploadTrigger uploadTrigger;
    public int expectedCount;
    public int initializedCount;
    public boolean initialized;

    public UploadManager(UploadManagerArgs args) {
        this.args = args;
    }

    public void start() {
        scheduler.handler.post(new DispatchRunnable(this, args));
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public UploadContext getUploadContext() {
        return uploadContext;
    }

    public DiagnosticLog getLog() {
        return log;
    }

    public Clock getClock() {
        return Clock.systemUTC();
    }

    public static void ensureInitialized(Component component) {
        Preconditions.checkNotNull(component);
    }

    // No server: queued rows move to uploaded.
    public void processUploads() {
        scheduler.checkOnWorkerThread();
        ensureInitialized(localStore);
        localStore.uploaded.addAll(localStore.queue);
        localStore.queue.clear();
    }
}
