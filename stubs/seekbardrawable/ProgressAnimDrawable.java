// Stand-in for the seek bar library's press highlight: a platform shape faded in.
package seekbardrawable;

import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import app.dispatch.DispatchRunnable;

public final class ProgressAnimDrawable extends GradientDrawable {
    public long startTime;
    public int duration = 250;
    public final DispatchRunnable updater = new DispatchRunnable(this, 9);
    public final LinearInterpolator interpolator = new LinearInterpolator();
    public float startValue;
    public float value;
    public boolean closing;
    public boolean running;

    public ProgressAnimDrawable() {
        setColor(0xff009688);
    }

    public void animate(boolean closing) {
        unscheduleSelf(updater);
        this.closing = closing;
        startValue = value;
        running = true;
        startTime = SystemClock.uptimeMillis();
        scheduleSelf(updater, startTime + 16L);
    }

    @Override
    public void draw(Canvas canvas) {
        setAlpha((int) (64 * value));
        super.draw(canvas);
    }
}
