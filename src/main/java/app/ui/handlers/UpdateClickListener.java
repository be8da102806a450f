/*
 * Handles a click by completing an in-app update or by closing a screen, depending on kind. Kind 0
 * asks MainActivity's UpdateManager to finish an update, and any other kind finishes the owner as
 * a ThemeActivity. The owner is cast to the type its kind expects, so pairing a kind with the
 * wrong activity throws ClassCastException.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import appsupport.CompatActivity;

import com.velmetra.passwordgenerator.activity.MainActivity;
import com.velmetra.passwordgenerator.activity.ThemeActivity;
import com.google.android.gms.tasks.Tasks;

import errors.UpdateException;

import ipc.ServiceClient;

import logging.Logger;

import tasks.TaskSource;

import update.UpdateManager;
import update.UpdateService;
import update.UpdateTask;

public final class UpdateClickListener implements View.OnClickListener {
    public final CompatActivity owner;
    public final int kind;

    public UpdateClickListener(final CompatActivity owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                ((ThemeActivity) this.owner).finish();
                return;
            }
            case 0: {
                final UpdateManager updateManager = ((MainActivity) this.owner).updateManager;
                final String packageName = updateManager.context.getPackageName();
                final UpdateService service = updateManager.service;
                final ServiceClient client = service.client;
                Logger logger;
                Object[] array;
                // Without a service client the request cannot be sent. Error -9 is logged under
                // the PlayCore tag, but only when that tag is loggable at level 6, and a failed
                // task carrying UpdateException(-9) is made.
                if (client == null) {
                    array = new Object[]{-9};
                    logger = UpdateService.LOGGER;
                    logger.getClass();
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", array));
                    }
                    Tasks.forException(new UpdateException(-9));
                }
                else {
                    array = new Object[] { packageName };
                    logger = UpdateService.LOGGER;
                    logger.info("completeUpdate(%s)", array);
                    final TaskSource taskSource = new TaskSource();
                    // The first task carries the service and package name. The second wraps the
                    // client and the first task, and it is posted to the client's handler, so the
                    // work runs on that handler's thread instead of inside the click.
                    final UpdateTask runnable = new UpdateTask(service, taskSource, taskSource, packageName, 1);
                    final UpdateTask runnable2 = new UpdateTask(client, taskSource, taskSource, runnable, 2);
                    client.getHandler().post((Runnable)runnable2);
                    return;
                }
                break;
            }
        }
    }
}
