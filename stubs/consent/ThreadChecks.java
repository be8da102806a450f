// Stand-in for the consent SDK's thread checks.
package consent;

import android.os.Looper;

public final class ThreadChecks {
    public static void requireMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException();
        }
    }
}
