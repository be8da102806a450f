// Stand-in for androidx.appcompat.app.AppCompatActivity: the support action bar is the platform one that setActionBar gives.
package appsupport;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class CompatActivity extends Activity {

    public final void setSupportActionBar(final Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Null until a toolbar is set.
     */
    public final SupportActionBar getSupportActionBar() {
        final ActionBar bar = getActionBar();
        // Wraps the bar anew on each call; AppCompatActivity returns one kept ActionBar.
        return bar == null ? null : new SupportActionBar(bar);
    }
}
