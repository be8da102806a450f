// Stand-in for androidx.appcompat.app.ActionBar: the calls the screens make, on the platform ActionBar.
package appsupport;

import android.app.ActionBar;

public final class SupportActionBar {
    public final ActionBar bar;

    public SupportActionBar(final ActionBar bar) {
        this.bar = bar;
    }

    public final void setDisplayHomeAsUpEnabled(final boolean enabled) {
        this.bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public final void setDisplayShowHomeEnabled(final boolean enabled) {
        this.bar.setDisplayShowHomeEnabled(enabled);
    }
}
