/*
 * Exercises under Robolectric the UI helpers the screens use: the password, clear-text and
 * dropdown end icons of a text field, the alert controller's positive button, the date selector
 * toggle, a click action, ResourceHelper's permission checks, and its colour and drawable loaders.
 * Each test builds views on the Activity field, drives them with performClick and asserts on the
 * state left behind. The alert test idles the main looper before checking, so any work the click
 * posted has run.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.res.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.text.method.PasswordTransformationMethod;
import android.widget.*;
import actions.ClickAction;
import appsupport.AlertController;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.textfield.TextInputLayout;
import com.velmetra.passwordgenerator.R;
import compat.ResourceHelper;
import endicons.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class UiPartsTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets a new, fully set-up
     * Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Application app = RuntimeEnvironment.getApplication();
    private static final int TINT = R.color.ui_parts_tint;

    @Test
    public void endIconsMaskClearAndToggleTheDropdown() {
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        TextInputLayout layout = new TextInputLayout(activity, field);
        activity.setContentView(layout);
        // The first click must leave the icon with this very tint object, not a copy.
        layout.endIconTintList = ColorStateList.valueOf(0xff112233);
        new PasswordEndIconDelegate(layout);
        field.setText("secret");
        // The cursor sits at 4 in "secret", and both toggles must keep it there.
        field.setSelection(4);
        layout.endIconView.performClick();
        assertNull(field.getTransformationMethod());
        assertEquals(4, field.getSelectionEnd());
        assertSame(layout.endIconTintList, layout.endIconView.getImageTintList());
        layout.endIconView.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(4, field.getSelectionEnd());

        // Each new delegate takes over the same end icon, so this click now clears the text
        // instead of toggling it.
        new ClearTextEndIconDelegate(layout);
        layout.endIconView.performClick();
        assertEquals("", field.getText().toString());

        // A one-item adapter gives the popup a list to show; the two clicks below open it and then
        // close it.
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a"}));
        new DropdownEndIconDelegate(layout);
        layout.endIconView.performClick();
        assertTrue(field.isPopupShowing());
        layout.endIconView.performClick();
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void alertButtonsSendTheirMessageThenDismiss() {
        final Dialog dialog = new Dialog(activity);
        final StringBuilder log = new StringBuilder();
        AlertController controller = new AlertController(dialog, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                log.append(which).append(dialog.isShowing());
            }
        });
        dialog.show();
        controller.positiveButton.performClick();
        ShadowLooper.idleMainLooper();
        // -1 is BUTTON_POSITIVE, and "true" shows the listener ran before the dismissal that is
        // checked next.
        assertEquals("-1true", log.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dateToggleAndClickAction() {
        MaterialCalendar selector = new MaterialCalendar(activity);
        selector.toggle.performClick();
        assertEquals(2, selector.calendarSelector);
        selector.toggle.performClick();
        assertEquals(1, selector.calendarSelector);
        Button view = new Button(activity);
        // A Thread made with no target does nothing when run, so the task just completes with a
        // null result.
        FutureTask<Object> action = new FutureTask<>(new Thread(), null);
        new ClickAction(view, action);
        view.performClick();
        assertTrue(action.isDone());
    }

    @Test
    public void permissionChecks() {
        try {
            ResourceHelper.checkPermission(app, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        String camera = Manifest.permission.CAMERA;
        // The expected results are -1 while the permission is not granted, 0 once it is granted,
        // and -2 when it is granted but the camera app-op is set to ignored.
        assertEquals(-1, ResourceHelper.checkOpPermission(app, camera));
        shadowOf(app).grantPermissions(camera);
        assertEquals(0, ResourceHelper.checkOpPermission(app, camera));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, ResourceHelper.checkOpPermission(app, camera));
        // With no packages for the uid and no package name, the result is -1 despite the grant.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid());
        ContextWrapper noPackage = new ContextWrapper(app) {
            public String getPackageName() {
                return null;
            }
        };
        assertEquals(-1, ResourceHelper.checkOpPermission(noPackage, camera));
    }

    @Test
    public void appColourAndDrawable() {
        // This is one colour resource: read plain it gives 0xff00aa00, and as a state list its
        // pressed state gives 0xffaa0000.
        assertEquals(0xff00aa00, ResourceHelper.getColorCompat(app, TINT));
        ColorStateList list = ResourceHelper.getColorStateListCompat(app, TINT);
        assertEquals(0xffaa0000, list.getColorForState(new int[] {android.R.attr.state_pressed}, 0));
        assertTrue(ResourceHelper.getDrawableCompat(app, R.drawable.ic_launcher) instanceof BitmapDrawable);
    }
}
