// Stand-in for the consent form: a platform dialog whose button records consent.
package consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class FormBuilder implements DialogInterface.OnClickListener {
    public final CachedProvider settingsModule;
    public final AppInfo appInfo;

    public FormBuilder(Object appModule, Object handlerProvider, CachedProvider settingsModule, AppInfo appInfo, Object loaderProvider, Object sharedModule) {
        this.settingsModule = settingsModule;
        this.appInfo = appInfo;
    }

    public void show(Activity activity, DialogInterface.OnDismissListener onClosed) {
        new AlertDialog.Builder(activity).setTitle(appInfo.name).setMessage("May this app use your data for ads?")
                .setPositiveButton("Consent", this).setOnDismissListener(onClosed).show();
    }

    /**
     * Offers only a consent button; the real form also lets the user decline or manage choices.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((SharedPreferences) settingsModule.get()).edit().putString(ConsentStatusSource.STATUS, "obtained").apply();
    }
}
