// Stand-in for the seek bar library's indicator content: a FrameLayout.
package indicatorview;

import android.content.Context;
import android.widget.FrameLayout;

public final class FloaterView extends FrameLayout {
    public final MarkerView marker;

    public FloaterView(Context context) {
        super(context);
        marker = new MarkerView(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(marker, size, size);
    }
}
