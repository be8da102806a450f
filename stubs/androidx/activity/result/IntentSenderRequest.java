// Stand-in for androidx IntentSenderRequest.
package androidx.activity.result;

import android.content.IntentSender;

/**
 * Carries no fill-in Intent, unlike androidx's IntentSenderRequest.
 */
public final class IntentSenderRequest {
    public final IntentSender intentSender;
    public final int flagsMask, flagsValues;

    public IntentSenderRequest(IntentSender intentSender, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
