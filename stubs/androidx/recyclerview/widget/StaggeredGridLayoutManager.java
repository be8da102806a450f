// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: aligns a list's top row.
package androidx.recyclerview.widget;

import app.dispatch.DispatchRunnable;

public final class StaggeredGridLayoutManager {
    public final RecyclerView list;

    public StaggeredGridLayoutManager(RecyclerView list) {
        this.list = list;
        list.post(new DispatchRunnable(this, 25));
    }

    // Gap check: a cut top row is laid out again at the top.
    public final void checkForGaps() {
        list.setSelection(list.getFirstVisiblePosition());
    }
}
