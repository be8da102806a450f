// Stand-in for androidx.recyclerview.widget.FastScroller: fades a view in, and out 1500 ms later.
package fastscroll;

import android.animation.ValueAnimator;
import android.view.View;

import app.dispatch.DispatchRunnable;

public final class FastScrollIndicator implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0F, 1F);
    public final DispatchRunnable hide = new DispatchRunnable(this, 24);
    // 0 hidden, 1 showing, 2 shown, 3 hiding
    public int animationState;

    public FastScrollIndicator(View view) {
        this.view = view;
        view.setAlpha(0F);
        showHideAnimator.addUpdateListener(this);
    }

    /**
     * Only the fade is kept; androidx's FastScroller also draws the thumb and track and handles
     * dragging.
     */
    public final void show() {
        if (animationState % 3 == 0) {
            animationState = 1;
            showHideAnimator.setFloatValues(view.getAlpha(), 1F);
            showHideAnimator.start();
        }
        view.removeCallbacks(hide);
        view.postDelayed(hide, 1500);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.setAlpha((Float) animator.getAnimatedValue());
        if (animator.getAnimatedFraction() == 1F) {
            animationState = animationState == 1 ? 2 : 0;
        }
    }
}
