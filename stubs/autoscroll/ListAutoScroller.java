// Stand-in for androidx.core.widget.ListViewAutoScrollHelper: scrolls a list frame by frame.
package autoscroll;

import android.view.View;
import android.widget.ListView;

import app.dispatch.DispatchRunnable;

public final class ListAutoScroller {
    public final ListView list;
    public final View targetView;
    public final ScrollAnimator animator = new ScrollAnimator();
    public boolean animating, needsReset, needsCancel;

    public ListAutoScroller(ListView list) {
        this.list = list;
        this.targetView = list;
    }

    public final void start(float velocityY) {
        animator.targetVelocityY = velocityY;
        animating = needsReset = needsCancel = true;
        targetView.postOnAnimation(new DispatchRunnable(this, 16));
    }

    public final boolean shouldAnimate() {
        return list.canScrollList(animator.targetVelocityY > 0 ? 1 : -1);
    }
}
