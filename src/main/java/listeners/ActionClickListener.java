/*
 * Click handler for the settings screen's toolbar navigation and its history button.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.velmetra.passwordgenerator.activity.HistoryActivity;
import com.velmetra.passwordgenerator.activity.SettingsActivity;

/**
 * Kind 0 (toolbar navigation) closes Settings; kind 1 (the history button) opens the history.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final SettingsActivity owner;
    public final int kind;

    public ActionClickListener(SettingsActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // finish pops Settings off the back stack, revealing the screen below it.
                this.owner.finish();
                break;
            // Every kind other than 0 opens the history, not only kind 1.
            default:
                this.owner.startActivity(new Intent(this.owner, HistoryActivity.class));
        }
    }
}
