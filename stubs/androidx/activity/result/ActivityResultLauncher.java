// Stand-in for androidx ActivityResultLauncher of IntentSender requests.
package androidx.activity.result;

import android.app.Activity;
import android.content.IntentSender;

public final class ActivityResultLauncher {
    public final Activity activity;

    public ActivityResultLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch(IntentSenderRequest request) {
        try {
            // The request code is fixed at 0; androidx launchers use codes assigned by their
            // registry.
            activity.startIntentSenderForResult(request.intentSender, 0, null, request.flagsMask, request.flagsValues, 0);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
