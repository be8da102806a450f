// Stand-in for a library click action: clicking its view runs a Runnable.
package actions;

import android.view.View;
import app.ui.handlers.ViewClickListener;

public final class ClickAction {
    public final Runnable action;

    public ClickAction(View view, Runnable action) {
        this.action = action;
        view.setOnClickListener(new ViewClickListener(this, 7));
    }

    public void perform() {
        this.action.run();
    }
}
