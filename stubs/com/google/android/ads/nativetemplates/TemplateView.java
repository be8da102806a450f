// Stand-in for the native templates' TemplateView: a FrameLayout whose TextView shows the ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class TemplateView extends FrameLayout {
    public TemplateView(Context c, AttributeSet a) {
        super(c, a);
        addView(new TextView(c));
    }

    /**
     * Only sets the headline text, where the real template fills all its views.
     */
    public void setNativeAd(NativeAd ad) {
        ((TextView) getChildAt(0)).setText(ad.headline);
    }
}
