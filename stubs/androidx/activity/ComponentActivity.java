// Stand-in for androidx.activity.ComponentActivity; back runs kind 18.
package androidx.activity;

import android.app.Activity;

import app.dispatch.DispatchRunnable;

/**
 * No OnBackPressedDispatcher here, unlike the androidx class.
 */
public class ComponentActivity extends Activity {
    @Override
    public void onBackPressed() {
        new DispatchRunnable(this, 18).run();
    }

    public static void superOnBackPressed(ComponentActivity activity) {
        activity.platformBack();
    }

    protected void platformBack() {
        super.onBackPressed();
    }
}
