// Stand-in for the store's update service, kept in the app's preferences.
package update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import ipc.ServiceClient;
import logging.Logger;

public final class UpdateService {
    public static final Logger LOGGER = new Logger("AppUpdateService");
    public final SharedPreferences store;
    public final PendingIntent page;
    public ServiceClient client = new ServiceClient();

    public UpdateService(Context context) {
        this.store = context.getSharedPreferences("update_store", 0);
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        this.page = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, uri), PendingIntent.FLAG_IMMUTABLE);
    }

    // Nothing set: no update (1).
    public UpdateInfo requestInfo() {
        int availability = store.getInt("availability", 1);
        return new UpdateInfo(availability, store.getInt("install_status", 0), availability == 2 ? page : null);
    }

    // Installed (4), no update left.
    public void completeUpdate() {
        // Only records the install in preferences, whereas the library's completeUpdate installs
        // the downloaded update and restarts the app.
        store.edit().putInt("availability", 1).putInt("install_status", 4).apply();
    }
}
