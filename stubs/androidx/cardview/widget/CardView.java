// Stand-in for androidx.cardview.widget.CardView: a plain FrameLayout.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No rounded corners or card elevation.
 */
public class CardView extends FrameLayout {

    public CardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
