/*
 * Runs one of two list updates on the HistoryActivity held by a LoadMoreListener, chosen by kind.
 * Kind 0 reports an item appended at the end of the list. Any other kind replaces the final list
 * entry with the next page loaded from the store.
 */
package app.ui.handlers;

import adapters.HistoryAdapter;

import com.velmetra.passwordgenerator.activity.HistoryActivity;

import java.util.ArrayList;

import model.HistoryItem;

import paging.LoadMoreListener;

public final class HistoryUpdater implements Runnable {
    public final LoadMoreListener listener;
    public final int kind;

    public HistoryUpdater(LoadMoreListener listener, final int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                try {
                    final HistoryActivity h = (HistoryActivity) this.listener.owner;
                    final HistoryActivity h2 = (HistoryActivity) this.listener.owner;
                    try {
                        // Drops the last entry, then loads the page whose offset is the new size.
                        // For example, 21 entries become 20, the removal is reported at position
                        // 20, and loadPage(20) follows. An empty list makes remove(-1) throw; the
                        // catch swallows it, so the reload is skipped and loading keeps its value.
                        h.historyItems.remove(h.historyItems.size() - 1);
                        h2.historyAdapter.observable.notifyItemRemoved(h2.historyItems.size());
                        final ArrayList<HistoryItem> page = (ArrayList<HistoryItem>) h2.historyStore.loadPage(h2.historyItems.size());
                        for (final HistoryItem item : page) {
                            h2.historyItems.add(item);
                        }
                        h2.historyAdapter.observable.notifyChanged();
                        h2.historyAdapter.loading = false;
                    }
                    catch (IndexOutOfBoundsException ex) {}
                }
                catch (IndexOutOfBoundsException ex2) {}
                return;
            case 0: {
                final HistoryActivity activity = (HistoryActivity) this.listener.owner;
                final HistoryAdapter historyAdapter = activity.historyAdapter;
                historyAdapter.observable.notifyItemInserted(activity.historyItems.size() - 1);
            }
        }
    }
}
