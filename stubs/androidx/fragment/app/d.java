// Stand-in for a fragment exit-animator listener; its end posts kind 19.
package androidx.fragment.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.DispatchRunnable;

public final class d extends AnimatorListenerAdapter {
    public final ViewGroup a;
    public final View b;
    public final Completion c;

    public d(ViewGroup a, View b, Completion c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        a.post(new DispatchRunnable(this, 19));
    }
}
