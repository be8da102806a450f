// Stand-in for androidx.appcompat.widget.Toolbar's expanded-action-view presenter: the item whose action view is expanded.
package widget;

import menu.ExpandableMenuItem;

public final class ExpandedMenuPresenter {
    public ExpandableMenuItem expandedItem;
}
