// Stand-in for the consent form-loaded listener.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.DialogInterface;
import app.ui.handlers.RatingPrompter;
import consent.FormBuilder;
import tasks.ResultListener;

public final class FormLoadedListener implements ResultListener, DialogInterface.OnDismissListener {
    public final Activity activity;
    public final RatingPrompter prompter;

    public FormLoadedListener(Activity activity, RatingPrompter prompter, int kind, boolean flag) {
        this.activity = activity;
        this.prompter = prompter;
    }

    @Override
    public void onResult(Object form) {
        ((FormBuilder) form).show(activity, this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        prompter.checkAndRefresh();
    }
}
