// Stand-in for androidx.recyclerview.widget.RecyclerView: a ListView with one scroll listener.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void addOnScrollListener(OnScrollListener listener) {
        // Replaces any earlier listener; RecyclerView keeps a list of them.
        setOnScrollListener(listener);
    }

    public abstract static class OnScrollListener implements AbsListView.OnScrollListener {
        public abstract void onScrolled(RecyclerView list);

        @Override
        public final void onScroll(AbsListView list, int first, int count, int total) {
            onScrolled((RecyclerView) list);
        }

        @Override
        public final void onScrollStateChanged(AbsListView list, int state) {
        }
    }

    public abstract static class Adapter extends BaseAdapter {
        public final Adapter observable = this;

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        public final void notifyChanged() {
            notifyDataSetChanged();
        }

        /**
         * Redraws the whole list; RecyclerView updates only the changed item.
         */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }
}
