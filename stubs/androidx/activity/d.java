// Stand-in for androidx.activity.ComponentActivity; back runs kind 18.
package androidx.activity;

import android.app.Activity;

import app.dispatch.DispatchRunnable;

public class d extends Activity {
    @Override
    public void onBackPressed() {
        new DispatchRunnable(this, 18).run();
    }

    public static void c(d activity) {
        activity.platformBack();
    }

    protected void platformBack() {
        super.onBackPressed();
    }
}
