/*
 * Robolectric tests for native ad delivery on the settings, theme and main screens. They cover
 * background loading through an injected executor, the fallbacks when the ad service client is
 * null, and DispatchRunnable's ad kinds. The tests change shared static state
 * (AdsComponent.instance.client, AdExecutors.background and the two loading flags) and restore it
 * in finally blocks so later tests see the defaults.
 */
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adclient.AdLoaderBuilder;
import adclient.AdLoaderImpl;
import adclient.AdRequest;
import adclient.AdRequestBuilder;
import adclient.AdsComponent;
import adclient.AdsManager;
import adclient.ScreenBinding;
import aderror.LoadError;
import ads.LoadCallback;
import ads.NativeAdLoader;
import android.app.Activity;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.TextView;
import app.dispatch.DispatchRunnable;
import app.ui.handlers.AdLoadCallback;
import com.google.android.gms.internal.ads.ThreadMarker;
import com.google.android.gms.internal.ads.NativeAdListener;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.InitializationListener;
import com.google.android.gms.internal.ads.FullScreenAdListener;
import com.google.android.gms.internal.ads.AdLoadFlags;
import com.velmetra.passwordgenerator.R;
import com.velmetra.passwordgenerator.activity.MainActivity;
import com.velmetra.passwordgenerator.activity.SettingsActivity;
import com.velmetra.passwordgenerator.activity.ThemeActivity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Ad callbacks are posted, so the main looper is idled first; the template's first child text
     * is then the ad's text, or empty when no ad arrived.
     */
    static String shown(Activity a) {
        shadowOf(getMainLooper()).idle();
        return ((TextView) ((ViewGroup) a.findViewById(R.id.my_template)).getChildAt(0)).getText().toString();
    }

    /**
     * True when any log line under tag matches msg exactly.
     */
    static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(tag)) {
            if (i.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void settingsAndThemeShowTheTestAd() {
        assertEquals("Test Ad", shown(Robolectric.buildActivity(SettingsActivity.class).setup().get()));
        assertEquals("Test Ad", shown(Robolectric.buildActivity(ThemeActivity.class).setup().get()));
    }

    @Test
    public void flagsHandTheLoadToTheExecutor() {
        Executor old = AdExecutors.background;
        PausedExecutorService executor = new PausedExecutorService();
        AdExecutors.background = executor;
        // With both flags on, the load goes to the paused executor, so nothing shows until runAll
        // executes it.
        AdLoadFlags.BACKGROUND_LOADING.value = AdFlags.LOAD_IN_BACKGROUND.value = true;
        try {
            Activity a = Robolectric.buildActivity(ThemeActivity.class).setup().get();
            assertEquals("", shown(a));
            executor.runAll();
            assertEquals("Test Ad", shown(a));
        } finally {
            AdLoadFlags.BACKGROUND_LOADING.value = AdFlags.LOAD_IN_BACKGROUND.value = false;
            AdExecutors.background = old;
        }
    }

    @Test
    public void withNoServiceTheFallbacksReportAndTheScreenOpens() {
        // Keeps the real client to put back; null makes every ad path take its no-service
        // fallback.
        ScreenBinding client = AdsComponent.instance.client;
        AdsComponent.instance.client = null;
        try {
            // Kinds 26 and 28 with null listeners.
            SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            assertEquals("", shown(a));
            // The screen stays open even though the loader could not be built.
            assertFalse(a.isFinishing());
            assertTrue(logged("Ads", "Failed to build AdLoader."));
            // got[0] takes the error code and got[1] the initialization status list from the
            // direct calls below.
            final Object[] got = new Object[2];
            NativeAdLoader.load(a, "u", new AdRequest(new AdRequestBuilder()), new LoadCallback() {
                public void onAdFailedToLoad(LoadError e) {
                    got[0] = e.code;
                }
            });
            AdsManager.getInstance().initialize(a, new InitializationListener() {
                public void onInitializationComplete(List s) {
                    got[1] = s;
                }
            });
            // Both callbacks are delivered through the main looper, so it is idled before got is
            // read.
            shadowOf(getMainLooper()).idle();
            // With no service, the load fails with code 1 and initialization completes with an
            // empty list.
            assertEquals(1, got[0]);
            assertEquals(Collections.emptyList(), got[1]);
        } finally {
            AdsComponent.instance.client = client;
        }
    }

    @Test
    public void mainScreenLoadsItsAdAndLogsAGoneService() throws Exception {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test calls initAds directly rather than waiting for consent.
        m.initAds();
        shadowOf(getMainLooper()).idle();
        assertTrue(logged("MainActivity", "Ad was loaded."));
        assertFalse(logged("MainActivity", "LoadError 1"));
        // Built while the client is still present, to check later that an existing loader also
        // reports when the service goes away.
        AdLoaderBuilder builder = new AdLoaderBuilder();
        builder.addNativeAdListener(new NativeAdListener(new AdLoadCallback(m), 2));
        AdLoaderImpl built = builder.build();
        ScreenBinding client = AdsComponent.instance.client;
        AdsComponent.instance.client = null;
        try {
            m.initAds();
            shadowOf(getMainLooper()).idle();
            assertTrue(logged("MainActivity", "LoadError 1"));
            // Clearing the log makes the next assertion depend only on the pre-built loader's
            // report.
            ShadowLog.clear();
            // Kind 27: the loader built while the service was there.
            built.loadAd(new AdRequest(new AdRequestBuilder()));
            shadowOf(getMainLooper()).idle();
            assertTrue(logged("MainActivity", "LoadError 1"));
        } finally {
            AdsComponent.instance.client = client;
        }
    }

    @Test
    public void threadMarkerAndFullScreenCallback() {
        ThreadMarker fb = new ThreadMarker();
        // Kind 3 sets the thread marker to TRUE.
        new DispatchRunnable(fb, 3).run();
        assertEquals(Boolean.TRUE, fb.marker.get());
        final int[] code = new int[1];
        // Kind 29 calls onAdFailedToShow with code 1, survives a null listener, and turns a
        // RemoteException into the logged #007 line under the Ads tag.
        new DispatchRunnable(new FullScreenAdListener() {
            public void onAdFailedToShow(int c) {
                code[0] = c;
            }
        }, 29).run();
        assertEquals(1, code[0]);
        new DispatchRunnable(null, 29).run();
        new DispatchRunnable(new FullScreenAdListener() {
            public void onAdFailedToShow(int c) throws RemoteException {
                throw new RemoteException("gone");
            }
        }, 29).run();
        assertTrue(logged("Ads", "#007 Could not call remote method."));
    }
}
