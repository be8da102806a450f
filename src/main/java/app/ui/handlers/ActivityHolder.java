/*
 * Holds a MainActivity reference that is set once in the constructor and never changed.
 */
package app.ui.handlers;

import com.velmetra.passwordgenerator.activity.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(final MainActivity activity) {
        this.activity = activity;
    }
}
