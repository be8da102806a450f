// Stand-in for androidx.lifecycle.LiveData: postValue posts kind 22.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

import java.util.function.Consumer;

public final class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public Object pendingData = NOT_SET;
    public Consumer<Object> observer;

    public void postValue(Object newValue) {
        boolean post;
        synchronized (dataLock) {
            post = pendingData == NOT_SET;
            pendingData = newValue;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 22));
        }
    }

    public void setValue(Object newValue) {
        // There is no main-thread check here; LiveData.setValue throws off the main thread.
        if (observer != null) {
            observer.accept(newValue);
        }
    }
}
