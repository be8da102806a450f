// Stand-in for androidx.fragment.app.DialogFragment: dismiss posts kind 20.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dispatch.DispatchRunnable;

public final class k_2 {
    public final DialogInterface.OnDismissListener f0;
    public final Dialog n0;

    public k_2(Dialog n0, DialogInterface.OnDismissListener f0) {
        this.n0 = n0;
        this.f0 = f0;
    }

    public void dismiss() {
        n0.dismiss();
        n0.getContext().getMainExecutor().execute(new DispatchRunnable(this, 20));
    }
}
