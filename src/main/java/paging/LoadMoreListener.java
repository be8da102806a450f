/*
 * Pages the history list: when the last row comes into view, it marks the adapter as loading,
 * appends a null placeholder row and schedules HistoryUpdater work.
 */
package paging;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.HistoryUpdater;

import com.velmetra.passwordgenerator.activity.HistoryActivity;

public final class LoadMoreListener extends RecyclerView.OnScrollListener {
    public final HistoryActivity owner;

    public LoadMoreListener(HistoryActivity owner) {
        this.owner = owner;
    }

    // At the end, unless loading or at the last page.
    @Override
    public final void onScrolled(RecyclerView list) {
        int size = owner.historyItems.size();
        // Example: with 20 rows, last visible position 19 and 45 stored, it loads; once 45 rows
        // are held, it stops.
        if (owner.historyAdapter.loading || list.getLastVisiblePosition() < size - 1 || size >= owner.historyStore.count()) {
            return;
        }
        owner.historyAdapter.loading = true;
        // The null entry becomes HistoryAdapter's ProgressBar row.
        owner.historyItems.add(null);
        list.post(new HistoryUpdater(this, 0));
        list.postDelayed(new HistoryUpdater(this, 1), 500);
    }
}
