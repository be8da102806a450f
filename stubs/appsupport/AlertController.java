// Stand-in for androidx.appcompat.app.AlertController.
package appsupport;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.LinearLayout;
import app.ui.handlers.ViewClickListener;

public final class AlertController implements Handler.Callback {
    public final Dialog dialog;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final Button positiveButton;
    public final Button negativeButton;
    public final Button neutralButton;
    public Message positiveMessage;

    public AlertController(Dialog dialog, DialogInterface.OnClickListener positive) {
        this.dialog = dialog;
        if (positive != null) {
            // Only the positive button gets a message here; AlertController also builds messages
            // for the negative and neutral buttons when they are given listeners.
            this.positiveMessage = this.handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, positive);
        }
        LinearLayout bar = new LinearLayout(dialog.getContext());
        this.positiveButton = button(bar);
        this.negativeButton = button(bar);
        this.neutralButton = button(bar);
        dialog.setContentView(bar);
    }

    private Button button(LinearLayout bar) {
        Button button = new Button(bar.getContext());
        button.setOnClickListener(new ViewClickListener(this, 3));
        bar.addView(button);
        return button;
    }

    // 1 dismisses the dialog it carries; a button's message calls its listener.
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        } else {
            ((DialogInterface.OnClickListener) msg.obj).onClick(this.dialog, msg.what);
        }
        return true;
    }
}
