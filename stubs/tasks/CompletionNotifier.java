// Stand-in for the tasks library's listener holder (kind 15).
package tasks;

import android.os.Handler;
import android.os.Looper;
import app.dispatch.DispatchRunnable;

public final class CompletionNotifier {
    public final Object lock = new Object();
    public final CompletionListener listener;

    public CompletionNotifier(CompletionListener listener) {
        this.listener = listener;
    }

    public void post() {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 15));
    }
}
