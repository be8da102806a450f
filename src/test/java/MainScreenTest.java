/*
 * Tests the password screen through its widgets: the four character set switches, the generate,
 * copy and row views, and the length DiscreteSeekBar driven by synthetic touch events. The
 * activity and switch array are instance fields, so each test starts from a freshly built screen.
 * generate clicks only the switches that differ from the wanted state, then returns the shown
 * password text. The seek bar tests check how a drag clamps the length and how a press on the
 * thumb opens and then closes the value indicator over looper time.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import com.velmetra.passwordgenerator.R;
import com.velmetra.passwordgenerator.activity.MainActivity;

import java.time.Duration;
import java.util.regex.Pattern;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The order is lowercase, uppercase, digits, symbols, which matches generate's argument order
     * and the row ids in tappingARowTogglesItsSwitch.
     */
    private final CompoundButton[] switches = {activity.lowercaseSwitch, activity.uppercaseSwitch, activity.digitsSwitch, activity.symbolsSwitch};

    // Sets the switches by clicking them as a user would, then clicks generate.
    private String generate(boolean... checked) {
        for (int i = 0; i < switches.length; i++) {
            // Clicking, and only where the state differs, sends each change through the switch's
            // own click handling.
            if (switches[i].isChecked() != checked[i]) {
                switches[i].performClick();
            }
        }
        activity.findViewById(R.id.generate_button).performClick();
        return activity.passwordText.getText().toString();
    }

    private void touch(DiscreteSeekBar bar, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The down time equals the event time, y is the bar's vertical middle, and the meta state
        // is 0.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void onlyDigitsAtLengthEightGivesEightDigits() {
        // The length is set directly, before generate.
        activity.lengthSeekBar.setProgress(8);
        String password = generate(false, false, true, false);
        // With only digits on, the password must be exactly eight characters from 0-9; it also
        // serves as the failure message.
        assertTrue(password, password.matches("[0-9]{8}"));
    }

    @Test
    public void allSetsGiveAPasswordDrawingOnEach() {
        String password = generate(true, true, true, true);
        // The length is left at its initial value, 12.
        assertEquals(12, password.length());
        for (String set : new String[] {"[a-z]", "[A-Z]", "[0-9]", "[^a-zA-Z0-9]"}) {
            // find needs only one match, so each set must appear at least once.
            assertTrue(password, Pattern.compile(set).matcher(password).find());
        }
    }

    @Test
    public void tappingARowTogglesItsSwitch() {
        int[] rows = {R.id.lowercase_row, R.id.uppercase_row, R.id.digits_row, R.id.symbols_row};
        for (int i = 0; i < rows.length; i++) {
            boolean checked = switches[i].isChecked();
            activity.findViewById(rows[i]).performClick();
            assertEquals(!checked, switches[i].isChecked());
        }
    }

    @Test
    public void noSetGeneratesNothingAndSaysSo() {
        String shown = activity.passwordText.getText().toString();
        // With no set on, the shown text is unchanged and the no_option toast appears.
        assertEquals(shown, generate(false, false, false, false));
        assertEquals(activity.getString(R.string.no_option), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsShownPasswordOnClipboard() {
        activity.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(activity.passwordText.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is compared with the string behind this resource id.
        assertEquals(activity.getString(0x7f1000a5), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dragKeepsLengthWithinLayoutBounds() {
        DiscreteSeekBar bar = activity.lengthSeekBar;
        // A press left of the bar clamps to 4, and a drag past the right end clamps to 32.
        touch(bar, MotionEvent.ACTION_DOWN, -50);
        assertEquals(4, bar.getProgress());
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() + 50);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() + 50);
        assertEquals(32, bar.getProgress());
    }

    @Test
    public void pressOnThumbShowsValueIndicatorUntilRelease() {
        DiscreteSeekBar bar = activity.lengthSeekBar;
        // The thumb centre's x in view coordinates: left padding plus the centre of the thumb's
        // bounds, minus the thumb offset.
        float x = bar.getPaddingLeft() - bar.getThumbOffset() + bar.thumb.getBounds().centerX();
        touch(bar, MotionEvent.ACTION_DOWN, x);
        // Running the work already posted shows the indicator, though its marker text is still
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.indicator.showing);
        assertEquals("", bar.indicator.floater.marker.getText().toString());
        // One second lets the opening animation finish: the floater is attached, the thumb is open
        // and the halo is at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(bar.indicator.floater.isAttachedToWindow());
        assertTrue(bar.thumb.open);
        assertEquals(1f, bar.halo.value, 0f);
        // The value shows once the marker's opening animation has ended.
        assertEquals("12", bar.indicator.floater.marker.getText().toString());

        touch(bar, MotionEvent.ACTION_UP, x);
        // After release and one second, the floater is detached and the thumb is closed; the value
        // stays 12 because the press never moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(bar.indicator.floater.isAttachedToWindow());
        assertFalse(bar.indicator.showing);
        assertFalse(bar.thumb.open);
        assertEquals(12, bar.getProgress());
    }
}
