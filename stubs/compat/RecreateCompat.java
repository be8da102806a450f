// Stand-in for androidx.core's activity recreator: recreates below SDK 28; from 28 on it leaves recreate() to the caller.
package compat;

import android.app.Activity;
import android.os.Build;

public final class RecreateCompat {

    public static boolean tryRecreate(Activity activity) {
        // The real ActivityRecreator recreates and returns true from SDK 28 on.
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        activity.recreate();
        return true;
    }
}
