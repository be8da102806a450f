/*
 * Back-press handler for the settings screen that finishes it, whatever its kind.
 */
package handlers;

import com.velmetra.passwordgenerator.activity.SettingsActivity;

public final class BackHandler {
    public final SettingsActivity owner;
    public final int kind;

    public BackHandler(SettingsActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void handleOnBackPressed() {
        this.owner.finish();
    }
}
