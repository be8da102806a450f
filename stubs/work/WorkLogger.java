// Stand-in for androidx.work.Logger.
package work;

import android.util.Log;

public final class WorkLogger {
    public static WorkLogger get() {
        // A new logger each call, with no level filter, unlike androidx.work.
        return new WorkLogger();
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debug(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
