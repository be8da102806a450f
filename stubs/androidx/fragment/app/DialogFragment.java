// Stand-in for androidx.fragment.app.DialogFragment: dismiss posts kind 20.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dispatch.DispatchRunnable;

/**
 * Not a Fragment, unlike androidx's; it just wraps a Dialog.
 */
public final class DialogFragment {
    public final DialogInterface.OnDismissListener onDismissListener;
    public final Dialog dialog;

    public DialogFragment(Dialog dialog, DialogInterface.OnDismissListener onDismissListener) {
        this.dialog = dialog;
        this.onDismissListener = onDismissListener;
    }

    public void dismiss() {
        dialog.dismiss();
        dialog.getContext().getMainExecutor().execute(new DispatchRunnable(this, 20));
    }
}
