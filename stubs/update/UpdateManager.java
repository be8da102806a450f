// Stand-in for Play Core's AppUpdateManager.
package update;

import android.content.Context;
import tasks.ResultListener;
import tasks.TaskSource;

public final class UpdateManager {
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }

    public void requestUpdateInfo(ResultListener listener) {
        TaskSource task = new TaskSource();
        task.addListener(listener);
        // Info is read at once from preferences, not from an update service.
        task.setResult(service.requestInfo());
    }
}
