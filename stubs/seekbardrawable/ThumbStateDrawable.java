// Stand-in for the seek bar library's thumb: a platform oval, hidden while open.
package seekbardrawable;

import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;

import app.dispatch.DispatchRunnable;

public final class ThumbStateDrawable extends GradientDrawable {
    public boolean open;
    public boolean openPending;
    public final DispatchRunnable openRunnable = new DispatchRunnable(this, 11);

    public ThumbStateDrawable(int size) {
        setShape(OVAL);
        setSize(size, size);
        setColor(0xff009688);
    }

    public void close() {
        unscheduleSelf(openRunnable);
        openPending = false;
        open = false;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!open) {
            super.draw(canvas);
        }
    }
}
