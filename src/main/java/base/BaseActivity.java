/*
 * Applies the stored night mode to each screen's configuration before the screen is created. When
 * a screen comes back to the front after the stored mode changed, it posts a rebuild of that
 * screen.
 */
package base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

import appsupport.CompatActivity;

/**
 * Superclass of every screen: builds it in the night mode stored under "theme".
 */
public class BaseActivity extends CompatActivity {
    /**
     * The mode this screen was built with, set in attachBaseContext and compared against the
     * stored one in onStart.
     */
    public int nightMode;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // UI_MODE_NIGHT_UNDEFINED (0) overrides nothing: the screen follows the system.
        Configuration override = new Configuration();
        override.uiMode = nightMode = storedNightMode(base);
        applyOverrideConfiguration(override);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A screen kept while the theme changed is rebuilt in the new mode.
        if (storedNightMode(this) != nightMode) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 1));
        }
    }

    /**
     * Compares the stored string ignoring case: the two known mode names map to their uiMode night
     * flags, and anything else, such as the follow-system value ThemeCheckedListener writes, maps
     * to 0.
     */
    public static int storedNightMode(Context context) {
        String theme = context.getSharedPreferences("passfortify", 0).getString("theme", "");
        return theme.equalsIgnoreCase("MODE_NIGHT_YES") ? Configuration.UI_MODE_NIGHT_YES
                : theme.equalsIgnoreCase("MODE_NIGHT_NO") ? Configuration.UI_MODE_NIGHT_NO : 0;
    }
}
