// Stand-in for androidx.appcompat.view.menu.MenuItemImpl: a platform menu item with an action view.
package menu;

import android.view.MenuItem;

public final class ExpandableMenuItem {
    public final MenuItem item;

    public ExpandableMenuItem(MenuItem item) {
        this.item = item;
    }

    public final boolean collapseActionView() {
        return this.item.collapseActionView();
    }
}
