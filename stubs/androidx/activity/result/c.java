// Stand-in for androidx ActivityResultLauncher of IntentSender requests.
package androidx.activity.result;

import android.app.Activity;
import android.content.IntentSender;

public final class c {
    public final Activity activity;

    public c(Activity activity) {
        this.activity = activity;
    }

    public void w(i_2 request) {
        try {
            activity.startIntentSenderForResult(request.intentSender, 0, null, request.flagsMask, request.flagsValues, 0);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
