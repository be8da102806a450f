// Stand-in for androidx.customview.widget.ViewDragHelper: settles a child, then idles.
package drag;

import android.view.View;

import app.dispatch.DispatchRunnable;

public final class DragHelper {
    public final View parent;
    // 0 idle, 2 settling
    public int dragState;

    public DragHelper(View parent) {
        this.parent = parent;
    }

    public final void setDragState(int state) {
        dragState = state;
    }

    public final void settleViewAt(View child, int top) {
        // Jumps at once; ViewDragHelper scrolls the child there over time.
        child.offsetTopAndBottom(top - child.getTop());
        setDragState(2);
        parent.post(new DispatchRunnable(this, 17));
    }
}
