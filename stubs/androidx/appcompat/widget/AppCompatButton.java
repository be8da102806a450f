// Stand-in for androidx.appcompat.widget.AppCompatButton: the platform Button.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Lacks AppCompat's background tint support.
 */
public class AppCompatButton extends Button {

    public AppCompatButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
