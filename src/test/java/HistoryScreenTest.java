/*
 * Checks the history screen built from passwords MainActivity has generated. It covers paging in
 * the list, closing through the toolbar, and the list helpers for auto scroll, drag settling, the
 * fast scroll indicator and gap closing. history builds MainActivity, clicks generate up to a
 * given count, keeps the newest password in newest, and then opens HistoryActivity. idle advances
 * the main looper so the screen's posted and delayed work runs before the adapter, its loading
 * flag and the helpers' state fields are checked.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import autoscroll.ListAutoScroller;

import com.velmetra.passwordgenerator.R;
import com.velmetra.passwordgenerator.activity.HistoryActivity;
import com.velmetra.passwordgenerator.activity.MainActivity;

import drag.DragHelper;

import fastscroll.FastScrollIndicator;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    /**
     * Set by history, so it is only meaningful in tests that called it.
     */
    String newest;

    // MainActivity generates one password as it starts, then one per click.
    HistoryActivity history(int passwords) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting at 1 makes passwords the total count: 25 needs 24 clicks.
        for (int i = 1; i < passwords; i++) {
            main.findViewById(R.id.generate_button).performClick();
        }
        newest = main.passwordText.getText().toString();
        return open();
    }

    static HistoryActivity open() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Idling for 0 ms runs work that is already due, so the first page is listed when open
        // returns.
        idle(0);
        return activity;
    }

    static RecyclerView list(HistoryActivity activity) {
        return activity.findViewById(R.id.history_list);
    }

    static void idle(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void listsTwentyNewestFirstThenLoadsTheRestAtTheEnd() {
        HistoryActivity activity = history(25);
        RecyclerView list = list(activity);
        // The first page holds 20 of the 25 passwords, with the newest first.
        assertEquals(20, list.getCount());
        assertEquals(newest, activity.historyItems.get(0).password);
        // Selecting the last item of the page triggers loading of the next page.
        list.setSelection(19);
        idle(100);
        // After 100 ms, a loading row is appended as item 20 and rendered as a ProgressBar.
        assertEquals(21, list.getCount());
        assertTrue(activity.historyAdapter.getView(20, null, list) instanceof ProgressBar);
        idle(500);
        // After another 500 ms the remaining five replace it: 25 items, no null placeholder left,
        // and loading cleared.
        assertEquals(25, list.getCount());
        assertFalse(activity.historyItems.contains(null));
        assertFalse(activity.historyAdapter.loading);
    }

    @Test
    public void noHistoryListsNothing() {
        HistoryActivity activity = open();
        // Even after a second, an empty history stays at 0 rows and is not left loading.
        idle(1000);
        assertEquals(0, list(activity).getCount());
        assertFalse(activity.historyAdapter.loading);
    }

    @Test
    public void navigationClosesTheScreen() {
        HistoryActivity activity = open();
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton in the toolbar, which includes the navigation button.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autoScrollerScrollsEachFrameUntilTheEnd() {
        RecyclerView list = list(history(25));
        ListAutoScroller scroller = new ListAutoScroller(list);
        // At speed 1F the list has moved after one second and needsReset is false.
        scroller.start(1F);
        idle(1000);
        assertFalse(scroller.needsReset);
        assertTrue(list.getFirstVisiblePosition() > 0);
        idle(5000);
        assertFalse(scroller.animating);
        // After five more seconds the animation has stopped at the end, where canScrollList(1) is
        // false.
        assertFalse(list.canScrollList(1));
    }

    @Test
    public void settledDragGoesIdle() {
        RecyclerView list = list(history(3));
        DragHelper helper = new DragHelper(list);
        View row = list.getChildAt(0);
        // Settling to top 20 moves the row at once and sets drag state 2; the next idle runs the
        // settle step, which returns the state to 0.
        helper.settleViewAt(row, 20);
        assertEquals(2, helper.dragState);
        assertEquals(20, row.getTop());
        idle(0);
        assertEquals(0, helper.dragState);
    }

    @Test
    public void fastScrollIndicatorHidesAfterAPause() {
        View view = list(open());
        FastScrollIndicator indicator = new FastScrollIndicator(view);
        // After show, the indicator stays at state 2 with full alpha for a second, then after two
        // more seconds it is at state 0 with alpha 0.
        indicator.show();
        idle(1000);
        assertEquals(2, indicator.animationState);
        assertEquals(1F, view.getAlpha(), 0F);
        idle(2000);
        assertEquals(0, indicator.animationState);
        assertEquals(0F, view.getAlpha(), 0F);
    }

    @Test
    public void gapAtTheTopIsClosed() {
        RecyclerView list = list(history(25));
        // Scrolling 30 px pushes the first row partly above the top; creating the layout manager
        // on the list and idling realigns the first child to top 0.
        list.scrollListBy(30);
        new StaggeredGridLayoutManager(list);
        idle(0);
        assertEquals(0, list.getChildAt(0).getTop());
    }
}
