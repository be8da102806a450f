/*
 * Consent form load callback that logs the failure's message under the MainActivity tag and then
 * hands control back to RatingPrompter.checkAndRefresh.
 */
package callbacks;

import android.util.Log;

import app.ui.handlers.RatingPrompter;

import consent.FormLoadCallback;

// Kind 9: a consent form failure is logged; the prompter decides on ads all the same.
public final class FailureRelay implements FormLoadCallback {
    public final RatingPrompter prompter;
    public final int kind;

    public FailureRelay(RatingPrompter prompter, int kind) {
        this.prompter = prompter;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception error) {
        Log.w("MainActivity", error.getMessage());
        prompter.checkAndRefresh();
    }
}
