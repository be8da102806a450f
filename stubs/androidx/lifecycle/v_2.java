// Stand-in for androidx.lifecycle.LiveData: postValue posts kind 22.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

import java.util.function.Consumer;

public final class v_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public Object f = k;
    public Consumer<Object> observer;

    public void postValue(Object newValue) {
        boolean post;
        synchronized (a) {
            post = f == k;
            f = newValue;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 22));
        }
    }

    public void e(Object newValue) {
        if (observer != null) {
            observer.accept(newValue);
        }
    }
}
