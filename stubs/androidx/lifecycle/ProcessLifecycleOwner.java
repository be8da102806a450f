// Stand-in for androidx.lifecycle.ProcessLifecycleOwner; posts kind 23.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

public final class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProcessLifecycleOwner(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only counts here; ProcessLifecycleOwner also sends ON_START when the first activity
        // starts after ON_STOP was sent.
        startedCounter++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++resumedCounter == 1 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            pauseSent = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (--resumedCounter == 0) {
            handler.postDelayed(new DispatchRunnable(this, 23), 700);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
