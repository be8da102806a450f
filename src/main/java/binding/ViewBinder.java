/*
 * Serves two roles. bind pulls the toolbar out of an included layout and fails at once if it is
 * absent, and an instance built with an Activity owner shows a loaded native ad in that screen's
 * template.
 */
package binding;

import ads.LoadCallback;

import android.app.Activity;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.velmetra.passwordgenerator.R;

import util.ViewFinder;

/**
 * The toolbar include's binding (bind), and with kind 3 the theme screen's native ad callback.
 */
public final class ViewBinder extends LoadCallback {
    public final Object owner;
    public final int kind;
    public MaterialToolbar toolbar;

    public ViewBinder(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public static ViewBinder bind(final View root) {
        final MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
        // Throwing here names the missing resource rather than leaving a later bare null
        // dereference.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        final ViewBinder binding = new ViewBinder(root, 0);
        binding.toolbar = toolbar;
        return binding;
    }

    /**
     * owner must be an Activity here; instances made by bind hold a View, so only the
     * Activity-owned callback can take ads.
     */
    @Override
    public final void onAdLoaded(final Object ad) {
        ((TemplateView) ((Activity) this.owner).findViewById(R.id.my_template)).setNativeAd((NativeAd) ad);
    }
}
