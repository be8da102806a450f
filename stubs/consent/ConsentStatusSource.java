// Stand-in for ConsentInformation: a status kept in the app's preferences.
package consent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentStatusSource {
    public static final String STATUS = "consent_status";
    public final SharedPreferences prefs;
    public final ConsentFormSource formSource;

    public ConsentStatusSource(SharedPreferences prefs, ConsentFormSource formSource) {
        this.prefs = prefs;
        this.formSource = formSource;
    }

    public void requestConsentInfoUpdate(Activity activity, Runnable onSuccess) {
        // Reads local preferences only; there is no server request or failure as in the real SDK.
        String status = prefs.getString(STATUS, "required");
        prefs.edit().putString(STATUS, status).apply();
        formSource.configuration.set("required".equals(status) ? new FormConfiguration() : null);
        new Handler(Looper.getMainLooper()).post(onSuccess);
    }

    public boolean canRequestAds() {
        return "obtained".equals(prefs.getString(STATUS, null));
    }
}
