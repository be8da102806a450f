/*
 * Renders the shared history list as one row per entry. A null entry stands for the loading row
 * that LoadMoreListener appends while the next page is fetched, and it is drawn as a ProgressBar.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import model.HistoryItem;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final ArrayList<HistoryItem> items;
    /**
     * LoadMoreListener's guard against starting a second page load while one is pending.
     */
    public boolean loading;

    public HistoryAdapter(ArrayList<HistoryItem> items) {
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final View getView(int position, View row, ViewGroup parent) {
        HistoryItem item = items.get(position);
        if (item == null) {
            return new ProgressBar(parent.getContext());
        }
        // A recycled ProgressBar can't show text, so any row that isn't a TextView is replaced by
        // a fresh simple_list_item_1.
        if (!(row instanceof TextView)) {
            row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) row).setText(item.password + "\n" + new Date(item.time));
        return row;
    }
}
