// Stand-in for Play Core's service client; the local store runs on the main looper.
package ipc;

import android.os.Handler;
import android.os.Looper;

public final class ServiceClient {
    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
