// Stand-in for the seek bar library's marker: a TextView on the marker shape.
package indicatorview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import seekbardrawable.MarkerMorphDrawable;

public final class MarkerView extends TextView {
    public final MarkerMorphDrawable drawable = new MarkerMorphDrawable();

    public MarkerView(Context context) {
        super(context);
        setBackground(drawable);
        setGravity(Gravity.CENTER);
    }

    public void animateOpen() {
        setText("");
        drawable.animate(false);
    }
}
