/*
 * Drives the app's start from the launcher under Robolectric with a seeded consent status and a
 * seeded store update state. It then checks what the start led to through log lines, dialogs,
 * started activities and shared preferences. start writes both preference files before the splash
 * is built, so every check sees the seeded state, and logged idles the main looper before
 * counting. The consent tests reach the cached form modules through ConsentComponent and rerun
 * kind 8 with gatherConsent after changing the form configuration. The update tests act on
 * MainActivity's updateManager.
 */
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import app.dispatch.DispatchRunnable;
import app.ui.handlers.UpdateResultListener;
import com.velmetra.passwordgenerator.R;
import com.velmetra.passwordgenerator.activity.MainActivity;
import com.velmetra.passwordgenerator.activity.SplashActivity;
import consent.CachedProvider;
import consent.ConsentComponent;
import consent.ConsentFormSource;
import consent.FormConfiguration;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import tasks.ResultListener;

@RunWith(RobolectricTestRunner.class)
public class ConsentUpdateTest {
    static SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE, and one name gives the same preferences throughout the
        // application, so values written here are the ones the app reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    // Consent status (null: none yet) and the store's update, then the app starts from the launcher.
    static MainActivity start(String consent, int availability, int installStatus) {
        // Passing null to putString removes the key, which is how the "none yet" state is seeded.
        prefs("consent").edit().putString("consent_status", consent).apply();
        // Both values are applied before the splash is built, so the update check that runs during
        // start reads them.
        prefs("update_store").edit().putInt("availability", availability).putInt("install_status", installStatus).apply();
        Context app = RuntimeEnvironment.getApplication();
        // The splash is started with the launch intent the package manager resolves, as a launcher
        // would start it.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Advancing the main looper clock by 1000 ms lets the splash's delayed start of the next
        // screen run.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // The intent the splash started builds MainActivity, so its start-up consent and update
        // work runs as in a real launch.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    static int logged(String tag, String msg) {
        // Idling first runs posted callbacks, whose log lines would otherwise not be there yet.
        ShadowLooper.idleMainLooper();
        int n = 0;
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(tag)) {
            // A prefix match, so a message with text after msg still counts; the result is 0 when
            // the tag has no such lines.
            n += i.msg.startsWith(msg) ? 1 : 0;
        }
        return n;
    }

    // AdLoadCallback's log: initAds loaded an ad or failed to.
    static int adLoads() {
        // Summing both outcomes makes 1 mean that ad loading ran exactly once, whatever its
        // result.
        return logged("MainActivity", "Ad was loaded.") + logged("MainActivity", "LoadError");
    }

    static Object module(MainActivity a, boolean view) {
        ConsentComponent c = ConsentComponent.from(a);
        // true picks viewModule and false picks formSourceModule; get returns the held object,
        // which callers cast to a Map or a ConsentFormSource.
        return ((CachedProvider) (view ? c.viewModule : c.formSourceModule)).get();
    }

    // Kind 8 again, as the consent update runs it.
    static void gatherConsent(MainActivity a) {
        // run is called directly on the test thread, and its log output is read afterwards through
        // logged.
        new DispatchRunnable(new UpdateResultListener(a, 2), 8).run();
    }

    @Test
    public void givenConsentStartsAdsAtOnce() {
        // With consent "obtained" and install status 0, start shows no form and loads ads once.
        start("obtained", 1, 0);
        assertEquals(1, adLoads());
        assertEquals(1, logged("MainActivity", "Ad was loaded."));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void requiredConsentShowsTheFormAndAdsStartOnceItIsClosed() {
        // With no stored consent, the form appears and ads wait until it closes.
        start(null, 1, 0);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, adLoads());
        // Closing the form with its positive button is what starts ads, so adLoads goes from 0 to
        // 1.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(1, adLoads());
        // Ten seconds of looper time pass, and the form that was already shown must not report a
        // timeout late.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, logged("MainActivity", "4: Web view timed out."));
    }

    @Test
    public void formAssetsCarryTheAppName() throws Exception {
        MainActivity a = start(null, 1, 0);
        // The view module is a Map whose UMP_configureFormWithAppAssets entry, as a string, is
        // JSON.
        JSONObject assets = new JSONObject(((Map<?, ?>) module(a, true)).get("UMP_configureFormWithAppAssets").toString());
        assertEquals("Password Generator", assets.getString("app_name"));
    }

    @Test
    public void noFormConfigurationReportsCode3() {
        MainActivity a = start(null, 1, 0);
        ((ConsentFormSource) module(a, false)).configuration.set(null);
        gatherConsent(a);
        assertEquals(1, logged("MainActivity", "3: No available form can be built."));
    }

    @Test
    public void timeoutReportsOnceAndDropsTheLateForm() {
        MainActivity a = start(null, 1, 0);
        ((FormConfiguration) ((ConsentFormSource) module(a, false)).configuration.get()).timeoutMillis = 0;
        gatherConsent(a);
        assertEquals(1, logged("MainActivity", "4: Web view timed out."));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void availableUpdateLaunchesTheFlowOncePerInfo() {
        MainActivity a = start("obtained", 2, 0);
        // An available update makes start launch the update flow, which shows up as a started
        // activity.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        final UpdateResultListener flow = new UpdateResultListener(a, 0);
        // Delivering the same info twice to one listener gives exactly one more started activity,
        // so the flow is launched at most once per info.
        a.updateManager.requestUpdateInfo(new ResultListener() {
            public void onResult(Object info) {
                flow.onResult(info);
                flow.onResult(info);
            }
        });
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void downloadedUpdateShowsTheBarWhoseActionCompletesIt() {
        // The seeded install status 11 makes start show the update bar.
        MainActivity a = start("obtained", 1, 11);
        assertEquals(View.VISIBLE, a.findViewById(R.id.update_bar).getVisibility());
        a.findViewById(R.id.restart_button).performClick();
        ShadowLooper.idleMainLooper();
        // The restart button completes the install, which stores 4 as the install status in
        // update_store.
        assertEquals(4, prefs("update_store").getInt("install_status", 0));
    }

    @Test
    public void completingWithoutAClientFailsWithCodeMinus9() {
        MainActivity a = start("obtained", 1, 11);
        // Without a client, completing fails: onError(-9) is logged and the stored status stays at
        // 11.
        a.updateManager.service.client = null;
        a.findViewById(R.id.restart_button).performClick();
        assertEquals(1, logged("PlayCore", "AppUpdateService : onError(-9)"));
        assertEquals(11, prefs("update_store").getInt("install_status", 0));
    }
}
