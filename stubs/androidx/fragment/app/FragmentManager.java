// Stand-in for androidx.fragment.app.FragmentManager; commits post kind 21.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

import java.util.ArrayList;

/**
 * Keeps no fragments or back stack, only queued runnables, unlike androidx.
 */
public final class FragmentManager {
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public void enqueue(Runnable action) {
        if (pending.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 21));
        }
        pending.add(action);
    }

    // State loss is not tracked here.
    public void execPendingActions(boolean allowStateLoss) {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }
}
