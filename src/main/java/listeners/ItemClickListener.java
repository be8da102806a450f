/*
 * Turns a tap in one of the settings lists into an intent and starts it; kind chooses the list and
 * position chooses the row.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.velmetra.passwordgenerator.R;
import com.velmetra.passwordgenerator.activity.SettingsActivity;
import com.velmetra.passwordgenerator.activity.ThemeActivity;

/**
 * Kind 0 the theme list, 1 the support list, 2 the share list.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsActivity owner;
    public final int kind;

    public ItemClickListener(SettingsActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        SettingsActivity a = this.owner;
        Intent intent;
        switch (this.kind) {
            // Every row of the theme list opens ThemeActivity.
            case 0:
                intent = new Intent(a, ThemeActivity.class);
                break;
            case 1:
                // Row 0 writes mail to the support address resource; any other row opens the
                // privacy policy resource in a viewer.
                intent = position == 0
                        ? new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + a.getString(R.string.support_email)))
                        : new Intent(Intent.ACTION_VIEW, Uri.parse(a.getString(R.string.privacy_policy_url)));
                break;
            default:
                if (position == 2) {
                    return; // App Version only shows
                }
                // Row 0 shares the share text as plain text; row 1, and any row past 2, opens the
                // app's store page built from its package name.
                intent = position == 0
                        ? new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, a.getString(R.string.share_text))
                        : new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a.getPackageName()));
        }
        a.startActivity(intent);
    }
}
