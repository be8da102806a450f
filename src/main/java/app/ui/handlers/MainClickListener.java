/*
 * Handles clicks in MainActivity, with kind choosing the action. Kinds 0 to 3 flip the lowercase,
 * uppercase, digits and symbols switches. Kind 4 generates a password. Any other kind copies the
 * shown password to the clipboard.
 */
package app.ui.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.velmetra.passwordgenerator.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final MainActivity activity = this.activity;
                // The same text is both the clip label and its content. The confirmation toast
                // uses Toast's short duration and appears only when the clipboard service is
                // found; with a null service the click does nothing.
                final String string = activity.passwordText.getText().toString();
                final ClipboardManager systemService = (ClipboardManager)activity.getSystemService("clipboard");
                final ClipData primaryClip = ClipData.newPlainText((CharSequence)string, (CharSequence)string);
                if (systemService != null) {
                    systemService.setPrimaryClip(primaryClip);
                    Toast.makeText(activity, (CharSequence)activity.getResources().getString(2131755173), 0).show();
                    return;
                }
                break;
            }
            case 4: {
                this.activity.generatePassword();
                break;
            }
            case 3: {
                // Each toggle inverts the switch's current state through setChecked, so a change
                // listener on the switch fires just as for a user tap.
                this.activity.symbolsSwitch.setChecked(!this.activity.symbolsSwitch.isChecked());
                break;
            }
            case 2: {
                this.activity.digitsSwitch.setChecked(!this.activity.digitsSwitch.isChecked());
                break;
            }
            case 1: {
                this.activity.uppercaseSwitch.setChecked(!this.activity.uppercaseSwitch.isChecked());
                break;
            }
            case 0: {
                this.activity.lowercaseSwitch.setChecked(!this.activity.lowercaseSwitch.isChecked());
                break;
            }
        }
    }
}
