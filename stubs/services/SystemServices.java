// Stand-in for androidx.core.content.ContextCompat's typed system service lookup.
package services;

import android.app.AppOpsManager;
import android.content.Context;

public final class SystemServices {

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }
}
