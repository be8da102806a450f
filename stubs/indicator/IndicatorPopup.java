// Stand-in for the seek bar library's value indicator: a FloaterView in a window.
package indicator;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import indicatorview.FloaterView;

import seekbardrawable.MarkerAnimationCallback;

public final class IndicatorPopup implements MarkerAnimationCallback {
    public boolean showing;
    public final FloaterView floater;
    public final Point screenSize = new Point();
    public final int[] drawingLocation = new int[2];
    public final WindowManager windowManager;
    public String value = "";

    public IndicatorPopup(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floater = new FloaterView(context);
        floater.marker.drawable.listener = this;
    }

    public void updateLocation(int x) {
        floater.marker.setTranslationX(drawingLocation[0] + x - floater.marker.getMeasuredWidth() / 2);
    }

    // The value shows while the marker is open; the window stays until it has closed.
    @Override
    public void onOpeningComplete() {
        floater.marker.setText(value);
    }

    @Override
    public void onClosingComplete() {
        if (showing) {
            showing = false;
            windowManager.removeViewImmediate(floater);
        }
    }
}
