// Stand-in for androidx.viewbinding.ViewBindings: finds a view by id below a root.
package util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {

    /**
     * The first view with the id among the root's children and their descendants; null if none.
     */
    public static View findChildViewById(final View root, final int id) {
        if (root instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                final View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
