/*
 * Robolectric tests for background components: the constraint tracking worker's result rules, app
 * set id expiry, the upload manager's first run and upload path, background detection in
 * measurement, and several lifecycle helpers. work builds a fresh worker on each call. Delegate's
 * static fail flag carries the chosen outcome into the delegate that the worker creates by class
 * name.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.os.*;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.*;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.*;
import androidx.work.*;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.*;

import common.ValuePair;

import java.time.Duration;
import java.util.*;

import measurement.*;
import measurement.Flags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import work.*;
import workimpl.*;
import workmodel.*;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Started by ConstraintTrackingWorker from the class name in its input; checkState throws
     * IllegalStateException when fail is set, and otherwise the result is done.
     */
    public static class Delegate extends ListenableWorker {
        static boolean fail;
        public Delegate(Context c, WorkerParameters p) {
        }

        @Override
        public ListenableFuture<Object> startWork() {
            Preconditions.checkState(!fail);
            return Futures.immediateFuture("done");
        }
    }

    /**
     * platformBack throws with message, letting the test see which exceptions onBackPressed
     * swallows.
     */
    public static class Back extends androidx.activity.ComponentActivity {
        String message;
        @Override
        protected void platformBack() {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Runs the main looper tasks due within ms of fake time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // met null: no spec; unmet set: delegate throws, areConstraintsUnmet = unmet.
    private Object work(String delegate, Boolean met, Boolean unmet) throws Exception {
        var id = UUID.randomUUID();
        if (met != null) {
            WorkRuntime.getInstance(app).database.insertWorkSpec(new WorkSpecEntry(id.toString(), !met));
        }
        Delegate.fail = unmet != null;
        var input = new Data(Collections.singletonMap(ConstraintTrackingWorker.class.getName() + ".ARGUMENT_CLASS_NAME", delegate));
        // The main executor runs the worker's posted steps, which idle(0) drains before get reads
        // the result.
        var worker = new ConstraintTrackingWorker(app, new WorkerParameters(id, input, app.getMainExecutor()));
        worker.areConstraintsUnmet = unmet == Boolean.TRUE;
        var result = worker.startWork();
        idle(0);
        return result.get();
    }

    @Test
    public void worker() throws Exception {
        var name = Delegate.class.getName();
        assertTrue(work(null, true, null) instanceof FailureResult);
        assertTrue(work(name, null, null) instanceof FailureResult);
        assertEquals("done", work(name, true, null));
        assertTrue(work(name, false, null) instanceof RetryResult);
        assertTrue(work(name, true, true) instanceof RetryResult);
        assertTrue(work(name, true, false) instanceof FailureResult);
    }

    @Test
    public void appSetIdExpiry() {
        var prefs = ValuePair.appSetPreferences(app);
        for (long days : new long[] {391, 389, 0}) {
            // Sets the last-used time days ago at 86400000 ms per day; for 0 the timestamp is
            // removed and the id is left alone.
            var edit = prefs.edit().putString("app_set_id", "id").putLong("app_set_id_last_used_time", System.currentTimeMillis() - days * 86400000L);
            (days == 0 ? edit.remove("app_set_id_last_used_time") : edit).commit();
            ValuePair.appSetId(app);
            idle(0);
            // At 391 days both keys go, and at 389 both stay; with no timestamp the id stays, so
            // the cutoff lies between 389 and 391 days.
            assertEquals(days != 391, prefs.contains("app_set_id"));
            assertEquals(days == 389, prefs.contains("app_set_id_last_used_time"));
        }
    }

    @Test
    public void uploadManager() {
        var m = new UploadManager(new UploadManagerArgs(app));
        m.start();
        idle(1000);
        // Set by the first start once its posted work has run within a second.
        long firstRun = m.preferences.firstRunTime.get();
        m.localStore.queue.add("row");
        m.uploadTrigger.trigger();
        idle(0);
        assertEquals(List.of("row"), m.localStore.uploaded);
        // A second start must not reset the first run time.
        m.start();
        idle(0);
        assertTrue(m.initialized && firstRun > 0 && firstRun == m.preferences.firstRunTime.get());
    }

    @Test
    public void backgroundPause() {
        var process = new ProcessLifecycleOwner(app);
        var core = new MeasurementCore(app, process.registry);
        var events = new ArrayList<Lifecycle.Event>();
        // Records every event of the process registry in order.
        process.registry.observers.add(events::add);
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        // 700 ms of fake time lets the posted pause and stop reach the process owner and lets the
        // engaged timer reach 700.
        idle(700);
        assertEquals(List.of(Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), events);
        assertTrue(core.tracker.inBackground && core.tracker.timer.engagedMillis >= 700);
        assertEquals("_ab", core.eventLogger.events.get(0).getString("name"));
        // With this flag, the next background logs its timestamp rather than a second event, so
        // the event count stays 1.
        core.config.enabled.add(Flags.LOG_BACKGROUND_TIMESTAMP);
        Robolectric.buildActivity(Activity.class).setup().pause();
        idle(700);
        assertEquals(1, core.eventLogger.events.size());
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Measurement").toString().contains("Application backgrounded at"));
    }

    @Test
    public void lifecycleKinds() {
        var back = new Back();
        back.message = "Can not perform this action after onSaveInstanceState";
        // The saved-state message is swallowed; any other message propagates.
        back.onBackPressed();
        back.message = "other";
        assertThrows(IllegalStateException.class, back::onBackPressed);
        var parent = new FrameLayout(app);
        var child = new View(app);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        parent.addView(child);
        // startViewTransition keeps the removed child pending until ExitAnimatorListener ends the
        // animation, which completes effect.
        parent.startViewTransition(child);
        parent.removeView(child);
        var effect = new Completion();
        new ExitAnimatorListener(parent, child, effect).onAnimationEnd(null);
        var got = new ArrayList<Object>();
        var dialog = new Dialog(app);
        // dismiss reports the dialog at once, so the dialog comes before the posted b in got.
        new DialogFragment(dialog, got::add).dismiss();
        var commit = new Completion();
        new FragmentManager().enqueue(commit::complete);
        var live = new LiveData();
        live.observer = got::add;
        live.postValue("b");
        idle(0);
        assertTrue(effect.done && commit.done && !child.isAttachedToWindow());
        assertEquals(List.of(dialog, "b"), got);
        // Delivery resets pendingData to NOT_SET.
        assertSame(LiveData.NOT_SET, live.pendingData);
    }
}
