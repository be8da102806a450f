/*
 * Handles update information delivered to MainActivity. With kind 1 it shows the update snackbar
 * when the install status is 11. With any other kind it starts the update flow through the
 * activity's result launcher. That happens only when availability is 2 and the update info can
 * produce a pending intent for options (0, false).
 */
package app.ui.handlers;

import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.velmetra.passwordgenerator.activity.MainActivity;

import tasks.ResultListener;

import update.UpdateInfo;
import update.UpdateManager;
import update.UpdateOptions;

public final class UpdateResultListener implements ResultListener {
    public final MainActivity activity;
    public final int kind;

    public UpdateResultListener(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResult(final Object o) {
        final MainActivity activity = this.activity;
        final int kind = this.kind;
        final UpdateInfo updateInfo = (UpdateInfo)o;
        switch (kind) {
            case 1: {
                activity.getClass();
                if (updateInfo.installStatus == 11) {
                    activity.showUpdateSnackbar();
                }
                return;
            }
            default:
                activity.getClass();
                if (updateInfo.availability == 2) {
                    final byte b = (byte)(((byte)(0x0 | 0x1)) | 0x2);
                    if (b != 3) {
                        final StringBuilder sb = new StringBuilder();
                        if ((b & 0x1) == 0x0) {
                            sb.append(" appUpdateType");
                        }
                        if ((b & 0x2) == 0x0) {
                            sb.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:" + sb.toString());
                    }
                    // The pending intent is checked once to decide whether to go on, and again
                    // with new options just before launch. Both checks use type 0 without asset
                    // pack deletion, so they ask about the same flow.
                    if (updateInfo.pendingIntentFor(new UpdateOptions(0, false)) != null) {
                        final UpdateManager updateManager = activity.updateManager;
                        final ActivityResultLauncher launcher = activity.resultLauncher;
                        final byte b2 = (byte)(((byte)(0x0 | 0x1)) | 0x2);
                        if (b2 != 3) {
                            final StringBuilder sb2 = new StringBuilder();
                            if ((b2 & 0x1) == 0x0) {
                                sb2.append(" appUpdateType");
                            }
                            if ((b2 & 0x2) == 0x0) {
                                sb2.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:" + sb2.toString());
                        }
                        final UpdateOptions options = new UpdateOptions(0, false);
                        updateManager.getClass();
                        // A null launcher or a missing pending intent skips the launch without an
                        // error or a log entry.
                        if (launcher != null && updateInfo.pendingIntentFor(options) != null) {
                            // flowStarted is set before launching, so a later result for the same
                            // UpdateInfo object cannot open the flow a second time.
                            if (!updateInfo.flowStarted) {
                                updateInfo.flowStarted = true;
                                final IntentSender intentSender = updateInfo.pendingIntentFor(options).getIntentSender();
                                final IntentSenderRequest request = new IntentSenderRequest(intentSender, 0, 0);
                                launcher.launch(request);
                            }
                        }
                    }
                }
                return;
        }
    }
}
