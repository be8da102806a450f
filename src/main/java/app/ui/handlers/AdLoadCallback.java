/*
 * Receives the result of loading an ad for a MainActivity and logs it under the tag MainActivity.
 * A failure logs the error's string form, and a success logs a fixed message.
 */
package app.ui.handlers;

import aderror.LoadError;

import ads.LoadCallback;

import android.util.Log;

import com.velmetra.passwordgenerator.activity.MainActivity;

public final class AdLoadCallback extends LoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(final LoadError error) {
        Log.d("MainActivity", error.toString());
        this.activity.getClass();
    }

    @Override
    public final void onAdLoaded(final Object o) {
        this.activity.getClass();
        Log.d("MainActivity", "Ad was loaded.");
    }
}
