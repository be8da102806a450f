// Stand-in for androidx.lifecycle.ProcessLifecycleOwner; posts kind 23.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

public final class A_2 implements Application.ActivityLifecycleCallbacks {
    // Started and resumed activities; whether ON_PAUSE and ON_STOP were sent.
    public int l;
    public int m;
    public boolean n = true;
    public boolean o;
    public final q_2 q = new q_2();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public A_2(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        l++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++m == 1 && n) {
            q.d(Lifecycle.Event.ON_RESUME);
            n = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (--m == 0) {
            handler.postDelayed(new DispatchRunnable(this, 23), 700);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--l == 0 && n) {
            q.d(Lifecycle.Event.ON_STOP);
            o = true;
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
