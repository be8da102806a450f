// Stand-in for androidx.appcompat.widget.Toolbar: the platform Toolbar, with the presenter of its expanded action view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import widget.ExpandedMenuPresenter;

public class Toolbar extends android.widget.Toolbar {
    public ExpandedMenuPresenter expandedMenuPresenter;

    public Toolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
