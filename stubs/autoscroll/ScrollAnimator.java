// Stand-in for androidx.core.widget.AutoScrollHelper's ramp: 0.5 is full speed, 1 still.
package autoscroll;

public final class ScrollAnimator {
    public long startTime, stopTime, lastTime;
    public float stopValue, targetVelocityY;
    public int rampDownDuration = 500;

    public final float getValueAt(long time) {
        if (stopTime < 0 || time < stopTime) {
            // Ramp-up is a fixed one second here, with no lower clamp.
            return Math.min(0.5F, (time - startTime) / 1000F);
        }
        return Math.min(1F, stopValue + (time - stopTime) * (1 - stopValue) / rampDownDuration);
    }
}
