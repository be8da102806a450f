// Stand-in for the seek bar library's marker shape: a platform shape faded in.
package seekbardrawable;

import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import app.dispatch.DispatchRunnable;

public final class MarkerMorphDrawable extends GradientDrawable {
    public long startTime;
    public int duration = 250;
    public final DispatchRunnable updater = new DispatchRunnable(this, 10);
    public final LinearInterpolator interpolator = new LinearInterpolator();
    public boolean running;
    public boolean closing;
    public MarkerAnimationCallback listener;
    public float startScale;
    public float scale;

    public MarkerMorphDrawable() {
        setColor(0xff009688);
        setCornerRadius(1000.0F);
        setAlpha(0);
    }

    public static void applyProgress(MarkerMorphDrawable drawable, float progress) {
        drawable.scale = ((drawable.closing ? 0.0F : 1.0F) - drawable.startScale) * progress + drawable.startScale;
        drawable.setAlpha((int) (255 * drawable.scale));
    }

    public void animate(boolean closing) {
        unscheduleSelf(updater);
        this.closing = closing;
        startScale = scale;
        running = true;
        startTime = SystemClock.uptimeMillis();
        scheduleSelf(updater, startTime + 16L);
    }
}
