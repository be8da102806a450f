// Stand-in for a fragment exit-animator listener; its end posts kind 19.
package androidx.fragment.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.DispatchRunnable;

public final class ExitAnimatorListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final Completion completion;

    public ExitAnimatorListener(ViewGroup container, View view, Completion completion) {
        this.container = container;
        this.view = view;
        this.completion = completion;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        container.post(new DispatchRunnable(this, 19));
    }
}
