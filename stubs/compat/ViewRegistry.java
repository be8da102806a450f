// Stand-in for androidx.core.view.ViewCompat's view map.
package compat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();
}
