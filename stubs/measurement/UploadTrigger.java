// Stand-in for the measurement upload trigger; trigger() posts kind 12.
package measurement;

import app.dispatch.DispatchRunnable;

public final class UploadTrigger {
    public final UploadManager manager;

    public UploadTrigger(UploadManager manager) {
        this.manager = manager;
    }

    public void trigger() {
        manager.getScheduler().handler.post(new DispatchRunnable(this, true));
    }
}
