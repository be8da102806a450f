// Stand-in for Play Core's AppUpdateInfo (flexible updates only).
package update;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int availability;
    public final int installStatus;
    public final PendingIntent intent;
    public boolean flowStarted;

    public UpdateInfo(int availability, int installStatus, PendingIntent intent) {
        this.availability = availability;
        this.installStatus = installStatus;
        this.intent = intent;
    }

    public PendingIntent pendingIntentFor(UpdateOptions options) {
        // Any type but 0 gives null; the library also serves immediate updates.
        return options.appUpdateType == 0 ? intent : null;
    }
}
