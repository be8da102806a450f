// Stand-in for the measurement worker thread: the main Looper.
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class Scheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Not on worker thread");
        }
    }
}
