/*
 * Starts ad initialization on MainActivity only when the activity's consent state says ads may be
 * requested; otherwise checkAndRefresh does nothing.
 */
package app.ui.handlers;

import com.velmetra.passwordgenerator.activity.MainActivity;

public final class RatingPrompter {
    public final MainActivity activity;

    public RatingPrompter(final MainActivity activity) {
        this.activity = activity;
    }

    public final void checkAndRefresh() {
        final MainActivity activity = this.activity;
        if (activity.adsConsent.canRequestAds()) {
            activity.initAds();
        }
    }
}
