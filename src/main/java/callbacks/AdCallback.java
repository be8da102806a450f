/*
 * Native ad callback tied to one settings screen: when an ad arrives, it is handed to that
 * screen's my_template view, which renders it. The activity is held for the callback's lifetime,
 * so the template found is always the one on the requesting screen.
 */
package callbacks;

import ads.LoadCallback;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.velmetra.passwordgenerator.R;
import com.velmetra.passwordgenerator.activity.SettingsActivity;

/** The settings screen's native ad callback: shows the ad in the screen's template. */
public final class AdCallback extends LoadCallback {
    public final SettingsActivity activity;
    public final int kind;

    public AdCallback(final SettingsActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(final Object ad) {
        ((TemplateView) this.activity.findViewById(R.id.my_template)).setNativeAd((NativeAd) ad);
    }
}
