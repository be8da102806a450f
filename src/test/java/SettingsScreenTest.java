/*
 * Tests the settings and theme screens: the rows of the three lists, the intent each row starts,
 * toolbar and back navigation, choosing a theme, and a toolbar collapse handler. The theme choice
 * is stored under the key theme in the passfortify preferences, which tests write before building
 * a screen or read after a click. click performs an item click and returns the intent it started,
 * or null. choosingDark stops settings, chooses dark on the theme screen, then restarts settings
 * to check it follows night mode and shows the new label.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.handlers.ViewClickListener;

import binding.ViewBinder;

import com.velmetra.passwordgenerator.R;
import com.velmetra.passwordgenerator.activity.HistoryActivity;
import com.velmetra.passwordgenerator.activity.SettingsActivity;
import com.velmetra.passwordgenerator.activity.ThemeActivity;

import menu.ExpandableMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import widget.ExpandedMenuPresenter;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    static SharedPreferences prefs() {
        // Mode 0 is private; these are the preferences the screens read the theme from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("passfortify", 0);
    }

    static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    static String themeRow(SettingsActivity a) {
        // Builds row 0 from the adapter and joins its first two TextViews, e.g. "Theme/Light".
        ViewGroup v = (ViewGroup) a.themeListView.getAdapter().getView(0, null, a.themeListView);
        return ((TextView) v.getChildAt(0)).getText() + "/" + ((TextView) v.getChildAt(1)).getText();
    }

    static Intent click(SettingsActivity a, ListView l, int p) {
        // A null view and id 0 are enough, since the list's item click listener receives position
        // p.
        l.performItemClick(null, p, 0);
        // Returns null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    static String uri(Intent i) {
        return i.getAction() + " " + i.getData();
    }

    static boolean night(ActivityController c) {
        return ((Activity) c.get()).getResources().getConfiguration().isNightModeActive();
    }

    static void navigate(Activity a) {
        // Clicks every toolbar child, which includes the navigation button.
        ViewGroup bar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).performClick();
        }
    }

    @Test
    public void showsRows() {
        // commit writes synchronously, so the screen built next reads MODE_NIGHT_NO, which is
        // labelled Light.
        prefs().edit().putString("theme", "MODE_NIGHT_NO").commit();
        SettingsActivity a = settings();
        assertEquals(1, a.themeListView.getCount());
        assertEquals(2, a.supportListView.getCount());
        assertEquals(3, a.shareListView.getCount());
        assertEquals("Theme/Light", themeRow(a));
    }

    @Test
    public void itemsStartIntents() {
        SettingsActivity a = settings();
        assertEquals(ThemeActivity.class.getName(), click(a, a.themeListView, 0).getComponent().getClassName());
        assertEquals(Intent.ACTION_SENDTO + " mailto:" + a.getString(R.string.support_email), uri(click(a, a.supportListView, 0)));
        assertEquals(Intent.ACTION_VIEW + " " + a.getString(R.string.privacy_policy_url), uri(click(a, a.supportListView, 1)));
        Intent share = click(a, a.shareListView, 0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(a.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.velmetra.passwordgenerator", uri(click(a, a.shareListView, 1)));
        // The third share row starts no activity.
        assertNull(click(a, a.shareListView, 2));
    }

    @Test
    public void historyNavigationBack() {
        SettingsActivity a = settings();
        a.findViewById(R.id.history_button).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        navigate(a);
        assertTrue(a.isFinishing());
        SettingsActivity b = settings();
        // The back press finishes the screen too.
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }

    @Test
    public void choosingDark() {
        ActivityController<SettingsActivity> s = Robolectric.buildActivity(SettingsActivity.class).setup();
        Intent open = click(s.get(), s.get().themeListView, 0);
        // Pausing and stopping settings mirrors it going behind the theme screen, so restart later
        // runs its return path.
        s.pause().stop();
        ActivityController<ThemeActivity> t = Robolectric.buildActivity(ThemeActivity.class, open).setup();
        // Clicking mode_dark stores MODE_NIGHT_YES, and once the looper has idled the theme screen
        // is in night mode.
        t.get().findViewById(R.id.mode_dark).performClick();
        assertEquals("MODE_NIGHT_YES", prefs().getString("theme", null));
        ShadowLooper.idleMainLooper();
        assertTrue(night(t));
        navigate(t.get());
        assertTrue(t.get().isFinishing());
        // On return, settings goes through restart and resume, then shows night mode and the Dark
        // label.
        s.restart().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(night(s));
        assertEquals("Theme/Dark", themeRow(s.get()));
    }

    @Test
    public void unknownTheme() {
        // An unrecognised value leaves no radio button checked and gives the label Follow System.
        prefs().edit().putString("theme", "sepia").commit();
        ThemeActivity t = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        assertEquals(-1, ((RadioGroup) t.binding.listOrGroup).getCheckedRadioButtonId());
        assertEquals("Theme/Follow System", themeRow(settings()));
    }

    @Test
    public void collapseClosesTheExpandedActionView() {
        // binding.secondView is cast to ViewBinder to reach the settings toolbar.
        Toolbar toolbar = ((ViewBinder) settings().binding.secondView).toolbar;
        MenuItem item = toolbar.getMenu().add("Search").setActionView(new View(toolbar.getContext()));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // Expanding first gives collapse something to close.
        assertTrue(item.expandActionView());
        ViewClickListener collapse = new ViewClickListener(toolbar, -1);
        // The first click leaves the item expanded; it collapses only once the presenter holds the
        // expanded item.
        collapse.onClick(toolbar);
        assertTrue(item.isActionViewExpanded());
        toolbar.expandedMenuPresenter = new ExpandedMenuPresenter();
        toolbar.expandedMenuPresenter.expandedItem = new ExpandableMenuItem(item);
        collapse.onClick(toolbar);
        assertFalse(item.isActionViewExpanded());
    }
}
