/*
 * Reacts to the theme radio group: it maps the checked button to a mode string, saves it under
 * theme in the shared preferences and posts a rebuild of the theme screen.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;
import android.widget.RadioGroup;

import app.dispatch.DispatchRunnable;

import com.velmetra.passwordgenerator.R;
import com.velmetra.passwordgenerator.activity.ThemeActivity;

/**
 * Stores the chosen night mode and rebuilds this screen in it; the others take it up as they
 * start (BaseActivity).
 */
public final class ThemeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ThemeActivity owner;

    public ThemeCheckedListener(ThemeActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id besides dark or light, such as the system button, stores the follow-system
        // string, which storedNightMode maps to 0.
        String mode = checkedId == R.id.mode_dark ? "MODE_NIGHT_YES" : checkedId == R.id.mode_light ? "MODE_NIGHT_NO" : "MODE_NIGHT_FOLLOW_SYSTEM";
        this.owner.getSharedPreferences("passfortify", 0).edit().putString("theme", mode).apply();
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this.owner, 1));
    }
}
