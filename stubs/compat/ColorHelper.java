// Stand-in for androidx.core.content.ContextCompat's API 23 colour lookup.
package compat;

import android.content.Context;

public final class ColorHelper {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
